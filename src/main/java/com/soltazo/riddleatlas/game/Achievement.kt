/*
 * Names an achievement, the progress kind it counts, and its goal.
 */
package com.soltazo.riddleatlas.game

data class Achievement(val id: String, val kind: AchievementKind, val target: Int)

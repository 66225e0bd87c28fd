/*
 * Categories of progress that an achievement can count toward its target.
 */
package com.soltazo.riddleatlas.game

enum class AchievementKind { SOLVE, THREE_STAR, STREAK, ZONE_COMPLETE, ALL_ZONES }

/*
 * Fixed catalog of achievement definitions, grouped by kind and ordered by rising target.
 */
package com.soltazo.riddleatlas.game

object Achievements {
    /**
     * The all-zones target follows Zone.entries.size, so adding a zone raises it automatically;
     * every other target is a literal count.
     */
    val all = listOf(
        Achievement("solve-1", AchievementKind.SOLVE, 1),
        Achievement("solve-10", AchievementKind.SOLVE, 10),
        Achievement("solve-50", AchievementKind.SOLVE, 50),
        Achievement("solve-150", AchievementKind.SOLVE, 150),
        Achievement("solve-500", AchievementKind.SOLVE, 500),
        Achievement("stars-10", AchievementKind.THREE_STAR, 10),
        Achievement("stars-50", AchievementKind.THREE_STAR, 50),
        Achievement("streak-3", AchievementKind.STREAK, 3),
        Achievement("streak-7", AchievementKind.STREAK, 7),
        Achievement("zone-1", AchievementKind.ZONE_COMPLETE, 1),
        Achievement("zones-all", AchievementKind.ALL_ZONES, Zone.entries.size),
    )
}

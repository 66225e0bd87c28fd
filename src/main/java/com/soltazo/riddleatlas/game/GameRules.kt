/*
 * Pure rules for hearts, stars, coins, best results, streaks and unlocks, with days counted as
 * Long numbers.
 */
package com.soltazo.riddleatlas.game

import com.soltazo.riddleatlas.model.Riddle

object GameRules {
    const val DAILY_HEARTS = 5
    const val HEART_COST = 25
    const val DAILY_BONUS = 25
    const val CLUE_COST = 10
    const val FIFTY_FIFTY_COST = 20
    const val LETTER_COST = 20
    const val REVEAL_COST = 40
    const val STARTING_COINS = 100
    const val COINS_PER_STAR = 5

    fun heartsForDay(savedDay: Long, savedHearts: Int, today: Long): Int =
        if (today <= savedDay) savedHearts.coerceIn(0, DAILY_HEARTS) else DAILY_HEARTS

    /**
     * Each help or wrong guess costs one star within 1..3; one help plus two wrongs gives 0, which
     * is clamped to 1.
     */
    fun stars(helpsUsed: Int, wrongGuesses: Int): Int =
        (3 - helpsUsed - wrongGuesses).coerceIn(1, 3)

    fun coinsFor(stars: Int): Int = COINS_PER_STAR * stars

    fun isPassed(result: RiddleResult?): Boolean =
        result != null && !result.revealed && result.stars > 0

    /**
     * A reveal never replaces an existing result; otherwise an unpassed previous result is
     * replaced, and a passed one only by more stars.
     */
    fun improvedResult(previous: RiddleResult?, stars: Int, revealed: Boolean): RiddleResult {
        val candidate = RiddleResult(if (revealed) 0 else stars.coerceIn(1, 3), revealed)
        return when {
            previous == null -> candidate
            revealed -> previous
            !isPassed(previous) -> candidate
            candidate.stars > previous.stars -> candidate
            else -> previous
        }
    }

    /**
     * The same day keeps the streak (at least 1), the day after lastDay adds one, and any other
     * gap restarts at 1.
     */
    fun nextStreak(streak: Int, lastDay: Long, today: Long): Int =
        when (lastDay) {
            today -> streak.coerceAtLeast(1)
            today - 1 -> streak + 1
            else -> 1
        }

    fun liveStreak(streak: Int, lastDay: Long, today: Long): Int =
        if (lastDay >= today - 1) streak else 0

    fun isZoneUnlocked(zone: Zone, totalStars: Int): Boolean = totalStars >= zone.starsToUnlock

    /**
     * Opens the first level, passed levels, and any level right after a passed one.
     */
    fun isLevelUnlocked(levels: List<Riddle>, index: Int, passed: (String) -> Boolean): Boolean =
        index == 0 || passed(levels[index].id) || passed(levels[index - 1].id)
}

/*
 * Checks the pure scoring rules: star counts, which result is kept, daily streaks, daily heart
 * refills and the order in which levels unlock.
 */
package com.soltazo.riddleatlas.game

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameRulesTest {
    @Test
    fun eachHelpOrWrongGuessCostsAStarWithinOneToThree() {
        assertEquals(3, GameRules.stars(0, 0))
        assertEquals(2, GameRules.stars(1, 0))
        assertEquals(1, GameRules.stars(1, 1))
        // Each unit in either argument costs a star from three, so (1, 1) gives one; (2, 3) would
        // go below one but stops there.
        assertEquals(1, GameRules.stars(2, 3))
    }

    @Test
    fun aBetterResultReplacesAWorseOneAndARevealNeverReplacesAnything() {
        val one = RiddleResult(1, false)
        val three = RiddleResult(3, false)
        val revealed = RiddleResult(0, true)
        assertEquals(three, GameRules.improvedResult(one, 3, false))
        assertEquals(three, GameRules.improvedResult(three, 1, false))
        // A revealed answer never replaces a stored result, while any normal solve, even with one
        // star, replaces a stored reveal.
        assertEquals(one, GameRules.improvedResult(one, 0, true))
        assertEquals(one, GameRules.improvedResult(revealed, 1, false))
    }

    @Test
    fun theStreakGrowsOnConsecutiveDaysAndRestartsAfterAMissedOne() {
        // A streak of 3 last played on day 9 becomes 4 on day 10, stays 3 on a replay the same
        // day, and restarts at 1 after a gap.
        assertEquals(4, GameRules.nextStreak(3, 9, 10))
        assertEquals(3, GameRules.nextStreak(3, 10, 10))
        assertEquals(1, GameRules.nextStreak(3, 8, 10))
        assertEquals(3, GameRules.liveStreak(3, 9, 10))
        assertEquals(0, GameRules.liveStreak(3, 8, 10))
    }

    @Test
    fun heartsRefillOnlyOnALaterDay() {
        assertEquals(2, GameRules.heartsForDay(10, 2, 10))
        assertEquals(GameRules.DAILY_HEARTS, GameRules.heartsForDay(10, 2, 11))
        // An earlier day, as when the clock goes back, keeps the two hearts left instead of
        // refilling.
        assertEquals(2, GameRules.heartsForDay(10, 2, 9))
    }

    @Test
    fun aLevelOpensOnlyOnceTheOneBeforeItIsPassed() {
        val levels = Zones.levels.getValue(Zone.WORLDWIDE)
        val firstPassed = { id: String -> id == levels[0].id }
        assertTrue(GameRules.isLevelUnlocked(levels, 0) { false })
        assertFalse(GameRules.isLevelUnlocked(levels, 1) { false })
        assertTrue(GameRules.isLevelUnlocked(levels, 1, firstPassed))
        assertFalse(GameRules.isLevelUnlocked(levels, 2, firstPassed))
    }
}

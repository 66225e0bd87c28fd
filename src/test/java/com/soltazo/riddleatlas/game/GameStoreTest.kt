/*
 * Checks under Robolectric that GameStore keeps the intro flag and riddle results across new
 * instances, and pays coins only for the stars a result adds.
 */
package com.soltazo.riddleatlas.game

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameStoreTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun introSeenAndResultsSurviveARestart() {
        val first = GameStore(context)
        assertFalse(first.introSeen)
        val riddle = Zones.levels.getValue(Zone.WORLDWIDE).first()
        first.markIntroSeen()
        first.finish(riddle, 3, false)

        // A second GameStore on the same context has to read back what the first one stored.
        val restarted = GameStore(context)
        assertTrue(restarted.introSeen)
        assertTrue(restarted.isPassed(riddle.id))
        assertEquals(3, restarted.result(riddle.id)?.stars)
    }

    @Test
    fun finishPaysCoinsPerStarGainedAndKeepsTheBestResult() {
        val store = GameStore(context)
        val riddle = Zones.levels.getValue(Zone.WORLDWIDE).first()
        // One star pays coinsFor(1); raising it to three pays coinsFor(2) for the two new stars;
        // dropping to two pays nothing and keeps the three-star result.
        assertEquals(GameRules.coinsFor(1), store.finish(riddle, 1, false).coins)
        assertEquals(GameRules.coinsFor(2), store.finish(riddle, 3, false).coins)
        assertEquals(0, store.finish(riddle, 2, false).coins)
        assertEquals(GameRules.STARTING_COINS + GameRules.coinsFor(3), store.coins)
        assertEquals(RiddleResult(3, false), store.result(riddle.id))
    }
}

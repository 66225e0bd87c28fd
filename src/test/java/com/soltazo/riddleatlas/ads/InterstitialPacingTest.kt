/*
 * Checks that InterstitialPacing allows an interstitial only after enough riddle solves and enough
 * elapsed time, both from the start and again after a display.
 */
package com.soltazo.riddleatlas.ads

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialPacingTest {
    @Test
    fun anInterstitialComesOnlyAfterFourSolvesAndTheSetGaps() {
        val pacing = InterstitialPacing(ApplicationProvider.getApplicationContext())
        repeat(4) { pacing.markRiddleCompleted() }
        assertFalse(pacing.eligible())
        // Four solves alone are not enough; moving Robolectric's clock five minutes forward lets
        // the no-argument eligible() pass.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        assertTrue(pacing.eligible())

        val shown = System.currentTimeMillis()
        pacing.markDisplayed(shown)
        repeat(3) { pacing.markRiddleCompleted() }
        // After a display the solve count starts over: three solves fail even at eight minutes,
        // and with the fourth, seven minutes fails while eight passes.
        assertFalse(pacing.eligible(shown + Duration.ofMinutes(8).toMillis()))
        pacing.markRiddleCompleted()
        assertFalse(pacing.eligible(shown + Duration.ofMinutes(7).toMillis()))
        assertTrue(pacing.eligible(shown + Duration.ofMinutes(8).toMillis()))
    }
}

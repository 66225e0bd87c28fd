/*
 * Checks that when consent passes but no ad network starts, RiddleAds leaves ads uninitialized and
 * still lets play go on.
 */
package com.soltazo.riddleatlas.ads

import androidx.activity.ComponentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RiddleAdsTest {
    @Test
    fun withNoAdNetworkConsentPassesButAdsStayOffAndNavigationIsNotHeld() {
        val ads = RiddleAds(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        ads.start()
        assertTrue(ads.consentAllowed)
        assertFalse(ads.initialized)

        var continued = false
        // With no ad to show, atResultContinue has to run its callback at once, and offerReward
        // must grant nothing.
        ads.atResultContinue { continued = true }
        assertTrue(continued)

        var granted = false
        ads.offerReward { granted = true }
        assertFalse(granted)
        assertFalse(ads.rewardedReady)
    }
}

/*
 * Checks how the rewarded adapter reports failures by driving loadAd, isAdAvailable and showAd
 * against a real Robolectric activity. One listener records each callback as a short string, so a
 * single equality check covers which callbacks came and in what order: a load without a placement
 * id, a load with one, then a show with no ad available.
 */
package com.ironsource.adapters.facebook.rewarded

import android.app.Activity
import android.os.Looper
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.model.NetworkSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Drives the adapter as the mediation SDK would, with the Facebook stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class FacebookRewardedAdapterTest {
    private val events = mutableListOf<String>()
    private val listener = object : RewardedVideoAdListener {
        override fun onAdLoadSuccess() { events += "loaded" }
        override fun onAdLoadFailed(errorType: AdapterErrorType, errorCode: Int, errorMessage: String) {
            events += "load failed: $errorType"
        }
        override fun onAdOpened() { events += "opened" }
        override fun onAdShowFailed(errorCode: Int, errorMessage: String) { events += "show failed" }
        override fun onAdRewarded() { events += "rewarded" }
        override fun onAdClosed() { events += "closed" }
    }

    @Test
    fun aLoadReportsNoFillAndAShowWithoutAnAdFails() {
        // setup() takes the activity through creation and resume, so the adapter is handed a
        // running activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = FacebookRewardedAdapter(NetworkSettings("Facebook"))
        val data = AdData(null, mapOf("placementId" to "rewarded-placement"))
        // The first load carries no extras at all, and it is expected to fail as an internal
        // error, not as a no fill.
        adapter.loadAd(AdData(null, emptyMap()), activity, listener)
        adapter.loadAd(data, activity, listener)
        // Idling the main looper runs the callbacks the loads posted, so both load failures are
        // already in events before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Neither load produced an ad, so availability stays false and the show that follows has
        // nothing to play.
        assertFalse(adapter.isAdAvailable(data))
        adapter.showAd(data, activity, listener)
        // Events arrive in call order: the extras-less load fails as internal, the load with the
        // placement id ends in no fill, and the show adds exactly one show failure.
        assertEquals(
            listOf("load failed: ADAPTER_ERROR_TYPE_INTERNAL", "load failed: ADAPTER_ERROR_TYPE_NO_FILL", "show failed"),
            events,
        )
    }
}

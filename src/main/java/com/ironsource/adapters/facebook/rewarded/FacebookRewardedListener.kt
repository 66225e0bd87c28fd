/*
 * Forwards one Facebook RewardedVideoAd's callbacks to the LevelPlay rewarded-video listener of
 * the load that created it. A loaded ad marks the adapter available; an error before any show
 * attempt is a load failure (no fill when Facebook says so), after one it is a show failure.
 */
package com.ironsource.adapters.facebook.rewarded

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import java.lang.ref.WeakReference
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener as LevelPlayListener

class FacebookRewardedListener(
    private val listener: LevelPlayListener,
    private val adapter: WeakReference<FacebookRewardedAdapter>,
) : RewardedVideoAdListener {
    private var showAttempted = false

    fun setShowAttempted(attempted: Boolean) {
        showAttempted = attempted
    }

    override fun onAdLoaded(ad: Ad) {
        adapter.get()?.setRewardedAdAvailability(true)
        listener.onAdLoadSuccess()
    }

    override fun onError(ad: Ad, error: AdError) {
        if (showAttempted) {
            listener.onAdShowFailed(error.errorCode, error.errorMessage)
            return
        }
        val type = if (error.errorCode == AdError.NO_FILL_ERROR_CODE) {
            AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL
        } else {
            AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
        }
        listener.onAdLoadFailed(type, error.errorCode, error.errorMessage)
    }

    override fun onLoggingImpression(ad: Ad) = listener.onAdOpened()

    override fun onRewardedVideoCompleted() = listener.onAdRewarded()

    override fun onRewardedVideoClosed() = listener.onAdClosed()
}

/*
 * Stand-in for the Unity LevelPlay banner view (LevelPlay SDK, not served here): an empty view
 * whose load fails through its listener, as a service with no ad to give would.
 */
package com.unity3d.mediation.banner

import android.content.Context
import android.widget.FrameLayout
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize

interface LevelPlayBannerAdViewListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)
    fun onAdLoadFailed(error: LevelPlayAdError)
    fun onAdDisplayed(adInfo: LevelPlayAdInfo)
    fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError)
    fun onAdClicked(adInfo: LevelPlayAdInfo)
    fun onAdExpanded(adInfo: LevelPlayAdInfo)
    fun onAdCollapsed(adInfo: LevelPlayAdInfo)
    fun onAdLeftApplication(adInfo: LevelPlayAdInfo)
}

class LevelPlayBannerAdView(context: Context, private val adUnitId: String, config: Config) :
    FrameLayout(context) {
    class Config private constructor(val adSize: LevelPlayAdSize) {
        class Builder {
            private var adSize = LevelPlayAdSize.BANNER
            fun setAdSize(size: LevelPlayAdSize) = apply { adSize = size }
            fun build() = Config(adSize)
        }
    }

    private var listener: LevelPlayBannerAdViewListener? = null

    fun setBannerListener(listener: LevelPlayBannerAdViewListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(LevelPlayAdError(adUnitId, LevelPlay.NO_NETWORK, "no fill"))
    }

    fun destroy() {
        listener = null
    }
}

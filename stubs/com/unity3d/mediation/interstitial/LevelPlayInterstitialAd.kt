/*
 * Stand-in for the Unity LevelPlay interstitial ad (LevelPlay SDK, not served here): it never has
 * an ad; loads and shows fail through the caller's listener.
 */
package com.unity3d.mediation.interstitial

import android.app.Activity
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

interface LevelPlayInterstitialAdListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)
    fun onAdLoadFailed(loadError: LevelPlayAdError)
    fun onAdDisplayed(adInfo: LevelPlayAdInfo)
    fun onAdDisplayFailed(displayError: LevelPlayAdError, adInfo: LevelPlayAdInfo)
    fun onAdClicked(adInfo: LevelPlayAdInfo)
    fun onAdInfoChanged(adInfo: LevelPlayAdInfo)
    fun onAdClosed(adInfo: LevelPlayAdInfo)
}

class LevelPlayInterstitialAd(private val adUnitId: String) {
    private var listener: LevelPlayInterstitialAdListener? = null

    fun setListener(listener: LevelPlayInterstitialAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(LevelPlayAdError(adUnitId, LevelPlay.NO_NETWORK, "no fill"))
    }

    fun isAdReady() = false

    fun showAd(activity: Activity) {
        listener?.onAdDisplayFailed(
            LevelPlayAdError(adUnitId, LevelPlay.NO_NETWORK, "no ad loaded"),
            LevelPlayAdInfo(adUnitId, "none"),
        )
    }
}

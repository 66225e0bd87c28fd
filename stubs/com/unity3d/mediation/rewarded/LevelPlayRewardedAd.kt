/*
 * Stand-in for the Unity LevelPlay rewarded ad (LevelPlay SDK, not served here): it never has an
 * ad, so no reward is ever paid; loads and shows fail through the caller's listener.
 */
package com.unity3d.mediation.rewarded

import android.app.Activity
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

class LevelPlayReward(val name: String, val amount: Int)

interface LevelPlayRewardedAdListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)
    fun onAdLoadFailed(loadError: LevelPlayAdError)
    fun onAdDisplayed(adInfo: LevelPlayAdInfo)
    fun onAdDisplayFailed(displayError: LevelPlayAdError, adInfo: LevelPlayAdInfo)
    fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo)
    fun onAdClicked(adInfo: LevelPlayAdInfo)
    fun onAdInfoChanged(adInfo: LevelPlayAdInfo)
    fun onAdClosed(adInfo: LevelPlayAdInfo)
}

class LevelPlayRewardedAd(private val adUnitId: String) {
    private var listener: LevelPlayRewardedAdListener? = null

    fun setListener(listener: LevelPlayRewardedAdListener) {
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

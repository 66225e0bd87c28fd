/*
 * Stand-in for the Facebook Audience Network SDK (not served here). It reaches no network: each
 * load fails through the caller's listener with no fill, so no ad is ever loaded or shown.
 */
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

interface Ad

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        const val NO_FILL_ERROR_CODE = 1001
    }
}

class RewardData(val userID: String, val currency: String)

interface RewardedVideoAdListener {
    fun onAdLoaded(ad: Ad)
    fun onError(ad: Ad, error: AdError)
    fun onLoggingImpression(ad: Ad)
    fun onRewardedVideoCompleted()
    fun onRewardedVideoClosed()
}

class RewardedVideoAd(private val context: Context, val placementId: String) : Ad {
    class LoadAdConfig(val listener: RewardedVideoAdListener?)

    inner class LoadConfigBuilder {
        private var listener: RewardedVideoAdListener? = null
        fun withAdListener(listener: RewardedVideoAdListener) = apply { this.listener = listener }
        fun withBid(bidPayload: String) = this
        fun withRewardData(rewardData: RewardData) = this
        fun build() = LoadAdConfig(listener)
    }

    val isAdLoaded = false
    var isAdInvalidated = false
        private set

    fun buildLoadAdConfig() = LoadConfigBuilder()

    fun loadAd(config: LoadAdConfig) {
        Handler(Looper.getMainLooper()).post {
            config.listener?.onError(this, AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))
        }
    }

    fun show(): Boolean = false

    fun destroy() {
        isAdInvalidated = true
    }
}

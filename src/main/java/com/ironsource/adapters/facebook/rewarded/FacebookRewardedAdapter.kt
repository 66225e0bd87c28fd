/*
 * Bridges LevelPlay rewarded-video load, show and destroy requests to a Facebook Audience Network
 * RewardedVideoAd. Each request is checked on the caller thread, then its SDK work is posted to
 * the main looper, where the ad and listener fields are read and replaced. isAdAvailable reads a
 * cached flag: load, show and destroy clear it, and it is set true only through the internal
 * setRewardedAdAvailability. Bidding tokens are delegated to the network adapter.
 */
package com.ironsource.adapters.facebook.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import com.ironsource.adapters.facebook.FacebookAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.bidding.BiddingDataCallback
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.model.NetworkSettings
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseRewardedVideo
import java.lang.ref.WeakReference

/**
 * ironSource LevelPlay rewarded video adapter for Facebook Audience Network
 * (`com.facebook.ads`), backed by [FacebookAdapter]; it loads with a
 * [FacebookRewardedListener]
 * to forward Facebook callbacks to the LevelPlay rewarded-video listener.
 */
class FacebookRewardedAdapter(networkSettings: NetworkSettings) :
    LevelPlayBaseRewardedVideo<FacebookAdapter>(networkSettings) {

    /**
     * Cached answer for isAdAvailable, so the check never touches the SDK; it stays false from the
     * start of a load until setRewardedAdAvailability(true) is called.
     */
    private var isAdAvailableFlag: Boolean = false

    /**
     * Current SDK ad; it is created, shown and destroyed only inside main-handler tasks.
     */
    private var rewardedAd: RewardedVideoAd? = null

    /**
     * Listener of the most recent load, kept so showAd can mark a show attempt on it.
     */
    private var rewardedAdListener: FacebookRewardedListener? = null

    /**
     * Posted tasks run in order, so a destroyAd issued after loadAd tears down after the load task
     * has run.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun loadAd(adData: AdData, context: Context, listener: RewardedVideoAdListener) {
        val placementId = adData.getString("placementId")
        IronLog.ADAPTER_API.verbose("placementId = ${placementId.orEmpty()}")
        // A null or empty placementId fails at once with ERROR_INIT_FAILED, and nothing is posted.
        if (placementId.isNullOrEmpty()) {
            val errorMessage = "Missing params - placementId"
            IronLog.INTERNAL.error(errorMessage)
            listener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, ERROR_INIT_FAILED, errorMessage)
            return
        }
        // Non-empty serverData is passed as bid markup through withBid; otherwise the ad loads
        // without a bid.
        val adMarkup = adData.serverData
        // The dynamic user id is attached as RewardData with an empty second argument, and only
        // when it is non-empty.
        val dynamicUserId = getDynamicUserId()
        // The ad is built with the application context rather than the context passed in.
        val appContext = context.applicationContext
        // Cleared before posting, so isAdAvailable reports false while the new load is pending,
        // even if an earlier ad had loaded.
        setRewardedAdAvailability(false)
        mainHandler.post {
            try {
                // The previous ad is destroyed before it is replaced, so at most one SDK ad is
                // held.
                rewardedAd?.destroy()
                val newAd = RewardedVideoAd(appContext, placementId)
                // The weak reference lets the listener reach this adapter without keeping it
                // alive.
                val newListener = FacebookRewardedListener(listener, WeakReference(this))
                rewardedAdListener = newListener
                val loadConfig = newAd.buildLoadAdConfig()
                    .withAdListener(newListener).apply {
                        if (!adMarkup.isNullOrEmpty()) {
                            withBid(adMarkup)
                        }
                        if (!dynamicUserId.isNullOrEmpty()) {
                            withRewardData(RewardData(dynamicUserId, ""))
                        }
                    }.build()
                rewardedAd = newAd
                newAd.loadAd(loadConfig)
            } catch (e: Exception) {
                val errorMessage = "load failed with an exception = ${e.message}"
                IronLog.INTERNAL.error(errorMessage)
                listener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, ERROR_LOAD_EXCEPTION, errorMessage)
            }
        }
    }

    override fun showAd(adData: AdData, activity: Activity, listener: RewardedVideoAdListener) {
        IronLog.ADAPTER_API.verbose()
        // Fast check on the caller thread; the SDK state is checked again on the main thread
        // because the ad may be invalidated or destroyed before the task runs.
        if (!isAdAvailable(adData)) {
            IronLog.INTERNAL.error("ad is not available")
            listener.onAdShowFailed(ERROR_SHOW_FAILED, "ad is not available")
            return
        }
        mainHandler.post {
            try {
                val ad = rewardedAd
                if (ad == null || !ad.isAdLoaded || ad.isAdInvalidated) {
                    IronLog.INTERNAL.error("ad is not available")
                    listener.onAdShowFailed(ERROR_SHOW_FAILED, "ad is not available")
                    return@post
                }
                // Cleared before show, so a second showAd for the same ad fails the flag check.
                setRewardedAdAvailability(false)
                rewardedAdListener?.setShowAttempted(true)
                ad.show()
            } catch (e: Exception) {
                val errorMessage = "show failed with an exception = ${e.message}"
                IronLog.INTERNAL.error(errorMessage)
                listener.onAdShowFailed(ERROR_SHOW_EXCEPTION, errorMessage)
            }
        }
    }

    override fun isAdAvailable(adData: AdData): Boolean = isAdAvailableFlag

    /**
     * The flag is cleared at once; the SDK teardown is posted so that it runs after any pending
     * load or show task.
     */
    override fun destroyAd(adData: AdData) {
        IronLog.ADAPTER_API.verbose()
        setRewardedAdAvailability(false)
        mainHandler.post {
            rewardedAd?.destroy()
            rewardedAd = null
            rewardedAdListener = null
        }
    }

    override fun collectBiddingData(
        adData: AdData?,
        context: Context,
        biddingDataCallback: BiddingDataCallback,
    ) {
        IronLog.ADAPTER_API.verbose()
        // A local copy allows the null check to smart-cast the property.
        val networkAdapter = networkAdapter
        if (networkAdapter == null) {
            IronLog.INTERNAL.error("Network adapter is null")
            biddingDataCallback.onFailure("Network adapter is null")
            return
        }
        networkAdapter.collectBiddingData(context, biddingDataCallback)
    }

    /**
     * Lets code outside this class set the cached availability flag.
     */
    internal fun setRewardedAdAvailability(isAvailable: Boolean) {
        isAdAvailableFlag = isAvailable
    }

    private companion object {
        const val ERROR_INIT_FAILED = 1002
        const val ERROR_SHOW_FAILED = 1001
        const val ERROR_LOAD_EXCEPTION = 1000
        const val ERROR_SHOW_EXCEPTION = 1000
    }
}

/*
 * Stand-in for the LevelPlay adapter base class (LevelPlay SDK, not served here). The mediation
 * host that would create adapters and hand them a network adapter is not rebuilt: networkAdapter
 * stays null and no dynamic user id is set.
 */
package com.unity3d.mediation.adapters.levelplay

import android.app.Activity
import android.content.Context
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.bidding.BiddingDataCallback
import com.ironsource.mediationsdk.model.NetworkSettings

abstract class LevelPlayBaseRewardedVideo<NetworkAdapter>(val networkSettings: NetworkSettings) {
    var networkAdapter: NetworkAdapter? = null

    fun getDynamicUserId(): String? = null

    abstract fun loadAd(adData: AdData, context: Context, listener: RewardedVideoAdListener)
    abstract fun showAd(adData: AdData, activity: Activity, listener: RewardedVideoAdListener)
    abstract fun isAdAvailable(adData: AdData): Boolean
    abstract fun destroyAd(adData: AdData)
    abstract fun collectBiddingData(adData: AdData?, context: Context, biddingDataCallback: BiddingDataCallback)
}

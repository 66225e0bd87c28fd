/*
 * Stand-in for the ironSource Facebook network adapter (not served here). It reaches no
 * Audience Network, so it has no bidding token to give.
 */
package com.ironsource.adapters.facebook

import android.content.Context
import com.ironsource.mediationsdk.bidding.BiddingDataCallback

class FacebookAdapter {
    fun collectBiddingData(context: Context, callback: BiddingDataCallback) =
        callback.onFailure("Audience Network unavailable")
}

/* Stand-in for the ironSource mediation SDK's bidding callback (not served here). */
package com.ironsource.mediationsdk.bidding

interface BiddingDataCallback {
    fun onSuccess(biddingData: Map<String, Any>)
    fun onFailure(error: String)
}

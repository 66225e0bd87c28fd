/* Stand-in for the ironSource mediation SDK's rewarded-video adapter listener (not served here). */
package com.ironsource.mediationsdk.adunit.adapter.listener

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType

interface RewardedVideoAdListener {
    fun onAdLoadSuccess()
    fun onAdLoadFailed(errorType: AdapterErrorType, errorCode: Int, errorMessage: String)
    fun onAdOpened()
    fun onAdShowFailed(errorCode: Int, errorMessage: String)
    fun onAdRewarded()
    fun onAdClosed()
}

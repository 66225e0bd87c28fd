/*
 * Function object that passes the result screen's continue action to ads.atResultContinue.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.ads.RiddleAds

class AtResultContinueCallback(private val ads: RiddleAds) : (() -> Unit) -> Unit {
    override fun invoke(next: () -> Unit) = ads.atResultContinue(next)
}

/*
 * Function object that calls privacy options on the ads object.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.ads.RiddleAds

class PrivacyOptionsAction(private val ads: RiddleAds) : () -> Unit {
    override fun invoke() = ads.privacyOptions()
}

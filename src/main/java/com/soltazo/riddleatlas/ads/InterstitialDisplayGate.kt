/*
 * Holds a one-way flag: after onDisplayed runs, canFailOpen returns false for the life of the
 * instance, because nothing resets it.
 */
package com.soltazo.riddleatlas.ads

/**
 * Tracks whether an interstitial was displayed, so that a fail-open path
 * is taken only while nothing has been displayed yet.
 */
class InterstitialDisplayGate {
    private var displayed = false

    /** Records that the ad was displayed. */
    fun onDisplayed() {
        displayed = true
    }

    /** Fail-open only before any display was recorded. */
    fun canFailOpen(): Boolean = !displayed
}

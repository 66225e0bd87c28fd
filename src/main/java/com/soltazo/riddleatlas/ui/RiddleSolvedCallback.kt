/*
 * Function object that forwards each solve and its first-solve flag to ads.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.ads.RiddleAds

class RiddleSolvedCallback(private val ads: RiddleAds) : (Boolean) -> Unit {
    override fun invoke(firstSolve: Boolean) = ads.riddleSolved(firstSolve)
}

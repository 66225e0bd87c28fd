/*
 * A stateless check in which all four conditions must hold. For example, 4 riddles, 300000 ms
 * since open, no earlier ad (null) and 2 shown today gives true, while 3 shown today gives false.
 */
package com.soltazo.riddleatlas.ads

/**
 * The interstitial frequency cap: at least 4 completed riddles, 5 minutes
 * since app open, 8 minutes since the last shown ad, and fewer than 3 ads today.
 */
internal object AdPacingRules {
    fun eligible(
        completed: Int,
        appOpenMillis: Long,
        sinceLastShownMillis: Long?,
        shownToday: Int,
    ): Boolean =
        completed >= 4 &&
            appOpenMillis >= 5 * 60 * 1000 &&
            (sinceLastShownMillis == null || sinceLastShownMillis >= 8 * 60 * 1000) &&
            shownToday < 3
}

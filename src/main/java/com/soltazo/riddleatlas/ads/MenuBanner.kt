/*
 * Embeds a LevelPlay banner view in a Compose screen through AndroidView. A remembered Boolean
 * state connects the SDK listener to composition: a failure callback sets it, which drops the
 * AndroidView and starts a LaunchedEffect that clears it after a delay. Once cleared, the next
 * composition builds and loads a fresh banner. onRelease destroys any banner whose view leaves
 * composition, so each retry starts from a new banner instance.
 */
package com.soltazo.riddleatlas.ads

import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import kotlinx.coroutines.delay

/**
 * A LevelPlay banner for the main menu. Nothing is shown when ads are disabled, not yet initialized,
 * not consented to, or in suite mode. After a failed load or display the space collapses and the
 * banner is not requested again for 90 seconds.
 */
@Composable
fun MenuBanner(ads: RiddleAds) {
    if (!ads.enabled || !ads.initialized || !ads.consentAllowed || ads.suiteMode) return
    // Keyed on `ads` so each RiddleAds instance gets its own no-fill flag.
    val noFill = remember(ads) { mutableStateOf(false) }
    // The effect restarts each time the flag changes. When it becomes true, it waits 90,000 ms and
    // then resets the flag. When it becomes false, it does nothing. If this composable leaves
    // composition during the wait, the delay is cancelled.
    LaunchedEffect(noFill.value) {
        if (noFill.value) {
            delay(90_000L)
            noFill.value = false
        }
    }
    // Returning here removes the AndroidView from composition, which runs onRelease and destroys
    // the failed banner.
    if (noFill.value) return
    // The slot is a fixed 50 dp tall whether or not an ad has loaded. The factory runs once per
    // AndroidView instance, so the listener below captures this composition's noFill state.
    AndroidView(
        modifier = Modifier.fillMaxWidth().height(50.dp),
        factory = { ctx ->
            val frame = FrameLayout(ctx)
            val banner = LevelPlayBannerAdView(
                ctx,
                ads.bannerUnitId,
                LevelPlayBannerAdView.Config.Builder().setAdSize(LevelPlayAdSize.BANNER).build()
            )
            banner.tag = "riddle_banner"
            banner.setBannerListener(object : LevelPlayBannerAdViewListener {
                override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    // Writing false when the flag is already false leaves the state unchanged, so
                    // no recomposition or effect restart follows.
                    noFill.value = false
                    Log.d("RiddleAds", "Banner loaded from ${adInfo.adNetwork}")
                }
                override fun onAdLoadFailed(error: LevelPlayAdError) {
                    // Setting the flag recomposes and collapses the slot, as described above.
                    noFill.value = true
                    Log.w("RiddleAds", "Banner load: ${error.errorCode}")
                }
                override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                    Log.d("RiddleAds", "Banner displayed from ${adInfo.adNetwork}")
                }
                override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
                    noFill.value = true
                    Log.w("RiddleAds", "Banner display: ${error.errorCode}")
                }
                // Clicks, expansion and leaving the app have no effect on the banner state.
                override fun onAdClicked(adInfo: LevelPlayAdInfo) {}
                override fun onAdExpanded(adInfo: LevelPlayAdInfo) {}
                override fun onAdCollapsed(adInfo: LevelPlayAdInfo) {}
                override fun onAdLeftApplication(adInfo: LevelPlayAdInfo) {}
            })
            // The banner keeps its own size and is centered inside the frame.
            frame.addView(
                banner,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            banner.loadAd()
            frame
        },
        // Destroys the banner views when the AndroidView is released.
        onRelease = { frame ->
            (0 until frame.childCount)
                .mapNotNull { frame.getChildAt(it) as? LevelPlayBannerAdView }
                .forEach { it.destroy() }
            frame.removeAllViews()
        }
    )
}

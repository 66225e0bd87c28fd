/*
 * Runs consent-gated ads: start() asks the User Messaging Platform for consent, shows its form if
 * needed, and only then calls initLevelPlay, which on success creates and loads one interstitial
 * and one rewarded ad. atResultContinue either runs the caller's continuation at once or holds it
 * in pendingNavigation until the interstitial closes, fails to display, throws, or an 8-second
 * watchdog fires; resumeNavigation runs it at most once. offerReward stores a grant that
 * onAdRewarded pays once, and keeps it 30 seconds past close for late callbacks. Compose state
 * fields expose status to the UI, and every timer runs on one main-looper handler that destroy()
 * clears.
 */
package com.soltazo.riddleatlas.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/**
 * Unity LevelPlay Mediation ads gated by the Google User Messaging Platform.
 *
 * Flow:
 * 1. `ConsentInformation.requestConsentInfoUpdate()` reads the publisher
 *    configuration and `loadAndShowConsentFormIfRequired()` synchronizes
 *    the user's current consent status.
 * 2. LevelPlay is initialized only when `ConsentInformation.canRequestAds()`
 *    returns true. If UMP fails, LevelPlay stays off for that session.
 * 3. The interstitial is shown only on the riddle-result continue
 *    transition, when the pacing allows it.
 * 4. The reward is paid only from a real rewarded callback.
 */
class RiddleAds(private val activity: Activity) {
    companion object {
        private const val TAG = "RiddleAds"
    }

    /** Release switch for LevelPlay ads. */
    val enabled = true

    /** The LevelPlay QA/test suite is not used. */
    val suiteMode = false

    /** LevelPlay Mediation app key. */
    private val appKey = "YOUR_LEVELPLAY_APP_KEY"
    private val interstitialUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private val rewardedUnit = "YOUR_REWARDED_AD_UNIT_ID"
    val bannerUnitId = "YOUR_BANNER_AD_UNIT_ID"

    /** Ad requests may run only after LevelPlay initialization and on allowed sessions. */
    var initialized by mutableStateOf(false)
        private set
    /**
     * True only after a consent pass ended without error and canRequestAds() held; it is
     * recomputed after the privacy form, and every show path and reload retry checks it.
     */
    var consentAllowed by mutableStateOf(false)
        private set
    /**
     * UI-facing flag, true only when an ad loaded, consent is allowed and no grant is pending;
     * display, failure and close clear it.
     */
    var rewardedReady by mutableStateOf(false)
        private set
    /**
     * Set only in the consent-update success callback, so privacyOptions() stays a no-op if that
     * update failed.
     */
    var privacyOptionsRequired by mutableStateOf(false)
        private set

    /**
     * Listener callbacks can still post reload retries after destroy(); this flag makes those
     * retries do nothing.
     */
    private var destroyed = false
    /**
     * Blocks a second LevelPlay.init while one is running or done; onInitFailed resets it so a
     * later pass can retry.
     */
    private var initializationStarted = false
    private val consentInfo: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)
    private val pacing = InterstitialPacing(activity)
    /**
     * Retries, the display watchdog and the reward clear timer all post here, so destroy() can
     * drop them with one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var interstitial: LevelPlayInterstitialAd? = null
    private var rewarded: LevelPlayRewardedAd? = null
    /**
     * Non-null while an interstitial show is in progress; a second atResultContinue meanwhile
     * is dropped, so it neither starts another show nor navigates twice.
     */
    private var pendingNavigation: (() -> Unit)? = null
    private var interstitialDisplayGate: InterstitialDisplayGate? = null
    private var pendingDisplayWatchdog: Runnable? = null
    /**
     * Reward state: rewardShowing spans displayed to closed or failed, rewardPaid limits each
     * offer to one payment, rewardTimeout is the pending clear after close.
     */
    private var rewardShowing = false
    private var rewardCallback: (() -> Unit)? = null
    private var rewardPaid = false
    private var rewardTimeout: Runnable? = null


    /** Requests the consent status and initializes LevelPlay when ads are allowed. */
    fun start() {
        // With ads disabled, consent is never requested, so initialized and consentAllowed stay
        // false and every show path skips the ad.
        if (!enabled) return
        consentInfo.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // Read before the form runs, so the privacy-options entry is known even if the
                // form later fails.
                privacyOptionsRequired = consentInfo.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                Log.d(TAG, "UMP publisher configuration retrieved; privacy options required=$privacyOptionsRequired")
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                    if (error != null) Log.w(TAG, "UMP consent form: ${error.errorCode}")
                    // A form error forces false even if canRequestAds() would return true.
                    consentAllowed = error == null && consentInfo.canRequestAds()
                    Log.d(TAG, "UMP completed; canRequestAds=$consentAllowed")
                    if (consentAllowed) initLevelPlay()
                }
            },
            { error ->
                Log.w(TAG, "UMP setup/update failed: ${error.errorCode}")
                // LevelPlay is not initialized, and privacyOptionsRequired stays false, so
                // privacyOptions() cannot start it either this session.
                consentAllowed = false
            },
        )
    }

    /** Opens the UMP privacy-options form when it is required. */
    fun privacyOptions() {
        if (!enabled || !privacyOptionsRequired) return
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            if (error != null) Log.w(TAG, "UMP privacy form: ${error.errorCode}")
            // A form error or withdrawn consent hides the reward offer; consent granted again
            // shows it for a loaded ad and reloads ads whose retries stopped while it was withdrawn.
            val wasAllowed = consentAllowed
            consentAllowed = error == null && consentInfo.canRequestAds()
            rewardedReady = consentAllowed && rewardCallback == null && rewarded?.isAdReady() == true
            if (!wasAllowed && consentAllowed && rewarded?.isAdReady() == false) rewarded?.loadAd()
            if (!wasAllowed && consentAllowed && interstitial?.isAdReady() == false) interstitial?.loadAd()
            privacyOptionsRequired = consentInfo.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            Log.d(TAG, "UMP privacy options returned; canRequestAds=$consentAllowed")
            // Lets a user who earlier declined turn ads on from the privacy form without
            // restarting.
            if (consentAllowed && !initializationStarted) initLevelPlay()
        }
    }

    fun destroy() {
        destroyed = true
        // Removing all callbacks and messages cancels retries, the watchdog and the reward clear;
        // nulling the lambdas below ensures held navigation and grants never run.
        handler.removeCallbacksAndMessages(null)
        pendingNavigation = null
        pendingDisplayWatchdog = null
        interstitialDisplayGate = null
        rewardCallback = null
    }

    private fun initLevelPlay() {
        if (initializationStarted) return
        if (!consentInfo.canRequestAds()) return
        // Set before LevelPlay.init so a re-entrant call returns at the check above.
        initializationStarted = true
        LevelPlay.init(
            activity,
            LevelPlayInitRequest.Builder(appKey).build(),
            object : LevelPlayInitListener {
                override fun onInitSuccess(configuration: LevelPlayConfiguration) {
                    // Set before the ad objects exist; show paths stay safe because they also
                    // require ad?.isAdReady() to be true.
                    initialized = true
                    Log.d(TAG, "LevelPlay initialized; QA suite=$suiteMode")
                    initInterstitial()
                    initRewarded()
                }

                override fun onInitFailed(error: LevelPlayInitError) {
                    Log.w(TAG, "LevelPlay initialization failed: $error")
                    // No automatic retry here; a later privacyOptions() pass or start() call can
                    // try again.
                    initializationStarted = false
                }
            },
        )
    }

    private fun initInterstitial() {
        val ad = LevelPlayInterstitialAd(interstitialUnit)
        ad.setListener(object : LevelPlayInterstitialAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                Log.d(TAG, "Interstitial loaded from ${adInfo.adNetwork}")
            }

            override fun onAdLoadFailed(loadError: LevelPlayAdError) {
                Log.w(TAG, "Interstitial load: ${loadError.errorCode}")
                // Retries after 60 seconds, checking destroyed and consent when the retry runs,
                // not when the load failed.
                handler.postDelayed({
                    if (!destroyed && consentAllowed) interstitial?.loadAd()
                }, 60_000L)
            }

            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                // The gate is told first so the watchdog can no longer fail open, then the
                // watchdog is cancelled and pacing records the display; navigation waits for
                // close.
                interstitialDisplayGate?.onDisplayed()
                cancelInterstitialWatchdog()
                pacing.markDisplayed()
                Log.d(TAG, "Interstitial displayed from ${adInfo.adNetwork}")
            }

            override fun onAdDisplayFailed(
                displayError: LevelPlayAdError,
                adInfo: LevelPlayAdInfo,
            ) {
                Log.w(TAG, "Interstitial display: ${displayError.errorCode}")
                // Releases the held continuation so the user is not stuck behind a failed ad, then
                // preloads the next one.
                resumeNavigation()
                if (consentAllowed) interstitial?.loadAd()
            }

            override fun onAdClicked(adInfo: LevelPlayAdInfo) = Unit

            override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) = Unit

            override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                // Navigation resumes only after the user closes the ad, and a new ad is loaded for
                // the next opportunity.
                resumeNavigation()
                if (consentAllowed) interstitial?.loadAd()
            }
        })
        ad.loadAd()
        interstitial = ad
    }

    private fun initRewarded() {
        val ad = LevelPlayRewardedAd(rewardedUnit)
        ad.setListener(object : LevelPlayRewardedAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                // Stays false while a grant from an earlier offer is still held, so the UI does
                // not offer a second reward during the post-close window.
                rewardedReady = consentAllowed && rewardCallback == null
                Log.d(TAG, "Rewarded loaded from ${adInfo.adNetwork}")
            }

            override fun onAdLoadFailed(loadError: LevelPlayAdError) {
                rewardedReady = false
                Log.w(TAG, "Rewarded load: ${loadError.errorCode}")
                handler.postDelayed({
                    if (!destroyed && consentAllowed) rewarded?.loadAd()
                }, 60_000L)
            }

            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                rewardShowing = true
                rewardedReady = false
                Log.d(TAG, "Rewarded displayed from ${adInfo.adNetwork}")
            }

            override fun onAdDisplayFailed(
                displayError: LevelPlayAdError,
                adInfo: LevelPlayAdInfo,
            ) {
                // Failure before display drops the grant at once, so it can never run for this
                // attempt.
                rewardShowing = false
                rewardCallback = null
                rewardedReady = false
                if (consentAllowed) rewarded?.loadAd()
            }

            override fun onAdRewarded(
                reward: LevelPlayReward,
                adInfo: LevelPlayAdInfo,
            ) {
                // Pays at most once per offer, because offerReward resets rewardPaid; once the
                // clear timer has nulled the callback, a reward arriving later is ignored.
                if (rewardCallback != null && !rewardPaid) {
                    rewardPaid = true
                    rewardCallback?.invoke()
                    Log.d(TAG, "Reward granted via callback from ${adInfo.adNetwork}")
                }
            }

            override fun onAdClicked(adInfo: LevelPlayAdInfo) = Unit

            override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) = Unit

            override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                rewardShowing = false
                rewardedReady = false
                if (consentAllowed) rewarded?.loadAd()
                // Keep the callback for a while after close so a late reward callback can still pay.
                val clearCallback = Runnable {
                    rewardCallback = null
                    rewardedReady = consentAllowed && rewarded?.isAdReady() == true
                }
                // Cancels an earlier close's timer so only the latest one clears the callback.
                rewardTimeout?.let(handler::removeCallbacks)
                rewardTimeout = clearCallback
                handler.postDelayed(clearCallback, 30_000L)
            }
        })
        ad.loadAd()
        rewarded = ad
    }

    /** Counts a riddle toward interstitial pacing when it is solved for the first time. */
    fun riddleSolved(firstTime: Boolean) {
        // Replays do not advance pacing; only first solves count.
        if (enabled && firstTime) pacing.markRiddleCompleted()
    }

    /**
     * The interstitial opportunity at the result-screen continue.
     * Shows only when eligible and ready; otherwise [next] runs at once.
     */
    fun atResultContinue(next: () -> Unit) {
        val ad = interstitial
        // A tap made while a show is pending is dropped, since the held continuation runs after
        // the ad; if any other check fails, next runs synchronously.
        if (pendingNavigation != null) return
        if (!enabled ||
            !initialized ||
            !consentAllowed ||
            !pacing.eligible() ||
            ad?.isAdReady() != true
        ) {
            next()
            return
        }
        pendingNavigation = next
        interstitialDisplayGate = InterstitialDisplayGate()
        // If no display arrives within 8 seconds and the gate permits failing open, navigation
        // continues without the ad.
        val watchdog = Runnable {
            val gate = interstitialDisplayGate
            if (pendingNavigation != null && gate?.canFailOpen() == true) {
                Log.w(TAG, "Interstitial show timed out before display; continuing")
                resumeNavigation()
            }
        }
        pendingDisplayWatchdog = watchdog
        handler.postDelayed(watchdog, 8_000L)
        try {
            ad.showAd(activity)
        } catch (error: Throwable) {
            Log.w(TAG, "Interstitial show failed", error)
            resumeNavigation()
        }
    }

    private fun cancelInterstitialWatchdog() {
        pendingDisplayWatchdog?.let(handler::removeCallbacks)
        pendingDisplayWatchdog = null
    }

    /**
     * The continuation is cleared before it is invoked, so close, display failure and the watchdog
     * together still run it only once, and a re-entrant atResultContinue sees no pending show.
     */
    private fun resumeNavigation() {
        cancelInterstitialWatchdog()
        interstitialDisplayGate = null
        val next = pendingNavigation
        pendingNavigation = null
        next?.invoke()
    }

    /**
     * Offers an optional rewarded ad. [grant] runs only from the rewarded
     * callback of the shown ad.
     */
    fun offerReward(grant: () -> Unit) {
        val ad = rewarded
        // Returns silently when blocked, so grant never runs; rewardCallback != null also blocks
        // offers during the 30-second post-close window.
        if (
            !enabled ||
            !initialized ||
            !consentAllowed ||
            rewardShowing ||
            rewardCallback != null ||
            ad?.isAdReady() != true
        ) return
        // Drops any leftover clear timer so it cannot null the new grant mid-show.
        rewardTimeout?.let(handler::removeCallbacks)
        rewardCallback = grant
        rewardPaid = false
        rewardedReady = false
        try {
            ad.showAd(activity)
        } catch (error: Throwable) {
            Log.w(TAG, "Rewarded show failed", error)
            // rewardedReady stays false here until the next successful load sets it again.
            rewardCallback = null
        }
    }
}

/*
 * Gives player input sound and vibration feedback, each switched on or off by its own store
 * preference, read again on every call. play hands an effect to the sound player. tap, success and
 * error each pick a haptic constant: CONFIRM or REJECT on API 30 and later, LONG_PRESS on older
 * versions. All three then go through haptic, which tries the view first and vibrates directly
 * only when the view reports that it did nothing.
 */
package com.soltazo.riddleatlas.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.game.SoundFx

/**
 * Input feedback: sound effects plus haptics for taps, success and error. Sound and haptics are
 * gated by [store] prefs, independently.
 *
 * Haptics go through [view] first, falling back to the Vibrator service.
 */
internal class GameFx(private val sound: SoundFx, private val store: GameStore, private val view: View) {
    /**
     * Only soundOn gates sound; the haptics preference plays no part here.
     */
    fun play(effect: Sfx) { if (store.soundOn) sound.play(effect) }

    /** A short buzz for a tap. */
    fun tap() = haptic(HapticFeedbackConstants.VIRTUAL_KEY)

    /** A confirming buzz for success. */
    fun success() = haptic(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS)

    /** A rejecting buzz for an error. */
    fun error() = haptic(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS)

    /**
     * Returns quietly at each check that rules out vibration. The type picks the fallback length:
     * 12 ms for VIRTUAL_KEY (a tap) and 32 ms for anything else, so success and error buzz equally
     * long.
     */
    private fun haptic(type: Int) {
        if (!store.hapticsOn) return
        // Try the View's own haptic feedback first.
        if (view.performHapticFeedback(type)) return

        // Fallback: a direct one-shot on the Vibrator service, unless the user turned system touch
        // feedback off (an absent setting counts as enabled) or there is no vibrator.
        val systemHaptics = Settings.System.getInt(
            view.context.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1
        )
        if (systemHaptics == 0) return
        // The safe cast with ?: returns early, rather than throwing, when the service is absent or
        // is not a Vibrator.
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // For example, tap() passes VIRTUAL_KEY and gets 12 ms, while error() passes REJECT or
        // LONG_PRESS and gets 32 ms.
        val ms = if (type == HapticFeedbackConstants.VIRTUAL_KEY) 12L else 32L
        // runCatching swallows any exception from vibrate, so a failed buzz never reaches the
        // caller.
        runCatching {
            // API 26 and later use a one-shot effect at the default amplitude; older devices use
            // the deprecated duration overload.
            if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
            else @Suppress("DEPRECATION") vibrator.vibrate(ms)
        }
    }
}

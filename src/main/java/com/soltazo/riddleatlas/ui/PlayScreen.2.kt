/*
 * Play-screen helpers that change Compose state holders owned by the caller: timed toasts, a shake
 * animation, recording a win, resetting for a replay, handling a wrong guess and paying for a
 * hint. wrong and buy share the same toast, toastJob and revealArmed holders through showToast, so
 * a newer toast replaces an older one. When a toast expires, revealArmed is also cleared. Timers,
 * sounds and animations are launched on the given CoroutineScope, so the calls themselves return
 * at once.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows a message for a short while, replacing any toast still on screen.
private fun showToast(
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    message: String,
) {
    toast.value = message
    // Cancelling the earlier timer keeps it from clearing this newer message early. The new timer
    // clears the message after 2200 ms and also disarms revealArmed.
    toastJob.value?.cancel()
    toastJob.value = scope.launch {
        delay(2200)
        toast.value = null
        revealArmed.value = false
    }
}

private fun shakeIt(scope: CoroutineScope, shake: Animatable<Float, AnimationVector1D>) {
    scope.launch {
        // Snapping to 0 first makes a shake that restarts mid-animation begin from the centre. The
        // keyframes then swing with shrinking amplitude and settle at 0 at 420 ms.
        shake.snapTo(0f)
        shake.animateTo(
            0f,
            keyframes {
                durationMillis = 420
                -16f at 50
                14f at 110
                -10f at 170
                8f at 230
                -4f at 300
                2f at 360
            },
        )
    }
}

// ── Win / reveal ──────────────────────────────────────────────────────────────

@Suppress("LongParameterList")
private fun win(
    store: GameStore,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    fx: GameFx,
    scope: CoroutineScope,
    outcome: MutableState<Outcome?>,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
) {
    // Once an outcome is set, later calls return here, so finish is not called twice and the
    // sounds are not replayed.
    if (outcome.value != null) return
    val stars = GameRules.stars(helpsUsed.intValue, wrongGuesses.intValue)
    // The stored Outcome takes its stars from the result r, not from the locally computed stars. r
    // also supplies firstTime and coins.
    val r = store.finish(riddle, stars, false)
    onFirstSolve(r.firstTime)
    fx.success()
    fx.play(Sfx.CORRECT)
    stampKey.intValue++
    outcome.value = Outcome(r.stars, false, r)
    // The coin sound plays only when coins were earned, 1100 ms after the correct sound.
    if (r.coins > 0) {
        scope.launch {
            delay(1100)
            fx.play(Sfx.COIN)
        }
    }
}

@Suppress("LongParameterList")
private fun replay(
    slots: SnapshotStateList<Int?>,
    lockedSlots: SnapshotStateList<Int?>,
    eliminated: SnapshotStateList<Int?>,
    scope: CoroutineScope,
    toastJob: MutableState<Job?>,
    outcome: MutableState<Outcome?>,
    cluesShown: MutableIntState,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    revealArmed: MutableState<Boolean>,
    toast: MutableState<String?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scroll: ScrollState,
) {
    // Cancelling first means no pending toast timer fires after the reset.
    toastJob.value?.cancel()
    outcome.value = null
    cluesShown.intValue = 0
    helpsUsed.intValue = 0
    wrongGuesses.intValue = 0
    revealArmed.value = false
    toast.value = null
    slotFlash.value = null
    correctPicked.value = false
    // slots keeps its size with every entry nulled, while the locked and eliminated lists are
    // emptied.
    for (i in slots.indices) slots[i] = null
    lockedSlots.clear()
    eliminated.clear()
    // scrollTo suspends, so it runs in a launched coroutine.
    scope.launch { scroll.scrollTo(0) }
}

@Suppress("LongParameterList")
private fun wrong(
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    scope: CoroutineScope,
    shake: Animatable<Float, AnimationVector1D>,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
) {
    store.loseHeart()
    fx.error()
    fx.play(Sfx.WRONG)
    shakeIt(scope, shake)
    showToast(scope, toast, toastJob, revealArmed, s[GameText.TryAgain])
}

@Suppress("LongParameterList")
private fun buy(
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    helpsUsed: MutableIntState,
    cost: Int,
): Boolean {
    // Hearts are refreshed before being read so the zero check uses the current count.
    store.refreshHearts()
    if (store.hearts == 0) return false // out of hearts
    // No hint can be bought once the round has ended, while a slot flash shows, or after the
    // correct pick.
    if (outcome.value != null || slotFlash.value != null || correctPicked.value) return false
    if (!store.spend(cost)) {
        fx.error()
        showToast(scope, toast, toastJob, revealArmed, s[GameText.NotEnoughCoins])
        return false
    }
    // helpsUsed is only counted after a successful spend; win passes it to GameRules.stars.
    helpsUsed.intValue++
    fx.play(Sfx.HINT)
    return true
}

/*
 * Wraps the replay action as a no-argument function object. It captures the game's state holders,
 * lists, coroutine scope and scroll state once, and each call hands every one of them, unchanged
 * and by name, to replay. The holders are passed as references rather than read values, so replay
 * sees their contents as they are at call time.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class ReplayAction(
    private val slots: SnapshotStateList<Int?>,
    private val lockedSlots: SnapshotStateList<Int>,
    private val eliminated: SnapshotStateList<Int>,
    private val scope: CoroutineScope,
    private val toastJob: MutableState<Job?>,
    private val outcome: MutableState<Outcome?>,
    private val cluesShown: MutableIntState,
    private val helpsUsed: MutableIntState,
    private val wrongGuesses: MutableIntState,
    private val revealArmed: MutableState<Boolean>,
    private val toast: MutableState<String?>,
    private val slotFlash: MutableState<Color?>,
    private val correctPicked: MutableState<Boolean>,
    private val scroll: ScrollState,
) : () -> Unit {
    /**
     * This class holds no state of its own, so calling it repeatedly is the same as calling replay
     * repeatedly with the same holders.
     */
    override fun invoke() {
        replay(
            slots = slots,
            lockedSlots = lockedSlots,
            eliminated = eliminated,
            scope = scope,
            toastJob = toastJob,
            outcome = outcome,
            cluesShown = cluesShown,
            helpsUsed = helpsUsed,
            wrongGuesses = wrongGuesses,
            revealArmed = revealArmed,
            toast = toast,
            slotFlash = slotFlash,
            correctPicked = correctPicked,
            scroll = scroll,
        )
    }
}

/*
 * Packs thirteen play-screen values into a no-argument callback for the 50/50 hint, so the caller
 * wires one object to a button instead of passing each holder. The eliminated list and the
 * MutableState holders are the same objects the screen reads, so changes fiftyFifty makes through
 * them show up on screen.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.i18n.GameStrings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 50/50 hint handler: a no-argument callback that forwards its captured
 * play-screen state to [fiftyFifty].
 */
internal class FiftyFiftyAction(
    private val puzzle: Puzzle,
    private val eliminated: SnapshotStateList<Int>,
    private val store: GameStore,
    private val fx: GameFx,
    private val strings: GameStrings,
    private val outcome: MutableState<Outcome?>,
    private val slotFlash: MutableState<Color?>,
    private val correctPicked: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val toast: MutableState<String?>,
    private val toastJob: MutableState<Job?>,
    private val revealArmed: MutableState<Boolean>,
    private val helpsUsed: MutableIntState,
) : () -> Unit {
    /**
     * There is no guard here, and every invocation forwards, so any limit on repeated use lies
     * outside this class.
     */
    override fun invoke() {
        // Arguments go by name because correctPicked and revealArmed share the type
        // MutableState<Boolean>, and passing them by position alone could swap them unnoticed.
        fiftyFifty(
            puzzle = puzzle,
            eliminated = eliminated,
            store = store,
            fx = fx,
            s = strings,
            outcome = outcome,
            slotFlash = slotFlash,
            correctPicked = correctPicked,
            scope = scope,
            toast = toast,
            toastJob = toastJob,
            revealArmed = revealArmed,
            helpsUsed = helpsUsed,
        )
    }
}

/*
 * Bundles twenty pieces of play-screen state into one object that can be handed to anything
 * expecting a no-argument lambda, so a button needs only this handle. The constructor keeps
 * references to the screen's own state holders, list and animation, not copies of their contents.
 * Whatever revealLetter writes through them reaches the screen, and each call sees the values
 * current at that moment. The class itself checks and changes nothing.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.model.Riddle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Reveal-a-letter hint handler: a no-argument callback that forwards its
 * captured play-screen state to [revealLetter].
 */
internal class RevealLetterAction(
    private val puzzle: Puzzle,
    private val letters: String,
    private val slots: SnapshotStateList<Int?>,
    private val lockedSlots: SnapshotStateList<Int>,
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
    private val riddle: Riddle,
    private val onFirstSolve: (Boolean) -> Unit,
    private val wrongGuesses: MutableIntState,
    private val stampKey: MutableIntState,
    private val shake: Animatable<Float, AnimationVector1D>,
) : () -> Unit {
    /**
     * This can run any number of times; each run passes the same holder objects, so repeated calls
     * act on whatever state earlier calls left behind.
     */
    override fun invoke() {
        // Arguments go by name because several parameters share a type (correctPicked and
        // revealArmed are both MutableState<Boolean>; helpsUsed, wrongGuesses and stampKey are all
        // MutableIntState), so a positional swap would still compile.
        revealLetter(
            puzzle = puzzle,
            letters = letters,
            slots = slots,
            lockedSlots = lockedSlots,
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
            riddle = riddle,
            onFirstSolve = onFirstSolve,
            wrongGuesses = wrongGuesses,
            stampKey = stampKey,
            shake = shake,
        )
    }
}

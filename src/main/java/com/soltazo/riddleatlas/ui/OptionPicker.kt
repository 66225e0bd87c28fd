/*
 * Turns a choice index into a call to pick. It carries the store, puzzle, riddle, strings,
 * eliminated list and all feedback holders captured at construction. Unlike TilePlacer, it takes
 * eliminated and correctPicked but no slots, letters, lockedSlots or slot flash, and it passes the
 * index to pick as index rather than tileIndex.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class OptionPicker(
    private val store: GameStore,
    private val puzzle: Puzzle,
    private val eliminated: SnapshotStateList<Int>,
    private val fx: GameFx,
    private val scope: CoroutineScope,
    private val outcome: MutableState<Outcome?>,
    private val correctPicked: MutableState<Boolean>,
    private val riddle: Riddle,
    private val onFirstSolve: (Boolean) -> Unit,
    private val helpsUsed: MutableIntState,
    private val wrongGuesses: MutableIntState,
    private val stampKey: MutableIntState,
    private val s: GameStrings,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val toast: MutableState<String?>,
    private val toastJob: MutableState<Job?>,
    private val revealArmed: MutableState<Boolean>,
) : (Int) -> Unit {
    /**
     * The index is passed straight through with no bounds check. eliminated is handed over as the
     * live snapshot list, so pick reads its contents at call time, not at construction.
     */
    override fun invoke(index: Int) {
        pick(
            store = store,
            puzzle = puzzle,
            eliminated = eliminated,
            fx = fx,
            scope = scope,
            outcome = outcome,
            correctPicked = correctPicked,
            riddle = riddle,
            onFirstSolve = onFirstSolve,
            helpsUsed = helpsUsed,
            wrongGuesses = wrongGuesses,
            stampKey = stampKey,
            s = s,
            shake = shake,
            toast = toast,
            toastJob = toastJob,
            revealArmed = revealArmed,
            index = index,
        )
    }
}

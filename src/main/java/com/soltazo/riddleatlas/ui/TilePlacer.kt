/*
 * Binds tile placement to a tile index. The class captures the store, puzzle, letters, riddle,
 * strings, animation and feedback holders, and it exposes itself as an (Int) -> Unit, so a caller
 * that supplies only an index can trigger a placement. Each call forwards all captured values plus
 * that index to placeTile. Any state written there lands in the same holder instances that any
 * other holder of these references sees.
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
 * shake is one Animatable instance passed through as is, so any animation placeTile runs on it
 * acts on this same object on every call.
 */
internal class TilePlacer(
    private val store: GameStore,
    private val slots: SnapshotStateList<Int?>,
    private val fx: GameFx,
    private val outcome: MutableState<Outcome?>,
    private val slotFlash: MutableState<Color?>,
    private val puzzle: Puzzle,
    private val letters: String,
    private val scope: CoroutineScope,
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
    private val lockedSlots: SnapshotStateList<Int>,
) : (Int) -> Unit {
    /**
     * index reaches placeTile as tileIndex. No range is checked here, so the accepted range is
     * whatever placeTile allows.
     */
    override fun invoke(index: Int) {
        // onFirstSolve is only forwarded; this class never calls it directly.
        placeTile(
            store = store,
            slots = slots,
            fx = fx,
            outcome = outcome,
            slotFlash = slotFlash,
            puzzle = puzzle,
            letters = letters,
            scope = scope,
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
            lockedSlots = lockedSlots,
            tileIndex = index,
        )
    }
}

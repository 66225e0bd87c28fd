/*
 * No-argument function object that asks for a clue. It captures the riddle, the clue and help
 * counters, the store, effects, strings and feedback holders, and each call forwards them all to
 * clue. The counters are MutableIntState holders, so any change clue makes to them persists across
 * calls; this class keeps no count of its own.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ClueAction(
    private val riddle: Riddle,
    private val cluesShown: MutableIntState,
    private val store: GameStore,
    private val fx: GameFx,
    private val s: GameStrings,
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
     * This class never reads cluesShown or helpsUsed itself, so any limit on clues is left to
     * clue.
     */
    override fun invoke() {
        clue(
            riddle = riddle,
            cluesShown = cluesShown,
            store = store,
            fx = fx,
            s = s,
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

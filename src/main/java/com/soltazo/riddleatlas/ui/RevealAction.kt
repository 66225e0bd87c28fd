/*
 * Wraps eleven pieces of play-screen state as a no-argument callback for the full answer reveal.
 * It holds the screen's own state holders and coroutine scope, so whatever reveal writes or
 * launches through them affects the live screen.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.model.Riddle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Answer reveal handler: a no-argument callback that forwards its captured
 * play-screen state to [reveal].
 */
internal class RevealAction(
    private val store: GameStore,
    private val fx: GameFx,
    private val strings: GameStrings,
    private val riddle: Riddle,
    private val outcome: MutableState<Outcome?>,
    private val slotFlash: MutableState<Color?>,
    private val correctPicked: MutableState<Boolean>,
    private val revealArmed: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val toast: MutableState<String?>,
    private val toastJob: MutableState<Job?>,
) : () -> Unit {
    /**
     * Each call forwards the same captured objects, with no check on earlier use.
     */
    override fun invoke() {
        // Named arguments keep correctPicked and revealArmed, both MutableState<Boolean>, from
        // being swapped by position.
        reveal(
            store = store,
            fx = fx,
            strings = strings,
            riddle = riddle,
            outcome = outcome,
            slotFlash = slotFlash,
            correctPicked = correctPicked,
            revealArmed = revealArmed,
            scope = scope,
            toast = toast,
            toastJob = toastJob,
        )
    }
}

/*
 * Wraps an open callback and one fixed riddle as a no-argument click handler.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.model.Riddle

internal class OpenRiddleAction(
    private val onOpen: (Riddle) -> Unit,
    private val riddle: Riddle
) : () -> Unit {
    override operator fun invoke() {
        onOpen(riddle)
    }
}

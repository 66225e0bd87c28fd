/*
 * Function object that calls pop on the shared overlay stack state.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.runtime.MutableState

class PopOverlayAction(private val stack: MutableState<List<Overlay>>) : () -> Unit {
    override fun invoke() = pop(stack)
}

/*
 * Renders one clue note as animated-visibility content, ignoring the scope receiver and passing on
 * the stored hint.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class ClueNoteContent(
    private val index: Int,
    private val hint: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A zero-based index of 0 shows as note 1.
        ClueNote(number = index + 1, text = hint)
    }
}

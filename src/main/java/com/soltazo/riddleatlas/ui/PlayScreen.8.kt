/*
 * Draws one labelled option as a rounded, bordered card over a hard offset shadow, with colours,
 * strike-through and clickability set by its OptionState. Only an OPEN option accepts clicks, and
 * pressing it slides the face down and right onto its shadow.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
private fun OptionButton(label: String, text: String, state: OptionState, onClick: () -> Unit) {
    // One remembered interaction source feeds both the clickable and the pressed-state collector,
    // so the press animation follows the same touches that fire onClick.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val depth = 3.dp
    // Moves from 0 to 3dp in 50 ms while an OPEN option is held; in every other state the target
    // stays 0dp, so GONE and CORRECT cards never shift.
    val push by animateDpAsState(
        targetValue = if (pressed && state == OptionState.OPEN) depth else 0.dp,
        animationSpec = tween(50), label = "option",
    )
    val shape = RoundedCornerShape(3.dp)
    // GONE gets a transparent face and faint ink, so only its thin border and struck-through text
    // remain visible.
    val (face, ink) = when (state) {
        OptionState.OPEN -> Atlas.PaperLight to Atlas.Ink
        OptionState.GONE -> Color.Transparent to Atlas.InkFaint
        OptionState.CORRECT -> Atlas.Moss to Atlas.PaperLight
    }
    Box(Modifier.fillMaxWidth()) {
        // Offset shadow behind the face; the face slides onto it while pressed.
        if (state != OptionState.GONE) {
            // Inset 3dp from the top and start, the shadow shows only as a 3dp strip along the
            // bottom and end of the card.
            Box(
                Modifier
                    .matchParentSize()
                    .padding(start = depth, top = depth)
                    .background(Atlas.Ink, shape),
            )
        }
        // The face leaves 3dp free at the end and bottom; at full push (3dp) it sits exactly over
        // the shadow's box.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = depth, bottom = depth)
                .offset(x = push, y = push)
                .defaultMinSize(minHeight = 50.dp)
                .background(face, shape)
                .border(
                    if (state == OptionState.GONE) 1.dp else 1.5.dp,
                    if (state == OptionState.GONE) Atlas.RuleStrong else Atlas.Ink,
                    shape,
                )
                .clickable(interaction, null, state == OptionState.OPEN, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label uses vermilion only while OPEN and otherwise shares the body ink.
            Text(label, color = if (state == OptionState.OPEN) Atlas.Vermilion else ink, style = MaterialTheme.typography.labelLarge)
            Spacer(Modifier.width(14.dp))
            Text(
                text, color = ink,
                textDecoration = if (state == OptionState.GONE) TextDecoration.LineThrough else null,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

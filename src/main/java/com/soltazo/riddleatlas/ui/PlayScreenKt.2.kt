package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The AnswerSlot composable draws one answer cell: a letter in a box,
// tinted by its flash colour or by its locked state, with an underline
// drawn behind it.
@Composable
private fun AnswerSlot(
    letter: Char?, locked: Boolean, flash: Color?, size: Dp, onClick: () -> Unit,
) {
    // A flash colour wins only while the slot holds a letter; otherwise a locked slot gets ochre
    // and any other slot the normal ink.
    val ink = if (flash != null && letter != null) flash else if (locked) Atlas.ochre else Atlas.ink
    // The box is 15% taller than wide (40.dp gives 46.dp), and taps are ignored on empty or locked
    // slots.
    Box(
        Modifier
            .size(size, size * 1.15f)
            .clickable(enabled = letter != null && !locked, onClick = onClick)
            .drawBehind {
                // Inside drawBehind, this.size is the drawn area in pixels rather than the Dp
                // parameter; the line sits 1dp above the bottom edge.
                val y = this.size.height - 1.dp.toPx()
                // The underline is inset 2dp at each end, and an empty slot draws it in
                // ruleStrong.
                drawLine(
                    if (letter != null) ink else Atlas.ruleStrong,
                    Offset(2.dp.toPx(), y), Offset(this.size.width - 2.dp.toPx(), y),
                    strokeWidth = 2.dp.toPx(),
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        if (letter != null) {
            // The glyph scales with the slot: 40.dp gives 24.8sp.
            Text(
                letter.toString(), color = ink, fontFamily = serif,
                fontWeight = FontWeight.Bold, fontSize = (size.value * 0.62f).sp,
            )
        }
    }
}

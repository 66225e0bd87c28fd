/*
 * Renders one numbered clue as a note row, with an ochre vertical rule drawn behind its left edge.
 * A zero-padded number and the italic clue text sit side by side, aligned to the top, using the
 * Atlas colours.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

@Composable
private fun ClueNote(number: Int, text: String) {
    // drawBehind comes before padding in the chain, so the line at x=0 spans the full row height,
    // including the 2dp top and bottom padding. The 14dp start padding keeps the content clear of
    // the 3dp stroke.
    Row(
        Modifier
            .fillMaxWidth()
            .drawBehind {
                // левая вертикальная чёрта «ученической записки»
                drawLine(
                    color = Atlas.ochre,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 3.dp.toPx(),
                )
            }
            .padding(start = 14.dp, top = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // "%02d" pads to at least two digits, so 7 shows as "07" and 12 stays "12". Wider numbers
        // are not cut off, so 123 shows as "123".
        Text(
            "%02d".format(number),
            modifier = Modifier.padding(top = 2.dp),
            color = Atlas.ochre,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text,
            color = Atlas.ink,
            style = MaterialTheme.typography.bodyLarge,
            fontStyle = FontStyle.Italic,
        )
    }
}

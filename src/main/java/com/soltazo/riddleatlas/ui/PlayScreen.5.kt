/*
 * Draws one riddle as a framed paper card, with a vermilion caption built from culture and period,
 * then the prompt, then an italic language line, stacked top to bottom.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.model.Riddle

// The plate that frames a riddle, with its culture and period caption,
// the prompt itself, and the original language line.
@Composable
private fun RiddlePlate(riddle: Riddle) {
    val shape = RoundedCornerShape(2.dp)
    // Modifier order makes a double frame: the fill and outer 1.5 dp rule cover the whole box, the
    // 5 dp padding insets the thinner 60% alpha rule, and the final 20 dp padding keeps the text
    // off that inner rule. Moving a padding step would merge or shift the two rules.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Atlas.paperLight, shape)
            .border(1.5.dp, Atlas.ink, shape)
            .padding(5.dp)
            .border(0.75.dp, Atlas.ink.copy(alpha = 0.6f), shape)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // The whole joined string is uppercased, and maxLines caps a long culture name at two
            // lines.
            Text(
                "${riddle.culture} · ${riddle.period.label}".uppercase(),
                style = captionStyle,
                color = Atlas.vermilion,
                maxLines = 2,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                riddle.prompt,
                style = riddleTextStyle,
                color = Atlas.ink,
            )
            Spacer(Modifier.height(14.dp))
            // The language line is a plain "— " prefix with no attribution logic, so an empty
            // language still shows the dash.
            Text(
                "— ${riddle.originalLanguage}",
                style = MaterialTheme.typography.bodySmall,
                color = Atlas.inkSoft,
                fontStyle = FontStyle.Italic,
            )
        }
    }
}

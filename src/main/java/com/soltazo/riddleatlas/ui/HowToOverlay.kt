/*
 * The first-run intro: a card over a dimmed screen with the how-to-play title, three numbered
 * steps and one button that dismisses it. It takes every tap, so nothing beneath is reached.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.i18n.GameText

/**
 * Holds no state of its own, so whether it shows is up to the caller, which drops it when
 * onDismiss runs; the button is the only control here that calls onDismiss.
 */
@Composable
internal fun HowToOverlay(onDismiss: () -> Unit) {
    // LocalGameStrings has no default, so composing this overlay outside RiddleAtlasApp's
    // providers throws.
    val s = LocalGameStrings.current
    // The scrim dims the screen with ink at 55% alpha; its clickable has an empty handler and no
    // indication, so it swallows taps meant for controls below without a ripple, and a tap on the
    // scrim does not dismiss. The interaction source is remembered so one instance is kept across
    // recompositions.
    Box(
        Modifier
            .fillMaxSize()
            .background(Atlas.Ink.copy(alpha = 0.55f))
            .clickable(remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // Background and border sit between the two paddings: the outer 24dp keeps the card off
        // the screen edges, the inner 22dp keeps the text off the card's own outline.
        Column(
            Modifier
                .padding(24.dp)
                .background(Atlas.PaperLight, MaterialTheme.shapes.large)
                .border(1.dp, Atlas.Ink, MaterialTheme.shapes.large)
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(s[GameText.HowToPlay], style = MaterialTheme.typography.headlineSmall, color = Atlas.Ink)
            // Step numbers come from the list index plus one, so the steps read 1, 2, 3 and a step
            // added to this list is numbered with no other change.
            listOf(GameText.HowTo1, GameText.HowTo2, GameText.HowTo3).forEachIndexed { i, step ->
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("${i + 1}", style = MaterialTheme.typography.labelLarge, color = Atlas.Vermilion)
                    Text(s[step], style = MaterialTheme.typography.bodyMedium, color = Atlas.InkSoft)
                }
            }
            // A Material3 Button coloured by hand to match the vermilion face and paper text of a
            // primary InkButton.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Atlas.Vermilion, contentColor = Atlas.PaperLight),
            ) { Text(s[GameText.LetsGo], style = MaterialTheme.typography.labelLarge) }
        }
    }
}

/*
 * Draws the play screen's top row: a close button, a middle column with an optional zone caption
 * above the title, and a right-aligned column with the coin tally and a heart count out of five.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.Zone

// Top bar of the play screen: close button, zone and title captions,
// and the coin and heart tally.
@Composable
private fun PlayTopBar(title: String, zone: Zone?, coins: Int, hearts: Int, onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, top = 6.dp, end = 22.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClose) { CloseGlyph(28.dp, Atlas.ink) }
        // Weight 1f gives this column the width left over after the button and tallies, and
        // maxLines = 1 cuts long titles instead of pushing the tallies aside.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // When zone is null, only the title is shown.
            if (zone != null) {
                val s = LocalGameStrings.current
                val plate = s.zone(zone)
                // The caption joins the zone's plate with its localized name, upper-cases the
                // result and tints it in the zone colour.
                Text(
                    "${zone.plate} · $plate".uppercase(),
                    color = zone.zoneColor(),
                    maxLines = 1,
                    style = captionStyle,
                )
            }
            Text(
                title,
                color = Atlas.ink,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // Coins and hearts, right-aligned.
        Column(horizontalAlignment = Alignment.End) {
            CoinTally(coins)
            // Hearts are printed as given over a fixed 5, so 3 shows as "♥ 3/5".
            Text("♥ $hearts/5", color = Atlas.vermilion, style = MaterialTheme.typography.labelMedium)
        }
    }
}

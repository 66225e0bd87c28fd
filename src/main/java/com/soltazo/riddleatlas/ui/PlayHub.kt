/*
 * The Play tab: the game's title and star total, the daily riddle, and the way back into the
 * journey at the zone the player last opened.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle

/**
 * Reads every figure from the store while composing and leaves all navigation to the two
 * callbacks, so it keeps no state of its own.
 */
@Composable
internal fun PlayHub(
    store: GameStore,
    localeCode: String,
    onPlayNow: (Riddle) -> Unit,
    onOpenReview: (Zone, Riddle?) -> Unit,
) {
    val s = LocalGameStrings.current
    // Looked up once per composition and shared by the card's title, its colour and the continue
    // callback, so all three name the same zone.
    val zone = store.continueZone()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Riddle Atlas", color = Atlas.Ink, style = MaterialTheme.typography.headlineLarge)
        // For example a total of 7 shows as "7" followed by the localised word for stars.
        Text("${store.totalStars} ${s[GameText.Stars]}", color = Atlas.InkSoft, style = CaptionStyle)
        Plate(contentPadding = PaddingValues(18.dp)) {
            Text(s[GameText.DailyRiddle], color = Atlas.Ink, style = MaterialTheme.typography.titleLarge)
            // dailyRiddle() is asked for when the button is tapped, not when the screen is drawn,
            // so the callback gets the store's pick at that moment.
            InkButton(s[GameText.Play], { onPlayNow(store.dailyRiddle()) }, Modifier.fillMaxWidth().padding(top = 12.dp))
        }
        Plate(contentPadding = PaddingValues(18.dp)) {
            Text(s.zone(zone), color = zoneColor(zone), style = MaterialTheme.typography.titleLarge)
            // The secondary kind gives a paper face with ink text next to the vermilion daily
            // button. Whatever nextLevel returns for the zone, null included, is passed on
            // unchanged, since the callback accepts a Riddle?.
            InkButton(
                s[GameText.ContinueJourney],
                { onOpenReview(zone, store.nextLevel(zone)) },
                Modifier.fillMaxWidth().padding(top = 12.dp),
                kind = ButtonKind.SECONDARY,
            )
        }
    }
}

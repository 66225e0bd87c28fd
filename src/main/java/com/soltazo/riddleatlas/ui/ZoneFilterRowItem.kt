/*
 * Draws a horizontally scrolling strip of zone filter chips inside a lazy list item, then leaves
 * an 8 dp gap below it. Every chip gets the same mutable zone state, so a choice made by one chip
 * is seen by all of them when they recompose.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.GameStrings

@Composable
internal fun LazyItemScope.ZoneFilterRowItem(
    app: AppStrings,
    s: GameStrings,
    zone: MutableState<Zone?>
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // This is added as a plain item before the keyed zone items, so it always comes first in
        // the strip.
        item { AllZonesChip(app, zone) }
        // One chip per zone, keyed by the zone's enum name
        items(Zone.entries, key = { it.name }) { entry -> ZoneChip(entry, s, zone) }
    }
    Spacer(Modifier.height(8.dp))
}

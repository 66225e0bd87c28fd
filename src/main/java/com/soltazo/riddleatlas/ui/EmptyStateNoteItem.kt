/*
 * Picks the text of a centered note from the selected zone and the status filter, and pads the
 * note 32 dp on the sides and 40 dp above and below.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText

@Composable
internal fun LazyItemScope.EmptyStateNoteItem(
    store: GameStore,
    s: GameStrings,
    selectedZone: Zone?,
    status: MutableState<StatusFilter>
) {
    // The order of the checks matters. A locked selected zone wins over the status filter, so its
    // star-unlock hint shows even under UNSOLVED. A null zone skips the lock check.
    val msg = when {
        selectedZone != null && !store.zoneUnlocked(selectedZone) ->
            s.format(GameText.UnlockWith, selectedZone.starsToUnlock)
        status.value == StatusFilter.UNSOLVED -> s.get(GameText.ZoneComplete)
        else -> s.get(GameText.AchSolveOne)
    }
    CenteredNote(msg, Modifier.padding(horizontal = 32.dp, vertical = 40.dp))
}

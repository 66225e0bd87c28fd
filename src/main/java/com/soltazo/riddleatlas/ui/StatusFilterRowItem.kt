/*
 * Draws three status filter chips in a padded row, then a header that shows how many riddles are
 * in the list. All three chips read and write one shared status state, which is the only state
 * this item changes.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle

@Composable
internal fun LazyItemScope.StatusFilterRowItem(
    filtered: List<Riddle>,
    app: AppStrings,
    s: GameStrings,
    status: MutableState<StatusFilter>
) {
    Row(
        modifier = Modifier.padding(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A chip is marked selected when the shared state equals its filter, and tapping the chip
        // writes that filter. Because of this, only one chip shows as selected at a time.
        FilterChip(app.get(AppText.All), status.value == StatusFilter.ALL) {
            status.value = StatusFilter.ALL
        }
        FilterChip(app.get(AppText.Solved), status.value == StatusFilter.SOLVED) {
            status.value = StatusFilter.SOLVED
        }
        // This label comes from GameStrings, while the first two labels come from AppStrings.
        FilterChip(s.get(GameText.Unsolved), status.value == StatusFilter.UNSOLVED) {
            status.value = StatusFilter.UNSOLVED
        }
    }
    Spacer(Modifier.height(18.dp))
    // The count is the size of whatever list the caller passes in, so it reflects filtering done
    // elsewhere. For example, 12 riddles gives "№ 12" and an empty list gives "№ 0".
    SectionHeader("№ ${filtered.size}", Modifier.padding(horizontal = 22.dp))
}

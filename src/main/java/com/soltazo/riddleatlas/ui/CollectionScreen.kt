/*
 * Builds the riddle index: it keeps only the repository's riddles that the player can open,
 * narrows them by zone, solved status and a case-insensitive text query, and shows a lazy list.
 * The list holds a search field, two filter rows and one ledger entry per match. canOpen decides
 * both which riddles appear and whether an entry responds to clicks. GameStore supplies pass
 * status and per-riddle results. The query is kept with rememberSaveable, so it survives activity
 * recreation, while the zone and status filters use plain remember and reset then.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.data.RiddleRepository
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.game.Zones
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.model.Riddle

/**
 * The index — every openable riddle as a ledger line.
 *
 * Search matches prompt, culture, region, period, motif and tags, plus the answer once the
 * riddle is solved. Filters narrow the list by zone and by solved status.
 */
@Composable
fun CollectionScreen(store: GameStore, onOpen: (Riddle) -> Unit) {
    val strings = LocalGameStrings.current
    val app = LocalAppStrings.current
    var query by rememberSaveable { mutableStateOf("") }
    val zoneState = remember { mutableStateOf<Zone?>(null) }      // null = any
    val zone by zoneState
    // The status filter starts at SOLVED, so on first display the list shows only riddles the
    // player has already passed, until another status is picked.
    val statusState = remember { mutableStateOf(StatusFilter.SOLVED) }
    val status by statusState

    // The filter runs again on every recomposition without caching, and the result keeps
    // repository order. For example, the query "moon" matches an unsolved riddle tagged "moon",
    // but it matches an answer of "moon" only after that riddle is passed.
    val visible = RiddleRepository.riddles.filter { riddle ->
        // The openability check comes before all filters, so a locked riddle never appears,
        // whatever the query or status.
        if (!canOpen(store, riddle)) return@filter false
        // The answer is only searchable once you've solved the riddle.
        val passed = store.isPassed(riddle.id)
        (zone == null || Zones.of(riddle) == zone) && status.let {
            // The when covers every StatusFilter case, so adding a new case forces an update here.
            when (it) {
                StatusFilter.ALL -> true
                StatusFilter.SOLVED -> passed
                StatusFilter.UNSOLVED -> !passed
            }
        } && (query.isBlank() || listOfNotNull(
            riddle.prompt, riddle.culture, riddle.region, riddle.period.label,
            riddle.motifLabel, riddle.tags.joinToString(" "),
            if (passed) riddle.answer else null,
        ).any { it.contains(query, ignoreCase = true) })
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentPadding = PaddingValues(vertical = 18.dp),
    ) {
        // The header rows are list items themselves, so they scroll away with the entries rather
        // than staying pinned.
        item { SearchField(value = query, placeholder = app[AppText.SearchRiddles], onChange = { query = it }) }
        item { ZoneFilterRowItem(app, strings, zoneState) }
        item { StatusFilterRowItem(visible, app, strings, statusState) }

        // Riddle ids serve as LazyColumn keys and must be unique within the list, or the lazy
        // layout rejects them.
        items(visible, key = { it.id }) { riddle ->
            IndexEntry(riddle, store, Modifier.fillMaxWidth()) { onOpen(riddle) }
        }

        if (visible.isEmpty()) {
            // The zone is copied into a local val so the item lambda gets the value chosen in this
            // composition rather than reading the delegated state later.
            val selectedZone = zone
            item { EmptyStateNoteItem(store, strings, selectedZone, statusState) }
        }
        item { Spacer(Modifier) }
    }
}


/**
 * The field is drawn as a Row: a decorative icon, then a Box where a placeholder and the real text
 * field share the same top-start corner.
 */
@Composable
private fun SearchField(value: String, placeholder: String, onChange: (String) -> Unit) {
    val shape = RoundedCornerShape(3.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Atlas.PaperLight, shape)
            .border(1.dp, Atlas.Ink, shape)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription marks the icon as decorative for accessibility services.
        Icon(Icons.Filled.Search, contentDescription = null, tint = Atlas.InkSoft)
        Spacer(Modifier.width(10.dp))
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The placeholder is drawn only while the text is empty, and the BasicTextField is
            // stacked over it in the same Box, so typing hides it at once.
            if (value.isEmpty()) {
                Text(
                    placeholder,
                    style = MaterialTheme.typography.bodyLarge,
                    color = Atlas.InkFaint,
                    fontStyle = FontStyle.Italic,
                )
            }
            BasicTextField(
                value = value,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = Atlas.Ink),
                singleLine = true,
                cursorBrush = SolidColor(Atlas.Vermilion),
            )
        }
    }
}

/**
 * Whether this riddle can be opened from the Index.
 *
 * Passed riddles always can; otherwise the riddle's zone must be unlocked and its level within
 * that zone must be unlocked.
 */
private fun canOpen(store: GameStore, riddle: Riddle): Boolean {
    // A passed riddle returns true before any lock check, so solved riddles stay reachable even
    // when their zone or level is not unlocked.
    if (store.isPassed(riddle.id)) return true
    val zone = Zones.of(riddle)
    if (!store.zoneUnlocked(zone)) return false
    // getValue throws if the zone has no entry, so every zone that Zones.of can return must be
    // present in Zones.levels.
    val levels = Zones.levels.getValue(zone)
    // indexOfFirst yields -1 when the riddle is missing from its zone's level list, and the idx >=
    // 0 check then makes it unopenable. For a riddle third in its zone, idx 2 is passed to
    // isLevelUnlocked with isPassed as the lookup.
    val idx = levels.indexOfFirst { it.id == riddle.id }
    return idx >= 0 && GameRules.isLevelUnlocked(levels, idx, store::isPassed)
}


@Composable
private fun IndexEntry(
    riddle: Riddle,
    store: GameStore,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A non-null result switches the entry from the unsolved form (italic prompt and region) to
    // the solved form (answer and culture) and adds the trailing mark.
    val result = store.result(riddle.id)
    val zone = Zones.of(riddle)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = canOpen(store, riddle), onClick = onClick)
            .drawBehind {
                // Ledger rule under each line.
                drawLine(Atlas.Rule, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth = 1f)
            }
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 40dp plate width keeps the text column aligned across rows. The plate takes
        // the zone colour only once a result exists.
        Text(
            text = zone.plate,
            modifier = Modifier
                .width(40.dp)
                .padding(top = 3.dp),
            style = MaterialTheme.typography.labelMedium,
            color = if (result != null) zoneColor(zone) else Atlas.InkFaint,
        )

        // weight(1f) gives the text column all remaining width, so the plate and trailing mark
        // keep their sizes and long text is ellipsized.
        Column(Modifier.weight(1f)) {
            if (result != null) {
                Text(
                    riddle.answer,
                    style = MaterialTheme.typography.titleLarge,
                    color = Atlas.Ink,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    riddle.culture.uppercase(),
                    style = MaterialTheme.typography.labelSmall,
                    color = Atlas.InkSoft,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                Text(
                    riddle.prompt,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Atlas.Ink,
                    fontStyle = FontStyle.Italic,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    riddle.region.uppercase(),
                    style = MaterialTheme.typography.labelSmall,
                    color = Atlas.InkFaint,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        if (result != null) {
            Spacer(Modifier.width(10.dp))
            Box(Modifier.padding(top = 6.dp), contentAlignment = Alignment.TopStart) {
                // A revealed result shows a dash in place of stars, so stars appear only for
                // results that were not revealed.
                if (result.revealed) {
                    Text("—", style = MaterialTheme.typography.labelMedium, color = Atlas.InkFaint)
                } else {
                    StarRow(result.stars, 3, big = false)
                }
            }
        }
    }
}

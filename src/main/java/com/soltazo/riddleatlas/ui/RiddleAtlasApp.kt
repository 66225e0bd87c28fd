/*
 * Builds the game's root screen: it creates the store, sound and feedback objects once, resolves
 * the locale, and keeps the current tab, Journey zone, overlay stack and intro flag as Compose
 * state. Layout direction, both string tables and the feedback object reach descendants through
 * composition locals, and everything is drawn over the atlas backdrop. Back presses close the top
 * non-puzzle overlay first, then return to the Play tab, and on the intro they dismiss it. The
 * bottom bar draws four tabs. The helper functions change the caller's MutableState to switch tabs
 * or push puzzles, or derive the next level and a puzzle title from Zones.levels.
 */
package com.soltazo.riddleatlas.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.soltazo.riddleatlas.ads.RiddleAds
import com.soltazo.riddleatlas.data.RiddleRepository
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.SoundFx
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.game.Zones
import com.soltazo.riddleatlas.i18n.AppLocales
import com.soltazo.riddleatlas.i18n.AppTranslations
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.i18n.GameTranslations
import com.soltazo.riddleatlas.i18n.LocalePreference
import com.soltazo.riddleatlas.model.Riddle

import java.util.Locale

/// Root game shell. A bottom tab bar with
/// four sections, plus a puzzle overlay above them.
@Composable
fun RiddleAtlasApp(ads: RiddleAds) {
    val context = LocalContext.current
    val view = LocalView.current
    // These objects are remembered, so each keeps one instance across recompositions; fx wraps the
    // sound player, the store and the host view.
    val store = remember { GameStore(context) }
    val sound = remember { SoundFx() }
    val fx = remember { GameFx(sound, store, view) }
    // Keyed on sound, so the player is stopped once when this composable leaves the composition.
    DisposableEffect(sound) { SoundFxDisposable(sound) }
    val localePreference = remember { LocalePreference(context) }
    // Mirrors LocalePreference.manualLocaleCode as observable compose state.
    val manualLocaleCodeState = remember {
        mutableStateOf(localePreference.getManualLocaleCode())
    }
    val manualLocaleCode by manualLocaleCodeState
    // Uses the manual choice when AppLocales.find recognises the code; a null or unknown code
    // falls back to the device locale.
    val locale = AppLocales.find(manualLocaleCode) ?: AppLocales.detectDeviceLocale()
    // Translations are rebuilt only when the locale's code changes.
    val strings = remember(locale.code) { AppTranslations.forLocale(locale.code) }
    val gameStrings = remember(locale.code) { GameTranslations.forLocale(locale.code) }
    val tabState = remember { mutableStateOf(Tab.PLAY) }
    var tab by tabState
    // Read from the store only on the first composition; later changes come from assigning this
    // state.
    val journeyZoneState = remember { mutableStateOf(store.continueZone()) }
    // The last element is the visible overlay; an empty list means none is open.
    val stackState = remember { mutableStateOf<List<Overlay>>(emptyList()) }
    val stack by stackState
    val howToState = remember { mutableStateOf(false) }
    var howTo by howToState
    // The intro shows when the player asked for the how-to or the store has not yet recorded it as
    // seen.
    val showIntro = howTo || !store.introSeen

    // Supplying layoutDirection from the locale lets right-to-left languages mirror the whole
    // layout beneath.
    CompositionLocalProvider(
        LocalLayoutDirection provides locale.layoutDirection,
        LocalGameStrings provides gameStrings,
        LocalAppStrings provides strings,
        LocalFx provides fx
    ) {
        val overlay = stack.lastOrNull()
        // Non-null only when the top overlay is a puzzle; puzzleRiddle is then looked up by its
        // id.
        val puzzle = overlay as? Overlay.Puzzle
        val puzzleRiddle = puzzle?.let { RiddleRepository.byId(it.riddleId) }

        // A system back gesture goes down the nav stack instead of closing
        // the app: it closes the open non-puzzle overlay, then returns to the
        // Play tab.
        BackHandler(enabled = overlay != null && puzzle == null) { pop(stackState) }
        // While a puzzle is on top, neither of these two handlers is enabled. On the Play tab with
        // nothing open, back is left to the system.
        BackHandler(enabled = overlay == null && tab != Tab.PLAY && !showIntro) {
            tab = Tab.PLAY
        }
        if (showIntro) {
            // Dismissing the intro also marks it seen, so it reappears only when howTo is set
            // again.
            BackHandler {
                howTo = false
                store.markIntroSeen()
            }
        }

        // The atlas backdrop is painted behind every screen.
        GameBackground {
            RiddleAtlasAppBoxContent(
                puzzle = puzzle,
                puzzleRiddle = puzzleRiddle,
                gameStrings = gameStrings,
                store = store,
                locale = locale,
                ads = ads,
                showIntro = showIntro,
                stackState = stackState,
                strings = strings,
                tabState = tabState,
                localePreference = localePreference,
                journeyZoneState = journeyZoneState,
                manualLocaleCodeState = manualLocaleCodeState,
                howToState = howToState
            )
        }
    }
}

@Composable
internal fun GameBottomBar(
    current: Tab,
    settingsLabel: String,
    strings: GameStrings,
    onSelect: (Tab) -> Unit
) {
    val fx = LocalFx.current

    // The list order is the left-to-right order of the tabs. The Settings label comes from the
    // caller instead of GameStrings.
    val items = listOf(
        Tab.PLAY to strings.get(GameText.Play),
        Tab.JOURNEY to strings.get(GameText.Journey),
        Tab.COLLECTION to strings.get(GameText.Collection),
        Tab.SETTINGS to settingsLabel
    )

    Column(
        modifier = Modifier
            .background(Atlas.Paper)
            .navigationBarsPadding()
    ) {
        // A thin ink line along the top of the tab bar.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Atlas.Ink))
        // Each item gets weight 1f, so the four tabs share the width equally.
        Row(modifier = Modifier.fillMaxWidth().height(68.dp)) {
            for ((itemTab, label) in items) {
                NavItem(
                    label = label,
                    icon = when (itemTab) {
                        Tab.PLAY -> Icons.Filled.PlayArrow
                        Tab.JOURNEY -> Icons.Filled.Place
                        Tab.COLLECTION -> Icons.Filled.List
                        Tab.SETTINGS -> Icons.Filled.Settings
                    },
                    selected = itemTab == current,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        if (itemTab != current) {
                            fx.tap()
                            onSelect(itemTab)
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun NavItem(
    label: String,
    icon: ImageVector,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The selected semantics and Role.Tab let accessibility services announce each item as a tab
    // and its state.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .semantics { this.selected = selected }
            .clickable(role = Role.Tab, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // A vermilion pen-mark above the selected item.
        if (selected) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(28.dp)
                    .height(3.dp)
                    .background(Atlas.Vermilion)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no description because the label text below names the item.
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(23.dp),
                tint = if (selected) Atlas.Vermilion else Atlas.InkSoft
            )
            Text(
                text = label.uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 4.dp),
                style = MaterialTheme.typography.labelMedium,
                color = if (selected) Atlas.Ink else Atlas.InkFaint,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/// Closes the top overlay; on an empty stack, dropLast leaves it empty.
internal fun pop(stack: MutableState<List<Overlay>>) { stack.value = stack.value.dropLast(1) }

/// Opens a zone on the Journey tab, if the zone is unlocked.
internal fun openZone(
    store: GameStore,
    journeyZone: MutableState<Zone>,
    tab: MutableState<Tab>,
    zone: Zone
) {
    // A locked zone is ignored silently, and no state changes.
    if (!store.zoneUnlocked(zone)) return
    // The store records the zone before the UI switches to the Journey tab.
    store.rememberZone(zone)
    journeyZone.value = zone
    tab.value = Tab.JOURNEY
}

/// Opens a riddle in the puzzle overlay, remembering its zone when it has one.
internal fun openPuzzle(
    store: GameStore,
    stack: MutableState<List<Overlay>>,
    riddle: Riddle,
    zone: Zone?,
    daily: Boolean
) {
    // Daily puzzles opened with a null zone leave the remembered zone unchanged.
    zone?.let(store::rememberZone)
    val overlay = Overlay.Puzzle(riddleId = riddle.id, zone = zone, daily = daily)
    // A level opens over the one the player already has open, instead of
    // stacking covers: replace the top puzzle if there is one.
    val base = if (stack.value.lastOrNull() is Overlay.Puzzle) stack.value.dropLast(1) else stack.value
    stack.value = base + overlay
}

/// The next playable, still-unsolved level after `currentId` in a zone, or
/// null when there is none. A level only counts when
/// `GameRules.isLevelUnlocked` accepts it.
internal fun nextUnsolved(store: GameStore, zone: Zone, currentId: String): Riddle? {
    // getValue throws if the zone has no entry in Zones.levels.
    val levels = Zones.levels.getValue(zone)
    val currentIndex = levels.indexOfFirst { it.id == currentId }
    // An id that is not in this zone yields null, and nothing is scanned.
    if (currentIndex < 0) return null
    // Only levels after the current one are checked. With five levels, current index 1, level 2
    // passed and level 3 locked, level 4 is returned; earlier unsolved levels are never returned.
    for (index in (currentIndex + 1) until levels.size) {
        val level = levels[index]
        if (store.isPassed(level.id)) continue
        if (!GameRules.isLevelUnlocked(levels, index, store::isPassed)) continue
        return level
    }
    return null
}

/// The visible name of a puzzle, resolved from the game's strings so it
/// follows the chosen language.
internal fun puzzleTitle(
    riddle: Riddle,
    zone: Zone?,
    daily: Boolean,
    strings: GameStrings
): String {
    // The daily flag takes precedence over any zone.
    if (daily) return strings.get(GameText.DailyRiddle)
    if (zone == null) return riddle.culture
    // The level number, as its position within the zone.
    val levels = Zones.levels.getValue(zone)
    // A riddle found at index 2 gets number 3. If the riddle is not found, -1 + 1 gives 0, which
    // coerceAtLeast raises to 1.
    val number = levels.indexOfFirst { it.id == riddle.id } + 1
    return strings.format(GameText.LevelN, number.coerceAtLeast(1))
}

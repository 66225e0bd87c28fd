/*
 * The Settings tab: sound and haptics switches, the how-to-play entry, the language list (device
 * language first, then each supported locale), then the community and legal groups.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.i18n.AppLocale
import com.soltazo.riddleatlas.i18n.AppLocales
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.GameText

/**
 * Which language row is marked depends only on manualLocaleCode, where null means the device
 * language; the screen changes no language itself and only reports a choice through
 * onLanguageChange.
 */
@Composable
internal fun SettingsScreen(
    store: GameStore,
    locale: AppLocale,
    manualLocaleCode: String?,
    onLanguageChange: (String?) -> Unit,
    onOpenHowToPlay: () -> Unit,
    privacyOptionsEnabled: Boolean,
    onOpenAdPrivacy: () -> Unit,
    onOpenPrivacy: () -> Unit,
) {
    val app = LocalAppStrings.current
    val s = LocalGameStrings.current
    val context = LocalContext.current
    // Each row is its own lazy item, so rows far down, such as the community group, are composed
    // only once scrolled into view; the tests scroll the list before tapping one.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 22.dp, vertical = 18.dp)) {
        item { Text(app[AppText.Settings], color = Atlas.Ink, style = MaterialTheme.typography.headlineMedium) }
        // Each switch shows the store's current value and writes back through the store's update
        // method. The tests find these two as the first and second toggleable nodes, so moving
        // another switch above them changes which is which.
        item { SettingSwitch(s[GameText.Sound], store.soundOn, store::updateSound) }
        item { SettingSwitch(s[GameText.Haptics], store.hapticsOn, store::updateHaptics) }
        item { LinkRow(s[GameText.HowToPlay], onOpenHowToPlay) }
        item { SectionHeader(app[AppText.Language]) }
        // Marked exactly when no manual code is set; tapping sends null, which clears any manual
        // choice.
        item { LanguageRow(app[AppText.DeviceLanguage], manualLocaleCode == null) { onLanguageChange(null) } }
        // Items are keyed by locale code, so codes must be distinct within AppLocales.supported,
        // because a lazy list rejects duplicate keys.
        items(AppLocales.supported, key = { it.code }) { entry ->
            LanguageRow(entry.label, manualLocaleCode == entry.code) { onLanguageChange(entry.code) }
        }
        // Both groups are built inside their item and invoked in place with the context, which a
        // community row needs to start a view intent for its address; only the legal group gets
        // the locale, the ad-privacy flag and its callback.
        item { SettingsCommunityItem(app, context).run { invoke() } }
        item { SettingsLegalItem(app, context, privacyOptionsEnabled, locale, onOpenAdPrivacy).run { invoke() } }
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The label's weight takes all leftover width, which pushes the switch to the row's end.
        Text(label, Modifier.weight(1f), color = Atlas.Ink, style = MaterialTheme.typography.bodyLarge)
        // Only the two track colours are overridden; every other switch colour keeps the Material
        // default.
        Switch(
            checked,
            onChange,
            colors = SwitchDefaults.colors(checkedTrackColor = Atlas.Vermilion, uncheckedTrackColor = Atlas.PaperDeep),
        )
    }
}

@Composable
private fun LanguageRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // A selected row differs only by the leading dot in its text, so finding a selected language
    // by its text has to include the dot.
    LinkRow(if (selected) "● $label" else label, onClick)
}

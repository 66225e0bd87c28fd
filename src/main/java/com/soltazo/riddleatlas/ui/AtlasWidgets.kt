/*
 * Small drawing pieces shared by the screens: the paper plate, the ink button, the coin mark and
 * tally, the close glyph, the solved stamp, the star fill-in, each zone's accent colour and seal,
 * and the settings and filter rows. Each is plain Compose in the Atlas palette and theme styles.
 */
package com.soltazo.riddleatlas.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.GameStrings
import kotlinx.coroutines.delay

/** The accent colour of a zone. */
internal fun zoneColor(zone: Zone) = Color(zone.accent)

/** A light paper card with an ink rule around it. */
@Composable
internal fun Plate(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(Atlas.PaperLight, MaterialTheme.shapes.medium)
            .border(1.dp, Atlas.Ink, MaterialTheme.shapes.medium)
            .padding(contentPadding),
        content = content,
    )
}

/** A button in one of the three kinds, with optional extra [content] after its text. */
@Composable
internal fun InkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    kind: ButtonKind = ButtonKind.PRIMARY,
    enabled: Boolean = true,
    haptic: Boolean = false,
    height: Dp = 50.dp,
    content: (@Composable () -> Unit)? = null,
) {
    val fx = LocalFx.current
    val (face, ink) = when (kind) {
        ButtonKind.PRIMARY -> Atlas.Vermilion to Atlas.PaperLight
        ButtonKind.SECONDARY -> Atlas.PaperLight to Atlas.Ink
        ButtonKind.INK -> Atlas.Ink to Atlas.PaperLight
    }
    Row(
        modifier
            .height(height)
            .background(if (enabled) face else Atlas.PaperDeep, MaterialTheme.shapes.small)
            .border(BorderStroke(1.dp, if (enabled) Atlas.Ink else Atlas.Rule), MaterialTheme.shapes.small)
            .clickable(enabled = enabled) {
                if (haptic) fx.tap()
                onClick()
            }
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, color = if (enabled) ink else Atlas.InkFaint, style = MaterialTheme.typography.labelLarge, maxLines = 1)
        content?.invoke()
    }
}

/** A round ochre coin. */
@Composable
internal fun CoinIcon(size: Dp) {
    Box(Modifier.size(size).background(Atlas.OchreLight, CircleShape).border(1.dp, Atlas.Ochre, CircleShape))
}

/** The coin mark followed by the player's coin count. */
@Composable
internal fun CoinTally(coins: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        CoinIcon(12.dp)
        Text("$coins", color = Atlas.Ochre, style = MaterialTheme.typography.labelMedium)
    }
}

/** An X drawn in two strokes. */
@Composable
internal fun CloseGlyph(size: Dp, color: Color) {
    Box(
        Modifier.size(size).drawBehind {
            val inset = this.size.width * 0.28f
            val far = this.size.width - inset
            drawLine(color, Offset(inset, inset), Offset(far, far), strokeWidth = 2.dp.toPx())
            drawLine(color, Offset(far, inset), Offset(inset, far), strokeWidth = 2.dp.toPx())
        },
    )
}

/** A tilted vermilion stamp; a new [key] stamps it again. */
@Composable
internal fun SolvedStamp(key: Int, text: String, modifier: Modifier = Modifier) {
    val scale = remember(key) { Animatable(1.6f) }
    LaunchedEffect(key) { scale.animateTo(1f) }
    Text(
        text.uppercase(),
        modifier
            .rotate(-12f)
            .border(2.dp, Atlas.Vermilion, MaterialTheme.shapes.small)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = Atlas.Vermilion,
        style = MaterialTheme.typography.labelLarge,
        fontSize = MaterialTheme.typography.labelLarge.fontSize * scale.value,
    )
}

/** Three stars that fill in one after another up to [stars]. */
@Composable
internal fun AnimatedStars(stars: Int) {
    var shown by remember(stars) { mutableIntStateOf(0) }
    LaunchedEffect(stars) {
        while (shown < stars) {
            delay(250)
            shown += 1
        }
    }
    StarRow(shown, 3, big = true)
}

/** A small mono heading above a group of rows. */
@Composable
internal fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    Text(text.uppercase(), modifier.padding(top = 18.dp, bottom = 6.dp), color = Atlas.InkSoft, style = CaptionStyle)
}

/** A tappable row that leads somewhere else. */
@Composable
internal fun LinkRow(label: String, onClick: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        color = Atlas.Ink,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** Opens [url] in the browser or whatever app handles it. */
internal fun openExternal(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A selectable pill; the selected one is filled with ink. */
@Composable
internal fun FilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier
            .background(if (selected) Atlas.Ink else Color.Transparent, CircleShape)
            .border(1.dp, Atlas.Ink, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) Atlas.PaperLight else Atlas.Ink,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** The chip that clears the zone filter. */
@Composable
internal fun AllZonesChip(app: AppStrings, zone: MutableState<Zone?>) {
    FilterChip(app[AppText.All], zone.value == null) { zone.value = null }
}

/** The chip that filters by one zone. */
@Composable
internal fun ZoneChip(entry: Zone, s: GameStrings, zone: MutableState<Zone?>) {
    FilterChip(s.zone(entry), zone.value == entry) { zone.value = entry }
}

/** A short centred message, for empty lists. */
@Composable
internal fun CenteredNote(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.fillMaxWidth(),
        color = Atlas.InkSoft,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}

/** A zone's round seal with its numeral; a locked zone's is greyed. */
@Composable
internal fun ZoneSeal(zone: Zone, size: Dp, locked: Boolean = false) {
    val tone = if (locked) Atlas.InkFaint else zoneColor(zone)
    Box(Modifier.size(size).border(2.dp, tone, CircleShape), contentAlignment = Alignment.Center) {
        Text(zone.plate, color = tone, style = MaterialTheme.typography.titleLarge)
    }
}

/** One star mark, ochre when filled. */
@Composable
internal fun StarIcon(filled: Boolean, size: Dp) {
    Text("★", color = if (filled) Atlas.Ochre else Atlas.InkFaint, fontSize = with(LocalDensity.current) { size.toSp() })
}

/** A thin track filled to [fraction] in [colors]. */
@Composable
internal fun ScaleBar(fraction: Float, modifier: Modifier = Modifier, colors: Color) {
    Box(modifier.fillMaxWidth().height(4.dp).background(Atlas.PaperDeep)) {
        Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(4.dp).background(colors))
    }
}

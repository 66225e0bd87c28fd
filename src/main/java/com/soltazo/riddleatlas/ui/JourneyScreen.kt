/*
 * Renders the journey view for one zone as a single lazy column: a header item, a horizontally
 * scrolled zone row, and then either a locked card or an unlocked block followed by one row per
 * level. Progress comes from GameStore queries: whether the zone is unlocked, which level is first
 * unpassed, and star and pass counts. Level rows trace a winding path, where pathOffset sets each
 * medallion's horizontal swing and a dashed line joins it to the next row's medallion. NodeButton
 * draws each medallion with a drop shadow, a press-down animation and a pulsing ring on the
 * current level, and routes taps through LocalFx feedback before calling onClick.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.game.Zones
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.i18n.GameStrings
import kotlin.math.sin

// ─── Journey ────────────────────────────────────────────────────────────────

@Composable
fun JourneyScreen(store: GameStore, zone: Zone, onZone: (Zone) -> Unit, onPlay: (Zone, Riddle) -> Unit) {
    val s = LocalGameStrings.current
    val levels = Zones.levels.getValue(zone)
    val unlocked = store.zoneUnlocked(zone)
    // First level not yet passed, found by scanning in list order; it is -1 when every level is
    // passed. For example, passed flags [true, true, false, false] give 2.
    val currentIndex = levels.indexOfFirst { !store.isPassed(it.id) }
    val listState = rememberLazyListState()
    val zoneRow = rememberLazyListState()

    // Keyed on zone only, so it reruns when the zone changes, not when progress in the store
    // changes.
    LaunchedEffect(zone) {
        // Brings the selected zone into view in the zone row; ordinal is used directly as the
        // row's item index.
        zoneRow.animateScrollToItem(zone.ordinal.coerceAtLeast(0))
        // In the column, level i sits at item i + 3, after the header, zone row and unlocked
        // items. So with currentIndex 5, this jumps to item 7, the level just above the current
        // one, leaving the current level visible below it. The first three levels never trigger a
        // jump.
        if (unlocked && currentIndex > 2) listState.scrollToItem(currentIndex + 2)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        state = listState,
        contentPadding = PaddingValues(vertical = 18.dp),
    ) {
        // The number and order of items ahead of the levels fix the index arithmetic in the
        // LaunchedEffect above. Adding or removing an item here shifts where the scroll lands.
        item { HeaderItem(s, store) }
        item { ZoneRowItem(zoneRow, zone, store, onZone) }
        if (!unlocked) item { LockedItem(zone, store) }
        else {
            item { UnlockedItem(zone, store) }
            // Keys are the riddle ids, so they must be unique within a zone, because LazyColumn
            // rejects duplicate keys.
            itemsIndexed(
                items = levels,
                key = { _, riddle -> riddle.id },
            ) { index, riddle -> LevelItem(levels, store, s, onPlay, zone, index) }
            item { EndItem() }
        }
    }
}

/**
 * The selected state wins over the unlocked state for every color, so a selected locked zone still
 * shows ink background with light text. The italic style, though, follows unlocked alone.
 */
@Composable
private fun ZoneTab(zone: Zone, selected: Boolean, unlocked: Boolean, onClick: () -> Unit) {
    val s = LocalGameStrings.current
    val shape = RoundedCornerShape(3.dp)
    Row(
        modifier = Modifier
            .background(if (selected) Atlas.Ink else Color.Transparent, shape)
            .border(1.dp, if (selected) Atlas.Ink else Atlas.RuleStrong, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            zone.plate,
            style = MaterialTheme.typography.labelMedium,
            color = if (selected) Atlas.OchreLight else if (unlocked) zoneColor(zone) else Atlas.InkFaint,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            s.zone(zone),
            style = MaterialTheme.typography.titleMedium,
            color = if (selected) Atlas.PaperLight else if (unlocked) Atlas.Ink else Atlas.InkFaint,
            fontStyle = if (unlocked) FontStyle.Normal else FontStyle.Italic,
            maxLines = 1,
        )
    }
}

/**
 * Shows a zone's seal, name, star tally and pass count, then a bar filled by the fraction of
 * levels passed. For example, 4 of 10 passed gives 0.4.
 */
@Composable
private fun ZoneSummary(zone: Zone, store: GameStore) {
    val s = LocalGameStrings.current
    val levels = Zones.levels.getValue(zone)
    val count = levels.size
    val accent = zoneColor(zone)
    Column(
        modifier = Modifier.padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ZoneSeal(zone, 60.dp)
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(zone.coordinates, style = CaptionStyle, color = accent)
                Text(s.zone(zone), style = MaterialTheme.typography.headlineMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, color = Atlas.Ink)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StarIcon(filled = true, size = 13.dp)
                    Spacer(Modifier.width(5.dp))
                    // Each level can earn up to three stars, so the ceiling is count × 3. For
                    // example, 10 levels show "x/30".
                    Text("${store.zoneStars(zone)}/${count * 3}", style = CaptionStyle, color = Atlas.InkSoft)
                    Spacer(Modifier.width(14.dp))
                    // Once the store reports the zone complete, the localized label replaces the
                    // passed/total count.
                    Text(
                        if (store.zoneComplete(zone)) s.get(GameText.ZoneComplete) else "${store.zonePassed(zone)}/${count}",
                        style = CaptionStyle, color = Atlas.InkSoft,
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        ScaleBar(store.zonePassed(zone).toFloat() / count, colors = accent)
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Card for a zone that is not yet open. It compares the player's total stars with the zone's
 * starsToUnlock, showing both a bar and a numeric ratio.
 */
@Composable
private fun LockedZone(zone: Zone, totalStars: Int) {
    val s = LocalGameStrings.current
    Plate(modifier = Modifier.padding(horizontal = 22.dp), contentPadding = PaddingValues(24.dp)) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ZoneSeal(zone, 104.dp, locked = true)
            Spacer(Modifier.height(16.dp))
            Text(zone.coordinates, style = CaptionStyle, color = Atlas.InkFaint)
            Text(s.zone(zone), style = MaterialTheme.typography.headlineMedium, color = Atlas.InkSoft)
            Spacer(Modifier.height(6.dp))
            Text(s.format(GameText.UnlockWith, zone.starsToUnlock), style = MaterialTheme.typography.bodyLarge, color = Atlas.InkSoft, fontStyle = FontStyle.Italic)
            Spacer(Modifier.height(18.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                StarIcon(filled = true, size = 16.dp)
                Spacer(Modifier.width(8.dp))
                // Fill is totalStars / starsToUnlock. For example, 12 of 30 gives 0.4.
                ScaleBar(totalStars.toFloat() / zone.starsToUnlock, modifier = Modifier.weight(1f), colors = Atlas.Ochre)
                Spacer(Modifier.width(8.dp))
                Text("$totalStars/${zone.starsToUnlock}", style = CaptionStyle, color = Atlas.InkSoft)
            }
        }
    }
}

// ─── the path ──────────────────────────────────────────────────────────────

/** Horizontal swing of the path at the given level, as a fraction of the row width. */
private fun pathOffset(index: Int): Float = sin(index * 0.9f) * 0.26f

/**
 * One fixed-height row of the path. Every row is rowHeight tall, and medallion centers sit at 42%
 * of that height, so the next row's center lies exactly one rowHeight lower.
 */
@Composable
private fun LevelNode(index: Int, count: Int, stars: Int, state: NodeState, playLabel: String, onClick: () -> Unit) {
    val rowHeight = 104.dp
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(rowHeight)) {
        val width = maxWidth
        // Positions are measured from the row's left edge. For example, with width 360dp and index
        // 1, sin(0.9) × 0.26 ≈ 0.204, so x ≈ 180 + 73 = 253dp.
        val x = width / 2 + width * pathOffset(index)
        val nx = width / 2 + width * pathOffset(index + 1)

        // The last level has no successor, so no connector is drawn.
        if (index < count - 1) {
            // Dashed line down to the next level's medallion
            Canvas(Modifier.fillMaxSize()) {
                val done = state == NodeState.DONE
                // The line runs from this medallion's center to 1.42 × height, which is the next
                // row's medallion center. It therefore extends below this row's own bounds. It is
                // drawn in ink once this level is done.
                drawLine(
                    color = if (done) Atlas.Ink else Atlas.RuleStrong,
                    start = Offset(x.toPx(), size.height * 0.42f),
                    end = Offset(nx.toPx(), size.height * 1.42f),
                    strokeWidth = 2.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(7.dp.toPx(), 6.dp.toPx())),
                )
            }
        }

        // The current level's medallion is larger. Subtracting half the size below keeps its
        // center on the path point whatever the size.
        val nodeSize = if (state == NodeState.CURRENT) 64.dp else 54.dp
        Column(
            modifier = Modifier.absoluteOffset(x - nodeSize / 2, rowHeight * 0.42f - nodeSize / 2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NodeButton(number = index + 1, state = state, size = nodeSize, onClick = onClick)
            if (state == NodeState.DONE) {
                Spacer(Modifier.height(3.dp))
                StarRow(stars, 3, big = false)
            }
        }

        if (state == NodeState.CURRENT) {
            val fx = LocalFx.current
            val play = playLabel.uppercase()
            val bubbleWidth = 86.dp
            // A positive swing puts the medallion right of center, so the bubble goes on its left,
            // toward the wider free side.
            val goLeft = pathOffset(index) > 0
            val bx = if (goLeft) {
                x - nodeSize / 2 - bubbleWidth - 10.dp
            } else {
                x + nodeSize / 2 + 10.dp
            }.coerceIn(8.dp, (width - bubbleWidth - 8.dp).coerceAtLeast(8.dp))
            Box(
                modifier = Modifier
                    .absoluteOffset(bx, rowHeight * 0.42f - 16.dp)
                    .width(bubbleWidth)
                    .background(Atlas.Ink, RoundedCornerShape(3.dp))
                    .clickable {
                        // Gives the same haptic, sound and callback as tapping the medallion, so
                        // the bubble and medallion act alike.
                        fx.tap()
                        fx.play(Sfx.TAP)
                        onClick()
                    }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "$play →",
                    style = MaterialTheme.typography.labelMedium,
                    color = Atlas.PaperLight,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** A stamped medallion for one level; the current one is vermilion and pulses. */
@Composable
private fun NodeButton(number: Int, state: NodeState, size: Dp, onClick: () -> Unit) {
    val fx = LocalFx.current
    // The remembered source lets the clickable report presses that drive the press animation,
    // instead of a ripple.
    val src = remember { MutableInteractionSource() }
    val pressed by src.collectIsPressedAsState()
    val ox = 3.dp
    val oy = 3.dp
    // While a non-locked medallion is pressed, its face slides down-right by oy (equal to ox) over
    // 60ms onto its shadow, so it looks pushed in.
    val press by animateDpAsState(if (pressed && state != NodeState.LOCKED) oy else 0.dp, animationSpec = tween(60), label = "node")

    // The pulse runs for every medallion, but only the current one draws the ring that uses it.
    val infinite = rememberInfiniteTransition(label = "pulse")
    val pulse by infinite.animateFloat(
        1f, 1.32f,
        animationSpec = infiniteRepeatable(tween(1100), RepeatMode.Restart),
        label = "ring",
    )

    val (face, label) = when (state) {
        NodeState.DONE -> Atlas.Ink to Atlas.PaperLight
        NodeState.CURRENT -> Atlas.Vermilion to Atlas.PaperLight
        NodeState.LOCKED -> Atlas.Paper to Atlas.InkFaint
    }

    // The extra ox leaves room for the shadow disc, which is drawn offset down and right.
    Box(modifier = Modifier.size(size + ox), contentAlignment = Alignment.TopStart) {
        if (state == NodeState.CURRENT) {
            Canvas(Modifier.size(size).graphicsLayer {
                // Alpha falls linearly as the ring grows: 1 at scale 1, 0 at 1.32. For example,
                // pulse 1.16 gives alpha 0.5. Because the repeat mode is Restart, each cycle snaps
                // back to a small, opaque ring.
                scaleX = pulse; scaleY = pulse; alpha = (1.32f - pulse) / 0.32f
            }) {
                drawCircle(
                    color = Atlas.Vermilion,
                    style = Stroke(width = 1.5.dp.toPx()),
                )
            }
        }
        // Locked medallions get no shadow, so they read as flat.
        if (state != NodeState.LOCKED) {
            Box(Modifier.size(size).offset(ox, oy).background(Atlas.Ink, CircleShape))
        }
        Box(
            modifier = Modifier
                .size(size)
                .offset(press, press)
                .background(face, CircleShape)
                .border(1.5.dp, if (state == NodeState.LOCKED) Atlas.RuleStrong else Atlas.Ink, CircleShape)
                .clickable(interactionSource = src, indication = null, enabled = state != NodeState.LOCKED) {
                    fx.tap()
                    fx.play(Sfx.TAP)
                    onClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(number.toString(), style = MaterialTheme.typography.titleLarge, color = label)
        }
    }
}

// ─── list items ────────────────────────────────────────────────────────────

/** The tab title with the player's star total. */
@Composable
private fun HeaderItem(s: GameStrings, store: GameStore) {
    Column(Modifier.padding(horizontal = 22.dp).padding(bottom = 12.dp)) {
        Text(s[GameText.Journey], style = MaterialTheme.typography.headlineLarge, color = Atlas.Ink)
        Text("${store.totalStars} ${s[GameText.Stars]}", style = CaptionStyle, color = Atlas.InkSoft)
    }
}

/** The strip of zone tabs; each tab selects its zone. */
@Composable
private fun ZoneRowItem(zoneRow: LazyListState, zone: Zone, store: GameStore, onZone: (Zone) -> Unit) {
    val zones = Zone.entries
    LazyRow(
        state = zoneRow,
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(zones.size, ZoneItemKey({ it.name }, zones), ZoneContentType(ZoneNoContentType, zones)) { i ->
            val entry = zones[i]
            ZoneTab(entry, entry == zone, store.zoneUnlocked(entry)) { onZone(entry) }
        }
    }
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun LockedItem(zone: Zone, store: GameStore) = LockedZone(zone, store.totalStars)

@Composable
private fun UnlockedItem(zone: Zone, store: GameStore) = ZoneSummary(zone, store)

/** One level on the path: done, the one to play next, or locked (LevelNode ignores taps on it). */
@Composable
private fun LevelItem(
    levels: List<Riddle>,
    store: GameStore,
    s: GameStrings,
    onPlay: (Zone, Riddle) -> Unit,
    zone: Zone,
    index: Int,
) {
    val riddle = levels[index]
    val state = when {
        store.isPassed(riddle.id) -> NodeState.DONE
        GameRules.isLevelUnlocked(levels, index, store::isPassed) -> NodeState.CURRENT
        else -> NodeState.LOCKED
    }
    LevelNode(index, levels.size, store.result(riddle.id)?.stars ?: 0, state, s[GameText.Play]) {
        onPlay(zone, riddle)
    }
}

@Composable
private fun EndItem() = Spacer(Modifier.height(40.dp))

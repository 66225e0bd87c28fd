/*
 * Renders the play screen for one riddle: the riddle plate with a solved stamp, the hints shown so
 * far, result and story panels once solved, and a bottom dock that animates between a letter board
 * and the solved-state buttons. Per-riddle state is held in values remembered with riddle.id as
 * the key, so opening another riddle drops slots, counters and flags. A stored result seeds the
 * outcome, so a finished riddle reopens solved. Outcome drives the layout: null means playing,
 * while a non-null outcome shows the panels, swaps the dock and triggers a scroll to the stamp.
 */
package com.soltazo.riddleatlas.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltazo.riddleatlas.game.ChoicePuzzle
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.LetterPuzzle
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.game.Puzzles
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PlayScreen(
    riddle: Riddle,
    title: String,
    zone: Zone?,
    store: GameStore,
    localeCode: String,
    rewardReady: Boolean,
    onRewardAd: (() -> Unit) -> Unit,
    onFirstSolve: (Boolean) -> Unit,
    onContinue: (proceed: () -> Unit) -> Unit,
    onClose: () -> Unit,
    onNext: (() -> Unit)?,
) {
    val s = LocalGameStrings.current
    val fx = LocalFx.current
    val scope = rememberCoroutineScope()

    // Most state below is keyed on the riddle, so a new riddle starts fresh.
    val puzzle = remember(riddle.id) { Puzzles.forRiddle(riddle) }
    // Read once per riddle id, so a store result written later does not change this value while
    // the same riddle stays open.
    val previous = remember(riddle.id) { store.result(riddle.id) }

    // A finished riddle comes back in its solved state.
    val outcomeState = remember(riddle.id) {
        // No stored result gives a null outcome, which is the playing state that every outcome
        // check below relies on.
        mutableStateOf(previous?.let { Outcome(it.stars, it.revealed, null) })
    }
    val outcome by outcomeState
    val cluesShownState = remember(riddle.id) { mutableIntStateOf(0) }
    val cluesShown by cluesShownState
    val helpsUsedState = remember(riddle.id) { mutableIntStateOf(0) }
    val wrongGuessesState = remember(riddle.id) { mutableIntStateOf(0) }
    // Keys the solved stamp so it can be played again.
    val stampKeyState = remember(riddle.id) { mutableIntStateOf(0) }
    val stampKey by stampKeyState
    val toastState = remember(riddle.id) { mutableStateOf<String?>(null) }
    val toastJobState = remember { mutableStateOf<Job?>(null) }
    val revealArmedState = remember(riddle.id) { mutableStateOf(false) }

    val shake = remember(riddle.id) { Animatable(0f) }
    // Null for any puzzle that is not a LetterPuzzle, in which case letters is empty and the slot
    // list below has no entries.
    val letterPuzzle = puzzle as? LetterPuzzle

    val letters = letterPuzzle?.letters.orEmpty()
    // One slot per letter, each holding a tile index or null for empty. For letters "MAP" it
    // starts as [null, null, null], and its size stays fixed for this riddle id.
    val slots = remember(riddle.id) { mutableStateListOf<Int?>().apply { repeat(letters.length) { add(null) } } }
    val lockedSlots = remember(riddle.id) { mutableStateListOf<Int>() }
    val slotFlashState = remember(riddle.id) { mutableStateOf<Color?>(null) }
    val eliminated = remember(riddle.id) { mutableStateListOf<Int>() }
    val correctPickedState = remember(riddle.id) { mutableStateOf(false) }

    val scroll = rememberScrollState()

    // Keeps the hearts count current while the screen is open.
    LaunchedEffect(Unit) {
        // Runs until the effect leaves composition, which cancels it at the delay. Because it is
        // keyed on Unit, it is not restarted when the riddle changes.
        while (true) {
            store.refreshHearts()
            delay(1_000)
        }
    }

    // Back always calls onClose directly, whether or not the riddle is solved.
    BackHandler(onBack = onClose)

    var plateHeight by remember(riddle.id) { mutableIntStateOf(0) }
    // The 150dp margin is converted to pixels at the current density, so it can be compared with
    // the pixel height that onSizeChanged reports.
    val stampRoom = with(LocalDensity.current) { 150.dp.roundToPx() }

    // Once solved, scroll so the stamp on the plate comes into view.
    LaunchedEffect(outcome?.stars, outcome?.revealed, riddle.id) {
        if (outcome != null) {
            // Let the panels expand first.
            delay(280)
            // The target is the plate's bottom minus the stamp margin, clamped to the scrollable
            // range. A 900px plate with a 450px margin (150dp at 3x) scrolls to 450 if the content
            // allows it. A plate shorter than the margin scrolls to 0.
            scroll.animateScrollTo((plateHeight - stampRoom).coerceIn(0, scroll.maxValue))
        }
    }

    val app = LocalAppStrings.current

    GameBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.Start,
        ) {
            // Coins and hearts are read from the store on each recomposition, and the hearts value
            // is kept current by the refresh loop above.
            PlayTopBar(title, zone, store.coins, store.hearts, onClose)
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scroll)
                    .padding(horizontal = 22.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(4.dp))
                // Records the plate's measured pixel height every time it changes, for use by the
                // scroll effect above.
                Box(Modifier.onSizeChanged { plateHeight = it.height }, Alignment.TopStart) {
                    RiddlePlate(riddle)
                    // The stamp appears only for an outcome with revealed false. A null outcome,
                    // or one with revealed true, shows no stamp.
                    if (outcome?.revealed == false) {
                        SolvedStamp(
                            stampKey + 1,
                            app.get(AppText.Solved),
                            Modifier.align(Alignment.BottomEnd).padding(end = 14.dp, bottom = 12.dp),
                        )
                    }
                }

                // Shows only the first cluesShown hints, and take keeps a count larger than the
                // list within bounds.
                riddle.hints.take(cluesShown).forEachIndexed { i, hint ->
                    // Each hint fades in once, when it is first shown.
                    val visible = remember(riddle.id, i) {
                        // Starting at false with a target of true makes the enter animation run.
                        // Remembering it per riddle and index stops the animation from replaying
                        // on recomposition.
                        MutableTransitionState(false).apply { targetState = true }
                    }
                    AnimatedVisibility(
                        visibleState = visible,
                        enter = fadeIn() + expandVertically(),
                        content = { ClueNoteContent(i, hint)(this) },
                    )
                }

                // Both panels appear for any non-null outcome, revealed or not.
                outcome?.let {
                    ResultPanel(riddle, it)
                    StoryPanel(riddle)
                }

                Spacer(Modifier.height(8.dp))
            }

            // One dock that switches between playing and solved.
            AnimatedContent(
                targetState = outcome == null,
                label = "dock",
                transitionSpec = {
                    (fadeIn(tween(300)) + slideInVertically { it / 3 }) togetherWith fadeOut(tween(150))
                },
            ) { unsolved ->
                // The dock: the out-of-hearts panel, the board with its helpers, or the after-play
                // buttons, all driven by the holders above.
                PlayScreenAnimatedContent(
                    store, s, toastState, scope, revealArmedState, rewardReady, onRewardAd, shake, onNext, riddle,
                    onContinue, onClose, localeCode, outcomeState, cluesShownState, helpsUsedState,
                    wrongGuessesState, slotFlashState, correctPickedState, slots, lockedSlots, eliminated, scroll,
                    toastJobState, puzzle, fx, letters, onFirstSolve, stampKeyState,
                )(this, unsolved)
            }
        }
    }
}

/*
 * Play-screen helpers that change Compose state holders owned by the caller: timed toasts, a shake
 * animation, recording a win, resetting for a replay, handling a wrong guess and paying for a
 * hint. wrong and buy share the same toast, toastJob and revealArmed holders through showToast, so
 * a newer toast replaces an older one. When a toast expires, revealArmed is also cleared. Timers,
 * sounds and animations are launched on the given CoroutineScope, so the calls themselves return
 * at once.
 */
// Shows a message for a short while, replacing any toast still on screen.
internal fun showToast(
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    message: String,
) {
    toast.value = message
    // Cancelling the earlier timer keeps it from clearing this newer message early. The new timer
    // clears the message after 2200 ms and also disarms revealArmed.
    toastJob.value?.cancel()
    toastJob.value = scope.launch {
        delay(2200)
        toast.value = null
        revealArmed.value = false
    }
}

internal fun shakeIt(scope: CoroutineScope, shake: Animatable<Float, AnimationVector1D>) {
    scope.launch {
        // Snapping to 0 first makes a shake that restarts mid-animation begin from the centre. The
        // keyframes then swing with shrinking amplitude and settle at 0 at 420 ms.
        shake.snapTo(0f)
        shake.animateTo(
            0f,
            keyframes {
                durationMillis = 420
                -16f at 50
                14f at 110
                -10f at 170
                8f at 230
                -4f at 300
                2f at 360
            },
        )
    }
}

// ── Win / reveal ──────────────────────────────────────────────────────────────

@Suppress("LongParameterList")
internal fun win(
    store: GameStore,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    fx: GameFx,
    scope: CoroutineScope,
    outcome: MutableState<Outcome?>,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
) {
    // Once an outcome is set, later calls return here, so finish is not called twice and the
    // sounds are not replayed.
    if (outcome.value != null) return
    val stars = GameRules.stars(helpsUsed.intValue, wrongGuesses.intValue)
    // The stored Outcome takes its stars from the result r, not from the locally computed stars. r
    // also supplies firstTime and coins.
    val r = store.finish(riddle, stars, false)
    onFirstSolve(r.firstTime)
    fx.success()
    fx.play(Sfx.CORRECT)
    stampKey.intValue++
    outcome.value = Outcome(r.stars, false, r)
    // The coin sound plays only when coins were earned, 1100 ms after the correct sound.
    if (r.coins > 0) {
        scope.launch {
            delay(1100)
            fx.play(Sfx.COIN)
        }
    }
}

@Suppress("LongParameterList")
internal fun replay(
    slots: SnapshotStateList<Int?>,
    lockedSlots: SnapshotStateList<Int>,
    eliminated: SnapshotStateList<Int>,
    scope: CoroutineScope,
    toastJob: MutableState<Job?>,
    outcome: MutableState<Outcome?>,
    cluesShown: MutableIntState,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    revealArmed: MutableState<Boolean>,
    toast: MutableState<String?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scroll: ScrollState,
) {
    // Cancelling first means no pending toast timer fires after the reset.
    toastJob.value?.cancel()
    outcome.value = null
    cluesShown.intValue = 0
    helpsUsed.intValue = 0
    wrongGuesses.intValue = 0
    revealArmed.value = false
    toast.value = null
    slotFlash.value = null
    correctPicked.value = false
    // slots keeps its size with every entry nulled, while the locked and eliminated lists are
    // emptied.
    for (i in slots.indices) slots[i] = null
    lockedSlots.clear()
    eliminated.clear()
    // scrollTo suspends, so it runs in a launched coroutine.
    scope.launch { scroll.scrollTo(0) }
}

@Suppress("LongParameterList")
internal fun wrong(
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    scope: CoroutineScope,
    shake: Animatable<Float, AnimationVector1D>,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
) {
    store.loseHeart()
    fx.error()
    fx.play(Sfx.WRONG)
    shakeIt(scope, shake)
    showToast(scope, toast, toastJob, revealArmed, s[GameText.TryAgain])
}

@Suppress("LongParameterList")
internal fun buy(
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    helpsUsed: MutableIntState,
    cost: Int,
): Boolean {
    // Hearts are refreshed before being read so the zero check uses the current count.
    store.refreshHearts()
    if (store.hearts == 0) return false // out of hearts
    // No hint can be bought once the round has ended, while a slot flash shows, or after the
    // correct pick.
    if (outcome.value != null || slotFlash.value != null || correctPicked.value) return false
    if (!store.spend(cost)) {
        fx.error()
        showToast(scope, toast, toastJob, revealArmed, s[GameText.NotEnoughCoins])
        return false
    }
    // helpsUsed is only counted after a successful spend; win passes it to GameRules.stars.
    helpsUsed.intValue++
    fx.play(Sfx.HINT)
    return true
}

/*
 * Draws the play screen's top row: a close button, a middle column with an optional zone caption
 * above the title, and a right-aligned column with the coin tally and a heart count out of five.
 */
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
        IconButton(onClick = onClose) { CloseGlyph(28.dp, Atlas.Ink) }
        // Weight 1f gives this column the width left over after the button and tallies, and
        // maxLines = 1 cuts long titles instead of pushing the tallies aside.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // When zone is null, only the title is shown.
            if (zone != null) {
                val s = LocalGameStrings.current
                val zoneName = s.zone(zone)
                // The caption joins the zone's plate with its localized name, upper-cases the
                // result and tints it in the zone colour.
                Text(
                    "${zone.plate} · $zoneName".uppercase(),
                    color = zoneColor(zone),
                    maxLines = 1,
                    style = CaptionStyle,
                )
            }
            Text(
                title,
                color = Atlas.Ink,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // Coins and hearts, right-aligned.
        Column(horizontalAlignment = Alignment.End) {
            CoinTally(coins)
            // Hearts are printed as given over a fixed 5, so 3 shows as "♥ 3/5".
            Text("♥ $hearts/${GameRules.DAILY_HEARTS}", color = Atlas.Vermilion, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/*
 * Draws one riddle as a framed paper card, with a vermilion caption built from culture and period,
 * then the prompt, then an italic language line, stacked top to bottom.
 */
// The plate that frames a riddle, with its culture and period caption,
// the prompt itself, and the original language line.
@Composable
private fun RiddlePlate(riddle: Riddle) {
    val shape = RoundedCornerShape(2.dp)
    // Modifier order makes a double frame: the fill and outer 1.5 dp rule cover the whole box, the
    // 5 dp padding insets the thinner 60% alpha rule, and the final 20 dp padding keeps the text
    // off that inner rule. Moving a padding step would merge or shift the two rules.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Atlas.PaperLight, shape)
            .border(1.5.dp, Atlas.Ink, shape)
            .padding(5.dp)
            .border(0.75.dp, Atlas.Ink.copy(alpha = 0.6f), shape)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // The whole joined string is uppercased, and maxLines caps a long culture name at two
            // lines.
            Text(
                "${riddle.culture} · ${riddle.period.label}".uppercase(),
                style = CaptionStyle,
                color = Atlas.Vermilion,
                maxLines = 2,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                riddle.prompt,
                style = RiddleTextStyle,
                color = Atlas.Ink,
            )
            Spacer(Modifier.height(14.dp))
            // The language line is a plain "— " prefix with no attribution logic, so an empty
            // language still shows the dash.
            Text(
                "— ${riddle.originalLanguage}",
                style = MaterialTheme.typography.bodySmall,
                color = Atlas.InkSoft,
                fontStyle = FontStyle.Italic,
            )
        }
    }
}

/*
 * Renders one numbered clue as a note row, with an ochre vertical rule drawn behind its left edge.
 * A zero-padded number and the italic clue text sit side by side, aligned to the top, using the
 * Atlas colours.
 */
@Composable
internal fun ClueNote(number: Int, text: String) {
    // drawBehind comes before padding in the chain, so the line at x=0 spans the full row height,
    // including the 2dp top and bottom padding. The 14dp start padding keeps the content clear of
    // the 3dp stroke.
    Row(
        Modifier
            .fillMaxWidth()
            .drawBehind {
                // the left vertical rule of a "student's note"
                drawLine(
                    color = Atlas.Ochre,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 3.dp.toPx(),
                )
            }
            .padding(start = 14.dp, top = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // "%02d" pads to at least two digits, so 7 shows as "07" and 12 stays "12". Wider numbers
        // are not cut off, so 123 shows as "123".
        Text(
            "%02d".format(number),
            modifier = Modifier.padding(top = 2.dp),
            color = Atlas.Ochre,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text,
            color = Atlas.Ink,
            style = MaterialTheme.typography.bodyLarge,
            fontStyle = FontStyle.Italic,
        )
    }
}

/*
 * Renders a letter puzzle as rows of answer slots above a grid of letter tiles, with both sizes
 * derived from the available width. Slots are addressed by one flat index that runs across all
 * words in order, and each slot holds the index of the tile placed in it or null. Taps on a slot
 * or a tile are reported by index through the callbacks.
 */
// Lays out the answer slots and the letter tiles of a puzzle.
@Composable
internal fun LetterBoard(
    puzzle: LetterPuzzle,
    slots: List<Int?>,
    lockedSlots: List<Int>,
    flash: Color?,
    onTile: (Int) -> Unit,
    onSlot: (Int) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val gap = 6.dp
        val totalLetters = puzzle.letters.length
        // A single word, or a short answer, keeps all words on one row.
        val wide = puzzle.words.size == 1 || totalLetters + 1 <= 10
        // In the wide layout each word break is counted as one extra slot. For example, words of 3
        // and 3 letters give 6 + 1 = 7 slots per row.
        val slotsPerRow = if (wide) totalLetters + (puzzle.words.size - 1) else puzzle.words.maxOf { it.length }
        // Width is split evenly after removing the gaps and capped at 42dp. For example, 300dp
        // across 7 slots gives (300 - 36) / 7 ≈ 37.7dp.
        val slotSize = minOf(42.dp, (maxWidth - gap * (slotsPerRow - 1)) / slotsPerRow)
        // Half the tile count per row, so an even number of tiles fills two rows.
        val perRow = puzzle.tiles.size / 2
        val tileSize = minOf(46.dp, (maxWidth - gap * (perRow - 1)) / perRow - 3.dp)

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Running offset into the flat slot list, kept outside the row loop so that slot
            // numbering continues from one row to the next.
            var base = 0
            val rows = if (wide) listOf(puzzle.words) else puzzle.words.map { listOf(it) }
            rows.forEachIndexed { rowIndex, rowWords ->
                if (rowIndex > 0) Spacer(modifier = Modifier.height(gap))
                Row(horizontalArrangement = Arrangement.spacedBy(gap), verticalAlignment = Alignment.Top) {
                    rowWords.forEachIndexed { wi, word ->
                        if (wi > 0) Spacer(modifier = Modifier.width(slotSize - gap))
                        val start = base
                        word.indices.forEach {
                            val slot = start + it
                            // A slot stores a tile index, not a character, so the letter is looked
                            // up in the tiles.
                            val letter = slots[slot]?.let { ti -> puzzle.tiles[ti] }
                            AnswerSlot(
                                letter = letter,
                                locked = lockedSlots.contains(slot),
                                flash = flash,
                                size = slotSize,
                                onClick = { onSlot(slot) }
                            )
                        }
                        base += word.length
                    }
                }
            }

            Spacer(modifier = Modifier.height(18.dp))

            val rowsTiles = puzzle.tiles.indices.chunked(perRow)
            rowsTiles.forEachIndexed { rowIndex, tileRow ->
                if (rowIndex > 0) Spacer(modifier = Modifier.height(gap + 2.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(gap), verticalAlignment = Alignment.Top) {
                    // A tile shows as used whenever its index sits in any slot.
                    tileRow.forEach { tileIndex ->
                        LetterTile(
                            letter = puzzle.tiles[tileIndex],
                            used = slots.contains(tileIndex),
                            size = tileSize,
                            onClick = { onTile(tileIndex) }
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds a helper action as a 44 dp haptic InkButton, passing an optional coin-cost row as its
 * extra content and choosing its kind from the armed flag.
 */
// A small labelled button that can show a coin cost beside its label and can be shown armed.
@Composable
internal fun HelperButton(
    label: String,
    cost: Int?,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    armed: Boolean = false,
) {
    val kind = if (armed) ButtonKind.INK else ButtonKind.SECONDARY
    // A null cost gives null content, so InkButton gets no extra content; a cost of 5 gives a
    // lambda drawing a 12 dp coin, a 3 dp gap and the text 5.
    val content: (@Composable () -> Unit)? = cost?.let { amount ->
        {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CoinIcon(12.dp)
                Spacer(Modifier.width(3.dp))
                // The amount stays on one unwrapped line and switches from ochre to InkFaint when
                // disabled, so the cost dims along with the button.
                Text(
                    text = amount.toString(),
                    color = if (enabled) Atlas.Ochre else Atlas.InkFaint,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
    // The armed state reaches InkButton only through kind, while enabled feeds both the button and
    // the cost colour.
    InkButton(
        text = label,
        onClick = onClick,
        modifier = modifier,
        kind = kind,
        enabled = enabled,
        haptic = true,
        height = 44.dp,
        content = content,
    )
}

/*
 * Renders the panel shown once a riddle ends: a heading picked from the outcome, then stars, an
 * optional coin line, and the riddle's answer and explanation set between two short 1dp rules.
 * Everything shown comes from one Riddle, one Outcome and the strings in LocalGameStrings, and
 * ResultPanel itself keeps no state.
 */
// The result panel shown after a riddle is finished, with its heading, stars or reward,
// and the answer with its explanation.
@Composable
private fun ResultPanel(riddle: Riddle, outcome: Outcome) {
    // All visible wording is looked up through s by GameText keys.
    val s = LocalGameStrings.current
    Column(
        Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            when {
                // Revealed is tested first, so a revealed answer gets this heading whatever stars
                // holds; otherwise 3 stars gives Brilliant, 2 gives Great, and any other count,
                // including 0 or 1, falls to Nice.
                outcome.revealed -> s[GameText.Revealed]
                outcome.stars == 3 -> s[GameText.Brilliant]
                outcome.stars == 2 -> s[GameText.Great]
                else -> s[GameText.Nice]
            },
            color = if (outcome.revealed) Atlas.InkSoft else Atlas.Ink,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(Modifier.height(10.dp))
        // A revealed outcome shows no stars at all, and Unit just fills that branch.
        if (outcome.revealed) Unit
        // The stars fill in with motion only when there is a reward; otherwise they show at once.
        else if (outcome.reward != null) AnimatedStars(outcome.stars)
        else StarRow(outcome.stars, 3, big = true)

        // Shown only when coins were received.
        val reward = outcome.reward?.takeIf { it.coins > 0 }
        // A reward with zero coins counts as none, so coins 0 with dailyBonus 5 shows no row,
        // bonus included.
        if (reward != null) {
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CoinIcon(15.dp)
                Spacer(Modifier.width(6.dp))
                Text(
                    "+${reward.coins}",
                    color = Atlas.Ochre,
                    style = MaterialTheme.typography.labelLarge,
                )
                // The bonus label is formatted with its amount and uppercased, and appears only
                // for a positive bonus.
                if (reward.dailyBonus > 0) {
                    Spacer(Modifier.width(10.dp))
                    Text(
                        s.format(GameText.DailyBonus, reward.dailyBonus).uppercase(),
                        color = Atlas.InkSoft,
                        style = CaptionStyle,
                    )
                }
            }
        }
        Spacer(Modifier.height(18.dp))
        // This rule opens the answer block, and the one at the bottom closes it.
        Box(Modifier.width(48.dp).height(1.dp).background(Atlas.Ink))
        Spacer(Modifier.height(14.dp))
        // Answers over 48 characters drop to the smaller titleLarge, so 49 characters gets
        // titleLarge and 48 keeps headlineLarge.
        Text(
            riddle.answer,
            color = Atlas.Ink,
            textAlign = TextAlign.Center,
            style = if (riddle.answer.length > 48) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.headlineLarge
            },
        )
        Spacer(Modifier.height(8.dp))
        Text(
            riddle.explanation,
            color = Atlas.InkSoft,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(14.dp))
        Box(Modifier.width(48.dp).height(1.dp).background(Atlas.Ink))
    }
}

/*
 * Renders the provenance and sourcing details of one riddle inside a Plate: a localized heading
 * with a provenance badge, a run of labelled fact rows, the source note, and closing caveats. The
 * badge colour comes from provenanceColor, and the heading text comes from the strings supplied by
 * LocalGameStrings.
 */
@Composable
private fun StoryPanel(riddle: Riddle) {
    val strings = LocalGameStrings.current
    // Computed once so the badge's border and its text draw in the same colour.
    val tone = provenanceColor(riddle.provenance)
    Plate(contentPadding = PaddingValues(18.dp)) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(strings[GameText.TheStory], color = Atlas.Ink, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            // Locale.ROOT keeps the uppercasing the same on every device; under a Turkish locale,
            // for instance, an i would otherwise become a dotted capital.
            Text(
                text = riddle.provenance.label.uppercase(Locale.ROOT),
                modifier = Modifier
                    .border(1.dp, tone, RoundedCornerShape(2.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = tone,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Spacer(Modifier.height(12.dp))
        FactRow("Culture", riddle.culture)
        FactRow("Region", riddle.region)
        FactRow("Era", riddle.era)
        FactRow("Language", riddle.originalLanguage)
        FactRow("Source", riddle.sourceTitle)
        // Each optional field adds a row only when it is non-null, so a riddle with none of these
        // four fields shows just the five fixed rows.
        riddle.motifLabel?.let { FactRow("Motif", it) }
        riddle.variantNote?.let { FactRow("Variant", it) }
        riddle.originalText?.let { FactRow("Original", it) }
        riddle.literalTranslation?.let { FactRow("Literal", it) }
        Spacer(Modifier.height(12.dp))
        Text(riddle.sourceNote, color = Atlas.Ink, style = MaterialTheme.typography.bodyMedium)
        // The wordplay note appears only when the riddle is flagged as wordplay-dependent.
        if (riddle.wordplayDependent) {
            Spacer(Modifier.height(8.dp))
            Text(
                "The wordplay belongs to the original language. This English answer carries the sense of it.",
                color = Atlas.InkSoft,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(10.dp))
        // This caveat is drawn for every riddle, whatever its provenance.
        Text(
            "Riddle Atlas distinguishes attestation from claimed origin. Uncertain origins remain uncertain.",
            color = Atlas.InkFaint,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/*
 * Draws labeled fact rows, each with a thin rule along its bottom edge, and picks a display color
 * for each provenance status. FactRow is private, so only code in this file can use it.
 */
@Composable
private fun FactRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().drawBehind {
                drawLine(
                    color = Atlas.Rule,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1f,
                )
            }.padding(vertical = 7.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            label.uppercase(),
            modifier = Modifier.weight(0.32f).padding(top = 2.dp),
            color = Atlas.InkSoft,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            value,
            modifier = Modifier.weight(0.68f),
            color = Atlas.Ink,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The when has no else branch, so any new ProvenanceStatus value must get a color here before this
 * compiles.
 */
fun provenanceColor(status: ProvenanceStatus) = when (status) {
    ProvenanceStatus.VERIFIED -> Atlas.Moss
    ProvenanceStatus.ATTRIBUTED -> Color(0xFF2E5E66)
    ProvenanceStatus.TRADITIONAL -> Color(0xFF5E5487)
    ProvenanceStatus.ORIGINAL -> Atlas.Vermilion
    ProvenanceStatus.UNKNOWN -> Atlas.Ochre
}

/*
 * Handles player actions on a riddle screen: placing and removing letter tiles, judging the
 * spelled word, and buying a revealed letter or the removal of two wrong choices. The functions
 * receive Compose state holders and, where they need one, a coroutine scope from the caller, and
 * mutate them in place. slots keeps one tile index per answer position, null when empty, and
 * lockedSlots lists positions filled by a reveal. placeTile and revealLetter both end in
 * checkLetters, which acts only when no slot is empty. A non-null slotFlash marks a verdict on
 * screen; placeTile and clearSlot ignore input until the delayed coroutine resets it.
 */
/** Once every slot holds a tile, compares the spelled word with the answer: a match wins
 *  after a short green flash, a miss flashes red and clears the unlocked slots. */
private fun checkLetters(
    slots: SnapshotStateList<Int?>, puzzle: Puzzle, letters: String, scope: CoroutineScope,
    slotFlash: MutableState<Color?>,
    store: GameStore,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    fx: GameFx,
    outcome: MutableState<Outcome?>,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
    s: GameStrings,
    shake: Animatable<Float, AnimationVector1D>,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    lockedSlots: SnapshotStateList<Int>,
) {
    // Partial words are never judged, so placing tiles one by one does nothing until the last slot
    // fills.
    if (slots.any { it == null }) return
    val letterPuzzle = puzzle as LetterPuzzle
    // Slots hold indices into letterPuzzle.tiles, not letters; with tiles "TAC" and slots
    // [2, 0, 1] the word reads "CTA". Every slot is non-null after the check above.
    val typed = slots.joinToString("") { letterPuzzle.tiles[it!!].toString() }
    if (typed == letters) {
        slotFlash.value = Atlas.Moss
        scope.launch {
            // The pause keeps the green flash visible before win runs.
            delay(450)
            win(store, riddle, onFirstSolve, fx, scope, outcome, helpsUsed, wrongGuesses, stampKey)
        }
    } else {
        wrongGuesses.intValue += 1
        slotFlash.value = Atlas.Vermilion
        wrong(store, fx, s, scope, shake, toast, toastJob, revealArmed)
        scope.launch {
            delay(650)
            slotFlash.value = null
            // Only unlocked slots are emptied, so letters placed by revealLetter survive a miss;
            // this runs together with clearing the flash, 650 ms after the red one starts.
            slots.indices.filter { it !in lockedSlots }.forEach { slots[it] = null }
        }
    }
}

/** Puts the tapped tile into the first empty slot, then checks the word. */
internal fun placeTile(
    store: GameStore,
    slots: SnapshotStateList<Int?>,
    fx: GameFx,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    puzzle: Puzzle,
    letters: String,
    scope: CoroutineScope,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
    s: GameStrings,
    shake: Animatable<Float, AnimationVector1D>,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    lockedSlots: SnapshotStateList<Int>,
    tileIndex: Int,
) {
    store.refreshHearts()
    // Taps are ignored when store.hearts is zero after refreshHearts runs.
    if (store.hearts == 0) return
    // Blocks input once an outcome exists or while a flash shows, so no tile lands during the 450
    // or 650 ms windows.
    if (outcome.value != null || slotFlash.value != null) return
    val free = slots.indexOfFirst { it == null }
    // Each tile index may sit in only one slot, and a full row accepts nothing.
    if (free < 0 || slots.contains(tileIndex)) return
    slots[free] = tileIndex
    fx.play(Sfx.TILE)
    fx.tap()
    checkLetters(slots, puzzle, letters, scope, slotFlash, store, riddle, onFirstSolve, fx, outcome,
        helpsUsed, wrongGuesses, stampKey, s, shake, toast, toastJob, revealArmed, lockedSlots)
}

/**
 * Empties one slot on tap; does nothing, with no sound, during a flash, for a locked slot or for a
 * slot already empty.
 */
internal fun clearSlot(
    lockedSlots: SnapshotStateList<Int>,
    slots: SnapshotStateList<Int?>,
    fx: GameFx,
    slotFlash: MutableState<Color?>,
    slot: Int,
) {
    if (slotFlash.value != null || slot in lockedSlots || slots[slot] == null) return
    slots[slot] = null
    fx.play(Sfx.TAP)
    fx.tap()
}

/** Auto-places the correct letter for the first wrong cell and locks it. Costs 20. */
internal fun revealLetter(
    puzzle: Puzzle,
    letters: String,
    slots: SnapshotStateList<Int?>,
    lockedSlots: SnapshotStateList<Int>,
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    helpsUsed: MutableIntState,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
    shake: Animatable<Float, AnimationVector1D>,
) {
    val letterPuzzle = puzzle as LetterPuzzle
    // Finds the first unlocked position that is empty or holds the wrong letter; for answer "CAT"
    // with slots C, T, empty it picks position 1. If none exists the function returns before
    // anything is charged.
    val si = letters.indices.firstOrNull { it !in lockedSlots && slots[it]?.let { ti -> letterPuzzle.tiles[ti] == letters[it] } != true } ?: return
    // Nothing is placed unless buy returns true.
    if (!buy(store, fx, s, outcome, slotFlash, correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, GameRules.LETTER_COST)) return
    val wanted = letters[si]
    // Looks for a tile with the wanted letter that no slot uses yet.
    val free = letterPuzzle.tiles.indices.firstOrNull { letterPuzzle.tiles[it] == wanted && it !in slots }
    // With no free tile left, take a matching one back out of an unlocked slot.
    val ti = free ?: letterPuzzle.tiles.indices.first { letterPuzzle.tiles[it] == wanted && slots.indexOf(it) >= 0 && slots.indexOf(it) !in lockedSlots }
        .also { slots[slots.indexOf(it)] = null }
    // Any tile already at this position is overwritten and so becomes free again.
    slots[si] = ti
    // Locking keeps the revealed letter in place against clearSlot and the reset after a miss.
    lockedSlots.add(si)
    // The reveal may complete the word, so it is judged the same way as a tap.
    checkLetters(slots, puzzle, letters, scope, slotFlash, store, riddle, onFirstSolve, fx, outcome,
        helpsUsed, wrongGuesses, stampKey, s, shake, toast, toastJob, revealArmed, lockedSlots)
}

/** Removes two wrong choices. Costs 20. */
internal fun fiftyFifty(
    puzzle: Puzzle,
    eliminated: SnapshotStateList<Int>,
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    helpsUsed: MutableIntState,
) {
    val choicePuzzle = puzzle as ChoicePuzzle
    val wrongIds = choicePuzzle.options.indices.filter { it != choicePuzzle.correctIndex && it !in eliminated }
    // With fewer than two wrong options left, buy is never called, so the player is not charged.
    if (wrongIds.size < 2 || !buy(store, fx, s, outcome, slotFlash, correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, GameRules.FIFTY_FIFTY_COST)) return
    // Two of the remaining wrong options are removed at random.
    eliminated.addAll(wrongIds.shuffled().take(2))
}

// The AnswerSlot composable draws one answer cell: a letter in a box,
// tinted by its flash colour or by its locked state, with an underline
// drawn behind it.
@Composable
private fun AnswerSlot(
    letter: Char?, locked: Boolean, flash: Color?, size: Dp, onClick: () -> Unit,
) {
    // A flash colour wins only while the slot holds a letter; otherwise a locked slot gets ochre
    // and any other slot the normal ink.
    val ink = if (flash != null && letter != null) flash else if (locked) Atlas.Ochre else Atlas.Ink
    // The box is 15% taller than wide (40.dp gives 46.dp), and taps are ignored on empty or locked
    // slots.
    Box(
        Modifier
            .size(size, size * 1.15f)
            .clickable(enabled = letter != null && !locked, onClick = onClick)
            .drawBehind {
                // Inside drawBehind, this.size is the drawn area in pixels rather than the Dp
                // parameter; the line sits 1dp above the bottom edge.
                val y = this.size.height - 1.dp.toPx()
                // The underline is inset 2dp at each end, and an empty slot draws it in
                // RuleStrong.
                drawLine(
                    if (letter != null) ink else Atlas.RuleStrong,
                    Offset(2.dp.toPx(), y), Offset(this.size.width - 2.dp.toPx(), y),
                    strokeWidth = 2.dp.toPx(),
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        if (letter != null) {
            // The glyph scales with the slot: 40.dp gives 24.8sp.
            Text(
                letter.toString(), color = ink, fontFamily = Serif,
                fontWeight = FontWeight.Bold, fontSize = (size.value * 0.62f).sp,
            )
        }
    }
}

/*
 * Draws the play screen's tappable pieces with a paper-stack depth look: letter tiles, a column of
 * lettered answer options, and a row of star dots. LetterTile and OptionButton use the same
 * method: a fixed block drawn TILE_DEPTH right and down, and a face on top whose offset animates
 * from 0 to TILE_DEPTH over 50 ms while its own interaction source reports a press. ChoiceBoard
 * turns each option of a ChoicePuzzle into an OptionState from the eliminated indices and the
 * correct-pick flag, and reports taps back as the option index. StarRow draws one circle per
 * possible star.
 */
/** Letter keys / tiles stack this many dp below their flat base position. */
private val TILE_DEPTH = 3.dp

/**
 * A puzzle letter tile rendered with stacked-offset (paper) depth: a solid "shadow"
 * block sits [TILE_DEPTH] right-down and the top face slides down into it while pressed.
 */
@Composable
private fun LetterTile(letter: Char, used: Boolean, size: Dp, onClick: () -> Unit) {
    // remember keeps one interaction source across recompositions, so the pressed state collected
    // below stays tied to the clickable on the face.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    // A press targets exactly TILE_DEPTH, so the face lands on the shadow block; on release it
    // animates back to 0.
    val push by animateDpAsState(if (pressed) TILE_DEPTH else 0.dp, tween(50), label = "tile")
    val shape = RoundedCornerShape(3.dp)
    // Reserve the shadow's footprint; place the face at top-start inside it.
    Box(
        modifier = Modifier.size(size + TILE_DEPTH),
        contentAlignment = Alignment.TopStart,
    ) {
        // A used tile shows only a faint outline where the shadow would be, with no face and no
        // clickable, so it cannot be tapped.
        if (used) {
            Box(
                modifier = Modifier
                    .size(size)
                    .offset(TILE_DEPTH, TILE_DEPTH)
                    .border(1.dp, Atlas.RuleStrong.copy(alpha = 0.6f), shape),
            )
        } else {
            // The shadow is emitted before the face, so the face draws on top of it inside the
            // Box.
            Box(
                modifier = Modifier
                    .size(size)
                    .offset(TILE_DEPTH, TILE_DEPTH)
                    .background(Atlas.Ink, shape),
            )
            Box(
                modifier = Modifier
                    .size(size)
                    .offset(push, push)
                    .background(Atlas.PaperLight, shape)
                    .border(1.5.dp, Atlas.Ink, shape)
                    .clickable(interactionSource = interaction, indication = null, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                // The letter scales with the tile, e.g. a 40.dp tile gives 20.sp text.
                Text(
                    letter.toString(),
                    color = Atlas.Ink,
                    fontSize = (size.value * 0.5f).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Serif,
                )
            }
        }
    }
}

@Composable
fun ChoiceBoard(puzzle: ChoicePuzzle, eliminated: List<Int>, correctPicked: Boolean, onPick: (Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Labels come from indexing "ABCD", so this expects at most four options.
        puzzle.options.forEachIndexed { i, opt ->
            val gone = i in eliminated
            val correct = correctPicked && i == puzzle.correctIndex
            // CORRECT is tested before GONE, so once the correct answer is picked it shows as
            // CORRECT even if its index is also in eliminated.
            val state = when {
                correct -> OptionState.CORRECT
                gone -> OptionState.GONE
                else -> OptionState.OPEN
            }
            // onPick receives the option's index, not its text.
            OptionButton("ABCD"[i].toString(), opt, state) { onPick(i) }
        }
    }
}

/**
 * In OptionButton, GONE softens the text to InkSoft, PICKED gets a 2.dp rule, and both PICKED and
 * CORRECT use the PaperTile face.
 */
internal enum class OptionState { OPEN, PICKED, GONE, CORRECT }

/**
 * A selectable answer option with the [Atlas] stacked-offset (paper) depth:
 * the tile top face slides down + right by [TILE_DEPTH] on press, into a fixed dark
 * shadow block.
 */
@Composable
private fun OptionButton(label: String, text: String, state: OptionState, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val push by animateDpAsState(if (pressed) TILE_DEPTH else 0.dp, tween(50), label = "opt")
    val shape = RoundedCornerShape(Atlas.RadiusTile)
    val fg = if (state == OptionState.GONE) Atlas.InkSoft else Atlas.Ink
    // All other states, OPEN and GONE, keep the lighter PaperLight face.
    val face = if (state == OptionState.CORRECT || state == OptionState.PICKED) Atlas.PaperTile else Atlas.PaperLight
    val rule = BorderStroke(if (state == OptionState.PICKED) 2.dp else 1.5.dp, Atlas.Ink)
    // Both children fill the width and overlap in this Box. The shadow takes its height only from
    // its transparent text and padding, because the Box does not size one child to match the
    // other.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fixed offset shadow block behind the face, in the design's dark ink.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(TILE_DEPTH, TILE_DEPTH)
                .background(Atlas.InkDepth, shape)
                .border(rule, shape)
                .padding(horizontal = 12.dp, vertical = 14.dp),
        ) { Text("x", color = Color.Transparent, fontSize = 14.sp) } // invisible shadow spacer
        // Pressable face that slides into the shadow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(push, push)
                .background(face, shape)
                .border(rule, shape)
                .clickable(interactionSource = interaction, indication = null, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 14.dp),
        ) {
            Column {
                Text(
                    label,
                    color = fg,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    fontFamily = Serif,
                )
                Text(text, color = fg, fontSize = 14.sp, fontFamily = Serif)
            }
        }
    }
}

@Composable
fun StarRow(filled: Int, max: Int, big: Boolean) {
    // A muted track of hollow circles with ink-filled dots for the awarded ones.
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The range is empty when max is 0 or less. For example, filled = 2 and max = 3 gives two
        // ink outlines and one faint one.
        for (i in 1..max) {
            // The background is transparent, so an awarded star differs from an unawarded one only
            // by its border colour.
            Box(
                modifier = Modifier
                    .size(if (big) 12.dp else 10.dp)
                    .background(Color.Transparent, CircleShape)
                    .border(1.dp, if (i <= filled) Atlas.Ink else Atlas.InkFaint, CircleShape),
            )
        }
    }
}

/*
 * A Compose screen for one riddle keeps its state in remembered values: clues shown, the outcome,
 * wrong guesses, eliminated options and a reveal-arming flag. The handlers below read and change
 * that state. Reveal and pick first refresh hearts through the store and do nothing when hearts
 * are zero. They then ignore input once an outcome exists or a correct pick is waiting. Reveal
 * takes two taps: the first arms it, and the second spends 40 coins and finishes the riddle
 * through the store.
 */
// Handlers for picking an answer, buying a clue and revealing the answer.
// buy, win, wrong and showToast are helpers of this screen as well.

// Buys the next clue for 10 coins.
@Suppress("LongParameterList")
internal fun clue(
    riddle: Riddle,
    cluesShown: MutableIntState,
    store: GameStore,
    fx: GameFx,
    s: GameStrings,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    helpsUsed: MutableIntState,
) {
    // The size check runs first, so nothing is bought once every hint is shown; with 3 hints,
    // a fourth call leaves cluesShown at 3.
    if (cluesShown.intValue < riddle.hints.size &&
        buy(store, fx, s, outcome, slotFlash, correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, GameRules.CLUE_COST)
    ) cluesShown.intValue += 1
}

@Suppress("LongParameterList")
internal fun reveal(
    store: GameStore,
    fx: GameFx,
    strings: GameStrings,
    riddle: Riddle,
    outcome: MutableState<Outcome?>,
    slotFlash: MutableState<Color?>,
    correctPicked: MutableState<Boolean>,
    revealArmed: MutableState<Boolean>,
    scope: CoroutineScope,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
) {
    store.refreshHearts()
    if (store.hearts == 0) return
    // Reveal is refused while an outcome exists, a slot flash is set, or a correct pick is
    // waiting for its delayed win.
    if (outcome.value != null || slotFlash.value != null || correctPicked.value) return
    if (!revealArmed.value) { // first tap arms it; second tap confirms (costs coins)
        revealArmed.value = true
        fx.tap()
        showToast(scope, toast, toastJob, revealArmed, strings[GameText.RevealConfirm])
        return
    }
    revealArmed.value = false
    toast.value = null
    // Disarming and clearing the toast come before the spend, so after a failed spend the next
    // tap has to arm again.
    if (!store.spend(GameRules.REVEAL_COST)) { fx.error(); showToast(scope, toast, toastJob, revealArmed, strings[GameText.NotEnoughCoins]); return }
    store.finish(riddle, 0, true)
    fx.play(Sfx.HINT)
    outcome.value = Outcome(0, true, null)
}

@Suppress("LongParameterList")
internal fun pick(
    store: GameStore,
    puzzle: Puzzle,
    eliminated: SnapshotStateList<Int>,
    fx: GameFx,
    scope: CoroutineScope,
    outcome: MutableState<Outcome?>,
    correctPicked: MutableState<Boolean>,
    riddle: Riddle,
    onFirstSolve: (Boolean) -> Unit,
    helpsUsed: MutableIntState,
    wrongGuesses: MutableIntState,
    stampKey: MutableIntState,
    s: GameStrings,
    shake: Animatable<Float, AnimationVector1D>,
    toast: MutableState<String?>,
    toastJob: MutableState<Job?>,
    revealArmed: MutableState<Boolean>,
    index: Int,
) {
    store.refreshHearts()
    if (store.hearts == 0) return
    // Picking assumes the riddle holds a ChoicePuzzle; with any other puzzle type this cast
    // throws.
    val choice = puzzle as ChoicePuzzle
    if (outcome.value != null || correctPicked.value || index in eliminated) return
    if (index == choice.correctIndex) {
        fx.tap()
        correctPicked.value = true
        // correctPicked is set before the 450 ms delay, so the guard above ignores taps during
        // the wait, and win runs only after it.
        scope.launch {
            delay(450)
            win(store, riddle, onFirstSolve, fx, scope, outcome, helpsUsed, wrongGuesses, stampKey)
        }
    } else {
        wrongGuesses.intValue += 1
        // Once an index is eliminated, later taps on it return early, so wrongGuesses counts
        // each wrong option once.
        eliminated += index
        wrong(store, fx, s, scope, shake, toast, toastJob, revealArmed)
    }
}

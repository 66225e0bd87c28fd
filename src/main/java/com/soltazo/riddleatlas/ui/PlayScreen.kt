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
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.LetterPuzzle
import com.soltazo.riddleatlas.game.Puzzles
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.ranges.coerceIn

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
    val s = localGameStrings.current
    val fx = localFx.current
    val scope = rememberCoroutineScope()

    // Most state below is keyed on the riddle, so a new riddle starts fresh.
    val puzzle = remember(riddle.id) { Puzzles.forRiddle(riddle) }
    // Read once per riddle id, so a store result written later does not change this value while
    // the same riddle stays open.
    val previous = remember(riddle.id) { store.result(riddle.id) }

    // A finished riddle comes back in its solved state.
    var outcome by remember(riddle.id) {
        // No stored result gives a null outcome, which is the playing state that every outcome
        // check below relies on.
        mutableStateOf(previous?.let { Outcome(it.stars, it.revealed, null) })
    }
    var cluesShown by remember(riddle.id) { mutableIntStateOf(0) }
    var helpsUsed by remember(riddle.id) { mutableIntStateOf(0) }
    var wrongGuesses by remember(riddle.id) { mutableIntStateOf(0) }
    // Keys the solved stamp so it can be played again.
    var stampKey by remember(riddle.id) { mutableIntStateOf(0) }
    var toast by remember(riddle.id) { mutableStateOf<String?>(null) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    var revealArmed by remember(riddle.id) { mutableStateOf(false) }

    val shake = remember(riddle.id) { Animatable(0f) }
    // Null for any puzzle that is not a LetterPuzzle, in which case letters is empty and the slot
    // list below has no entries.
    val where = puzzle as? LetterPuzzle

    val letters = where?.letters.orEmpty()
    // One slot per letter, each holding a tile index or null for empty. For letters "MAP" it
    // starts as [null, null, null], and its size stays fixed for this riddle id.
    val slots = remember(riddle.id) { mutableStateListOf<Int?>().apply { repeat(letters.length) { add(null) } } }
    val lockedSlots = remember(riddle.id) { mutableStateListOf<Int>() }
    var slotFlash by remember(riddle.id) { mutableStateOf<Color?>(null) }
    val eliminated = remember(riddle.id) { mutableStateListOf<Int>() }
    var correctPicked by remember(riddle.id) { mutableStateOf(false) }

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

    val app = localAppStrings.current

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
                    ) {
                        ViewHint(i, hint)
                    }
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
                if (unsolved) {
                    // For a puzzle that is not a LetterPuzzle, this column stays empty while the
                    // riddle is unsolved.
                    Column(
                        Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (puzzle is LetterPuzzle) {
                            // A tap on a tile that is already in a slot, or on a full board, is
                            // ignored. For example, slots [2, null, null] with a tap on tile 5
                            // become [2, 5, null], and a second tap on tile 2 changes nothing.
                            LetterBoard(
                                puzzle = puzzle,
                                slots = slots,
                                lockedSlots = lockedSlots,
                                flash = slotFlash,
                                onTile = { tile ->
                                    // Drops the tapped tile into the first empty slot.
                                    val free = slots.indexOfFirst { it == null }
                                    if (free >= 0 && tile !in slots) slots[free] = tile
                                },
                                onSlot = { slot ->
                                    // Locked slots keep their letter.
                                    if (slot !in lockedSlots) slots[slot] = null
                                },
                            )
                        }
                    }
                } else {
                    // Once solved, the two primary actions line up as buttons of matching weight.
                    Row(
                        Modifier.fillMaxWidth().padding(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Quit uses the same onClose as the back handler.
                        FlatActionButton(s.quit, onClose, Modifier.weight(1f))
                        // onNext is wrapped in a proceed callback and handed to onContinue, which
                        // decides when to run it. If onNext is null, proceed does nothing.
                        FlatActionButton(
                            label = s.nextRiddle,
                            onClick = { onContinue { onNext?.invoke() } },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

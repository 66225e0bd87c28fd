/*
 * Renders the play screen's bottom action area in one of three states: an out-of-hearts purchase
 * panel, the input mode with the puzzle board and helper bar, or the after-play navigation
 * buttons. The class owns no state of its own. It holds the caller's Compose state holders and
 * callbacks and passes them into helper functions such as placeTile, clue and replay. Those
 * functions change the holders, and the next recomposition of invoke shows the result. Which
 * branch is drawn depends on the playing flag passed to each call and on store.hearts.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.soltazo.riddleatlas.ads.adRewardLabel
import com.soltazo.riddleatlas.game.ChoicePuzzle
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.LetterPuzzle
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Every mutable constructor parameter is shared with the caller and with the helper functions
 * called below. The same holder instances must stay in use across compositions, or changes made by
 * a helper would not appear here.
 */
internal class PlayScreenAnimatedContent(
    private val store: GameStore,
    private val strings: GameStrings,
    private val toast: MutableState<String?>,
    private val scope: CoroutineScope,
    private val revealArmed: MutableState<Boolean>,
    private val rewardReady: Boolean,
    private val onRewardAd: (() -> Unit) -> Unit,
    private val shake: Animatable<Float, AnimationVector1D>,
    private val onNext: (() -> Unit)?,
    private val riddle: Riddle,
    private val onContinue: (() -> Unit) -> Unit,
    private val onClose: () -> Unit,
    private val localeCode: String,
    private val outcome: MutableState<Outcome?>,
    private val cluesShown: MutableIntState,
    private val helpsUsed: MutableIntState,
    private val wrongGuesses: MutableIntState,
    private val slotFlash: MutableState<Color?>,
    private val correctPicked: MutableState<Boolean>,
    private val slots: SnapshotStateList<Int?>,
    private val lockedSlots: SnapshotStateList<Int>,
    private val eliminated: SnapshotStateList<Int>,
    private val scroll: ScrollState,
    private val toastJob: MutableState<Job?>,
    private val puzzle: Puzzle,
    private val fx: GameFx,
    private val letters: String,
    private val onFirstSolve: (Boolean) -> Unit,
    private val stampKey: MutableIntState,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, playing: Boolean) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                // visible "action area" — deeper paper + a thin ink divider along the top
                .background(Atlas.PaperDeep)
                .drawBehind {
                    // Draws the divider at y = 0 across the full measured width, with 1.dp
                    // converted to pixels for the current density. drawBehind paints it under the
                    // content, so the padding added next does not move it.
                    drawLine(
                        Atlas.Ink,
                        Offset(0f, 0f),
                        Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                .padding(start = 18.dp, top = 14.dp, end = 18.dp, bottom = 14.dp),
        ) {
            if (playing && store.hearts == 0) {
                Text(
                    strings[GameText.NoHearts],
                    color = Atlas.Ink,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    strings[GameText.HeartsRefill],
                    color = Atlas.InkSoft,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(10.dp))
                // The heart price is appended to the label. buyHeart returning false is
                // the only case that raises a toast, so a successful purchase is silent here.
                InkButton(
                    strings[GameText.BuyHeart] + " · ${GameRules.HEART_COST}",
                    onClick = {
                        if (!store.buyHeart()) {
                            showToast(
                                scope,
                                toast,
                                toastJob,
                                revealArmed,
                                strings[GameText.NotEnoughCoins],
                            )
                        }
                    },
                    Modifier.fillMaxWidth(),
                    kind = ButtonKind.SECONDARY,
                )
                // The toast is shown inline in this branch, because the input-mode status line,
                // which normally carries it, is not composed while hearts are zero.
                toast.value?.let {
                    Text(it, color = Atlas.Vermilion)
                }
                // rewardReady is fixed for this instance, so the ad button appears only if it was
                // true at construction. The reward is handed to onRewardAd as a lambda, so
                // grantHeart runs only if and when that callback invokes it.
                if (rewardReady) {
                    Spacer(Modifier.height(8.dp))
                    InkButton(
                        strings[GameText.AdHeart],
                        onClick = { onRewardAd { store.grantHeart() } },
                        Modifier.fillMaxWidth(),
                    )
                }
            } else if (playing) {
                // === INPUT MODE ===
                // status / prompt
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A pending toast message takes priority over the prompt. Without one, a
                    // LetterPuzzle gets SpellAnswer and any other puzzle type gets ChooseAnswer.
                    // Either text is uppercased, and the fixed 20dp box keeps the layout from
                    // shifting when the text changes.
                    val statusText = (toast.value
                        ?: strings[
                            if (puzzle is LetterPuzzle) {
                                GameText.SpellAnswer
                            } else {
                                GameText.ChooseAnswer
                            }
                        ]).uppercase()
                    Text(
                        statusText,
                        color = if (toast.value != null) {
                            Atlas.Vermilion
                        } else {
                            Atlas.InkSoft
                        },
                        style = CaptionStyle,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(Modifier.height(12.dp))

                // puzzle board: shifted sideways by the shake animation
                Box(
                    modifier = Modifier.graphicsLayer {
                        // The shake value is scaled by density inside the layer block, so the
                        // animation moves the board without recomposing it. For example, a value
                        // of 4 at density 2.75 gives an 11 px shift.
                        translationX = shake.value * density
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Each board receives the state it renders plus callbacks that forward taps by
                    // index. All game rules, including hearts, coins, outcome and the shake, are
                    // applied inside placeTile, clearSlot and pick rather than here.
                    when (puzzle) {
                    is LetterPuzzle ->
                        LetterBoard(
                            puzzle,
                            slots,
                            lockedSlots,
                            slotFlash.value,
                            { index ->
                                TilePlacer(
                                    store, slots, fx, outcome, slotFlash, puzzle, letters, scope, riddle,
                                    onFirstSolve, helpsUsed, wrongGuesses, stampKey, strings, shake, toast,
                                    toastJob, revealArmed, lockedSlots,
                                )(index)
                            },
                            SlotClearer(lockedSlots, slots, fx, slotFlash),
                        )
                    is ChoicePuzzle ->
                        ChoiceBoard(
                            puzzle,
                            eliminated,
                            correctPicked.value,
                        ) { index ->
                            OptionPicker(
                                store, puzzle, eliminated, fx, scope, outcome, correctPicked, riddle,
                                onFirstSolve, helpsUsed, wrongGuesses, stampKey, strings, shake, toast, toastJob,
                                revealArmed,
                            )(index)
                        }
                    }
                }

                Spacer(Modifier.height(16.dp))

                // helper bar
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Enabled while cluesShown is below the hint count. With 3 hints, the button
                    // turns off once cluesShown reaches 3, and with no hints it is never enabled.
                    // count is the value displayed on the button.
                    HelperButton(
                        label = strings[GameText.Clue],
                        cost = GameRules.CLUE_COST,
                        enabled = cluesShown.intValue < riddle.hints.size,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            ClueAction(
                                riddle, cluesShown, store, fx, strings, outcome, slotFlash, correctPicked, scope,
                                toast, toastJob, revealArmed, helpsUsed,
                            )()
                        },
                    )
                    // The limit of letters.length - 1 always leaves at least one slot unlocked.
                    // With a 5-letter string, help is enabled for 0 to 3 locked slots and disables
                    // at 4.
                    when (puzzle) {
                        is LetterPuzzle ->
                            HelperButton(
                                label = strings[GameText.Letter],
                                cost = GameRules.LETTER_COST,
                                enabled = lockedSlots.size < letters.length - 1,
                                modifier = Modifier.weight(1f),
                                onClick = {
                                    RevealLetterAction(
                                        puzzle, letters, slots, lockedSlots, store, fx, strings, outcome, slotFlash,
                                        correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, riddle,
                                        onFirstSolve, wrongGuesses, stampKey, shake,
                                    )()
                                },
                            )
                        is ChoicePuzzle -> {
                            // Counts wrong options that are not yet eliminated; the correct index
                            // never counts. With 4 options and none eliminated, remaining is 3 and
                            // the button is enabled. Once two are eliminated, remaining is 1 and
                            // it disables.
                            val remaining = puzzle.options.indices.count {
                                it != puzzle.correctIndex && !eliminated.contains(it)
                            }
                            HelperButton(
                                label = "50:50",
                                cost = GameRules.FIFTY_FIFTY_COST,
                                enabled = remaining >= 2,
                                modifier = Modifier.weight(1f),
                                onClick = {
                                    FiftyFiftyAction(
                                        puzzle, eliminated, store, fx, strings, outcome, slotFlash, correctPicked,
                                        scope, toast, toastJob, revealArmed, helpsUsed,
                                    )()
                                },
                            )
                        }
                    }
                    // Reveal is never disabled here. Its armed look comes from revealArmed, which
                    // reveal and showToast both receive, so the armed state is changed inside
                    // those calls and not in this composable.
                    HelperButton(
                        label = strings[GameText.Reveal],
                        cost = GameRules.REVEAL_COST,
                        enabled = true,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            RevealAction(
                                store, fx, strings, riddle, outcome, slotFlash, correctPicked, revealArmed, scope,
                                toast, toastJob,
                            )()
                        },
                        armed = revealArmed.value,
                    )
                }
            } else {
                // === AFTER PLAY ===
                val nextExists = onNext != null && store.isPassed(riddle.id)
                // The label is chosen from this composition's values. The action evaluates the
                // same test again when onContinue runs it and falls back to onClose, so the target
                // follows the store's state at that moment even if the label is out of date.
                InkButton(
                    strings[if (nextExists) GameText.NextRiddle else GameText.Continue],
                    onClick = {
                        onContinue {
                            // re-checked when the continuation runs
                            (if (onNext != null && store.isPassed(riddle.id)) onNext else onClose)()
                        }
                    },
                    Modifier.fillMaxWidth(),
                )
                // The coin reward of 40 is passed to onRewardAd as a lambda in the same way as the
                // heart reward. Coins are granted only if that callback runs it.
                if (rewardReady) {
                    Spacer(Modifier.height(10.dp))
                    InkButton(
                        adRewardLabel(localeCode),
                        onClick = { onRewardAd { store.grantAdCoins(40) } },
                        Modifier.fillMaxWidth(),
                        kind = ButtonKind.SECONDARY,
                        height = 46.dp,
                    )
                }
                // Replay appears only once an outcome has been recorded. replay receives every
                // board list, counter, flag, toast holder and the scroll state, so resetting all
                // of them for a fresh attempt happens there.
                if (outcome.value != null) {
                    Spacer(Modifier.height(10.dp))
                    InkButton(
                        strings[GameText.Replay],
                        onClick = {
                            replay(
                                slots, lockedSlots, eliminated, scope, toastJob, outcome, cluesShown, helpsUsed,
                                wrongGuesses, revealArmed, toast, slotFlash, correctPicked, scroll,
                            )
                        },
                        Modifier.fillMaxWidth(),
                        kind = ButtonKind.SECONDARY,
                        height = 46.dp,
                    )
                }
            }
        }
    }
}

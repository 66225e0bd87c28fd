/*
 * A Compose screen for one riddle keeps its state in remembered values: clues shown, the outcome,
 * wrong guesses, eliminated options and a reveal-arming flag. The local handlers read and change
 * that state. Reveal and pick first refresh hearts through the store and do nothing when hearts
 * are zero. They then ignore input once an outcome exists or a correct pick is waiting. Reveal
 * takes two taps: the first arms it, and the second spends 40 coins and finishes the riddle
 * through the store.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.soltazo.riddleatlas.game.ChoicePuzzle
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Handlers for picking an answer, buying a clue and revealing the answer.
// buy, win, wrong and showToast are local helpers of this screen as well.
@Composable
fun PlayScreen(
    riddle: Riddle,
    solved: List<String>,
    store: GameStore,
    settings: Settings,
    onFirstSolve: (Boolean) -> Unit,
    onHome: () -> Unit,
) {
    val s = settings.s
    val scope = rememberCoroutineScope()
    val fx = rememberGameFx(settings.soundEnabled)

    // Counts the clues bought so far; clue() keeps it at most riddle.hints.size.
    var cluesShown by remember { mutableIntStateOf(0) }
    var outcome by remember { mutableStateOf<Outcome?>(null) }
    var toast by remember { mutableStateOf<String?>(null) }
    var wrongGuesses by remember { mutableIntStateOf(0) }
    var helpsUsed by remember { mutableIntStateOf(0) }
    var stampKey by remember { mutableIntStateOf(0) }
    val eliminated = remember { mutableStateListOf<Int>() } // options already guessed wrong
    var revealArmed by remember { mutableStateOf(false) }
    var slotFlash by remember { mutableStateOf<Color?>(null) }
    var correctPicked by remember { mutableStateOf(false) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    val shake = remember { Animatable(0f) }

    // Buys the next clue for 10 coins.
    fun clue() {
        // The size check runs first, so nothing is bought once every hint is shown; with 3 hints,
        // a fourth call leaves cluesShown at 3.
        if (cluesShown < riddle.hints.size && buy(10)) cluesShown += 1
    }

    fun reveal() {
        store.refreshHearts()
        if (store.hearts == 0) return
        // Reveal is refused while an outcome exists, a slot flash is set, or a correct pick is
        // waiting for its delayed win.
        if (outcome != null || slotFlash != null || correctPicked) return
        if (!revealArmed) { // first tap arms it; second tap confirms (costs coins)
            revealArmed = true
            fx.tap()
            showToast(s[GameText.RevealConfirm])
            return
        }
        revealArmed = false
        toast = null
        // Disarming and clearing the toast come before the spend, so after a failed spend the next
        // tap has to arm again.
        if (!store.spend(40)) { fx.error(); showToast(s[GameText.NotEnoughCoins]); return }
        store.finish(riddle, 0, true)
        fx.play(Sfx.HINT)
        outcome = Outcome(0, true, null)
    }

    val puzzle = riddle.puzzle
    fun pick(index: Int) {
        store.refreshHearts()
        if (store.hearts == 0) return
        // Picking assumes the riddle holds a ChoicePuzzle; with any other puzzle type this cast
        // throws.
        val choice = puzzle as ChoicePuzzle
        if (outcome != null || correctPicked || index in eliminated) return
        if (index == choice.correctIndex) {
            fx.tap()
            correctPicked = true
            // correctPicked is set before the 450 ms delay, so the guard above ignores taps during
            // the wait, and win runs only after it.
            scope.launch { delay(450); win() }
        } else {
            wrongGuesses += 1
            // Once an index is eliminated, later taps on it return early, so wrongGuesses counts
            // each wrong option once.
            eliminated += index
            wrong()
        }
    }

}

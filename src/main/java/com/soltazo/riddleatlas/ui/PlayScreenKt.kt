/*
 * Handles player actions on a riddle screen: placing and removing letter tiles, judging the
 * spelled word, and buying a revealed letter or the removal of two wrong choices. The functions
 * receive Compose state holders and, where they need one, a coroutine scope from the caller, and
 * mutate them in place. slots keeps one tile index per answer position, null when empty, and
 * lockedSlots lists positions filled by a reveal. placeTile and revealLetter both end in
 * checkLetters, which acts only when no slot is empty. A non-null slotFlash marks a verdict on
 * screen; placeTile and clearSlot ignore input until the delayed coroutine resets it.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import com.soltazo.riddleatlas.game.ChoicePuzzle
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.LetterPuzzle
import com.soltazo.riddleatlas.game.Puzzle
import com.soltazo.riddleatlas.game.Sfx
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.model.Riddle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    val m = puzzle as LetterPuzzle
    // Slots hold indices into m.tiles, not letters; with tiles "TAC" and slots [2, 0, 1] the word
    // reads "CTA". Every slot is non-null after the check above.
    val typed = slots.joinToString("") { m.tiles[it!!].toString() }
    if (typed == letters) {
        writeSlotFlash(slotFlash, Atlas.moss)
        scope.launch {
            // The pause keeps the green flash visible before win runs.
            delay(450)
            win(store, riddle, onFirstSolve, fx, scope, outcome, helpsUsed, wrongGuesses, stampKey)
        }
    } else {
        writeWrongGuesses(wrongGuesses, readWrongGuesses(wrongGuesses) + 1)
        writeSlotFlash(slotFlash, Atlas.vermilion)
        wrong(store, fx, s, scope, shake, toast, toastJob, revealArmed)
        scope.launch {
            delay(650)
            writeSlotFlash(slotFlash, null)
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
    if (readOutcome(outcome) != null || readSlotFlash(slotFlash) != null) return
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
    if (readSlotFlash(slotFlash) != null || slot in lockedSlots || slots[slot] == null) return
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
    val m = puzzle as LetterPuzzle
    // Finds the first unlocked position that is empty or holds the wrong letter; for answer "CAT"
    // with slots C, T, empty it picks position 1. If none exists the function returns before
    // anything is charged.
    val si = letters.indices.firstOrNull { it !in lockedSlots && slots[it]?.let { ti -> m.tiles[ti] == letters[it] } != true } ?: return
    // Nothing is placed unless buy returns true.
    if (!buy(store, fx, s, outcome, slotFlash, correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, 20)) return
    val wanted = letters[si]
    // Looks for a tile with the wanted letter that no slot uses yet.
    val free = m.tiles.indices.firstOrNull { m.tiles[it] == wanted && it !in slots }
    // With no free tile left, take a matching one back out of an unlocked slot.
    val ti = free ?: m.tiles.indices.first { m.tiles[it] == wanted && slots.indexOf(it) >= 0 && slots.indexOf(it) !in lockedSlots }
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
    val p = puzzle as ChoicePuzzle
    val wrongIds = p.options.indices.filter { it != p.correctIndex && it !in eliminated }
    // With fewer than two wrong options left, buy is never called, so the player is not charged.
    if (wrongIds.size < 2 || !buy(store, fx, s, outcome, slotFlash, correctPicked, scope, toast, toastJob, revealArmed, helpsUsed, 20)) return
    // Two of the remaining wrong options are removed at random.
    eliminated.addAll(wrongIds.shuffled().take(2))
}

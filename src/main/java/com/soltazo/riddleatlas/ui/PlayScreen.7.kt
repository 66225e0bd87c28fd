/*
 * Renders a letter puzzle as rows of answer slots above a grid of letter tiles, with both sizes
 * derived from the available width. Slots are addressed by one flat index that runs across all
 * words in order, and each slot holds the index of the tile placed in it or null. Taps on a slot
 * or a tile are reported by index through the callbacks.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.game.LetterPuzzle

// Lays out the answer slots and the letter tiles of a puzzle.
@Composable
private fun LetterBoard(
    puzzle: LetterPuzzle,
    slots: List<Int?>,
    lockedSlots: List<Int>,
    flash: Color,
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

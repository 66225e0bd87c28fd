/*
 * Draws the play screen's tappable pieces with a paper-stack depth look: letter tiles, a column of
 * lettered answer options, and a row of star dots. LetterTile and OptionButton use the same
 * method: a fixed block drawn TILE_DEPTH right and down, and a face on top whose offset animates
 * from 0 to TILE_DEPTH over 50 ms while its own interaction source reports a press. ChoiceBoard
 * turns each option of a ChoicePuzzle into an OptionState from the eliminated indices and the
 * correct-pick flag, and reports taps back as the option index. StarRow draws one circle per
 * possible star.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltazo.riddleatlas.game.ChoicePuzzle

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
                    .border(1.dp, Atlas.ruleStrong.copy(alpha = 0.6f), shape),
            )
        } else {
            // The shadow is emitted before the face, so the face draws on top of it inside the
            // Box.
            Box(
                modifier = Modifier
                    .size(size)
                    .offset(TILE_DEPTH, TILE_DEPTH)
                    .background(Atlas.ink, shape),
            )
            Box(
                modifier = Modifier
                    .size(size)
                    .offset(push, push)
                    .background(Atlas.paperLight, shape)
                    .border(1.5.dp, Atlas.ink, shape)
                    .clickable(interactionSource = interaction, indication = null, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                // The letter scales with the tile, e.g. a 40.dp tile gives 20.sp text.
                Text(
                    letter.toString(),
                    color = Atlas.ink,
                    fontSize = (size.value * 0.5f).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = serif,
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
 * In OptionButton, GONE softens the text to inkSoft, PICKED gets a 2.dp rule, and both PICKED and
 * CORRECT use the paperTile face.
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
    val shape = RoundedCornerShape(Atlas.radiusTile)
    val fg = if (state == OptionState.GONE) Atlas.inkSoft else Atlas.ink
    // All other states, OPEN and GONE, keep the lighter paperLight face.
    val face = if (state == OptionState.CORRECT || state == OptionState.PICKED) Atlas.paperTile else Atlas.paperLight
    val rule = BorderStroke(if (state == OptionState.PICKED) 2.dp else 1.5.dp, Atlas.ink)
    // Both children fill the width and overlap in this Box. The shadow takes its height only from
    // its transparent text and padding, because the Box does not size one child to match the
    // other.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fixed offset shadow block behind the face, in the design's dark ink.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(TILE_DEPTH, TILE_DEPTH)
                .background(Atlas.inkDepth, shape)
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
                    fontFamily = serif,
                )
                Text(text, color = fg, fontSize = 14.sp, fontFamily = serif)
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
                    .background(Color.Transparent, androidx.compose.foundation.shape.CircleShape)
                    .border(1.dp, if (i <= filled) Atlas.ink else Atlas.inkFaint, androidx.compose.foundation.shape.CircleShape),
            )
        }
    }
}

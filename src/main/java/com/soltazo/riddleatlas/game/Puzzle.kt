package com.soltazo.riddleatlas.game

/**
 * A puzzle associated with a riddle. Either a shuffled letter board (when the answer is one
 * or two short words) or a multiple-choice question (for everything else). See [Puzzles].
 */
sealed interface Puzzle

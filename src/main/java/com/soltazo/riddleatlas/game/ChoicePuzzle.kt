/*
 * Multiple-choice puzzle in which correctIndex picks the right entry in options.
 */
package com.soltazo.riddleatlas.game

data class ChoicePuzzle(
    val options: List<String>,
    val correctIndex: Int,
) : Puzzle

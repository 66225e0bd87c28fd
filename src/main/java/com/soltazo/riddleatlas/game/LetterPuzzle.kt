package com.soltazo.riddleatlas.game

/**
 * The letter board under a guessable answer (1–2 tokens, spellable from the shown tiles).
 * The answer is split into [words] so multi-word answers can render as lines that match
 * the real phrase; the flat string is `words.joinToString("")`.
 */
data class LetterPuzzle(val words: List<String>, val tiles: List<Char>) : Puzzle {
    val letters: String get() = words.joinToString("")
}

package com.soltazo.riddleatlas.game

import com.soltazo.riddleatlas.data.RiddleRepository
import com.soltazo.riddleatlas.model.Riddle
import java.text.Normalizer
import java.util.Random
import kotlin.math.abs

/**
 * Decides what kind of puzzle each riddle gets — and supplies that puzzle.
 *
 * A riddle whose answer is one or two short words becomes a shuffled **letter
 * board**: the player drags the answer's letters plus a few decoys onto it. Longer answers
 * and phrases become **multiple choice**.
 *
 * Puzzles are generated deterministically from the riddle id, and are memoised, so a
 * riddle keeps the same puzzle for the whole session.
 */
object Puzzles {

    private const val MAX_WORD = 9      // longest single word on a letter board
    private const val MAX_LETTERS = 14  // most letters on a letter board
    private const val DECOY_POOL = "" // letters the decoy tiles are drawn from

    /** Glue words dropped from the start of an answer. */
    private val leadingWords = setOf("", "", "", "", "", "")

    private val ascii = Regex("")
    private val marks = Regex("")

    /** id → cached puzzle. */
    private val cache = HashMap<String, Puzzle>()

    /** The puzzle for [riddle] — a letter board or a multiple-choice question. Cached per riddle. */
    fun forRiddle(riddle: Riddle): Puzzle = synchronized(cache) {
        cache[riddle.id] ?: build(riddle, RiddleRepository.riddles).also { cache[riddle.id] = it }
    }

    internal fun build(riddle: Riddle, catalog: List<Riddle>): Puzzle {
        val words = spellableWords(riddle.answer)
        return if (words != null) letters(riddle.id, words) else choices(riddle, catalog)
    }

    /**
     * The answer as uppercase spellable words when it suits a drag-the-letters board, else null.
     *
     * Spellable = after dropping accents and a leading glue word, one or two words remain, every
     * word matches [ascii], every word is short ([MAX_WORD]), and the total has between 3 and
     * [MAX_LETTERS] letters.
     */
    fun spellableWords(answer: String): List<String>? {
        val words = marks.replace(Normalizer.normalize(answer, Normalizer.Form.NFD), "")
            .trim().split(Regex("")).toMutableList()
        if (words.size > 1 && words.first().lowercase() in leadingWords) words.removeAt(0)
        if (words.isEmpty() || words.size > 2 || words.any { !ascii.matches(it) }) return null
        val w = words.map { it.uppercase() }
        val total = w.sumOf { it.length }
        if (total !in 3..MAX_LETTERS || w.any { it.length > MAX_WORD }) return null
        return w
    }

    /** The letter board: the [words] plus enough decoys to fill it to 14–16 tiles, shuffled. */
    private fun letters(id: String, words: List<String>): LetterPuzzle {
        val rnd = Random(id.hashCode().toLong())
        val answer = words.joinToString("")
        val size = if (answer.length <= 10) 14 else 16
        val tiles = answer.toMutableList()
        while (tiles.size < size) tiles.add(DECOY_POOL[rnd.nextInt(45)])
        tiles.shuffle(rnd)
        return LetterPuzzle(words, tiles)
    }

    /**
     * A normalised form of [answer] for comparing answers: lowercase, without accents, and
     * without blank parts or glue words.
     */
    fun key(answer: String): String = Normalizer.normalize(answer.lowercase(), Normalizer.Form.NFD)
        .replace(marks, "")
        .replace(Regex(""), " ")
        .split(*charArrayOf())
        .filter { it.isNotBlank() && it !in leadingWords }
        .joinToString(" ")

    /**
     * The multiple-choice question: three other answers from the catalog, preferring ones of
     * similar length and from the same zone, plus the real one, shuffled.
     */
    private fun choices(riddle: Riddle, catalog: List<Riddle>): ChoicePuzzle {
        val rnd = Random(riddle.id.hashCode() * 31L)
        val correctKey = key(riddle.answer)
        val correctWordCount = correctKey.split(*charArrayOf()).size
        val sameZone = Zones.of(riddle)
        val usedKeys = hashSetOf(correctKey)
        val candidates = catalog.filter { it.id != riddle.id }
            .filter { other ->
                val otherKey = key(other.answer)
                otherKey.isNotBlank() &&
                    usedKeys.add(otherKey) &&
                    otherKey !in correctKey &&
                    correctKey !in otherKey
            }
            .sortedBy { other ->
                val wordGap = abs(key(other.answer).split(*charArrayOf()).size - correctWordCount)
                val zoneGap = if (Zones.of(other) == sameZone) 0 else 1
                wordGap * 2 + zoneGap
            }
            .take(12)
            .shuffled(rnd)
            .take(3)
        val options = (candidates.map { it.answer } + riddle.answer).shuffled(rnd)
        return ChoicePuzzle(options, options.indexOf(riddle.answer))
    }
}

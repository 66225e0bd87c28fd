/*
 * Assigns each riddle to a Zone by substring-matching its region text against ordered keyword
 * lists, falling back to WORLDWIDE. It also lazily builds each zone's level list, sorted by period
 * difficulty with catalog order breaking ties. zoneOf searches the built lists, so its first call
 * triggers that build from RiddleRepository.riddles.
 */
package com.soltazo.riddleatlas.game

import com.soltazo.riddleatlas.data.RiddleRepository
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod

/**
 * Buckets the riddles into chapters by their [Riddle.region], and orders
 * each zone's levels easiest-first using the riddle's own period rating:
 * modern puzzles are the easiest, ancient the hardest.
 */
object Zones {

    /** An ordered list of region keywords per zone, first match wins. */
    private val rules: List<Pair<Zone, List<String>>> = listOf(
        Zone.WORLDWIDE to listOf("worldwide"),
        Zone.AMERICAS to listOf(
            "america", "mexico", "yucatan", "andes", "amazon", "caribbean", "alaska",
            "canada", "patagonia", "sonoran", "bolivia", "brazil", "great lakes",
            "great plains", "mesoamerica",
        ),
        Zone.OCEANIA to listOf(
            "polynesia", "melanesia", "micronesia", "pacific", "hawaii", "australia",
            "aotearoa", "new zealand", "fiji", "samoa", "marshall", "rapa nui",
            "palau", "yap",
        ),
        Zone.MIDDLE_EAST to listOf(
            "arab", "levant", "persian", "iran", "middle east", "north africa",
            "maghreb", "morocco", "tunisia", "egypt", "turkic", "caucasus",
            "southwest asia", "southwest and central asia",
        ),
        Zone.AFRICA to listOf(
            "africa", "ghana", "kenya", "tanzania", "nigeria", "niger", "senegal",
            "mali", "manding", "sierra leone", "liberia", "cameroon", "congo",
            "gabon", "angola", "zambia", "zimbabwe", "namibia", "botswana",
            "madagascar", "seychelles", "ethiopia", "eritrea", "somalia", "swahili",
            "uganda", "rwanda", "burundi", "sudan",
        ),
        Zone.SOUTHEAST_ASIA to listOf(
            "southeast asia", "philippines", "vietnam", "thailand", "indonesia",
            "cambodia", "malay", "myanmar", "laos",
        ),
        Zone.SOUTH_CENTRAL_ASIA to listOf(
            "south asia", "central asia", "mongolia", "tibet", "himalaya",
        ),
        Zone.EAST_ASIA to listOf(
            "east asia", "japan", "china", "korea",
        ),
        Zone.EUROPE to listOf(
            "england", "roman", "mediterranean", "europe", "portugal", "italy",
            "netherlands", "norway", "finland", "iceland", "ireland", "scotland",
            "wales", "france", "spain", "greece", "germany", "belgium", "sweden",
            "poland", "ukraine", "romania", "hungary", "serbia", "balkans",
            "croatia", "bulgaria", "czech", "russia", "alps", "estonia", "slovenia",
        ),
    )

    /** The chapter a riddle region belongs to, or null if no rule matches. */
    fun classify(region: String): Zone? {
        // Matching is case-insensitive substring containment, so rule order decides overlaps. For
        // example, "North Africa" hits MIDDLE_EAST's "north africa" before AFRICA's "africa", and
        // SOUTHEAST_ASIA must precede EAST_ASIA because "southeast asia" contains "east asia".
        val key = region.lowercase()
        return rules.firstOrNull { (_, keywords) ->
            keywords.any { it in key }
        }?.first
    }

    /** Resolves a riddle to its zone — never null, falling back to Worldwide. */
    fun of(riddle: Riddle): Zone = classify(riddle.region) ?: Zone.WORLDWIDE

    /** Easiest-first rank per [RiddlePeriod]. Lower = easier. */
    private fun difficultyRank(period: RiddlePeriod): Int = when (period) {
        // These ranks are the primary sort key in levels; a lower rank places a riddle earlier in
        // its zone.
        RiddlePeriod.MODERN -> 0
        RiddlePeriod.TRADITIONAL_UNDATED -> 1
        RiddlePeriod.EARLY_MODERN -> 2
        RiddlePeriod.MEDIEVAL -> 3
        RiddlePeriod.ANCIENT -> 4
    }

    /**
     * Each zone's levels, ordered easiest-first. Every zone has an entry, even
     * when empty. Riddles with the same difficultyRank keep their catalog
     * order, so the layout is deterministic and never reshuffles between runs.
     */
    val levels: Map<Zone, List<Riddle>> by lazy {
        // withIndex keeps each riddle's catalog position, which serves as the tie-breaker in the
        // sort below.
        val indexed = RiddleRepository.riddles.withIndex()
        // associateWith over every Zone entry gives each zone a key, with an empty list when
        // nothing matches. Each zone re-scans the whole catalog, so of() runs once per riddle per
        // zone.
        Zone.entries.associateWith { zone ->
            indexed
                .filter { (_, riddle) -> of(riddle) == zone }
                .sortedWith(
                    compareBy<IndexedValue<Riddle>> { difficultyRank(it.value.period) }
                        .thenBy { it.index },
                )
                .map { it.value }
        }
    }

    /** The zone a riddle id belongs to, or null if the id is unknown. */
    fun zoneOf(riddleId: String): Zone? =
        levels.entries.firstOrNull { (_, riddles) -> riddles.any { it.id == riddleId } }?.key
}

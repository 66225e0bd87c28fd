/*
 * Holds a fixed, in-memory riddle catalog and picks one riddle for each calendar day. The fourteen
 * starter riddles are joined with the items of several other catalogs into one list when the
 * object is first used. After that the list never changes. Lookup by id scans that list in order.
 * The daily pick turns a Calendar into an integer key, and a modulo maps that key onto a list
 * index. The same date therefore gives the same riddle only while every catalog keeps its contents
 * and order, because adding, removing or reordering any entry shifts which riddle each day maps
 * to.
 */
package com.soltazo.riddleatlas.data

import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod
import java.util.Calendar
import kotlin.math.abs

/**
 * Kotlin creates a single instance of this object the first time it is accessed, so the combined
 * list below is built once per process and then shared by every caller; no member writes to it
 * afterwards.
 */
object RiddleRepository {
    /**
     * Fourteen hand-written entries whose ids are all different from one another. Only
     * river-mouth, echo and shadow fill the family fields (relatedFamilySlug, familyTitle,
     * familySummary); the others leave them at whatever defaults Riddle declares. The shadow entry
     * also omits period, so it takes Riddle's default for that field as well. Because these
     * entries come first in the combined list, they occupy indices 0 through 13. Any id reused in
     * a later catalog is hidden from byId by the entry here.
     */
    private val starterRiddles = listOf(
        Riddle(
            id = "sphinx-human",
            prompt = "What has one voice, yet becomes four-footed, two-footed, and three-footed?",
            answer = "A human being",
            explanation = "A person crawls in infancy, walks on two legs in adulthood, and may use a walking stick in old age.",
            hints = listOf("Think in stages rather than separate creatures.", "The number of supports changes with age."),
            region = "Eastern Mediterranean",
            culture = "Greek tradition",
            era = "Classical antiquity",
            originalLanguage = "Ancient Greek",
            provenance = ProvenanceStatus.ATTRIBUTED,
            sourceTitle = "The Sphinx and Oedipus tradition",
            sourceNote = "The riddle is strongly associated with the Oedipus tradition, but surviving ancient sources do not preserve one single canonical wording. This English wording is a modern rendering.",
            tags = listOf("life", "logic", "classic"),
            period = RiddlePeriod.ANCIENT
        ),
        Riddle(
            id = "samson-honey",
            prompt = "Out of the eater came something to eat; out of the strong came something sweet. What is it?",
            answer = "Honey from the lion",
            explanation = "In the Samson story, bees made honey inside the carcass of a lion Samson had killed.",
            hints = listOf("The answer depends on a story, not only wordplay.", "Think of something sweet found inside a strong animal."),
            region = "Levant",
            culture = "Hebrew biblical tradition",
            era = "Ancient",
            originalLanguage = "Biblical Hebrew",
            provenance = ProvenanceStatus.VERIFIED,
            sourceTitle = "Book of Judges 14:14",
            sourceNote = "The riddle is directly attested in Judges. The wording here is a compact English rendering rather than a quotation from a modern copyrighted translation.",
            tags = listOf("story", "ancient", "food"),
            period = RiddlePeriod.ANCIENT
        ),
        Riddle(
            id = "exeter-bookworm",
            prompt = "A thief swallowed words and carried off a book's strength, yet learned nothing from what it ate. What was the thief?",
            answer = "A bookworm",
            explanation = "The creature consumes the physical page and its writing without gaining the knowledge contained in the text.",
            hints = listOf("It damages books literally.", "It can consume words without reading them."),
            region = "Northern Europe",
            culture = "Old English",
            era = "Late 10th century manuscript",
            originalLanguage = "Old English",
            provenance = ProvenanceStatus.VERIFIED,
            sourceTitle = "The Exeter Book",
            sourceNote = "The Exeter Book preserves an Old English riddle commonly interpreted as a bookworm. This text is a fresh modern paraphrase rather than a reproduction of a published translation.",
            tags = listOf("books", "medieval", "metaphor"),
            period = RiddlePeriod.MEDIEVAL
        ),
        Riddle(
            id = "late-antique-egg",
            prompt = "I am a pale house with no door. A living thing grows inside me, then breaks its own way out. What am I?",
            answer = "An egg",
            explanation = "The shell is the house, and the hatchling must break it from within.",
            hints = listOf("The house is fragile.", "Its inhabitant may eventually hatch."),
            region = "Mediterranean",
            culture = "Late Roman riddle tradition",
            era = "Late antiquity",
            originalLanguage = "Latin",
            provenance = ProvenanceStatus.ATTRIBUTED,
            sourceTitle = "Late antique Latin egg-riddle tradition",
            sourceNote = "Egg riddles appear in late antique Latin collections, including the tradition associated with Symphosius. This wording is newly composed from the historical motif and should not be treated as a direct translation of one numbered poem.",
            tags = listOf("nature", "ancient", "object"),
            period = RiddlePeriod.ANCIENT
        ),
        Riddle(
            id = "river-mouth",
            prompt = "What runs but never walks, has a mouth but never talks, and has a bed but never sleeps?",
            answer = "A river",
            explanation = "A river runs, has a mouth where it empties, and flows through a riverbed.",
            hints = listOf("The clues use words that also describe geography.", "It moves continuously downhill."),
            region = "Worldwide",
            culture = "Widely circulated English-language riddle",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "This riddle is widely repeated in modern collections. A reliable single point of origin has not been established for this build.",
            tags = listOf("nature", "word meanings"),
            period = RiddlePeriod.MODERN,
            relatedFamilySlug = "river-body",
            familyTitle = "A river described with body parts and human actions",
            familySummary = "Modern English-language form used as a reference point for related regional river variants."
        ),
        Riddle(
            id = "footsteps",
            prompt = "The more you take, the more you leave behind. What are they?",
            answer = "Footsteps",
            explanation = "Every step you take leaves another step behind you.",
            hints = listOf("Taking one creates one.", "Think about walking."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "Commonly circulated without dependable attribution. The app deliberately leaves the exact origin open.",
            tags = listOf("logic", "movement"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "your-name",
            prompt = "What belongs to you, but other people use it more than you do?",
            answer = "Your name",
            explanation = "Other people usually say your name when referring to or addressing you more often than you say it yourself.",
            hints = listOf("It identifies you.", "You hear it from other people."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "A widespread modern riddle with no verified single origin in the current research set.",
            tags = listOf("identity", "logic"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "map",
            prompt = "I have cities but no houses, mountains but no trees, and water but no fish. What am I?",
            answer = "A map",
            explanation = "A map represents cities, mountains, and bodies of water without containing the physical things themselves.",
            hints = listOf("Everything named is represented, not physically present.", "You may use it to find your way."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "Widely circulated in modern English-language collections; exact origin not claimed.",
            tags = listOf("objects", "geography"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "echo",
            prompt = "I speak without a mouth and answer without a mind. I wake when sound reaches me. What am I?",
            answer = "An echo",
            explanation = "An echo repeats sound after it reflects from a surface, seeming to answer without a speaker.",
            hints = listOf("You often notice it in large empty places.", "It repeats what it receives."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional echo-riddle motif",
            sourceNote = "Many related echo riddles circulate in English and other languages. This wording is original to this app build.",
            tags = listOf("sound", "nature"),
            period = RiddlePeriod.MODERN,
            relatedFamilySlug = "echo-voice",
            familyTitle = "A voice or answer with no visible speaker",
            familySummary = "Modern English-language form linked to older and regional echo-riddle variants."
        ),
        Riddle(
            id = "candle",
            prompt = "I am tall when I am young and short when I am old. What am I?",
            answer = "A candle",
            explanation = "A candle becomes shorter as it burns.",
            hints = listOf("Age here means time spent doing its job.", "Heat makes it shrink."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "Common modern riddle; exact origin not established.",
            tags = listOf("objects", "time"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "hole",
            prompt = "What gets bigger the more you take away from it?",
            answer = "A hole",
            explanation = "Removing more material makes a hole larger.",
            hints = listOf("Subtraction increases it.", "Think of digging."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "Widely circulated without reliable single attribution.",
            tags = listOf("logic", "paradox"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "towel",
            prompt = "What gets wetter while it dries something else?",
            answer = "A towel",
            explanation = "A towel absorbs water from another surface, becoming wetter while that surface becomes dry.",
            hints = listOf("It absorbs what it removes.", "You probably use one after washing."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "Common modern riddle; exact origin not claimed.",
            tags = listOf("objects", "daily life"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "future",
            prompt = "What is always in front of you but can never be seen?",
            answer = "The future",
            explanation = "The future lies ahead in time but is not directly visible.",
            hints = listOf("Think of direction in time, not space.", "It has not happened yet."),
            region = "Worldwide",
            culture = "Modern traditional",
            era = "Modern circulation",
            originalLanguage = "English",
            provenance = ProvenanceStatus.UNKNOWN,
            sourceTitle = "Traditional modern circulation",
            sourceNote = "A common modern riddle with uncertain origin.",
            tags = listOf("time", "abstract"),
            period = RiddlePeriod.MODERN
        ),
        Riddle(
            id = "shadow",
            prompt = "I follow you in light, copy every move, and disappear in darkness. What am I?",
            answer = "Your shadow",
            explanation = "A shadow changes with your position relative to a light source and vanishes without light.",
            hints = listOf("It copies your outline.", "Light creates it."),
            region = "Worldwide",
            culture = "Traditional motif",
            era = "Long-lived motif, exact origin unknown",
            originalLanguage = "Multiple traditions",
            provenance = ProvenanceStatus.TRADITIONAL,
            sourceTitle = "Shadow-riddle motif",
            sourceNote = "Shadow riddles appear in many traditions. This build does not assign this wording to a specific culture without a source.",
            tags = listOf("nature", "observation"),
            relatedFamilySlug = "shadow-follower",
            familyTitle = "A follower that copies you but is not alive",
            familySummary = "Widespread reference form for a motif that appears in many riddle traditions."
        )
    )

    /**
     * The order of this concatenation is part of the behaviour. It sets which riddle each day key
     * lands on, and when two catalogs share an id it decides which entry byId returns, because
     * byId returns the first match. Each + builds a new list and leaves its operands untouched.
     * Since the starter list alone has fourteen entries, riddles.size is at least 14 and never
     * zero, so the modulo in riddleForDay cannot divide by zero. Appending a catalog at the end
     * still changes the size, and with it the result of the modulo for almost every key.
     */
    val riddles: List<Riddle> = starterRiddles + ExpandedRiddles.items + GlobalRiddles.items +
        CatalogEastSoutheastAsia.items + CatalogSouthWestAsia.items +
        CatalogEuropeAfrica.items + CatalogAmericasOceania.items

    /**
     * This is a linear scan with exact, case-sensitive string equality, so its cost grows with the
     * size of the whole catalog. It returns null when no riddle has the given id, and callers must
     * handle that null themselves. If the same id appears more than once, the entry that comes
     * earliest in the concatenation order above wins.
     */
    fun byId(id: String): Riddle? = riddles.firstOrNull { it.id == id }

    /**
     * This maps any integer key onto one catalog entry. It keeps no state, so repeated calls with
     * the same key return the same riddle for as long as the list is unchanged. dailyRiddle is the
     * caller that builds the key from a date. Other callers can pass their own keys directly, for
     * example to preview another day. Nearby keys select nearby entries, because the index is the
     * key modulo the catalog size.
     */
    fun riddleForDay(dayKey: Int): Riddle {
        // In Kotlin, % keeps the sign of its left operand, so -5 % 14 would be -5, which is not a
        // valid index. Taking abs first turns that key into 5, and 5 % 14 is 5. A side effect is
        // that a key and its negation select the same riddle. Worked case: with a list of 14
        // entries, key 421 gives 421 % 14 = 1, because 14 × 30 = 420. That selects the second
        // starter riddle.
        val index = abs(dayKey) % riddles.size
        return riddles[index]
    }

    /**
     * The default argument is evaluated anew on each call that omits it. Calendar.getInstance
     * returns the current moment in the device's default time zone and locale, so the riddle
     * changes at local midnight, and two devices in different zones can show different riddles at
     * the same instant. Passing an explicit Calendar makes the result repeatable, for example in
     * tests or when showing a past day.
     */
    fun dailyRiddle(now: Calendar = Calendar.getInstance()): Riddle {
        // Distinct key per calendar day: year scaled past the maximum day-of-year
        val key = now.get(Calendar.YEAR) * 400 + now.get(Calendar.DAY_OF_YEAR)
        // DAY_OF_YEAR is at most 366, which is below the multiplier of 400, so two different
        // calendar days never share a key. For example, day 365 of year Y gives Y × 400 + 365, and
        // day 1 of year Y + 1 gives Y × 400 + 401. The keys are not contiguous across a year
        // boundary, though. In that example they jump by 36 rather than 1, so the riddle after the
        // last day of a year is not the one that follows in list order. Within a year, each new
        // day moves the index forward by one, wrapping at the end of the list.
        return riddleForDay(key)
    }
}

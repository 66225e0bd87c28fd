/*
 * Builds a fixed, read-only catalogue of 36 riddle records and exposes it as one list. One entry
 * is constructed directly with its own source, verified status and medieval period. Every other
 * entry goes through a private factory that fills region, language, era, source, notes and period
 * with shared "traditional" values. The factory also looks up an optional motif id and label by
 * riddle id, so only riddles named in the motif table are linked to a motif, and all others get
 * null motif fields.
 */
package com.soltazo.riddleatlas.data

import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod

/**
 * Holds no mutable state; items is its only public member. The list is built once, when the object
 * is first initialised, and the helper calls made during that build depend on nothing but their
 * arguments. This is why the helpers can be declared below items. If they were turned into
 * properties declared after items, those properties would still be uninitialised while items is
 * being built.
 */
object ExpandedRiddles {
    /**
     * buildList returns a read-only List whose order is exactly the order of the add calls below.
     * Nothing here checks that ids are unique. The motif lookup matches on these id strings, so
     * renaming an id silently drops its motif link unless the tables further down are updated to
     * match.
     */
    val items: List<Riddle> = buildList {
        // Built with the full constructor rather than traditional(). This entry needs VERIFIED
        // status, a named source, the MEDIEVAL period and its own region, language and notes, and
        // the factory hard-codes all of these fields. It passes no motif arguments, so its motif
        // fields are whatever Riddle itself supplies when they are omitted.
        add(
            Riddle(
                id = "exeter-shield",
                prompt = "I stand alone, scarred by iron and weary from battle. Blades bite me, yet I guard the one behind me. What am I?",
                answer = "A shield",
                explanation = "A shield receives blows and weapon cuts so that the person carrying it does not.",
                hints = listOf("It belongs on a battlefield.", "Its purpose is to take a blow for someone else."),
                region = "Northern Europe",
                originalLanguage = "Old English",
                era = "Late 10th century manuscript",
                culture = "Old English",
                provenance = ProvenanceStatus.VERIFIED,
                sourceTitle = "The Exeter Book, shield riddle tradition",
                sourceNote = "The Exeter Book preserves an Old English riddle conventionally solved as a shield. This is a fresh paraphrase of the motif, not a reproduction of a modern translation.",
                tags = listOf("history", "battle", "medieval"),
                period = RiddlePeriod.MEDIEVAL
            )
        )
        // Arguments to traditional() are positional in the order id, prompt, answer, explanation,
        // hints, tags. Swapping two of the string arguments would still compile, so keep that
        // order when adding entries. The id "fire" maps to motif "fire-water", so this entry gets
        // a motif id, a label and the shared motif note.
        add(
            traditional(
                "fire",
                "Feed me and I live; give me a drink and I die. What am I?",
                "Fire",
                "Fire grows when supplied with fuel and is extinguished by enough water.",
                listOf("It needs fuel.", "Water is usually its enemy."),
                listOf("nature", "elements")
            )
        )
        // "smoke" is not in the motif table, so motifIdFor returns null. That leaves motifId,
        // motifLabel and motifNote all null for this entry, even though it is thematically close
        // to fire.
        add(
            traditional(
                "smoke",
                "I am born from fire, climb without legs, and fade as I travel. What am I?",
                "Smoke",
                "Smoke rises in warm air and disperses until it becomes hard to see.",
                listOf("You often see me above a flame.", "I drift upward and thin out."),
                listOf("nature", "air")
            )
        )
        add(
            traditional(
                "ice",
                "I am water made hard, but warmth turns me back into what I was. What am I?",
                "Ice",
                "Ice is frozen water and melts when it gains enough heat.",
                listOf("I form below freezing.", "You may put me in a drink."),
                listOf("nature", "water")
            )
        )
        // "wind" maps to motif "wind-invisible", whose label is "Invisible wind revealed by what
        // it moves".
        add(
            traditional(
                "wind",
                "You cannot see me, but you can watch trees bow when I pass. What am I?",
                "Wind",
                "Wind itself is invisible, but its movement is visible in the things it pushes.",
                listOf("You can feel me on your skin.", "Leaves reveal where I go."),
                listOf("nature", "weather")
            )
        )
        // Linked to motif "rain-sky". The neighbouring cloud and rainbow entries share the weather
        // tag but are not in the motif table, so they have no motif.
        add(
            traditional(
                "rain",
                "I fall from the sky but never climb back the same way. I drum on roofs and wake dry ground. What am I?",
                "Rain",
                "Rain falls from clouds, makes sound on surfaces, and supplies water to the ground.",
                listOf("Clouds carry me.", "Umbrellas are used because of me."),
                listOf("nature", "weather")
            )
        )
        add(
            traditional(
                "cloud",
                "I can carry water while floating in the sky, yet I have no bucket. What am I?",
                "A cloud",
                "Clouds are made of tiny water droplets or ice crystals suspended in the atmosphere.",
                listOf("I change shape in the sky.", "Rain may fall from me."),
                listOf("nature", "weather")
            )
        )
        add(
            traditional(
                "rainbow",
                "I appear in colors when sunlight meets rain, but no one can reach my end. What am I?",
                "A rainbow",
                "A rainbow is an optical effect produced when light is refracted and reflected in water droplets.",
                listOf("Look for me when sun and rain share the sky.", "I am an arc of many colors."),
                listOf("nature", "light")
            )
        )
        add(
            traditional(
                "stars",
                "We appear when the sky grows dark, seem countless from the ground, and fade from sight by day. What are we?",
                "Stars",
                "Stars remain in the sky during the day, but sunlight usually makes them invisible to the unaided eye.",
                listOf("You look upward to find us.", "The Sun is one of our kind."),
                listOf("nature", "sky")
            )
        )
        // Linked to motif "moon-cycle". Its three tags show that tag lists may be of any length,
        // independent of the motif link.
        add(
            traditional(
                "moon",
                "I circle the Earth and seem to change shape, though no one cuts pieces from me. What am I?",
                "The Moon",
                "The Moon's phases come from how much of its sunlit half is visible from Earth.",
                listOf("My shape changes in a monthly cycle.", "I reflect sunlight."),
                listOf("nature", "sky", "time")
            )
        )
        add(
            traditional(
                "mountain",
                "I wear snow like a white cap, stand for ages, and have a foot but never take a step. What am I?",
                "A mountain",
                "Mountains can have snowy summits and are described as having a foot or base.",
                listOf("I am part of the landscape.", "Climbers try to reach my summit."),
                listOf("nature", "geography")
            )
        )
        // The motif lookup is keyed on the id "tree-rings", not on the answer "A tree". Changing
        // the answer text does not affect the link to "tree-age", but changing the id would break
        // it.
        add(
            traditional(
                "tree-rings",
                "I hide a calendar inside my trunk. Count my circles and you can estimate my age. What am I?",
                "A tree",
                "Many trees add a growth ring each year, letting their age be estimated from a cross-section.",
                listOf("I grow taller without walking.", "My rings record years."),
                listOf("nature", "time")
            )
        )
        // No motif entry, so all motif fields are null. Tags are free strings, and "daily life"
        // contains a space, so any code that splits or matches tags must treat each list element
        // as a whole value.
        add(
            traditional(
                "sponge",
                "I am full of holes, yet I can still hold water. What am I?",
                "A sponge",
                "A sponge contains many pores that absorb and retain water.",
                listOf("I am useful for cleaning.", "My holes help me absorb liquid."),
                listOf("objects", "daily life")
            )
        )
        // "needle" maps to motif "one-eye-no-sight".
        add(
            traditional(
                "needle",
                "I have one eye but cannot see. What am I?",
                "A needle",
                "The eye of a needle is the opening through which thread passes.",
                listOf("My eye is a hole.", "Thread passes through me."),
                listOf("objects", "sewing")
            )
        )
        // "comb" maps to motif "teeth-no-bite".
        add(
            traditional(
                "comb",
                "I have many teeth but never bite. What am I?",
                "A comb",
                "The teeth of a comb separate and arrange hair but are not real teeth.",
                listOf("My teeth stand in a row.", "You may use me on your hair."),
                listOf("objects", "daily life")
            )
        )
        add(
            traditional(
                "glove",
                "I have five fingers but no bones, nails, or hand. What am I?",
                "A glove",
                "A glove has finger-shaped sections but no living hand of its own.",
                listOf("A hand fits inside me.", "I may keep you warm."),
                listOf("objects", "clothing")
            )
        )
        add(
            traditional(
                "shoe",
                "I have a tongue but never speak, and I travel wherever your foot goes. What am I?",
                "A shoe",
                "A shoe has a part called a tongue and moves only when worn.",
                listOf("My tongue sits under laces.", "You wear me below your ankle."),
                listOf("objects", "clothing")
            )
        )
        add(
            traditional(
                "shirt",
                "I have a neck and two arms but no head or hands. What am I?",
                "A shirt",
                "A shirt has a neck opening and sleeves often described as arms.",
                listOf("I am clothing.", "You put your own arms through mine."),
                listOf("objects", "clothing")
            )
        )
        add(
            traditional(
                "chair",
                "I can have four legs and two arms, yet I never walk or hug. What am I?",
                "A chair",
                "Chairs can have legs and armrests, but these are names for parts rather than body limbs.",
                listOf("People sit on me.", "My arms are optional."),
                listOf("objects", "home")
            )
        )
        add(
            traditional(
                "clock",
                "I have a face and hands but no eyes, skin, or fingers. What am I?",
                "A clock",
                "An analog clock has a face and hands that show the time.",
                listOf("My hands move all day.", "I tell you when, not where."),
                listOf("objects", "time")
            )
        )
        // "piano" and "keyboard" share one branch in motifIdFor. Both entries therefore get the
        // motif "keys-no-locks" and the same label, which groups them as variants of one motif.
        add(
            traditional(
                "piano",
                "I have many keys but open no locks. Press them and I may sing. What am I?",
                "A piano",
                "Piano keys trigger notes rather than opening locks.",
                listOf("My keys are black and white.", "I am a musical instrument."),
                listOf("objects", "music")
            )
        )
        // This is the second entry linked to "keys-no-locks", alongside piano. It is the only case
        // in the table where two ids share a motif.
        add(
            traditional(
                "keyboard",
                "I have keys with letters, but no lock has ever opened for me. What am I?",
                "A keyboard",
                "A computer keyboard has lettered keys used for typing, not unlocking doors.",
                listOf("You use me to type.", "I often sit in front of a screen."),
                listOf("objects", "technology")
            )
        )
        add(
            traditional(
                "stamp",
                "I travel around the world while staying in one corner. What am I?",
                "A postage stamp",
                "A stamp remains attached near the corner of an envelope while the letter travels.",
                listOf("I ride on an envelope.", "I help pay for delivery."),
                listOf("objects", "travel")
            )
        )
        add(
            traditional(
                "soap",
                "The more work I do cleaning you, the smaller I become. What am I?",
                "A bar of soap",
                "A bar of soap wears away as it dissolves during washing.",
                listOf("Water helps me do my job.", "I make lather."),
                listOf("objects", "daily life")
            )
        )
        add(
            traditional(
                "eraser",
                "I grow smaller each time I remove mistakes. What am I?",
                "An eraser",
                "An eraser loses material through friction while removing pencil marks.",
                listOf("I work on pencil marks.", "Bits of me may be left on the page."),
                listOf("objects", "school")
            )
        )
        add(
            traditional(
                "stairs",
                "I help you go up and down while I stay exactly where I am. What am I?",
                "Stairs",
                "Stairs remain fixed while people move along them between levels.",
                listOf("I come in steps.", "I connect different floors."),
                listOf("objects", "places")
            )
        )
        add(
            traditional(
                "umbrella",
                "I go up when the rain comes down. What am I?",
                "An umbrella",
                "An umbrella is opened and raised when rain begins to fall.",
                listOf("I make a small roof you can carry.", "You close me when the weather clears."),
                listOf("objects", "weather")
            )
        )
        add(
            traditional(
                "mirror",
                "I copy your face instantly but keep nothing when you leave. What am I?",
                "A mirror",
                "A mirror forms a reflection while an object is in front of it but does not retain the image.",
                listOf("I show whatever stands before me.", "You may look at me before leaving home."),
                listOf("objects", "light")
            )
        )
        // No motif entry. The "abstract" tag groups this entry with promise and age, not any motif
        // field.
        add(
            traditional(
                "secret",
                "If you keep me, I can remain what I am. If you tell everyone, I stop being one. What am I?",
                "A secret",
                "A secret depends on information not being widely shared.",
                listOf("I am information.", "Sharing me changes my status."),
                listOf("abstract", "logic")
            )
        )
        add(
            traditional(
                "promise",
                "I can be made with words and broken without being touched. What am I?",
                "A promise",
                "A promise is an agreement or commitment that can be kept or broken through actions.",
                listOf("I am not a physical object.", "Keeping me builds trust."),
                listOf("abstract", "language")
            )
        )
        add(
            traditional(
                "age",
                "I only move in one direction for you, even when every clock is turned backward. What am I?",
                "Your age",
                "A person's age increases with the passage of time regardless of how clocks are adjusted.",
                listOf("Everyone has one.", "Birthdays mark my increase."),
                listOf("abstract", "time")
            )
        )
        add(
            traditional(
                "breath",
                "I am lighter than a feather, yet most people cannot hold me for many minutes. What am I?",
                "Your breath",
                "Holding one's breath becomes difficult because the body needs to exchange gases continuously.",
                listOf("You carry me everywhere.", "You release me without using your hands."),
                listOf("body", "logic")
            )
        )
        add(
            traditional(
                "onion",
                "I wear layer after layer, and taking off my clothes may make you cry. What am I?",
                "An onion",
                "An onion is built from layers, and cutting or peeling it can release compounds that irritate the eyes.",
                listOf("I grow underground.", "I am common in cooking."),
                listOf("food", "nature")
            )
        )
        add(
            traditional(
                "hourglass",
                "I measure time by letting countless tiny grains fall, yet I never count a single one. What am I?",
                "An hourglass",
                "An hourglass measures an interval by the flow of sand from one bulb to another.",
                listOf("Turn me over to start again.", "Sand is my moving part."),
                listOf("objects", "time")
            )
        )
        // "book" maps to "book-knowledge". It is the first branch in motifIdFor, but branch order
        // does not matter here because every id string appears in only one branch.
        add(
            traditional(
                "book",
                "I can hold hundreds of voices and journeys, yet I make no sound until someone reads me. What am I?",
                "A book",
                "A book stores written stories and ideas that a reader turns into imagined voices and journeys.",
                listOf("I have pages.", "My spine is not made of bone."),
                listOf("objects", "books")
            )
        )
        // This is the last entry and has no motif. New entries appended after it appear at the end
        // of items, because the list keeps insertion order.
        add(
            traditional(
                "match",
                "I have a head but no brain. Strike me and I may briefly come alive with fire. What am I?",
                "A match",
                "A match has a chemically treated head that ignites through friction.",
                listOf("I am small enough to hold between two fingers.", "I am used to start a flame."),
                listOf("objects", "fire")
            )
        )
    }

    /**
     * Supplies every Riddle field that is not one of the six parameters with a fixed value. These
     * include TRADITIONAL status, the TRADITIONAL_UNDATED period and the same interpretation note
     * for all entries. motifNote is non-null only when motifIdFor returns a motif id. The let
     * block ignores its argument, so every linked riddle receives the identical note text.
     * motifIdFor runs twice here and once more inside motifLabelFor, and it has no state, so all
     * three calls agree. For example, "fire" yields motifId "fire-water", the fire label and the
     * note, while "smoke" yields null for all three.
     */
    private fun traditional(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        tags: List<String>
    ): Riddle = Riddle(
        id = id,
        prompt = prompt,
        answer = answer,
        explanation = explanation,
        hints = hints,
        region = "Worldwide",
        originalLanguage = "Traditional motif",
        era = "Traditional / undated",
        culture = "Multiple traditions",
        provenance = ProvenanceStatus.TRADITIONAL,
        sourceTitle = "Traditional riddle motif",
        sourceNote = "Versions of this motif circulate widely. This wording was written for Riddle Atlas, and no single place or date of origin is claimed.",
        tags = tags,
        period = RiddlePeriod.TRADITIONAL_UNDATED,
        motifId = motifIdFor(id),
        motifLabel = motifLabelFor(id),
        variantNote = motifIdFor(id)?.let {
            "Widespread reference form used to connect related regional variants without claiming one place of origin."
        }
    )

    /**
     * Maps a riddle id to a motif id using exact, case-sensitive string matching. Any id not
     * listed falls to else and returns null. Several ids may share one motif, as piano and
     * keyboard do. To link a new riddle, add its id here. If its motif id is new, also add a
     * branch in motifLabelFor. Otherwise the riddle ends up with a non-null motifId and motifNote
     * but a null motifLabel.
     */
    private fun motifIdFor(id: String): String? = when (id) {
        "book" -> "book-knowledge"
        "fire" -> "fire-water"
        "needle" -> "one-eye-no-sight"
        "comb" -> "teeth-no-bite"
        "wind" -> "wind-invisible"
        "rain" -> "rain-sky"
        "moon" -> "moon-cycle"
        "tree-rings" -> "tree-age"
        "piano", "keyboard" -> "keys-no-locks"
        else -> null
    }

    /**
     * Looks up the label by motif id rather than riddle id, so every riddle sharing a motif gets
     * the same label. For example, "tree-rings" becomes "tree-age", which becomes "A tree records
     * or reveals its age". When motifIdFor returns null, the subject of when is null, no string
     * branch matches, and else returns null. Each of the nine motif ids returned by motifIdFor has
     * a branch here.
     */
    private fun motifLabelFor(id: String): String? = when (motifIdFor(id)) {
        "teeth-no-bite" -> "Teeth that cannot bite"
        "fire-water" -> "Fire lives on fuel and dies by water"
        "book-knowledge" -> "A silent object containing voices or knowledge"
        "wind-invisible" -> "Invisible wind revealed by what it moves"
        "keys-no-locks" -> "Keys that open no locks"
        "rain-sky" -> "Water falling from the sky"
        "one-eye-no-sight" -> "One eye that cannot see"
        "tree-age" -> "A tree records or reveals its age"
        "moon-cycle" -> "The moon changes shape without being cut"
        else -> null
    }
}

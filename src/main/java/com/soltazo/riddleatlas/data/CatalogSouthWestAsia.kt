/*
 * Builds a fixed, in-memory catalog of riddle records grouped around South Asia, Iran, the Arab
 * world, Central Asia and the Turkic and Caucasus region, and exposes it as one public list. Each
 * entry is written with named arguments through a private helper that fixes part of the record:
 * the provenance status, the period, the era wording, a catalog tag, and for some kinds the
 * region, culture, language and source text. The three collection helpers first pass through
 * `regionalTraditional`, and every path ends in `build`, which calls the `Riddle` constructor
 * positionally. There is no mutable state; the list is created once, when the object is first
 * accessed.
 */
package com.soltazo.riddleatlas.data

import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod

/** Curated, provenance-labeled Southwest and Central Asia entries. */
object CatalogSouthWestAsia {
    /**
     * Keeps the declaration order of the entries below, since `listOf` keeps its arguments in
     * sequence. Each entry must go through a helper rather than calling `Riddle` directly, because
     * the helpers add the catalog marker tag and the fixed provenance fields. Because Kotlin uses
     * named arguments here, their order inside a call does not matter. The motif fields are
     * optional: entries that share a `motifId` (such as the three "time-wheel" entries) each
     * repeat the label text, and in the shown entries that text matches word for word. The helpers
     * are functions, not properties, so this initializer can call them even though they are
     * declared below it.
     */
    val items: List<Riddle> = listOf(
        // VERIFIED: directly attested Vedic riddle hymn; explicit solar-calendar reading.
        historical(
            id = "sa-rigveda-wheel-720",
            prompt = "A wheel circles heaven without growing old. It has twelve spokes, and seven hundred twenty children stand in pairs upon it. What does the wheel measure?",
            answer = "The year",
            explanation = "The traditional calendrical reading takes the twelve spokes as months and the paired 720 children as days and nights.",
            hints = listOf("The children come in day-and-night pairs.", "Twelve divisions are the strongest clue."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.11",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.11, the riddle hymn of Dirghatamas",
            sourceNote = "The verse is directly attested in the Rigveda. Its calendrical interpretation is old and widely cited, but Vedic imagery can carry several layers. The English clue here is a fresh paraphrase, not a published translation.",
            period = RiddlePeriod.ANCIENT, tags = listOf("calendar", "cosmos", "vedic"),
            motifId = "time-wheel",
            motifLabel = "The wheel or cycle of time",
            variantNote = "An ancient Vedic calendar-wheel form using twelve spokes and paired days and nights.",
        ),
        historical(
            id = "sa-rigveda-wheel-360",
            prompt = "One wheel has twelve rims and three hubs. Three hundred sixty pegs are fixed within it, moving yet never shaken loose. What is being counted?",
            answer = "The year and its days",
            explanation = "Traditional commentary reads the wheel as the year, its twelve divisions as months, and the 360 pegs as days.",
            hints = listOf("The number 360 is deliberate.", "Think of a cycle rather than a vehicle."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.48",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.48, the riddle hymn of Dirghatamas",
            sourceNote = "The wheel, twelve divisions, three hubs, and 360 fastenings are directly attested. The calendrical solution follows traditional exegesis; the wording is newly composed for the app.",
            period = RiddlePeriod.ANCIENT, tags = listOf("calendar", "numbers", "vedic"),
            motifId = "time-wheel",
            motifLabel = "The wheel or cycle of time",
            variantNote = "A second Vedic time-wheel variant emphasizing 360 days rather than paired days and nights.",
        ),
        historical(
            id = "sa-rigveda-six-pairs",
            prompt = "Six are born as pairs, while a seventh stands apart; each takes its proper place and returns in changing form. What cycle did later Vedic commentators see here?",
            answer = "The seasons, with an intercalary month",
            explanation = "A traditional commentary understands the six paired figures as the six Indian seasons and the seventh as an added calendrical month.",
            hints = listOf("The clue concerns recurring time.", "The seventh corrects a calendar."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.15",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.15 with traditional Sayana commentary",
            sourceNote = "The verse itself is enigmatic. The answer used here is explicitly the traditional calendrical interpretation, not a claim that modern scholarship has one uncontested solution. Fresh English paraphrase.",
            period = RiddlePeriod.ANCIENT, tags = listOf("seasons", "calendar", "interpretation")
        ),
        historical(
            id = "sa-rigveda-hidden-speech",
            prompt = "Speech is measured in four portions. Wise people know all four, but ordinary people utter only one. Where are the other three?",
            answer = "Hidden or unspoken",
            explanation = "Rigveda 1.164.45 says three portions of speech are concealed while people speak the fourth.",
            hints = listOf("The missing parts are not lost.", "The verse contrasts hidden knowledge with everyday speech."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.45",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.45, four portions of speech",
            sourceNote = "The four-part image is directly attested, but later traditions explain the hidden portions in different ways. This riddle keeps only the stable contrast between three concealed portions and one spoken portion.",
            period = RiddlePeriod.ANCIENT, tags = listOf("speech", "knowledge", "vedic")
        ),
        historical(
            id = "sa-rigveda-two-birds",
            prompt = "Two close birds share one tree. One tastes the sweet fruit; the other watches and does not eat. Who are they?",
            answer = "The experiencer and the witnessing companion",
            explanation = "The famous two-birds passage became a durable image for an acting or experiencing self beside a witnessing principle.",
            hints = listOf("The tree can be read as the field of life.", "One participates; the other observes."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.20",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.20-22, the two birds on one tree",
            sourceNote = "The two birds and shared tree are directly attested. Their philosophical identification developed across later traditions and remains interpretively rich, so the answer is deliberately broad rather than presented as a single exclusive decoding.",
            period = RiddlePeriod.ANCIENT, tags = listOf("birds", "self", "philosophy")
        ),
        historical(
            id = "sa-rigveda-water-return",
            prompt = "I rise again and again, then fall again; clouds use me to quicken the earth. What am I?",
            answer = "Water in the rain cycle",
            explanation = "The closing movement of the riddle hymn describes water rising and returning while rain clouds enliven the earth.",
            hints = listOf("My journey goes both upward and downward.", "Clouds return me to the ground."),
            region = "South Asia", culture = "Vedic Sanskrit tradition", era = "Rigvedic riddle hymn, Rigveda 1.164.51",
            originalLanguage = "Vedic Sanskrit", sourceTitle = "Rigveda 1.164.51, returning water and rain",
            sourceNote = "This verse sits within the famous riddle hymn, though it is more descriptive than interrogative in form. Riddle Atlas recasts its image as a playable question without claiming a separate ancient riddle text.",
            period = RiddlePeriod.ANCIENT, tags = listOf("rain", "water", "cycle"),
            motifId = "rain-sky",
            motifLabel = "Water falling from the sky",
            variantNote = "A literary Vedic rain-cycle image recast as a question rather than a folk-riddle attribution.",
        ),

        // VERIFIED: explicit Yaksha Prashna questions and answers. Section numbering varies by edition.
        historical(
            id = "sa-yaksha-best-possession",
            prompt = "What possession remains most valuable even when it cannot be locked in a chest?",
            answer = "Knowledge",
            explanation = "In the Yaksha dialogue, Yudhishthira names knowledge as the best of possessions.",
            hints = listOf("It can increase when shared.", "You carry it without using your hands."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested in the Yaksha-Yudhishthira question sequence. Section numbering differs among editions; this is a fresh compact paraphrase of the question and answer.",
            period = RiddlePeriod.ANCIENT, tags = listOf("knowledge", "wisdom", "yaksha"),
            motifId = "book-knowledge",
            motifLabel = "A silent object containing voices or knowledge",
            variantNote = "An epic wisdom-question about knowledge itself, distinct from object riddles in which books merely contain knowledge.",
        ),
        historical(
            id = "sa-yaksha-best-gain",
            prompt = "Of all things a person can gain, which gain is best?",
            answer = "Health",
            explanation = "Yudhishthira answers that health is the best gain.",
            hints = listOf("Money cannot fully replace it.", "You notice its value quickly when it is lost."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested alongside questions about the best possession and the best happiness. Fresh paraphrase; no modern translation is reproduced.",
            period = RiddlePeriod.ANCIENT, tags = listOf("health", "wisdom", "yaksha")
        ),
        historical(
            id = "sa-yaksha-invincible-enemy",
            prompt = "Which enemy can defeat a person from within and is hardest to conquer?",
            answer = "Anger",
            explanation = "The Yaksha asks for the invincible enemy, and Yudhishthira answers anger.",
            hints = listOf("It can rise before any outside opponent appears.", "Victory requires self-control."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested ethical question. The English wording is newly written for Riddle Atlas while preserving the anger answer.",
            period = RiddlePeriod.ANCIENT, tags = listOf("anger", "ethics", "wisdom")
        ),
        historical(
            id = "sa-yaksha-incurable-disease",
            prompt = "What disease of character is called incurable because wanting more keeps feeding it?",
            answer = "Covetousness",
            explanation = "Yudhishthira names covetousness or greed as the incurable disease.",
            hints = listOf("Medicine is not the cure.", "It grows from never feeling that one has enough."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested in the same ethical exchange as the invincible-enemy question. 'Covetousness' and 'greed' are common English choices; this clue is a fresh paraphrase.",
            period = RiddlePeriod.ANCIENT, tags = listOf("greed", "ethics", "wisdom")
        ),
        historical(
            id = "sa-yaksha-open-eyes-sleep",
            prompt = "What sleeps without closing its eyes?",
            answer = "A fish",
            explanation = "Fish lack movable eyelids like ours, matching the Yaksha dialogue's compact answer.",
            hints = listOf("It lives in water.", "Its eyes appear open even at rest."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "The fish answer is directly attested. This is a fresh, simplified English question preserving the ancient solution."
            ,period = RiddlePeriod.ANCIENT, tags = listOf("fish", "sleep", "observation")
        ),
        historical(
            id = "sa-yaksha-born-still",
            prompt = "What is born, yet does not move from its place?",
            answer = "An egg",
            explanation = "The Yaksha sequence gives the egg as the thing that comes into being yet stays where it is laid.",
            hints = listOf("Its living occupant may move later.", "A shell surrounds it."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested answer in the Yaksha Prashna. This entry does not merge it with later 'house without a door' egg motifs.",
            period = RiddlePeriod.ANCIENT, tags = listOf("egg", "birth", "observation")
        ),
        historical(
            id = "sa-yaksha-heartless", prompt = "What has no heart at all?", answer = "A stone",
            explanation = "Yudhishthira answers the Yaksha's question with a stone.",
            hints = listOf("It is natural and solid.", "The clue is literal, not about cruelty."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested answer; fresh English wording.", period = RiddlePeriod.ANCIENT,
            tags = listOf("stone", "nature", "wisdom")
        ),
        historical(
            id = "sa-yaksha-swelling-river",
            prompt = "What grows fuller through its own rushing movement?", answer = "A river",
            explanation = "The Yaksha passage names a river as the thing that swells through its own impetus.",
            hints = listOf("It moves downhill.", "Tributaries can make it larger as it goes."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested in the same four-answer exchange as fish, egg, and stone. The explanation is modern natural-language clarification.",
            period = RiddlePeriod.ANCIENT, tags = listOf("river", "water", "movement"),
            motifId = "river-body",
            motifLabel = "A river described with body parts and human actions",
            variantNote = "An ancient literary river question focused on swelling motion rather than the later mouth-and-bed wordplay motif.",
        ),
        historical(
            id = "sa-yaksha-exile-friend",
            prompt = "Who is the best friend of a traveler living far from home?", answer = "A companion",
            explanation = "In the Yaksha dialogue, a companion is the friend of the person in exile or a distant land.",
            hints = listOf("The answer travels too.", "Shared company matters far from home."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested wisdom question. Different English editions vary between traveler, exile, and one in a distant land; the underlying answer is a companion.",
            period = RiddlePeriod.ANCIENT, tags = listOf("travel", "friendship", "wisdom")
        ),
        historical(
            id = "sa-yaksha-sick-friend", prompt = "Who is the friend most needed by someone who is ill?",
            answer = "A physician", explanation = "Yudhishthira identifies the physician as the friend of the sick person.",
            hints = listOf("This friend brings treatment.", "Think of a profession."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested in a four-part sequence about different kinds of friends. Fresh paraphrase.",
            period = RiddlePeriod.ANCIENT, tags = listOf("health", "friendship", "wisdom")
        ),
        historical(
            id = "sa-yaksha-last-friend", prompt = "What remains a person's friend when death is near?",
            answer = "Charity", explanation = "The Yaksha dialogue answers that generosity or charitable giving accompanies a person at death in a moral sense.",
            hints = listOf("It is an action, not a person.", "You give it before you can no longer keep possessions."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested ethical answer. 'Charity', 'gift', and 'generosity' are translation choices for the moral idea; this wording is fresh.",
            period = RiddlePeriod.ANCIENT, tags = listOf("charity", "death", "ethics")
        ),
        historical(
            id = "sa-yaksha-sun-alone", prompt = "What journeys alone across the world?", answer = "The Sun",
            explanation = "Yudhishthira answers that the sun travels alone.",
            hints = listOf("Its path is across the sky.", "It is the great light of day."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested in the question asking what travels alone, what is reborn, what cures cold, and what is the greatest field.",
            period = RiddlePeriod.ANCIENT, tags = listOf("sun", "sky", "journey"),
            motifId = "sun-traveler",
            motifLabel = "The sun as a traveler across the sky",
            variantNote = "A terse epic wisdom-question form of the widespread sun-as-traveler image.",
        ),
        historical(
            id = "sa-yaksha-moon-reborn", prompt = "What is born again after having already been born?",
            answer = "The Moon", explanation = "The recurring lunar cycle lets the moon seem to disappear and be born anew.",
            hints = listOf("Its visible shape changes through a month.", "Look for a recurring crescent."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested answer in the Yaksha dialogue. The explanation uses modern phase language while keeping the literary solution intact.",
            period = RiddlePeriod.ANCIENT, tags = listOf("moon", "cycle", "rebirth"),
            motifId = "moon-cycle",
            motifLabel = "The moon changes shape without being cut",
            variantNote = "An ancient epic moon-cycle question built around repeated birth rather than changing shape.",
        ),
        historical(
            id = "sa-yaksha-best-happiness",
            prompt = "What kind of happiness is best even when wealth and praise are absent?",
            answer = "Contentment",
            explanation = "The Yaksha sequence names contentment as the highest kind of happiness.",
            hints = listOf("It depends on wanting less, not owning more.", "It is a state of mind."),
            region = "South Asia", culture = "Mahabharata tradition", era = "Mahabharata, Aranya Parva, Yaksha Prashna",
            originalLanguage = "Sanskrit", sourceTitle = "Mahabharata, Aranya Parva: Yaksha Prashna",
            sourceNote = "Directly attested ethical answer alongside questions about skill, knowledge, and health. Fresh English paraphrase.",
            period = RiddlePeriod.ANCIENT, tags = listOf("contentment", "ethics", "wisdom")
        ),

        // VERIFIED: Shahnameh's narrative contest; translators phrase the calendrical mathematics differently.
        historical(
            id = "ir-shahnameh-twelve-cypresses",
            prompt = "Twelve tall cypresses stand in order, and each carries thirty branches that neither increase nor decrease. What are they?",
            answer = "The twelve months and their days",
            explanation = "Zal reads the twelve trees as the months of a year and the thirty branches as the days of each idealized month.",
            hints = listOf("The trees are units of time.", "Twelve is the key number."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "One of the six riddles directly embedded in the Shahnameh's Zal episode. The app wording is a fresh paraphrase; it does not reproduce a modern verse translation.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "calendar", "zal"),
            motifId = "time-wheel",
            motifLabel = "The wheel or cycle of time",
            variantNote = "A Persian literary calendar variant using twelve cypresses instead of a wheel.",
        ),
        historical(
            id = "ir-shahnameh-black-white-horses",
            prompt = "Two swift horses race forever. One is black, the other bright white, and however hard they run neither overtakes the other. What are they?",
            answer = "Night and day",
            explanation = "Zal identifies the two endlessly pursuing horses as night and day.",
            hints = listOf("Their colors matter.", "They alternate across every ordinary day."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "Directly attested as the second Zal riddle in the Shahnameh. Fresh English prose paraphrase.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "day", "night"),
            motifId = "sun-traveler",
            motifLabel = "The sun as a traveler across the sky",
            variantNote = "A paired-horse Persian epic variant of the daily celestial cycle.",
        ),
        historical(
            id = "ir-shahnameh-thirty-riders",
            prompt = "Thirty riders pass before a king. At times one seems missing, yet the company returns to thirty. What are the riders?",
            answer = "The days or phases of a lunar month",
            explanation = "Zal explains the riders through the moon's month, whose visible count can appear to lose a night.",
            hints = listOf("Look upward for the king's calendar.", "The count follows the Moon."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "Directly attested as the third Zal riddle. Editions phrase the lunar reckoning differently; the app preserves only the stable month-and-moon solution in fresh prose.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "moon", "calendar"),
            motifId = "moon-cycle",
            motifLabel = "The moon changes shape without being cut",
            variantNote = "A Persian epic moon-cycle variant represented as thirty riders before a king.",
        ),
        historical(
            id = "ir-shahnameh-deaf-mower",
            prompt = "A meadow is thick with young and old grass. A mower comes with a sharp scythe and cuts every stalk, ignoring every cry. Who is the mower?",
            answer = "Time, bringing death",
            explanation = "Zal reads the impartial mower as time, which takes the old and young alike.",
            hints = listOf("The grass stands for people.", "The mower never bargains or waits."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "Directly attested as one of the six Zal riddles. The Shahnameh's answer is moral and temporal rather than a literal farming scene; this wording is newly composed.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "time", "mortality")
        ),
        historical(
            id = "ir-shahnameh-two-cypresses-bird",
            prompt = "Two cypresses stand apart. A bird rests on one, then the other; where it arrives the tree grows fresh, and where it leaves the leaves fade. What is the bird?",
            answer = "The Sun",
            explanation = "Zal identifies the moving bird with the sun as it passes between two opposing celestial divisions.",
            hints = listOf("Its arrival changes light and season.", "It moves across the sky rather than between literal trees."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "Directly attested in the Zal contest. The surrounding astrological explanation can vary in modern retellings; Riddle Atlas keeps the stable sun-as-bird core and avoids reproducing a published translation.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "sun", "tree"),
            motifId = "sun-traveler",
            motifLabel = "The sun as a traveler across the sky",
            variantNote = "A Persian epic sun-traveler variant in which the sun is a bird moving between two cypresses.",
        ),
        historical(
            id = "ir-shahnameh-city-and-thornbrake",
            prompt = "People abandon a strong city for a thorny settlement, forgetting the first place until a great shaking makes them remember it. What two dwellings does Zal see in the image?",
            answer = "The lasting world beyond and this temporary world",
            explanation = "Zal interprets the thorny settlement as the temporary worldly stop and the stronger city as the lasting destination recalled at death and judgment.",
            hints = listOf("The two places are moral symbols.", "One is temporary; the other is remembered at life's end."),
            region = "Persian/Iranian", culture = "Persian epic tradition", era = "Shahnameh, Zal's riddle contest, c. 11th century",
            originalLanguage = "Classical Persian", sourceTitle = "Ferdowsi's Shahnameh: the mobads test Zal",
            sourceNote = "Directly attested as the sixth Zal riddle and answer sequence. Its eschatological imagery is summarized conservatively because translations differ in theological vocabulary and metaphorical detail.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("shahnameh", "world", "mortality")
        ),

        // ATTRIBUTED: manuscript-recorded riddle-like material; tale frameworks have composite textual history.
        historical(
            id = "ar-nights-fired-cup",
            prompt = "Fire forces my confession, yet I endure it. Later I am lifted in hands and brought again and again to people's lips. What am I?",
            answer = "A drinking cup",
            explanation = "The image describes a vessel hardened by firing and then raised to the lips for drinking.",
            hints = listOf("The fire belongs to my making.", "My finished job happens at the mouth."),
            region = "Arab/Levant", culture = "Medieval Arabic literary tradition", era = "One Thousand and One Nights textual tradition, object inscription",
            originalLanguage = "Arabic", sourceTitle = "One Thousand and One Nights: verse inscription on a goblet",
            sourceNote = "Arabic Nights witnesses include a riddle-like verse inscription on a goblet. The manuscript history of the Nights is layered, so this entry is ATTRIBUTED to the medieval Arabic textual tradition rather than claimed as a single fixed original. Fresh prose paraphrase.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("nights", "cup", "craft"),
            provenance = ProvenanceStatus.ATTRIBUTED
        ),
        historical(
            id = "ar-nights-two-armies",
            prompt = "Two armies battle face to face while the day lasts. When play is over, enemies lie together in one dark resting place. What are they?",
            answer = "Chess pieces",
            explanation = "Opposing chessmen fight across the board, then are stored together after the game.",
            hints = listOf("No one is actually wounded.", "Their battlefield is divided into squares."),
            region = "Arab/Levant", culture = "Medieval Arabic literary tradition", era = "One Thousand and One Nights textual tradition, chessboard inscription",
            originalLanguage = "Arabic", sourceTitle = "One Thousand and One Nights: verse inscription on a chessboard",
            sourceNote = "A riddle-like chess verse is preserved in the Arabic Nights tradition, but the compilation has multiple textual layers and manuscript recensions. This is therefore marked ATTRIBUTED; the English clue is newly composed.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("nights", "chess", "battle"),
            provenance = ProvenanceStatus.ATTRIBUTED
        ),
        historical(
            id = "ar-imru-eight-four-two",
            prompt = "A suitor asks: what are eight, four, and two, if the answer is not fourteen?",
            answer = "A dog's eight teats, a she-camel's four, and a woman's two breasts",
            explanation = "In a medieval Arabic tale attached to Imru al-Qays, the successful woman recognizes the numbers as bodily counts rather than a sum.",
            hints = listOf("Do not add the numbers.", "Each number belongs to a different female mammal."),
            region = "Arab/Levant", culture = "Arabic riddle-tale tradition", era = "Medieval Arabic tale attributed to the Imru al-Qays cycle",
            originalLanguage = "Arabic", sourceTitle = "The marriage riddle attributed to Imru al-Qays",
            sourceNote = "The riddle is attested in later Arabic narrative tradition about the pre-Islamic poet Imru al-Qays; that does not prove the historical poet posed it. Attribution is to the tale cycle, and the wording here is a fresh paraphrase.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("numbers", "marriage", "riddle-tale"),
            provenance = ProvenanceStatus.ATTRIBUTED
        ),

        // VERIFIED texts; the cultural frame is a scholarly grouping, not a claimed original language/origin.
        historical(
            id = "ca-codex-white-yurt", prompt = "A little white yurt has no doorway. What is it?",
            answer = "An egg",
            explanation = "The shell encloses its occupant like a small white dwelling without an entrance.",
            hints = listOf("It is smaller than any real tent.", "Something living may emerge only by breaking the wall."),
            region = "Central Asia", culture = "Cuman-Kipchak tradition", era = "Codex Cumanicus, late 13th to early 14th century riddle collection",
            originalLanguage = "Cuman (Kipchak)", sourceTitle = "Codex Cumanicus, Cuman riddles: the white yurt and egg",
            sourceNote = "The egg-as-white-yurt riddle and answer are directly recorded in the Codex Cumanicus. Edition numbering varies. The manuscript belongs to the wider Cuman-Kipchak steppe world; this catalog groups it under Central Asia for regional balance, not to claim a narrow place of composition.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("codex-cumanicus", "egg", "yurt"),
            motifId = "egg-house",
            motifLabel = "The sealed egg-house",
            variantNote = "A medieval Cuman variant where the egg is specifically imagined as a white yurt without a door.",
        ),
        historical(
            id = "ca-codex-unfoldable-coat",
            prompt = "My richly embroidered coat stretches overhead, but no one can fold it up or shake its glittering marks loose. What is it?",
            answer = "The starry sky",
            explanation = "The recorded Cuman riddle likens the fixed brilliance of the stars to decoration on an immense garment.",
            hints = listOf("The coat is above everyone.", "Its bright ornaments appear after sunset."),
            region = "Central Asia", culture = "Cuman-Kipchak tradition", era = "Codex Cumanicus, late 13th to early 14th century riddle collection",
            originalLanguage = "Cuman (Kipchak)", sourceTitle = "Codex Cumanicus, Cuman riddle answered as stars",
            sourceNote = "A stars riddle is directly recorded in the Codex Cumanicus, though wording and numbering differ between editions and modern readings. This English image is deliberately paraphrastic rather than translational.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("codex-cumanicus", "stars", "sky"),
            motifId = "stars-as-grain",
            motifLabel = "Stars imagined as many scattered small things",
            variantNote = "The shared countless-stars motif appears here as an embroidered coat rather than scattered grain.",
        ),
        historical(
            id = "ca-codex-tethered-kid", prompt = "A bluish young kid stays tied to one spot and grows fat there. What is it?",
            answer = "A melon",
            explanation = "A melon swells while its vine keeps it tethered to the ground, matching the pastoral comparison.",
            hints = listOf("The tether is a vine.", "The answer grows rather than grazes."),
            region = "Central Asia", culture = "Cuman-Kipchak tradition", era = "Codex Cumanicus, late 13th to early 14th century riddle collection",
            originalLanguage = "Cuman (Kipchak)", sourceTitle = "Codex Cumanicus, Cuman riddle answered as melon",
            sourceNote = "The tethered-kid melon riddle and solution are directly recorded. Modern editions differ in transcription; Riddle Atlas uses only the securely recognizable image and answer in fresh English.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("codex-cumanicus", "melon", "pastoral-image")
        ),
        historical(
            id = "ca-codex-no-trace-boat", prompt = "It went away, yet no footprint or track remained behind it. What traveled?",
            answer = "A boat", explanation = "A boat crosses water without leaving a lasting road or footprint.",
            hints = listOf("Its path closes behind it.", "It does not travel on land."),
            region = "Central Asia", culture = "Cuman-Kipchak tradition", era = "Codex Cumanicus, late 13th to early 14th century riddle collection",
            originalLanguage = "Cuman (Kipchak)", sourceTitle = "Codex Cumanicus, Cuman riddle answered as boat",
            sourceNote = "The no-trace traveler is directly recorded with a boat solution in editions of the Cuman riddles. The line here is a fresh paraphrase, and the broad Central Asian label reflects the Cuman-Kipchak cultural sphere rather than a precise manuscript birthplace.",
            period = RiddlePeriod.MEDIEVAL, tags = listOf("codex-cumanicus", "boat", "travel")
        ),

        // ATTRIBUTED, not autobiographical-historical: popular Nasreddin material has composite traditions.
        historical(
            id = "tc-nasreddin-world-center",
            prompt = "A scholar demands the exact center of the world. The Hodja points beneath his donkey's hoof. How can he defend the answer?",
            answer = "By challenging the scholar to measure the world and disprove it",
            explanation = "The joke turns an impossible demand for proof back on the questioner: if the center can be established exactly, let the challenger measure it.",
            hints = listOf("The solution is argumentative, not geographical.", "The burden of proof returns to the challenger."),
            region = "Turkic/Caucasus", culture = "Nasreddin Hodja anecdote cycle",
            era = "Early-modern to later Turkish and wider Turkic circulation",
            originalLanguage = "Turkish / multiple Turkic retellings",
            sourceTitle = "Nasreddin Hodja cycle: the center of the world challenge",
            sourceNote = "Variants of the learned-men challenge are widely attached to Nasreddin. The cycle has early-modern manuscript roots, but this specific anecdote should not be treated as a securely datable saying of a historical person. Fresh paraphrase from the attributed cycle.",
            period = RiddlePeriod.EARLY_MODERN,
            tags = listOf("nasreddin", "trick-question", "donkey"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        historical(
            id = "tc-nasreddin-stars-donkey",
            prompt = "A scholar asks how many stars fill the sky. The Hodja says the number matches the hairs on his donkey. What is the point of the answer?",
            answer = "Both quantities are impractical for the challenger to count",
            explanation = "Nasreddin answers an uncheckable question with another uncheckable count, exposing the challenge's demand for impossible precision.",
            hints = listOf("The joke is about verification.", "Counting the donkey does not really reveal astronomy."),
            region = "Turkic/Caucasus", culture = "Nasreddin Hodja anecdote cycle",
            era = "Early-modern to later Turkish and wider Turkic circulation",
            originalLanguage = "Turkish / multiple Turkic retellings",
            sourceTitle = "Nasreddin Hodja cycle: stars as numerous as donkey hairs",
            sourceNote = "A common member of the learned-men anecdote cluster. It is attributed to the Nasreddin cycle, not asserted as a verbatim early manuscript riddle or biographical event. Fresh English paraphrase.",
            period = RiddlePeriod.EARLY_MODERN,
            tags = listOf("nasreddin", "stars", "trick-question"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "stars-as-grain",
            motifLabel = "Stars imagined as many scattered small things",
            variantNote = "A comic Turkic-cycle variant where uncountable stars are matched to equally impractical donkey hairs.",
        ),

        // TRADITIONAL: each source is a record of regional circulation, not proof of exact origin.
        kashmiriCollected(
            id = "sa-kashmir-spinning-wheel",
            prompt = "I chatter in circles while a long-haired traveler seems to go walking without leaving the room. What am I?",
            answer = "A spinning wheel",
            explanation = "The wheel turns and makes a repeated sound while thread winds around its smaller moving parts.",
            hints = listOf("I turn fiber into thread.", "My motion is circular and repetitive."),
            collectionRef = "J. Hinton Knowles, 'Kashmiri Riddles' (1887), riddle 92",
            collectionNote = "Knowles records a Kashmiri spinning-wheel riddle that imitates the wheel's sound and compares part of the mechanism to a Sikh boy with long hair.",
            tags = listOf("spinning", "textiles", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-padlock-key",
            prompt = "A dark snake lies curled at the door until a small lizard arrives and twists its tail away. What are they?",
            answer = "A padlock and key",
            explanation = "The curved lock is imagined as a snake and the inserted key as a small creature that turns it open.",
            hints = listOf("They work together at a door.", "One turns inside the other."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 12",
            collectionNote = "Koul records the black-snake and lizard image with padlock and key as the answer.",
            tags = listOf("lock", "key", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-writing-crows",
            prompt = "On a white field, rows of black birds sit close together, calling without sound. What are they?",
            answer = "Writing on white paper",
            explanation = "Dark letters arranged across pale paper resemble black birds gathered in rows.",
            hints = listOf("The field can be held in your hands.", "The birds become meaning when read."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 14",
            collectionNote = "Koul records black crows in a white cloud as a riddle for writing on white paper.",
            tags = listOf("writing", "paper", "Kashmir"),
            motifId = "book-knowledge",
            motifLabel = "A silent object containing voices or knowledge",
            variantNote = "A Kashmiri written-language variant where silent black marks become a flock on a white field.",
        ),
        kashmiriCollected(
            id = "sa-kashmir-red-pepper",
            prompt = "A small traveler comes down dressed completely in red. What is it?",
            answer = "A red pepper",
            explanation = "The pepper's bright skin supplies the riddle's image of a person wearing red clothing.",
            hints = listOf("It belongs in the kitchen.", "Its color is the main clue."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 21",
            collectionNote = "Koul records a figure descending in red clothes with red pepper as the answer.",
            tags = listOf("pepper", "food", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-earthquake",
            prompt = "Grass, branches, and hills all begin shaking at once, from one famous city to another. What has arrived?",
            answer = "An earthquake",
            explanation = "An earthquake can shake vegetation, buildings, and mountains across a wide area at the same time.",
            hints = listOf("The ground itself is moving.", "The disturbance can affect many places at once."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 23",
            collectionNote = "Koul records a riddle naming Kabul, Qandahar, Delhi, and Kashmir while everything shakes; the answer is earthquake.",
            tags = listOf("earthquake", "landscape", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-two-fruits",
            prompt = "Name the fruit that seems ripe while still raw, and another that tastes sweet while still wet. Which pair is meant?",
            answer = "Cucumber and mulberry",
            explanation = "The collected riddle pairs cucumber and mulberry through a compact contrast whose force depends on local descriptive usage.",
            hints = listOf("The answer is two fruits, not one.", "One is commonly eaten green; the other is a berry from a tree."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 24",
            collectionNote = "Koul records the paired question and gives cucumber and mulberry as its answers. The exact idiomatic force is language-specific, so this English version keeps only the solvable contrast.",
            tags = listOf("fruit", "cucumber", "mulberry")
        ),
        kashmiriCollected(
            id = "sa-kashmir-watermelon-many-uses",
            prompt = "I can be eaten and drunk from; I can be crushed, my seed can be planted, and even cattle may take what remains. What am I?",
            answer = "A watermelon",
            explanation = "The riddle lists several practical uses of the fruit, its juice, seed, and remaining plant matter.",
            hints = listOf("I am a large fruit.", "My inside holds abundant water and many seeds."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 25",
            collectionNote = "Koul records a multi-use Kashmiri riddle answered as watermelon.",
            tags = listOf("watermelon", "food", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-walnut-four-rooms",
            prompt = "A tiny storehouse is closed tight, yet inside it are four packed compartments. What is it?",
            answer = "A walnut",
            explanation = "The shell encloses a kernel naturally divided into lobed sections, imagined as separate stores.",
            hints = listOf("You must crack the storehouse open.", "The treasure inside is edible."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 26",
            collectionNote = "Koul records a small storehouse containing four measures, with walnut and its four kernel segments as the explanation.",
            tags = listOf("walnut", "food", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-husking-mill",
            prompt = "A lonely worker stands in the middle of a field, forced to labor without anyone visibly commanding him. What is he?",
            answer = "A husking mill",
            explanation = "The fixed mill is personified as a laborer continually doing the work of separating grain.",
            hints = listOf("The worker is a machine.", "Its work concerns grain."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 29",
            collectionNote = "Koul records Haidar Haji standing in a plain under forced labor; the supplied answer is a husking mill.",
            tags = listOf("mill", "grain", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-house-elephant",
            prompt = "A great body lies still, yet living things move inside its belly. What is it?",
            answer = "A house with people inside",
            explanation = "The building is treated as a huge lifeless body while its occupants are imagined as living organs within it.",
            hints = listOf("The outer body is architecture.", "The life inside is human."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 30",
            collectionNote = "Koul records 'live intestines in a dead female elephant' and explains the answer as the inmates of a house.",
            tags = listOf("house", "people", "metaphor")
        ),
        kashmiriCollected(
            id = "sa-kashmir-snow-thief",
            prompt = "I arrive as lightly as an insect, pile up like a hill, then vanish like a thief. What am I?",
            answer = "Snow",
            explanation = "Snowflakes fall lightly, can accumulate deeply, and later melt away until the mass seems to have disappeared.",
            hints = listOf("I arrive in cold weather.", "Warmth makes the hill disappear."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 32",
            collectionNote = "Koul records the mosquito-hill-thief sequence with snow as the answer.",
            tags = listOf("snow", "weather", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-eyelashes-fence",
            prompt = "A tiny lake is ringed by a delicate fence. What is the fence?",
            answer = "Eyelashes around an eye",
            explanation = "The eye is imagined as a small pool and the lashes as the fence surrounding it.",
            hints = listOf("The lake is part of your face.", "The fence blinks with it."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 35",
            collectionNote = "Koul records a small fence around a lake with eyelashes as the answer.",
            tags = listOf("eye", "eyelashes", "body")
        ),
        kashmiriCollected(
            id = "sa-kashmir-cobweb-window",
            prompt = "Silver branches spread across a golden window, tied there by a worker nobody saw. What are they?",
            answer = "A cobweb",
            explanation = "A web catches the light across an opening and can look like fine branching threads stretched over a frame.",
            hints = listOf("The maker has eight legs.", "The branches are made of silk."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 40",
            collectionNote = "Koul records silver branches tied to a golden window; the answer is cobweb.",
            tags = listOf("cobweb", "spider", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-mouse-raider",
            prompt = "I dig my chamber below and raid the houses of the wealthy above. What am I?",
            answer = "A mouse",
            explanation = "A mouse can burrow beneath structures and steal stored food from human homes.",
            hints = listOf("I am a small animal.", "Stored grain is tempting to me."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 41",
            collectionNote = "Koul records a creature digging below and plundering great houses; the answer is mouse.",
            tags = listOf("mouse", "animal", "Kashmir")
        ),
        kashmiriCollected(
            id = "sa-kashmir-snake-rope",
            prompt = "Long as a rope and feared by nearly everyone, I move without wings and without feet. What am I?",
            answer = "A snake",
            explanation = "A snake's elongated body moves by muscular motion despite having no legs or wings.",
            hints = listOf("I travel close to the ground.", "My body is long and limbless."),
            collectionRef = "Pandit Anand Koul, 'Kashmiri Riddles,' Indian Antiquary 62 (1933), no. 51",
            collectionNote = "Koul records this limbless-moving riddle with snake as the answer and notes a connection with a saying of Lal Ded.",
            tags = listOf("snake", "animal", "Kashmir")
        ),

        turkishCollected(
            id = "tc-turkish-curtain-night",
            prompt = "I close when evening comes and open again with morning. What am I?",
            answer = "A curtain",
            explanation = "A household curtain may be drawn shut at night and opened again after sunrise.",
            hints = listOf("I hang beside a window.", "I control what can be seen through it."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The Samsun regional collection records the evening-closes, morning-opens motif with curtain as the answer.",
            tags = listOf("curtain", "home", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-bean-climber",
            prompt = "Speckled and mottled, I leave the ground and climb upward into a plant. What am I?",
            answer = "A bean",
            explanation = "Climbing bean plants send vines upward while their pods and seeds often show varied colors or markings.",
            hints = listOf("I am edible.", "Many varieties grow on climbing vines."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The Samsun list records a mottled thing climbing to a tree with bean as the answer.",
            tags = listOf("bean", "plant", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-flea-jumper",
            prompt = "I spend my life jumping, but one sudden pop can end me. What am I?",
            answer = "A flea",
            explanation = "Fleas are known for powerful jumps and can be killed by being crushed between fingers or nails.",
            hints = listOf("I am tiny.", "My jumps are enormous for my size."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The collected Samsun riddle describes something that walks by jumping and dies by bursting; the answer is flea.",
            tags = listOf("flea", "animal", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-balance-daughters",
            prompt = "I have two daughters: when one rises, the other must sit lower. What am I?",
            answer = "A balance scale",
            explanation = "The two pans of a balance move in opposite directions as weight shifts between them.",
            hints = listOf("My daughters are pans.", "I compare weight."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The Samsun collection records two daughters, one sitting while the other rises, with a balance as the solution.",
            tags = listOf("scale", "weight", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-rope-mountain",
            prompt = "On the mountain I stretch out long; when I return home I curl up small. What am I?",
            answer = "A rope",
            explanation = "A working rope may be extended over distance outdoors and coiled tightly again for carrying or storage.",
            hints = listOf("I am flexible.", "I can be coiled when not in use."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The regional collection records going to the mountain spread out and coming home contracted, answered as rope.",
            tags = listOf("rope", "work", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-flood-lion",
            prompt = "I rush down from the mountain like a saddled lion and bend toward every low place I meet. What am I?",
            answer = "A flood",
            explanation = "Floodwater descends rapidly from higher ground and follows lower channels with great force.",
            hints = listOf("I am moving water.", "Heavy rain can send me downhill."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The Samsun list includes a mountain-descending, lion-like image with flood as the answer.",
            tags = listOf("flood", "water", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-cherry-bead",
            prompt = "A delicate bead hangs from the very tip of a branch. What is it?",
            answer = "A cherry",
            explanation = "A cherry's round fruit hangs from a slender stem like a bead suspended from a twig.",
            hints = listOf("It is a fruit.", "It often ripens red."),
            source = "Samsun Provincial Directorate of Culture and Tourism, 'Bilmeceler'",
            sourceDetail = "The Samsun collection records a fine bead at a branch tip with cherry as the answer.",
            tags = listOf("cherry", "fruit", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-quince-hen",
            prompt = "A yellow hen sleeps on a branch; if the branch breaks, she sleeps on the ground. What is she?",
            answer = "A quince",
            explanation = "The yellow fruit resting on a branch is imagined as a hen perched there until it falls.",
            hints = listOf("The hen is a fruit.", "It is yellow when ripe."),
            source = "Karaman Culture Portal, regional riddle collection",
            sourceDetail = "The official Karaman collection records the yellow-hen-on-a-branch image with quince as the answer.",
            tags = listOf("quince", "fruit", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-almond-box",
            prompt = "Wood below me, wood above me, and a yellow token hidden in the middle. What am I?",
            answer = "An almond",
            explanation = "The hard outer shell encloses the edible kernel like a token between wooden boards.",
            hints = listOf("You crack my shell.", "The answer is a nut."),
            source = "Karaman Culture Portal, regional riddle collection",
            sourceDetail = "The official Karaman riddle list records wood below and above with a yellow piece inside; the answer is almond.",
            tags = listOf("almond", "food", "Turkish")
        ),
        turkishCollected(
            id = "tc-turkish-stove-mouth",
            prompt = "I have a mouth that swallows wood and a chimney that breathes smoke. What am I?",
            answer = "A stove",
            explanation = "A wood-burning stove takes fuel through its opening and vents combustion gases through a chimney.",
            hints = listOf("I heat a room.", "My meal becomes ash."),
            source = "Kahramanmaras Culture Portal, regional riddle collection",
            sourceDetail = "The official Kahramanmaras list records a mouth that eats wood and a chimney that gives smoke; the answer is stove.",
            tags = listOf("stove", "fire", "Turkish")
        ),

        palestinianCollected(
            id = "ar-palestinian-okra-horns",
            prompt = "Yellow-green and wearing little horns, I grow for the cooking pot. What am I?",
            answer = "Okra",
            explanation = "Okra pods are ridged and pointed, creating the horn-like image used in the collected clue.",
            hints = listOf("I am a vegetable pod.", "I can thicken stews."),
            sourceDetail = "A modern collection explicitly labeled Palestinian folk riddles records a horned yellow-green clue with okra as the answer.",
            tags = listOf("okra", "food", "Palestine")
        ),
        palestinianCollected(
            id = "ar-palestinian-zucchini-green-man",
            prompt = "A little man is dressed in green from head to foot. Who is he?",
            answer = "A zucchini",
            explanation = "The uniformly green vegetable is personified as someone dressed entirely in green clothing.",
            hints = listOf("He belongs in a kitchen.", "His clothes are his skin."),
            sourceDetail = "A modern Palestinian folk-riddle collection records a man dressed green-on-green with zucchini as the answer.",
            tags = listOf("zucchini", "food", "Palestine")
        ),
        palestinianCollected(
            id = "ar-palestinian-garlic-old-man",
            prompt = "An old man has a pale head but not a single moustache. What is he?",
            answer = "A head of garlic",
            explanation = "The rounded garlic bulb is imagined as an elderly head, with its papery skin standing in for age.",
            hints = listOf("He is made of cloves.", "You peel him before cooking."),
            sourceDetail = "A modern Palestinian folk-riddle collection records an old man without a moustache with garlic as the answer.",
            tags = listOf("garlic", "food", "Palestine")
        ),
        palestinianCollected(
            id = "ar-palestinian-carrot-hair",
            prompt = "My body is red-orange, my hair is green, and I have no eyes. What am I?",
            answer = "A carrot",
            explanation = "The root forms the body while leafy green tops resemble hair.",
            hints = listOf("Most of me grows underground.", "My green hair grows above the soil."),
            sourceDetail = "A modern Palestinian folk-riddle collection records a red body with green hair and no eye, answered as carrot.",
            tags = listOf("carrot", "food", "Palestine")
        ),
        palestinianCollected(
            id = "ar-palestinian-olive-press",
            prompt = "Layer sits upon layer beneath a turning frame, while a worker's hand makes the whole place labor. What is it?",
            answer = "An olive press",
            explanation = "Traditional pressing stacks material and applies mechanical force to extract oil from crushed olives.",
            hints = listOf("Its treasure is oil.", "Olives enter before the pressing begins."),
            sourceDetail = "A modern Palestinian folk-riddle collection includes a layered, hanging-and-hammering image explained as an olive press. The English clue is a conservative paraphrase of that image.",
            tags = listOf("olive", "press", "Palestine")
        ),

        // TRADITIONAL: widespread motif with regional wording; no origin claim.
        widespread(
            id = "wide-swa-fire-water",
            prompt = "Give me dry brush and I grow; pour a skin of water over me and I vanish. What am I?",
            answer = "Fire",
            explanation = "Combustion grows with suitable fuel and is usually suppressed by enough water.",
            hints = listOf("Fuel strengthens me.", "Water is normally my enemy."),
            region = "Southwest and Central Asia", culture = "Widespread transregional riddle motif", originalLanguage = "Multiple traditions",
            tags = listOf("fire", "water", "widespread"),
            motifId = "fire-water",
            motifLabel = "Fire lives on fuel and dies by water",
            variantNote = "A regionalized wording using dry brush and a water skin; no single Southwest Asian origin is claimed.",
        ),
        widespread(
            id = "wide-swa-wind-invisible", prompt = "No rider sees me cross the steppe, but every grass blade bows when I pass. What am I?",
            answer = "Wind", explanation = "Wind is invisible, but its movement is revealed by plants and other things it pushes.",
            hints = listOf("You feel me without seeing me.", "Grass and cloth reveal my direction."),
            region = "Central Asia", culture = "Widespread transregional riddle motif", originalLanguage = "Multiple traditions",
            tags = listOf("wind", "steppe", "widespread"),
            motifId = "wind-invisible",
            motifLabel = "Invisible wind revealed by what it moves",
            variantNote = "A steppe-flavored version of the widespread invisible-wind motif; wording is new to Riddle Atlas.",
        ),
        widespread(
            id = "wide-swa-needle-eye", prompt = "I have one eye, yet even in bright desert sun I cannot see. What am I?",
            answer = "A needle", explanation = "The hole through which thread passes is traditionally called the eye of a needle.",
            hints = listOf("Thread passes through my eye.", "I belong with sewing."),
            region = "Southwest Asia", culture = "Widespread transregional riddle motif", originalLanguage = "Multiple traditions",
            tags = listOf("needle", "sewing", "widespread"),
            motifId = "one-eye-no-sight",
            motifLabel = "One eye that cannot see",
            variantNote = "A Southwest-Asia-set wording of the widespread needle-eye riddle; no origin claim is made.",
        ),
        widespread(
            id = "wide-swa-echo-valley", prompt = "Call once into a mountain valley and I answer with your own words, though no speaker can be found. What am I?",
            answer = "An echo", explanation = "Sound reflected from distant surfaces can return as a delayed repetition of the original voice.",
            hints = listOf("Cliffs can help create me.", "I repeat rather than invent words."),
            region = "Southwest and Central Asia", culture = "Widespread transregional riddle motif", originalLanguage = "Multiple traditions",
            tags = listOf("echo", "mountains", "widespread"),
            motifId = "echo-voice",
            motifLabel = "A voice or answer with no visible speaker",
            variantNote = "A mountain-valley variant of the widespread echo riddle; the setting is illustrative rather than an origin claim.",
        ),
        widespread(
            id = "wide-swa-shadow-caravan", prompt = "Under the caravan sun I walk whenever you walk, stretch when the light lowers, and disappear when night takes the lamp away. What am I?",
            answer = "Your shadow", explanation = "A shadow follows a person's movement while changing with the angle and presence of light.",
            hints = listOf("I copy your outline.", "Without light I cannot follow."),
            region = "Southwest and Central Asia", culture = "Widespread transregional riddle motif", originalLanguage = "Multiple traditions",
            tags = listOf("shadow", "light", "widespread"),
            motifId = "shadow-follower",
            motifLabel = "A follower that copies you but is not alive",
            variantNote = "A caravan-setting version of the widespread shadow-follower motif; wording is new to Riddle Atlas.",
        ),

        // ORIGINAL regional composition; not a claimed traditional riddle.
        original(
            id = "orig-ca-shanyrak",
            prompt = "At the crown of a round felt home, I am a wooden sun that never sets; light enters through me and smoke may find the sky. What am I?",
            answer = "The shanyrak, the roof crown of a yurt",
            explanation = "The shanyrak is the circular wooden crown at the top of a Central Asian yurt, supporting roof poles and framing the central opening.",
            hints = listOf("I belong at the top of a yurt.", "Roof poles meet around me."),
            region = "Central Asia", culture = "Kazakh and neighboring yurt material culture", originalLanguage = "English composition",
            tags = listOf("yurt", "shanyrak", "Central Asia"),
        ),
        original(
            id = "orig-ir-qanat",
            prompt = "I am a road for water hidden beneath dry earth. I travel without sunlight until a village opens my path. What am I?",
            answer = "A qanat",
            explanation = "A qanat carries groundwater through a gently sloping underground channel to settlements and fields in arid regions.",
            hints = listOf("Most of my journey is underground.", "I bring water without a river on the surface."),
            region = "Persian/Iranian", culture = "Iranian qanat engineering tradition", originalLanguage = "English composition",
            tags = listOf("qanat", "water", "Iran"),
        ),
        original(
            id = "orig-ar-mashrabiya",
            prompt = "I am a wooden veil on a window: air and patterned light pass through me, while the room behind me keeps some privacy. What am I?",
            answer = "A mashrabiya screen",
            explanation = "Mashrabiya latticework filters light and air while limiting direct views into an interior.",
            hints = listOf("I am architecture, not clothing.", "My pattern is made from wooden lattice."),
            region = "Arab/Levant", culture = "Arab architectural tradition", originalLanguage = "English composition",
            tags = listOf("mashrabiya", "architecture", "Levant"),
        ),
        original(
            id = "orig-sa-kangri",
            prompt = "In winter I hide a small bed of coals inside a woven jacket, and people keep me close beneath heavier cloth. What am I?",
            answer = "A Kashmiri kangri",
            explanation = "A kangri is an earthen firepot held in a wicker frame and traditionally used for personal warmth in Kashmir.",
            hints = listOf("I am carried for warmth.", "My heat comes from coals inside a clay pot."),
            region = "South Asia", culture = "Kashmiri material culture", originalLanguage = "English composition",
            tags = listOf("kangri", "winter", "Kashmir"),
        ),
        original(
            id = "orig-caucasus-qvevri",
            prompt = "My clay body is enormous, yet most visitors see only my mouth because the rest of me sleeps beneath the floor. Grapes change character inside me. What am I?",
            answer = "A Georgian qvevri",
            explanation = "A qvevri is a large earthenware fermentation vessel traditionally buried in the ground in Georgian winemaking.",
            hints = listOf("I am a buried clay vessel.", "Grapes ferment inside me."),
            region = "Turkic/Caucasus", culture = "Georgian qvevri-making and wine tradition", originalLanguage = "English composition",
            tags = listOf("qvevri", "clay", "Caucasus"),
        ),
    )

    /**
     * Used for entries with a named textual source, so the caller supplies era, period and source
     * title and note directly. Provenance defaults to VERIFIED unless a call passes something
     * else; the Arabic tale and Nasreddin entries pass ATTRIBUTED. The motif triple defaults to
     * null, so entries without a motif simply leave it out. `tags + "catalog-historical"` returns
     * a new list with the marker last. For example, ["calendar", "cosmos", "vedic"] becomes four
     * tags ending in "catalog-historical". Arguments are then reordered to match `build`, so
     * provenance moves from near the end of this signature to the tenth position.
     */
    private fun historical(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        era: String,
        originalLanguage: String,
        sourceTitle: String,
        sourceNote: String,
        period: RiddlePeriod,
        tags: List<String>,
        provenance: ProvenanceStatus = ProvenanceStatus.VERIFIED,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = build(id, prompt, answer, explanation, hints, region, culture, era, originalLanguage, provenance, sourceTitle, sourceNote,
        tags + "catalog-historical", period, motifId, motifLabel, variantNote)

    /**
     * Shared base for the collected-folklore helpers. In this file only `kashmiriCollected`,
     * `turkishCollected` and `palestinianCollected` call it, and no catalog entry calls it
     * directly. It fixes the era text to an undated-circulation phrase, sets provenance to
     * TRADITIONAL and period to TRADITIONAL_UNDATED, and appends "catalog-regional-traditional" to
     * the tags. Every collected entry therefore ends up with the same provenance, period and tag
     * marker, whatever its region. The caller still controls region, culture, language and both
     * source strings, which the three wrappers fill from their own fixed values and their
     * parameters.
     */
    private fun regionalTraditional(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        originalLanguage: String,
        sourceTitle: String,
        sourceNote: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = build(id, prompt, answer, explanation, hints, region, culture, "Traditional / undated circulation", originalLanguage,
        ProvenanceStatus.TRADITIONAL, sourceTitle, sourceNote, tags + "catalog-regional-traditional",
        RiddlePeriod.TRADITIONAL_UNDATED, motifId, motifLabel, variantNote)

    /**
     * Unlike the other helpers, the three motif parameters have no defaults, so every call must
     * pass them. All five catalog calls pass non-null values, and each names a motif id. The
     * source title and the long source note are fixed, so every widespread entry carries identical
     * source text, and only region, culture and language vary per call. Provenance is TRADITIONAL,
     * period is TRADITIONAL_UNDATED, the era is a fixed circulation phrase, and
     * "catalog-widespread" is appended to the caller's tags. The trailing comma after
     * `variantNote` is legal Kotlin and does not change the call.
     */
    private fun widespread(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        originalLanguage: String,
        tags: List<String>,
        motifId: String?,
        motifLabel: String?,
        variantNote: String?,
    ) = build(
        id, prompt, answer, explanation, hints, region, culture, "Widespread traditional circulation", originalLanguage,
        ProvenanceStatus.TRADITIONAL, "Widespread transregional riddle motif",
        "Closely related riddles circulate across many languages and regions. This localized wording is original to Riddle Atlas; no single culture, language, or date is claimed as the origin of the motif.",
        tags + "catalog-widespread", RiddlePeriod.TRADITIONAL_UNDATED, motifId, motifLabel, variantNote,
    )

    /**
     * Marks entries composed for the app rather than collected. It sets provenance to ORIGINAL,
     * period to MODERN, and a fixed era phrase, source title and disclaimer note that says the
     * prompt is not folklore or a translation. It then appends "catalog-original" to the tags. The
     * motif parameters default to null, and none of the five original entries passes them, so
     * these records carry no motif grouping. The caller supplies `originalLanguage`; every shown
     * call passes "English composition", but nothing here enforces that value.
     */
    private fun original(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        originalLanguage: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = build(id, prompt, answer, explanation, hints, region, culture, "Riddle Atlas original composition, 2026", originalLanguage,
        ProvenanceStatus.ORIGINAL, "Riddle Atlas original regional composition",
        "Newly composed for Riddle Atlas using regional landscape or material-culture imagery. This prompt is not folklore, not a collected traditional riddle, and not a translation from a historical source.",
        tags + "catalog-original", RiddlePeriod.MODERN, motifId, motifLabel, variantNote)

    /**
     * Fills the Kashmiri-specific fields, namely region "South Asia", the culture label and
     * language "Kashmiri", then delegates to `regionalTraditional`. The `collectionRef` becomes
     * the source title unchanged. The source note is built by a string template that puts
     * `collectionNote` first, then one space, then a fixed disclaimer about circulation versus
     * origin. The note therefore needs its own closing punctuation: a note ending in "answer."
     * gives "... answer. The collection documents ...". An empty note would leave a leading space.
     * The motif fields pass straight through, and only the writing-on-paper entry sets them.
     */
    private fun kashmiriCollected(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        collectionRef: String,
        collectionNote: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = regionalTraditional(
        id, prompt, answer, explanation, hints, "South Asia", "Kashmiri oral riddle tradition", "Kashmiri", collectionRef,
        "$collectionNote The collection documents the riddle in circulation; it does not establish a single date or place of origin. This English wording is a fresh paraphrase.",
        tags, motifId, motifLabel, variantNote,
    )

    /**
     * Works like the Kashmiri wrapper but fixes region "Turkic/Caucasus", a Turkish culture label
     * and language "Turkish". The caller's `source` becomes the source title, so entries from
     * different provincial lists keep separate titles while sharing region and culture.
     * `sourceDetail` is placed before a fixed sentence describing the source as a government
     * culture portal, joined by a single space. That sentence is appended for every call, whatever
     * `source` names. Provenance, period, era and the catalog tag come from `regionalTraditional`.
     */
    private fun turkishCollected(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        source: String,
        sourceDetail: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = regionalTraditional(
        id, prompt, answer, explanation, hints, "Turkic/Caucasus", "Turkish folk riddle tradition", "Turkish", source,
        "$sourceDetail The government culture portal documents regional circulation, not the motif's first origin. This English wording is a fresh paraphrase.",
        tags, motifId, motifLabel, variantNote,
    )

    /**
     * Unlike the other two wrappers, it takes no source-title parameter. Every Palestinian entry
     * receives the same fixed title string, and only `sourceDetail` varies, as the lead of the
     * note. Region is fixed to "Arab/Levant", with a Palestinian Arabic culture label and
     * language. The note template appends a fixed sentence calling the source a secondary modern
     * attestation, separated from the detail by one space. As with the other wrappers, the motif
     * fields default to null; none of the five Palestinian entries sets them.
     */
    private fun palestinianCollected(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        sourceDetail: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null,
    ) = regionalTraditional(
        id, prompt, answer, explanation, hints, "Arab/Levant", "Palestinian Arabic folk riddle tradition", "Palestinian Arabic",
        "Modern collection of Palestinian folk riddles (ألغاز شعبية فلسطينية)",
        "$sourceDetail This is secondary modern attestation of circulation, not evidence for an exact age or point of origin. The English wording is a fresh paraphrase.",
        tags, motifId, motifLabel, variantNote,
    )

    /**
     * Single funnel into the `Riddle` constructor, which it calls with positional arguments. The
     * argument order here must therefore match the constructor's parameter order exactly. Many of
     * these parameters are `String`, so swapping two of them, for example region and culture or
     * sourceTitle and sourceNote, would still compile and would put the values into the wrong
     * fields without any warning. Each helper above reorders its own arguments into this sequence.
     * The parameter named `language` receives the helpers' `originalLanguage`, and `provenance`
     * sits between `language` and `sourceTitle`.
     */
    private fun build(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        era: String,
        language: String,
        provenance: ProvenanceStatus,
        sourceTitle: String,
        sourceNote: String,
        tags: List<String>,
        period: RiddlePeriod,
        motifId: String?,
        motifLabel: String?,
        variantNote: String?,
    ) = Riddle(
        id, prompt, answer, explanation, hints, region, culture, era, language, provenance,
        sourceTitle, sourceNote, tags, period, motifId, motifLabel, variantNote,
    )
}

/*
 * Holds a fixed, in-memory catalogue of riddles and builds each entry through small factory
 * functions that fill in the provenance fields shared by a group. The public list is assembled
 * once from calls to four private builders plus one entry constructed directly. Each builder sets
 * region, period, language, source and provenance from constants or string templates, so only the
 * per-riddle text is written out at the call site. Data flows one way: literals go into a builder,
 * the builder returns a Riddle, and that Riddle is placed in the list in declaration order.
 * Nothing in the object changes after the list is built.
 */
package com.soltazo.riddleatlas.data

import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod

/**
 * As a Kotlin object, this is initialized once, on first access, through JVM class initialization,
 * so every caller shares the same items instance. The builders below are declared after items but
 * are called from its initializer. That works because they read only their parameters and
 * literals. If a builder were changed to read another property of this object declared after
 * items, it would see that property's default value (null or zero) while the list is being built.
 */
object GlobalRiddles {
    /**
     * Read-only List whose order is exactly the order of the calls below, grouped by the layer
     * comments: ten Filipino entries, four epic entries, the one directly built attributed entry,
     * then the regional and motif entries mixed together. Nothing here checks that ids are unique
     * or that hint lists are non-empty, so a duplicated id or an empty list passes through
     * unchanged. The single direct Riddle call exists because no builder produces
     * ProvenanceStatus.ATTRIBUTED with RiddlePeriod.MEDIEVAL. It spells out every field itself, so
     * adding another entry like it means writing out all fields rather than calling a builder.
     */
    val items = listOf(
        // Layer 1: source-traceable riddles from the 1909 Filipino anthology.
        filipino(
            id = "filipino-light-rice-grain",
            prompt = "A single grain can fill an entire house without taking up the floor. What is it?",
            answer = "Light",
            explanation = "A tiny flame can illuminate a whole room, so the traditional comparison makes the flame as small as a grain of rice.",
            hints = listOf(
                "It spreads without piling up.",
                "A lamp can make it."
            ),
            culture = "Tagalog",
            language = "Tagalog",
            sourceNumber = "85",
            sourceDetail = "The collected riddle compares a tiny grain of rice with light filling a house.",
            tags = listOf("light", "home", "Philippines")
        ),
        filipino(
            id = "filipino-four-directions",
            prompt = "Four old friends have stood apart since the world began. Who are they?",
            answer = "The four directions",
            explanation = "North, south, east, and west are imagined as four companions fixed around the world.",
            hints = listOf(
                "They help you describe where something lies.",
                "A compass names them."
            ),
            culture = "Ilocano",
            language = "Ilocano",
            sourceNumber = "86",
            sourceDetail = "The source records four friends existing from the beginning as the cardinal directions.",
            tags = listOf("directions", "world", "Philippines")
        ),
        filipino(
            id = "filipino-hammock-running",
            prompt = "I keep running and running, yet I never leave my place. What am I?",
            answer = "A hammock",
            explanation = "A hammock swings back and forth repeatedly while remaining tied between its supports.",
            hints = listOf(
                "My motion repeats between two ends.",
                "People rest or sleep in me."
            ),
            culture = "Ilocano",
            language = "Ilocano",
            sourceNumber = "147",
            sourceDetail = "The collected Ilocano riddle describes something that runs continuously without going away.",
            tags = listOf("hammock", "motion", "Philippines")
        ),
        filipino(
            id = "filipino-stars-maize",
            prompt = "At night I scatter maize across a dark field; by morning every grain is swept away. What did I scatter?",
            answer = "Stars",
            explanation = "The stars resemble scattered grains at night and vanish from ordinary sight when daylight arrives.",
            hints = listOf(
                "The field is above you.",
                "Dawn hides the grains."
            ),
            culture = "Tagalog",
            language = "Tagalog",
            sourceNumber = "156",
            sourceDetail = "The source compares stars to maize grains sown at night and gone by morning.",
            tags = listOf("stars", "night", "Philippines")
        ),
        filipino(
            id = "filipino-needle-thread",
            prompt = "A small stick goes first and a long snake follows through the same path. What are they?",
            answer = "A needle and thread",
            explanation = "The rigid needle leads while the flexible thread trails behind it through the cloth.",
            hints = listOf(
                "They work together on cloth.",
                "One has an eye and the other passes through it."
            ),
            culture = "Pampangan",
            language = "Kapampangan",
            sourceNumber = "186",
            sourceDetail = "The collected Pampangan riddle pictures a stick followed by a snake.",
            tags = listOf("sewing", "needle", "Philippines")
        ),
        filipino(
            id = "filipino-spectacles",
            prompt = "With my eyes uncovered I cannot see well; when I cover them, I can see. What am I using?",
            answer = "Spectacles",
            explanation = "Glasses cover the area in front of the eyes but improve the wearer's vision.",
            hints = listOf(
                "The covering is transparent.",
                "It rests on the face."
            ),
            culture = "Ilocano",
            language = "Ilocano",
            sourceNumber = "196",
            sourceDetail = "The source frames spectacles as the paradox of seeing better when the eyes are covered.",
            tags = listOf("vision", "spectacles", "Philippines")
        ),
        filipino(
            id = "filipino-banana-shirts",
            prompt = "A traveler goes out wearing seven or eight shirts, one wrapped over another. What am I?",
            answer = "A banana bud",
            explanation = "A banana bud is wrapped in overlapping bracts that can be imagined as many layers of clothing.",
            hints = listOf(
                "The shirts are plant layers.",
                "It grows on a familiar tropical fruit plant."
            ),
            culture = "Tagalog",
            language = "Tagalog",
            sourceNumber = "261",
            sourceDetail = "The collected riddle describes a banana bud as a person wearing many shirts.",
            tags = listOf("banana", "plants", "Philippines")
        ),
        filipino(
            id = "filipino-turtle-house",
            prompt = "Which animal carries its house everywhere it goes?",
            answer = "A turtle",
            explanation = "A turtle's shell travels with its body and resembles a portable house.",
            hints = listOf(
                "Its shelter is part of its body.",
                "It can pull its head inside."
            ),
            culture = "Bisayan and Pangasinan",
            language = "Multiple Philippine languages",
            sourceNumber = "322",
            sourceDetail = "The collection records closely related turtle riddles in several Philippine languages.",
            tags = listOf("turtle", "animals", "Philippines")
        ),
        filipino(
            id = "filipino-nipa-roof",
            prompt = "In building me, the piece that climbs first ends up below the piece that climbs last. What am I?",
            answer = "Nipa roof thatching",
            explanation = "Traditional thatching begins low on the roof and works upward, so earlier layers sit beneath later ones.",
            hints = listOf(
                "Think about how overlapping roofing is laid.",
                "The answer uses palm leaves."
            ),
            culture = "Tagalog",
            language = "Tagalog",
            sourceNumber = "169",
            sourceDetail = "The source explains the answer through the bottom-to-top order of laying nipa thatch.",
            tags = listOf("roof", "building", "Philippines")
        ),
        filipino(
            id = "filipino-mortar",
            prompt = "I have one shoe, two shins, four feet, one body, and one mouth, but no head. What am I?",
            answer = "A mortar",
            explanation = "A traditional standing mortar can be described through its base, supports, body, and open top as if it were a strange person.",
            hints = listOf(
                "Food is pounded inside me.",
                "A pestle is my partner."
            ),
            culture = "Bisayan",
            language = "Bisayan",
            sourceNumber = "379",
            sourceDetail = "The collection records this body-part description with a mortar as the answer.",
            tags = listOf("mortar", "food", "Philippines")
        ),

        // Layer 2: ancient epic questions and a traditionally attributed oral riddle.
        yaksha(
            id = "yaksha-heavier-earth",
            prompt = "What can be heavier than the earth itself?",
            answer = "A mother",
            explanation = "The answer treats the weight of a mother's importance and obligation as greater than physical weight.",
            hints = listOf(
                "The question is moral, not about kilograms.",
                "Think of the person who gave you life."
            ),
            tags = listOf("family", "ethics", "Mahabharata")
        ),
        yaksha(
            id = "yaksha-higher-sky",
            prompt = "What can stand higher than the sky?",
            answer = "A father",
            explanation = "The traditional answer expresses the honor owed to a father rather than literal height.",
            hints = listOf(
                "The comparison is about respect.",
                "It names a parent."
            ),
            tags = listOf("family", "ethics", "Mahabharata")
        ),
        yaksha(
            id = "yaksha-swifter-wind",
            prompt = "What can move faster than the wind without taking a single step?",
            answer = "The mind",
            explanation = "Thought can jump instantly between distant places and ideas without physical travel.",
            hints = listOf(
                "It travels while your body stays still.",
                "You use it to imagine."
            ),
            tags = listOf("mind", "philosophy", "Mahabharata")
        ),
        yaksha(
            id = "yaksha-more-than-grass",
            prompt = "What can be more numerous than blades of grass?",
            answer = "Thoughts",
            explanation = "The traditional answer points to the seemingly endless stream of thoughts produced by the mind.",
            hints = listOf(
                "They appear and disappear inside you.",
                "One mind can produce countless ones."
            ),
            tags = listOf("mind", "philosophy", "Mahabharata")
        ),
        Riddle(
            id = "khusrau-sky-pearls",
            prompt = "An overturned platter full of pearls hangs above every head. The platter turns, yet not one pearl falls. What is it?",
            answer = "The night sky filled with stars",
            explanation = "The sky is imagined as an upside-down dish and the stars as pearls held in it.",
            hints = listOf(
                "The platter is enormous and overhead.",
                "Its pearls appear after sunset."
            ),
            region = "South Asia",
            culture = "Hindavi riddle tradition attributed to Amir Khusrau",
            era = "Medieval attribution, c. 13th–14th century",
            originalLanguage = "Hindavi / early Indo-Aryan vernacular tradition",
            provenance = ProvenanceStatus.ATTRIBUTED,
            sourceTitle = "Amir Khusrau paheli tradition",
            sourceNote = "This famous platter-and-pearls riddle is widely attributed to Amir Khusrau. Attribution of individual oral riddles is difficult to prove, so Riddle Atlas labels it attributed rather than verified authorship. The English wording is a fresh rendering.",
            tags = listOf("stars", "South Asia", "medieval"),
            period = RiddlePeriod.MEDIEVAL
        ),

        // Layer 3: newly composed Riddle Atlas puzzles grounded in named regional objects.
        regional(
            id = "southasia-charpai",
            prompt = "I have four legs and a woven belly. I carry tired people but never take a step. What am I?",
            answer = "A charpai",
            explanation = "A charpai is a woven bed or cot supported by four legs across much of South Asia.",
            hints = listOf(
                "People rest on me.",
                "My sleeping surface is woven rather than solid."
            ),
            region = "South Asia",
            culture = "South Asian everyday life",
            context = "charpai woven cots",
            tags = listOf("charpai", "home", "South Asia")
        ),
        regional(
            id = "southasia-diya",
            prompt = "I am a tiny bowl that holds a small sun for the night. Oil feeds me and a thread carries my flame. What am I?",
            answer = "A diya oil lamp",
            explanation = "A diya is a small oil lamp whose wick draws fuel to a flame.",
            hints = listOf(
                "I give light rather than food.",
                "A wick sits in my oil."
            ),
            region = "South Asia",
            culture = "South Asian everyday and festival life",
            context = "the clay oil lamp known as a diya",
            tags = listOf("lamp", "light", "South Asia")
        ),
        regional(
            id = "southasia-tandoor",
            prompt = "My mouth is open to the sky, my belly is hotter than a summer road, and bread clings to my walls. What am I?",
            answer = "A tandoor",
            explanation = "A tandoor is a hot cylindrical oven; flatbreads can be pressed against its inner wall to cook.",
            hints = listOf(
                "I am an oven.",
                "Naan may be cooked inside me."
            ),
            region = "South Asia and Central Asia",
            culture = "Tandoor cooking tradition",
            context = "tandoor ovens",
            tags = listOf("food", "oven", "South Asia")
        ),
        regional(
            id = "southasia-monsoon",
            prompt = "For months I am awaited, then I arrive beating roofs, filling fields, and turning dusty roads dark. What am I?",
            answer = "The monsoon rain",
            explanation = "Seasonal monsoon rains transform landscapes and are central to agriculture across much of South Asia.",
            hints = listOf(
                "I arrive as a season, not a single cloud.",
                "Farmers watch for me."
            ),
            region = "South Asia",
            culture = "Monsoon-season life",
            context = "the South Asian monsoon",
            tags = listOf("rain", "weather", "South Asia")
        ),
        regional(
            id = "southasia-banyan",
            prompt = "I send branches down until they become new trunks, making one tree look like a small forest. What am I?",
            answer = "A banyan tree",
            explanation = "Banyans grow aerial roots that can reach the ground and thicken into supporting trunks.",
            hints = listOf(
                "My roots can begin above the ground.",
                "One old specimen may cover a huge area."
            ),
            region = "South Asia",
            culture = "South Asian landscape",
            context = "banyan trees",
            tags = listOf("tree", "nature", "South Asia")
        ),
        traditionalMotif(
            id = "persian-pomegranate-rubies",
            prompt = "A round house wears a little crown; break it open and rooms of red jewels appear. What is it?",
            answer = "A pomegranate",
            explanation = "The crown-like calyx and many red seeds make the pomegranate a natural subject for jewel and palace imagery.",
            hints = listOf(
                "The jewels are edible.",
                "The fruit has a crown-shaped top."
            ),
            region = "Iran and neighboring regions",
            culture = "Persian and regional pomegranate-riddle motif",
            language = "Persian and neighboring traditions",
            source = "Pomegranate riddle motif",
            sourceNote = "Pomegranate-as-jewels imagery circulates widely across Persian and neighboring riddle traditions. This wording is new to Riddle Atlas; no single place or date of origin is claimed.",
            tags = listOf("pomegranate", "fruit", "West Asia")
        ),
        regional(
            id = "arabic-date-palm",
            prompt = "I stand on one rough leg, lift a green crown high above the heat, and hang sweetness in clusters. What am I?",
            answer = "A date palm",
            explanation = "Date palms have tall trunks, crowns of fronds, and hanging clusters of sweet dates.",
            hints = listOf(
                "My fruit stores well in dry climates.",
                "Oases are often pictured with me."
            ),
            region = "Arabian Peninsula and North Africa",
            culture = "Date-growing landscapes",
            context = "date palms",
            tags = listOf("dates", "palm", "Arab world")
        ),
        regional(
            id = "arabic-dallah",
            prompt = "I have a long beak but I am no bird. I pour a dark welcome into tiny cups. What am I?",
            answer = "A dallah coffee pot",
            explanation = "The dallah is a distinctive long-spouted pot associated with Arabic coffee hospitality.",
            hints = listOf(
                "My beak is a pouring spout.",
                "Coffee is served from me."
            ),
            region = "Arabian Peninsula",
            culture = "Arabic coffee hospitality",
            context = "the dallah coffee pot",
            tags = listOf("coffee", "hospitality", "Arab world")
        ),
        regional(
            id = "persian-carpet",
            prompt = "I am a garden you can roll up, carry to another room, and walk across without crushing a flower. What am I?",
            answer = "A Persian carpet",
            explanation = "Many Persian carpets use garden, floral, or geometric designs woven into a portable textile.",
            hints = listOf(
                "My flowers are made of fiber.",
                "I usually lie on the floor."
            ),
            region = "Iran",
            culture = "Persian textile tradition",
            context = "Persian carpets",
            tags = listOf("carpet", "weaving", "Iran")
        ),
        regional(
            id = "arabic-crescent",
            prompt = "I am a silver boat with no water beneath me, sailing slowly across the night. What am I?",
            answer = "A crescent moon",
            explanation = "A crescent moon can resemble a curved boat moving across the night sky.",
            hints = listOf(
                "My sea is the sky.",
                "I change shape through the month."
            ),
            region = "Middle East",
            culture = "Arabic poetic imagery",
            context = "crescent-moon imagery",
            tags = listOf("moon", "night", "Middle East")
        ),
        regional(
            id = "middleeast-desert-well",
            prompt = "I am a dark circle in dry ground. People lower an empty vessel into me and pull it back heavy. What am I?",
            answer = "A well",
            explanation = "A well reaches underground water and is especially vital in dry landscapes.",
            hints = listOf(
                "A rope and bucket may visit me.",
                "My treasure is water."
            ),
            region = "Middle East and North Africa",
            culture = "Arid-land water traditions",
            context = "wells in arid regions",
            tags = listOf("water", "well", "desert")
        ),
        regional(
            id = "persian-samovar",
            prompt = "I keep water hot in my metal body while tea waits nearby for my steam and heat. What am I?",
            answer = "A samovar",
            explanation = "A samovar is a heated water urn strongly associated with tea culture in Iran, Russia, Central Asia, and neighboring regions.",
            hints = listOf(
                "I belong beside tea glasses.",
                "My job is to keep water hot."
            ),
            region = "Iran and Central Asia",
            culture = "Tea-house tradition",
            context = "samovars used for tea",
            tags = listOf("tea", "samovar", "Iran")
        ),
        regional(
            id = "arabic-oud",
            prompt = "My wooden belly is round, my neck is short, and strings make my voice. What am I?",
            answer = "An oud",
            explanation = "The oud is a short-necked, fretless lute central to many Middle Eastern musical traditions.",
            hints = listOf(
                "Musicians pluck me.",
                "I am a lute-family instrument."
            ),
            region = "Middle East and North Africa",
            culture = "Arabic and regional music traditions",
            context = "the oud",
            tags = listOf("music", "oud", "Middle East")
        ),
        traditionalMotif(
            id = "china-chopsticks-brothers",
            prompt = "Two slender brothers are always the same length. They work together at every meal but never taste the food. What are they?",
            answer = "Chopsticks",
            explanation = "A pair of chopsticks moves food together while remaining separate tools.",
            hints = listOf(
                "They are used as a pair.",
                "They travel from bowl to mouth."
            ),
            region = "East Asia",
            culture = "Chinese-language riddle motif",
            language = "Chinese tradition",
            source = "Chopsticks riddle motif",
            sourceNote = "Chopsticks are a longstanding subject of Chinese riddling. This English wording is newly composed and no exact historical source is claimed.",
            tags = listOf("chopsticks", "food", "China")
        ),
        regional(
            id = "china-red-lantern",
            prompt = "I am a red house with a light for a heart. I hang rather than stand and glow when evening comes. What am I?",
            answer = "A lantern",
            explanation = "Traditional lanterns suspend a light inside a decorative outer frame or shade.",
            hints = listOf(
                "I may hang above a street or doorway.",
                "Festivals often fill the night with me."
            ),
            region = "China",
            culture = "Chinese lantern tradition",
            context = "traditional lanterns",
            tags = listOf("lantern", "light", "China")
        ),
        regional(
            id = "china-bamboo",
            prompt = "I grow tall in many hollow rooms, each divided from the next by a hard wall. What am I?",
            answer = "Bamboo",
            explanation = "Bamboo culms are hollow between solid nodes, giving the stem a series of chamber-like sections.",
            hints = listOf(
                "I am a very fast-growing grass.",
                "Pandas are famously associated with me."
            ),
            region = "East Asia",
            culture = "Bamboo-growing landscapes",
            context = "bamboo",
            tags = listOf("bamboo", "plants", "East Asia")
        ),
        regional(
            id = "japan-folding-fan",
            prompt = "Closed, I am a narrow bundle. Open me and I become a handheld half-moon that makes its own wind. What am I?",
            answer = "A folding fan",
            explanation = "A folding fan expands from a compact stack into a broad surface used to move air.",
            hints = listOf(
                "My ribs pivot around one end.",
                "A flick of the wrist can open me."
            ),
            region = "Japan and East Asia",
            culture = "Folding-fan tradition",
            context = "folding fans",
            tags = listOf("fan", "objects", "Japan")
        ),
        regional(
            id = "japan-tatami",
            prompt = "I am woven like a mat but measured like a room. People sit, sleep, and walk on me. What am I?",
            answer = "A tatami mat",
            explanation = "Tatami are standardized floor mats that traditionally help define room size and use in Japan.",
            hints = listOf(
                "I cover a floor.",
                "Traditional Japanese rooms are often counted by how many of me they hold."
            ),
            region = "Japan",
            culture = "Japanese domestic tradition",
            context = "tatami flooring",
            tags = listOf("tatami", "home", "Japan")
        ),
        regional(
            id = "korea-onggi",
            prompt = "I am a brown earthen belly that breathes slowly while sauces and vegetables change inside me. What am I?",
            answer = "An onggi jar",
            explanation = "Onggi are Korean earthenware vessels used for storage and fermentation, including foods such as kimchi, soy sauce, and pastes.",
            hints = listOf(
                "I am pottery.",
                "Fermentation is one of my jobs."
            ),
            region = "Korea",
            culture = "Korean onggi tradition",
            context = "onggi fermentation jars",
            tags = listOf("onggi", "food", "Korea")
        ),
        regional(
            id = "korea-hanji",
            prompt = "I begin as plant fiber, become a pale sheet, and can cover a window while still letting a soft glow enter. What am I?",
            answer = "Hanji paper",
            explanation = "Traditional Korean hanji is made from mulberry fiber and has been used for writing, craft, and translucent window coverings.",
            hints = listOf(
                "I am paper, not glass.",
                "Mulberry fiber can become me."
            ),
            region = "Korea",
            culture = "Korean paper tradition",
            context = "hanji paper",
            tags = listOf("paper", "craft", "Korea")
        ),
        regional(
            id = "japan-kintsugi",
            prompt = "I show my wounds instead of hiding them, tracing old breaks with bright seams. What repaired object am I?",
            answer = "Kintsugi pottery",
            explanation = "Kintsugi repairs broken ceramics with lacquer often highlighted with metallic powder, making the repair visible.",
            hints = listOf(
                "I was once broken ceramic.",
                "My cracks may shine gold."
            ),
            region = "Japan",
            culture = "Japanese ceramic repair tradition",
            context = "kintsugi repair",
            tags = listOf("pottery", "repair", "Japan")
        ),
        regional(
            id = "westafrica-calabash",
            prompt = "I grow on a vine, then become a bowl after my soft life is gone. What am I?",
            answer = "A calabash gourd",
            explanation = "Dried gourds are used as containers, bowls, scoops, and instruments in many African societies.",
            hints = listOf(
                "I begin as a fruit.",
                "After drying, my shell becomes useful."
            ),
            region = "West Africa",
            culture = "Gourd-container traditions",
            context = "calabash gourds",
            tags = listOf("gourd", "container", "West Africa")
        ),
        regional(
            id = "ghana-kente",
            prompt = "Many narrow roads of color meet side by side until they become one cloth. What am I?",
            answer = "Kente cloth",
            explanation = "Kente is woven in narrow strips that are sewn together into larger patterned textiles.",
            hints = listOf(
                "I am woven.",
                "My strips become a larger garment."
            ),
            region = "Ghana",
            culture = "Akan and Ewe textile traditions",
            context = "kente weaving",
            tags = listOf("weaving", "textile", "Ghana")
        ),
        regional(
            id = "africa-baobab",
            prompt = "My trunk looks like a great bottle, I can outlive generations, and in the dry season I may stand almost leafless. What am I?",
            answer = "A baobab tree",
            explanation = "Baobabs have massive trunks, long lifespans, and strong adaptations to seasonal dry environments.",
            hints = listOf(
                "I am an iconic African tree.",
                "My trunk can store large amounts of water."
            ),
            region = "Sub-Saharan Africa",
            culture = "Baobab landscapes",
            context = "baobab trees",
            tags = listOf("tree", "nature", "Africa")
        ),
        regional(
            id = "northafrica-tagine",
            prompt = "I cook beneath a pointed clay mountain, where steam climbs and falls back onto the food. What am I?",
            answer = "A tagine",
            explanation = "A tagine's conical lid helps condense steam and return moisture to the dish cooking below.",
            hints = listOf(
                "I am both cookware and the name of a dish.",
                "My lid is shaped like a cone."
            ),
            region = "North Africa",
            culture = "Maghrebi cooking tradition",
            context = "tagine cookware",
            tags = listOf("food", "cooking", "North Africa")
        ),
        regional(
            id = "ethiopia-injera",
            prompt = "I am a wide, soft circle full of tiny eyes. A whole meal may sit on me, and pieces of me become the spoon. What am I?",
            answer = "Injera",
            explanation = "Injera is a spongy fermented flatbread used as both the base of a meal and a way to pick up food.",
            hints = listOf(
                "My tiny eyes are bubbles in bread.",
                "I am strongly associated with Ethiopian and Eritrean meals."
            ),
            region = "Horn of Africa",
            culture = "Ethiopian and Eritrean food tradition",
            context = "injera flatbread",
            tags = listOf("food", "bread", "Horn of Africa")
        ),
        regional(
            id = "swahili-dhow",
            prompt = "I carry a cloth wing but I am no bird, and for centuries I have crossed warm seas with the monsoon. What am I?",
            answer = "A dhow",
            explanation = "Dhows are traditional sailing vessels associated with the western Indian Ocean and monsoon trade routes.",
            hints = listOf(
                "My wing is a sail.",
                "I am linked with the Swahili Coast and Arabian Sea."
            ),
            region = "East African coast and western Indian Ocean",
            culture = "Swahili and Indian Ocean seafaring",
            context = "dhow sailing vessels",
            tags = listOf("boat", "sailing", "East Africa")
        ),
        regional(
            id = "zimbabwe-mbira",
            prompt = "I have many metal tongues but no mouth. Thumbs make them speak in overlapping voices. What am I?",
            answer = "An mbira",
            explanation = "The mbira uses metal keys or lamellae plucked with the thumbs and fingers to produce layered music.",
            hints = listOf(
                "I am a musical instrument.",
                "My metal keys are plucked rather than struck with sticks."
            ),
            region = "Southern Africa",
            culture = "Shona musical tradition",
            context = "the mbira",
            tags = listOf("music", "mbira", "Zimbabwe")
        ),
        regional(
            id = "westafrica-talking-drum",
            prompt = "I have no tongue, yet skilled hands can make my voice rise and fall like speech. What am I?",
            answer = "A talking drum",
            explanation = "Pressure drums in parts of West Africa can change pitch and imitate tonal contours used in spoken language.",
            hints = listOf(
                "I am squeezed while being played.",
                "My pitch can change during a beat."
            ),
            region = "West Africa",
            culture = "West African pressure-drum traditions",
            context = "talking drums",
            tags = listOf("drum", "music", "West Africa")
        ),
        regional(
            id = "andes-quipu",
            prompt = "I keep records without ink: cords are my lines and knots are my marks. What am I?",
            answer = "A quipu",
            explanation = "Quipus used cords, colors, positions, and knots to encode information in the Andes.",
            hints = listOf(
                "I am a record system made from fiber.",
                "Knots carry information on me."
            ),
            region = "Andes",
            culture = "Andean record-keeping heritage",
            context = "quipu cord records",
            tags = listOf("quipu", "history", "Andes")
        ),
        regional(
            id = "mesoamerica-cacao",
            prompt = "I hide many bitter seeds in a ridged pod; roast and grind them and people may turn them into chocolate. What am I?",
            answer = "A cacao pod",
            explanation = "Cacao pods contain seeds that are fermented, dried, roasted, and processed to make cacao products and chocolate.",
            hints = listOf(
                "My seeds are more famous than my shell.",
                "Chocolate begins with me."
            ),
            region = "Mesoamerica",
            culture = "Cacao-growing heritage",
            context = "cacao pods",
            tags = listOf("cacao", "food", "Mesoamerica")
        ),
        regional(
            id = "northamerica-maple",
            prompt = "In cold weather I stand silent; when late winter softens, people tap my trunk and collect sweetness before it becomes syrup. What am I?",
            answer = "A maple tree",
            explanation = "Sap from certain maple species can be collected and concentrated into maple syrup.",
            hints = listOf(
                "My leaf is famous on a national flag.",
                "My sap can be boiled down."
            ),
            region = "Northeastern North America",
            culture = "Maple-sugaring regions",
            context = "maple sap collection",
            tags = listOf("maple", "tree", "North America")
        ),
        regional(
            id = "pacific-outrigger",
            prompt = "I am a narrow boat with a smaller shadow running beside me so waves cannot easily roll me over. What am I?",
            answer = "An outrigger canoe",
            explanation = "An outrigger is a secondary float attached by booms to a canoe, adding stability on open water.",
            hints = listOf(
                "My second body touches the water beside the main hull.",
                "I am strongly associated with Pacific seafaring."
            ),
            region = "Pacific Islands",
            culture = "Pacific voyaging traditions",
            context = "outrigger canoes",
            tags = listOf("canoe", "ocean", "Pacific")
        ),
        regional(
            id = "newzealand-harakeke",
            prompt = "My long green blades are not a sword, yet skilled hands split and weave them into useful things. What plant am I?",
            answer = "Harakeke (New Zealand flax)",
            explanation = "Harakeke leaves provide strong fibers used in Māori weaving and other practical arts.",
            hints = listOf(
                "I am a fibrous plant of Aotearoa New Zealand.",
                "My leaves can become woven objects."
            ),
            region = "Aotearoa New Zealand",
            culture = "Māori weaving tradition",
            context = "harakeke and raranga weaving",
            tags = listOf("weaving", "plant", "Aotearoa")
        ),
        regional(
            id = "australia-boomerang",
            prompt = "Some of my family are made to return after a throw; others were made to fly straight and far. What am I?",
            answer = "A boomerang",
            explanation = "Boomerangs include both returning forms and non-returning throwing sticks, with long Aboriginal Australian histories.",
            hints = listOf(
                "I am a shaped throwing tool.",
                "The returning type is famous worldwide."
            ),
            region = "Australia",
            culture = "Aboriginal Australian material culture",
            context = "boomerangs and throwing sticks",
            tags = listOf("boomerang", "tool", "Australia")
        )
    )

    /**
     * Builds a ProvenanceStatus.VERIFIED entry for the anthology layer, with region fixed to
     * Philippines and historicalPeriod set to TRADITIONAL_UNDATED. Verified status here therefore
     * marks attestation in the collection, not a known date. Three fields come from templates. The
     * culture field appends " riddle tradition", so "Tagalog" becomes "Tagalog riddle tradition".
     * The source field appends the entry number after "no. ", so sourceNumber "85" ends the source
     * with "no. 85". The sourceNote field puts sourceDetail directly before a fixed sentence,
     * joined by one space, so sourceDetail must end with its own period or the two sentences run
     * together. Note that sourceNumber is a String and is never checked as numeric.
     */
    private fun filipino(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        culture: String,
        language: String,
        sourceNumber: String,
        sourceDetail: String,
        tags: List<String>
    ) = Riddle(
        id = id,
        prompt = prompt,
        answer = answer,
        explanation = explanation,
        hints = hints,
        region = "Philippines",
        culture = "$culture riddle tradition",
        era = "Collected in 1909; traditional origin undated",
        originalLanguage = language,
        provenance = ProvenanceStatus.VERIFIED,
        sourceTitle = "A Little Book of Filipino Riddles (1909), no. $sourceNumber",
        sourceNote = "$sourceDetail The collection verifies the riddle's early-20th-century attestation, not its date of origin. This app uses a fresh English paraphrase.",
        tags = tags,
        period = RiddlePeriod.TRADITIONAL_UNDATED
    )

    /**
     * Fills every provenance field from constants, so the four epic entries differ only in id,
     * prompt, answer, explanation, hints and tags. Each result gets ProvenanceStatus.VERIFIED,
     * RiddlePeriod.ANCIENT, region South Asia and language Sanskrit, and all of them share one
     * identical sourceNote. Another riddle from the same dialogue can be added by passing just
     * those six values. Unlike filipino, there are no culture, language or source parameters. A
     * riddle needing a different source, language or period therefore cannot go through this
     * builder and must be constructed some other way.
     */
    private fun yaksha(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        tags: List<String>
    ) = Riddle(
        id = id,
        prompt = prompt,
        answer = answer,
        explanation = explanation,
        hints = hints,
        region = "South Asia",
        culture = "Sanskrit epic tradition",
        era = "Ancient epic tradition",
        originalLanguage = "Sanskrit",
        provenance = ProvenanceStatus.VERIFIED,
        sourceTitle = "Mahabharata, Yaksha–Yudhishthira dialogue",
        sourceNote = "The question-and-answer motif is attested in the Mahabharata's Yaksha–Yudhishthira dialogue. English translations vary, so this is a compact paraphrase rather than a quotation from a modern edition.",
        tags = tags,
        period = RiddlePeriod.ANCIENT
    )

    /**
     * Builds entries for riddle motifs, setting ProvenanceStatus.TRADITIONAL,
     * RiddlePeriod.TRADITIONAL_UNDATED and the fixed period string. It passes region, culture,
     * language, source and sourceNote through verbatim, with no template, so the caller writes the
     * complete note, including its final period. That makes it the most open of the four builders.
     * The two callers here (pomegranate and chopsticks) each supply their own note. It shares
     * TRADITIONAL_UNDATED with filipino, so historicalPeriod alone does not separate the two
     * groups; only provenanceStatus (TRADITIONAL versus VERIFIED) does.
     */
    private fun traditionalMotif(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        language: String,
        source: String,
        sourceNote: String,
        tags: List<String>
    ) = Riddle(
        id = id,
        prompt = prompt,
        answer = answer,
        explanation = explanation,
        hints = hints,
        region = region,
        culture = culture,
        era = "Traditional / undated",
        originalLanguage = language,
        provenance = ProvenanceStatus.TRADITIONAL,
        sourceTitle = source,
        sourceNote = sourceNote,
        tags = tags,
        period = RiddlePeriod.TRADITIONAL_UNDATED
    )

    /**
     * Covers the newly written layer and is the builder called most often in the list. Every
     * result gets ProvenanceStatus.ORIGINAL, RiddlePeriod.MODERN, language "English" and the same
     * source string. These entries can therefore be told apart only by region, culture, tags and
     * the generated note. The note inserts context after "around " and closes it with a period, so
     * context should be a bare noun phrase with no final punctuation. For example, context "the
     * oud" yields "written for Riddle Atlas around the oud." and "bamboo" yields "around bamboo.".
     */
    private fun regional(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        context: String,
        tags: List<String>
    ) = Riddle(
        id = id,
        prompt = prompt,
        answer = answer,
        explanation = explanation,
        hints = hints,
        region = region,
        culture = culture,
        era = "Contemporary Riddle Atlas composition",
        originalLanguage = "English",
        provenance = ProvenanceStatus.ORIGINAL,
        sourceTitle = "Riddle Atlas regional composition",
        sourceNote = "This riddle was written for Riddle Atlas around $context. The cultural object or setting is real, but the app does not present this wording as inherited folklore or assign it an invented historical date.",
        tags = tags,
        period = RiddlePeriod.MODERN
    )
}

/*
 * Builds a fixed catalog of riddle records from East and Southeast Asia and exposes it as one
 * read-only list. Each entry is made by one of four private factory helpers: documented-source
 * paraphrases, regional compositions, widespread-motif compositions and plain original
 * compositions. Each helper fills the fields a caller leaves out with fixed provenance, period,
 * credit and source text before building a Riddle. The list is built once, when the object is
 * first touched, and holds the records in the order they are written. Entries that share a motif
 * are linked only by repeating the same motifId and motifLabel strings.
 */
package com.soltazo.riddleatlas.data

import com.soltazo.riddleatlas.model.ProvenanceStatus
import com.soltazo.riddleatlas.model.Riddle
import com.soltazo.riddleatlas.model.RiddlePeriod

/**
 * Holds no state beyond the list. Kotlin creates a singleton object once, on first access, and
 * does so thread-safely, so every reader sees the same list instance. The helper functions below
 * are methods, not properties, so calling them from the initializer of items is fine even though
 * they are declared after it. If a helper ever read a property of this object declared below
 * items, that property would still be null or zero while items is being built.
 */
object CatalogEastSoutheastAsia {

    /**
     * Entries are grouped by helper: all sourced records first, then regionalComposition,
     * widespread and original, and listOf keeps that order for anyone who iterates. Ids begin with
     * a short region prefix such as ph-, mn-, jp- or vn-; widespread ids start with asia-, and
     * original ids contain -original-. Motif links are repeated by hand. For example, "moon-cycle"
     * appears on four entries (ph-moon-half-coconut, ph-moon-bamboo-light, mn-moon-silver-bowl and
     * jp-moon-round-tray), each with the identical label "The moon changes shape without being
     * cut". Any new entry in that group must copy both strings exactly. No call here overrides
     * period.
     */
    val items: List<Riddle> = listOf(
        sourced(
            "ph-betel-three-ladies",
            "Three women enter dressed in green, white, and red; when they leave together, all three are red. What happened?",
            "A betel chew was prepared",
            "Betel leaf, lime, and areca nut begin as differently colored ingredients and become reddish together when chewed.",
            listOf("The three are ingredients, not people.", "The finished mixture is traditionally chewed."),
            "Philippines", "Ilocano", "Ilocano",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 18",
            "Starr prints an Ilocano riddle in which three differently dressed ladies leave mass all red; the answer is betel. This is a fresh English paraphrase of that documented image.",
            listOf("betel", "Ilocano", "foodways")
        ),
        sourced(
            "ph-cock-crown-cope",
            "I wear a crown but rule no kingdom, and a cape but serve no altar. What am I?",
            "A rooster",
            "A rooster's comb resembles a crown, while its feathers can be imagined as ceremonial clothing.",
            listOf("The crown grows from the body.", "You may hear the answer at dawn."),
            "Philippines", "Ilocano", "Ilocano",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 22",
            "Starr records the contrast of crown/king and cope/priest with a cock as answer. The wording here is newly phrased rather than copied from the printed translation.",
            listOf("rooster", "Ilocano", "animals")
        ),
        sourced(
            "ph-coconut-jar-house",
            "A small house is wrapped all around by a hard jar. What fruit is it?",
            "A coconut",
            "The hard coconut shell encloses the edible interior like a vessel around a house.",
            listOf("It grows on a palm.", "There is liquid inside the hard covering."),
            "Philippines", "Ilocano", "Ilocano",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 119",
            "Starr's no. 119 describes Santa Ana's house as surrounded by a jar and gives coconut as the solution. This version preserves only the image and answer.",
            listOf("coconut", "Ilocano", "fruit")
        ),
        sourced(
            "ph-coconut-two-skies",
            "There is sky above me and sky below me, with water sealed between. What am I?",
            "A coconut",
            "The riddle imagines the coconut's layers as enclosing a little world around the coconut water.",
            listOf("The water is drinkable.", "The answer grows high on a palm."),
            "Philippines", "Ilocano, Pangasinan, and Tagalog circulation", "Multiple Philippine languages",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 120",
            "Starr notes this coconut image in Ilocano and related Philippine-language forms. The compact English text here is a fresh rendering.",
            listOf("coconut", "water", "Philippines")
        ),
        sourced(
            "ph-coconut-three-mountains",
            "To reach the hidden sea, I must pass three mountains one after another. What fruit am I opening?",
            "A coconut",
            "The husk, shell, and white meat form three barriers before the coconut water within.",
            listOf("The sea is small enough to drink.", "The three mountains are layers of one fruit."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 123",
            "Starr explicitly glosses the three mountains as husk, shell, and meat before the water. This wording is a new paraphrase of that documented structure.",
            listOf("coconut", "layers", "Tagalog")
        ),
        sourced(
            "ph-cashew-bone-outside",
            "Which fruit carries its hard bone outside its flesh instead of hiding it within?",
            "A cashew",
            "The cashew nut hangs outside the swollen cashew apple rather than being enclosed within it.",
            listOf("Its seed is also eaten after processing.", "The seed visibly hangs beneath the fruit."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 126",
            "Starr's Tagalog item asks which fruit has its bone outside and answers cashew. The present sentence is deliberately not a line-for-line translation.",
            listOf("cashew", "fruit", "Tagalog")
        ),
        sourced(
            "ph-papaya-house-bullets",
            "Open my soft house and you find it crowded with black shot. What fruit am I?",
            "A papaya",
            "A ripe papaya contains a central cavity packed with many round black seeds.",
            listOf("The black shot is made of seeds.", "The flesh is usually orange when ripe."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 136",
            "Starr records a Tagalog house-full-of-bullets image for papaya and explains the black seeds. The English wording here is fresh.",
            listOf("papaya", "seeds", "Tagalog")
        ),
        sourced(
            "ph-pineapple-sword-house",
            "My house is guarded on every side by narrow green swords. What fruit lives there?",
            "A pineapple",
            "The pineapple plant's stiff pointed leaves surround the fruit like blades.",
            listOf("The guards are leaves.", "The fruit has a rough patterned skin."),
            "Philippines", "Ilocano and related Philippine traditions", "Multiple Philippine languages",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 139",
            "Starr gives an Ilocano form and notes cognate circulation in Pangasinan, Gaddang, and Bisayan; the answer is pineapple. This is a new paraphrase.",
            listOf("pineapple", "plants", "Philippines")
        ),
        sourced(
            "ph-pineapple-crown-eyes",
            "I wear a crown and seem to have eyes all over my body, yet I see nothing. What am I?",
            "A pineapple",
            "A pineapple's leafy top resembles a crown and the patterned fruit surface is traditionally described as many eyes.",
            listOf("The crown is made of leaves.", "The answer is a tropical fruit."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 141",
            "Starr's Tagalog item describes a crowned lady with eyes everywhere and answers pineapple. The metaphor is retained while the English phrasing is new.",
            listOf("pineapple", "eyes", "Tagalog")
        ),
        sourced(
            "ph-moon-half-coconut",
            "A white half-coconut glides away little by little through the whole night. What is it?",
            "The moon",
            "A crescent or partial moon resembles a pale coconut half moving across the night sky.",
            listOf("It moves only because the night passes.", "Look above the horizon after dark."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 149",
            "Starr documents a Tagalog comparison between a half coconut and the moon moving through the night. This is a fresh English recasting.",
            listOf("moon", "night", "Tagalog"), motifId = "moon-cycle",
            motifLabel = "The moon changes shape without being cut", variantNote = "Philippine coconut-image variant documented by Starr in 1909."
        ),
        sourced(
            "ph-moon-bamboo-light",
            "A cut piece of bamboo hangs far above us, yet its pale light reaches the whole world. What is it?",
            "The moon",
            "The bright curved moon is compared to a pale section of bamboo high in the sky.",
            listOf("The bamboo is only a comparison.", "It shines at night."),
            "Philippines", "Ilocano", "Ilocano",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 151",
            "Starr's Ilocano no. 151 compares the moon to a section of bamboo illuminating the world. The text here is newly worded.",
            listOf("moon", "bamboo", "Ilocano"), motifId = "moon-cycle",
            motifLabel = "The moon changes shape without being cut", variantNote = "Ilocano bamboo-image moon variant documented by Starr."
        ),
        sourced(
            "ph-stars-rice-plate",
            "One plate of roasted rice is scattered so widely that it covers the whole town. What is the plateful?",
            "The stars",
            "Countless bright stars across the night sky resemble grains scattered over a vast dark surface.",
            listOf("The grains are overhead.", "You see them best at night."),
            "Philippines", "Ilocano", "Ilocano",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 157",
            "Starr records an Ilocano image of a plate of roasted rice spread over the town with stars as answer. This is a fresh paraphrase.",
            listOf("stars", "rice", "Ilocano"), motifId = "stars-as-grain", motifLabel = "Stars imagined as many scattered small things",
            variantNote = "Roasted-rice variant from Starr's Ilocano material."
        ),
        sourced(
            "ph-sun-locked-house",
            "A bright house belonging to Don Juan has no door anyone can open. What is it?",
            "The sun",
            "The image presents the sun as a brilliant inaccessible dwelling in the sky.",
            listOf("No human can enter this house.", "It rules the daylight."),
            "Philippines", "Pangasinan", "Pangasinan",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 159",
            "Starr's Pangasinan no. 159 gives an unopened house of Don Juan with the sun as answer. This English prompt is newly composed from the image.",
            listOf("sun", "Pangasinan", "sky"), motifId = "sun-traveler",
            motifLabel = "The sun as a traveler across the sky", variantNote = "Locked-house image documented in Starr's Pangasinan material."
        ),
        sourced(
            "ph-hole-lighter-growing",
            "The larger I become, the less I weigh. What am I?",
            "A hole",
            "Making a hole larger removes more material, so the remaining object becomes lighter.",
            listOf("Growth happens by subtraction.", "Digging can make me larger."),
            "Philippines", "Bisayan", "Bisayan",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 164",
            "Starr records the Bisayan paradox that the larger a hole grows, the lighter it becomes. The English wording here is fresh and concise.",
            listOf("hole", "logic", "Bisayan"), motifId = "subtraction-hole",
            motifLabel = "Hole enlarged by removing material", variantNote = "Documented Bisayan formulation distinct from the common short modern hole riddle."
        ),
        sourced(
            "ph-needle-five-carriers",
            "I am smaller than a handspan, yet five carriers can hold me at once. What am I?",
            "A needle",
            "A needle is tiny enough to be pinched and guided by the fingers of one hand.",
            listOf("The five carriers belong to one hand.", "Thread often follows me."),
            "Philippines", "Tagalog", "Tagalog",
            "Frederick Starr, A Little Book of Filipino Riddles (1909), no. 185",
            "Starr's Tagalog no. 185 contrasts the needle's tiny size with being carried by five. This prompt keeps the structural joke while using new English phrasing.",
            listOf("needle", "sewing", "Tagalog"), motifId = "one-eye-no-sight", motifLabel = "One eye that cannot see",
            variantNote = "Five-finger carrier variant from Starr rather than the usual one-eye wording."
        ),
        sourced(
            "mn-yurt-white-round-house",
            "A round white house has no corners, yet a whole family and a warm fire can live inside. What is it?",
            "A ger (yurt)",
            "The Mongolian ger is a circular felt dwelling built around a central hearth.",
            listOf("Its walls form a circle.", "Felt is an important part of its covering."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor's large scholarly corpus documents Mongolian object-riddle comparison formulas, including dwelling imagery. This is an attributed reconstruction of the ger motif rather than a translation of a numbered riddle, so no exact antique wording is claimed.",
            listOf("ger", "dwelling", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "mn-horse-four-drums",
            "Four hard drums beat the earth while a mane streams behind the music. What animal am I?",
            "A horse",
            "The four hooves strike the ground rhythmically while the mane and tail stream with motion.",
            listOf("The drums are hooves.", "This animal is central to steppe travel."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor's corpus contains extensive animal-comparison riddles. This horse prompt is a conservative English reconstruction from that documented genre, labeled attributed because an exact numbered original was not checked for this build.",
            listOf("horse", "steppe", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "mn-camel-moving-hill",
            "A shaggy hill kneels when people load it, then rises and walks across the plain. What is it?",
            "A camel",
            "A camel's hump and large body suggest a moving hill, and trained camels kneel for loading.",
            listOf("The hill has four legs.", "It carries loads across dry country."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Camel riddles belong to the pastoral comparison material represented in Taylor's Mongolian corpus. The wording is newly composed from the documented answer type; exact origin and item number are not asserted.",
            listOf("camel", "pastoral", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "mn-sun-golden-wheel",
            "A golden wheel crosses the blue pasture every day without leaving a track. What is it?",
            "The sun",
            "The round sun appears to travel across the sky while leaving no physical trail.",
            listOf("The pasture is the sky.", "It brings daylight."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor's comparative collection documents celestial riddle formulas in Mongolian tradition. This is a fresh attributed rendering of the sun-as-moving-object family rather than a quotation.",
            listOf("sun", "sky", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "sun-traveler", motifLabel = "The sun as a traveler across the sky",
            variantNote = "Steppe wheel-and-pasture imagery used for a Mongolian-styled attributed reconstruction."
        ),
        sourced(
            "mn-moon-silver-bowl",
            "A silver bowl is carried across the night and slowly changes how much of its rim we see. What is it?",
            "The moon",
            "The moon's changing phases make the bright disk appear to grow and shrink.",
            listOf("It is highest above the ground.", "Its visible shape changes through the month."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor's collection includes broad celestial comparison traditions. This is an attributed modern English rendering of that motif family; it does not claim to reproduce a specific Mongolian line.",
            listOf("moon", "night", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "moon-cycle", motifLabel = "The moon changes shape without being cut",
            variantNote = "Silver-bowl steppe variant in fresh English wording."
        ),
        sourced(
            "mn-stars-white-flock",
            "A white flock spreads over a black pasture, but no shepherd can gather it before dawn. What is it?",
            "The stars",
            "The stars resemble a scattered flock against the dark night sky and fade from view at dawn.",
            listOf("The pasture is overhead.", "Daylight makes the flock disappear."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Pastoral comparison formulas are a major part of Taylor's Mongolian material. This is a cautious attributed reconstruction of the stars-as-flock family, not an item-level translation.",
            listOf("stars", "flock", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "stars-as-grain", motifLabel = "Stars imagined as many scattered small things",
            variantNote = "Pastoral flock variant rather than the grain imagery found elsewhere."
        ),
        sourced(
            "mn-fire-red-foal",
            "A red foal eats dry grass all night and grows livelier the more it is fed. What is it?",
            "Fire",
            "Fire consumes dry fuel and becomes stronger when more combustible material is added.",
            listOf("Its food is fuel.", "Water can stop it."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor catalogs many Mongolian comparison riddles in animal imagery. This fresh English version is attributed to that documented fire/animal comparison tradition without claiming a specific numbered original.",
            listOf("fire", "foal", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "fire-water", motifLabel = "Fire lives on fuel and dies by water",
            variantNote = "Pastoral red-foal image in a Mongolian-style attributed reconstruction."
        ),
        sourced(
            "mn-smoke-gray-rope",
            "A gray rope climbs from the hearth into the sky, yet no hand can pull it down. What is it?",
            "Smoke",
            "A column of smoke can look like a twisting rope while rising and dispersing in the air.",
            listOf("It begins where fuel burns.", "Wind changes its shape."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "The smoke-as-object comparison belongs to the kind of conventional imagery Taylor catalogs. This build uses an attributed reconstruction and does not assign the exact sentence to an oral informant.",
            listOf("smoke", "hearth", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "rising-smoke", motifLabel = "Smoke as climbing rope or thread",
            variantNote = "Steppe hearth image linked to the wider rising-smoke riddle family."
        ),
        sourced(
            "mn-needle-single-eye",
            "A tiny iron traveler has one eye, but every road it takes must be pushed through cloth. What is it?",
            "A needle",
            "A sewing needle has an eye for thread and is driven through cloth by hand.",
            listOf("Thread passes through the eye.", "It is used for sewing."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Needle riddles are part of the international comparison material treated in Taylor's Mongolian collection. This is fresh wording and is marked attributed because the exact Mongolian item was not transcribed here.",
            listOf("needle", "sewing", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "one-eye-no-sight", motifLabel = "One eye that cannot see",
            variantNote = "Iron-traveler needle variant linked to the common one-eye motif."
        ),
        sourced(
            "mn-scissors-two-mouths",
            "Two iron mouths open and close together, biting cloth without swallowing any of it. What are they?",
            "Scissors",
            "The two blades close like paired jaws and cut material without eating it.",
            listOf("Both mouths share one pivot.", "Tailors use the answer."),
            "Mongolia", "Mongolian riddle tradition", "Mongolian",
            "Archer Taylor, An Annotated Collection of Mongolian Riddles (1954)",
            "Taylor's corpus systematically collects object comparisons, including tool imagery. This scissors text is a conservative attributed reconstruction, not a claimed literal translation.",
            listOf("scissors", "tools", "Mongolia"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "jp-geta-two-teeth",
            "I have two teeth under each foot but never bite; I lift my wearer above mud and rain. What am I?",
            "Geta wooden sandals",
            "Traditional geta have raised wooden supports beneath the sole that are commonly called teeth.",
            listOf("The teeth touch the ground.", "The answer is footwear."),
            "Japan", "Japanese nazo tradition", "Japanese",
            "Frederick Starr, Japanese Riddles, Transactions of the Asiatic Society of Japan 38 (1910)",
            "Starr's 1910 collection documents Japanese object riddles involving familiar material culture. This geta prompt is a fresh attributed reconstruction; no numbered original or literal wording is claimed.",
            listOf("geta", "footwear", "Japan"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "teeth-no-bite", motifLabel = "Teeth that cannot bite",
            variantNote = "Japanese footwear variant using the raised 'teeth' of geta."
        ),
        sourced(
            "jp-umbrella-one-leg",
            "I have one leg, many ribs, and a broad round head that grows when rain begins. What am I?",
            "An umbrella",
            "An umbrella has one shaft and many ribs that spread its canopy when opened.",
            listOf("My ribs are not bones.", "I am opened in rain or strong sun."),
            "Japan", "Japanese nazo tradition", "Japanese",
            "Frederick Starr, Japanese Riddles, Transactions of the Asiatic Society of Japan 38 (1910)",
            "Starr's collection establishes the early twentieth-century Japanese riddle corpus used here as attribution context. The one-leg/ribs umbrella wording is freshly composed and not presented as a direct translation.",
            listOf("umbrella", "rain", "Japan"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "portable-house", motifLabel = "Portable shelter carried by its user",
            variantNote = "Umbrella-as-one-legged shelter variant in Japanese object-riddle style."
        ),
        sourced(
            "jp-mirror-keeps-nothing",
            "I return every face offered to me, yet when the visitor leaves I keep no portrait. What am I?",
            "A mirror",
            "A mirror reflects an image only while the object remains before it.",
            listOf("I imitate without remembering.", "You may look into me before going out."),
            "Japan", "Japanese nazo tradition", "Japanese",
            "Frederick Starr, Japanese Riddles, Transactions of the Asiatic Society of Japan 38 (1910)",
            "Mirror riddling belongs to the object-comparison tradition represented in Starr's Japanese corpus. This build marks the item attributed and uses entirely new English phrasing.",
            listOf("mirror", "reflection", "Japan"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "mirror-copy", motifLabel = "Reflection without memory",
            variantNote = "Japanese collection-attributed form intentionally linked to the widespread mirror-riddle family."
        ),
        sourced(
            "jp-moon-round-tray",
            "A pale tray hangs where no shelf can hold it, becoming thin and then round again. What is it?",
            "The moon",
            "The moon resembles a suspended round tray, and its visible phase changes through the lunar month.",
            listOf("It hangs only in appearance.", "Its shape changes on a monthly cycle."),
            "Japan", "Japanese nazo tradition", "Japanese",
            "Frederick Starr, Japanese Riddles, Transactions of the Asiatic Society of Japan 38 (1910)",
            "Starr's study documents Japanese riddle materials that include celestial and object comparisons. This moon/tray formulation is a fresh attributed reconstruction rather than a copied translation.",
            listOf("moon", "night", "Japan"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "moon-cycle", motifLabel = "The moon changes shape without being cut",
            variantNote = "Tray image with explicit waxing-and-waning clue."
        ),
        sourced(
            "jp-rice-pestle-jumping",
            "I jump up and down all day in one place, striking rice but never eating a grain. What am I?",
            "A rice-pounding pestle",
            "A pestle repeatedly rises and falls to pound rice while remaining in the same work area.",
            listOf("My movement is vertical.", "I work with a mortar."),
            "Japan", "Japanese everyday-life riddle tradition", "Japanese",
            "Frederick Starr, Japanese Riddles, Transactions of the Asiatic Society of Japan 38 (1910)",
            "Starr's collection preserves Japanese riddling around familiar tools and household activities. This is an attributed reconstruction of a rice-pounding object riddle, not an item-level translation.",
            listOf("rice", "pestle", "Japan"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "vn-winnowing-tray-chaff",
            "I am a shallow round field that jumps in two hands; grain falls back to me while the light husks fly away. What am I?",
            "A rice-winnowing tray",
            "A broad woven tray is tossed or shaken so heavier grain settles while lighter chaff separates.",
            listOf("I help clean harvested grain.", "Air carries away the lighter part."),
            "Vietnam", "Vietnamese folk-riddle tradition", "Vietnamese",
            "C\u00c3\u00a2u \u00c4\u2018\u00e1\u00bb\u2018 d\u00c3\u00a2n gian Vi\u00e1\u00bb\u2021t Nam, compiled by Xu\u00c3\u00a2n Thu (1998)",
            "Xu\u00c3\u00a2n Thu's 1998 volume documents Vietnamese riddling around agricultural work and household tools. This is a fresh attributed reconstruction of a winnowing-tool riddle; no exact page-level wording is claimed.",
            listOf("rice", "winnowing", "Vietnam"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "vn-rice-mortar-open-mouth",
            "I keep my mouth open while a wooden guest jumps in and out, turning grain into food. What am I?",
            "A rice mortar",
            "Traditional rice pounding uses a mortar as the open vessel and a pestle that repeatedly enters it.",
            listOf("The guest is a pestle.", "Rice is pounded inside me."),
            "Vietnam", "Vietnamese folk-riddle tradition", "Vietnamese",
            "C\u00c3\u00a2u \u00c4\u2018\u00e1\u00bb\u2018 d\u00c3\u00a2n gian Vi\u00e1\u00bb\u2021t Nam, compiled by Xu\u00c3\u00a2n Thu (1998)",
            "The named 1998 collection attests Vietnamese folk-riddle traditions around everyday tools. This wording is a fresh attributed reconstruction and does not claim a single village or date of origin.",
            listOf("rice", "mortar", "Vietnam"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "vn-water-buffalo-plow",
            "I pull a wooden tooth through wet earth, making long dark lines but writing no words. What animal am I?",
            "A water buffalo",
            "A water buffalo traditionally pulls a plow through flooded or soft rice-field soil.",
            listOf("The wooden tooth is a plow.", "The setting is a rice field."),
            "Vietnam", "Vietnamese agricultural riddle tradition", "Vietnamese",
            "C\u00c3\u00a2u \u00c4\u2018\u00e1\u00bb\u2018 d\u00c3\u00a2n gian Vi\u00e1\u00bb\u2021t Nam, compiled by Xu\u00c3\u00a2n Thu (1998)",
            "Xu\u00c3\u00a2n Thu's collection is used as broad attestation for Vietnamese agricultural riddling. This English text is newly written and marked attributed because an exact numbered original has not been verified in this build.",
            listOf("buffalo", "plow", "Vietnam"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        sourced(
            "vn-conical-hat-roof",
            "I am a tiny roof with no house beneath me; wherever my owner walks, I travel too. What am I?",
            "A conical hat (n\u00c3\u00b3n l\u00c3\u00a1)",
            "A n\u00c3\u00b3n l\u00c3\u00a1 has a roof-like cone and is carried on the wearer's head.",
            listOf("The roof is worn.", "Palm or similar leaves may be used in making it."),
            "Vietnam", "Vietnamese folk-riddle tradition", "Vietnamese",
            "C\u00c3\u00a2u \u00c4\u2018\u00e1\u00bb\u2018 d\u00c3\u00a2n gian Vi\u00e1\u00bb\u2021t Nam, compiled by Xu\u00c3\u00a2n Thu (1998)",
            "The collection documents Vietnamese riddling about familiar material culture. This is an attributed fresh paraphrase of the portable-roof image; exact provenance beyond Vietnamese circulation is not claimed.",
            listOf("non-la", "hat", "Vietnam"), provenance = ProvenanceStatus.ATTRIBUTED,
            motifId = "portable-house", motifLabel = "Portable shelter carried by its user",
            variantNote = "Hat-as-roof variant tied to Vietnamese material culture."
        ),
        sourced(
            "vn-betel-areca-pair",
            "A green leaf, white lime, and a hard nut meet separately but leave one mouth the same red color. What are they?",
            "Betel leaf, lime, and areca nut",
            "The ingredients of a traditional betel quid combine during chewing and produce a characteristic red stain.",
            listOf("The answer is a prepared chew.", "One ingredient is an areca nut."),
            "Vietnam", "Vietnamese betel-chewing tradition", "Vietnamese",
            "C\u00c3\u00a2u \u00c4\u2018\u00e1\u00bb\u2018 d\u00c3\u00a2n gian Vi\u00e1\u00bb\u2021t Nam, compiled by Xu\u00c3\u00a2n Thu (1998)",
            "Vietnamese folk-riddle collections include domestic and betel-chewing imagery. This version is an attributed English reconstruction; it does not claim that this exact sequence of lines occurs in Xu\u00c3\u00a2n Thu's edition.",
            listOf("betel", "areca", "Vietnam"), provenance = ProvenanceStatus.ATTRIBUTED
        ),
        regionalComposition(
            "cn-rice-steamer-cloud",
            "I sit above boiling water, full of white grain, while a cloud escapes through my lid. What am I?",
            "A rice steamer",
            "Steam rises from a covered rice steamer while the rice cooks above hot water.",
            listOf("The cloud is steam.", "The answer is used in a kitchen."),
            "China", "Chinese household riddle tradition", "Chinese",
            listOf("rice", "cooking", "China")
        ),
        regionalComposition(
            "cn-abacus-beads",
            "Many little travelers run left and right on narrow roads, yet the whole town stays inside one wooden frame. What is it?",
            "An abacus",
            "Abacus beads slide along rods inside one frame to represent numbers.",
            listOf("The roads are rods.", "It is used for calculation."),
            "China", "Chinese counting-tool tradition", "Chinese",
            listOf("abacus", "numbers", "China")
        ),
        regionalComposition(
            "cn-inkstone-black-pool",
            "I am a stone field where a dry black stick is ground with water until a dark pool appears. What am I?",
            "An inkstone",
            "An inkstone provides a flat basin for grinding an inkstick with water to make liquid ink.",
            listOf("The black stick is ink, not charcoal for a fire.", "Brush writing begins beside me."),
            "China", "Chinese writing-tool setting", "Chinese",
            listOf("inkstone", "calligraphy", "China")
        ),
        regionalComposition(
            "cn-tea-leaves",
            "Dry I sleep twisted and small; in hot water I wake, open, and color the whole cup. What am I?",
            "Tea leaves",
            "Tea leaves unfurl while steeping and release color and flavor into water.",
            listOf("Hot water changes me.", "People drink what I make."),
            "China", "Chinese tea-culture motif", "Chinese",
            listOf("tea", "leaves", "China")
        ),
        regionalComposition(
            "cn-calligraphy-brush",
            "I have a bamboo body and a soft dark beard; dipped in black water, I leave thoughts behind on paper. What am I?",
            "A calligraphy brush",
            "A traditional writing brush combines a handle with a flexible hair tip that carries ink onto paper.",
            listOf("My beard is made of bristles.", "I write rather than shave."),
            "China", "Chinese calligraphy-tool setting", "Chinese",
            listOf("brush", "calligraphy", "China"), "book-knowledge",
            "A silent object containing voices or knowledge", "Writing-tool variant tied to Chinese calligraphic material culture."
        ),
        regionalComposition(
            "jp-noren-split-curtain",
            "I hang across a doorway but leave a road through my middle; a shop may wear its name on my cloth. What am I?",
            "A noren curtain",
            "Noren are fabric dividers hung at entrances, often split vertically so people can pass through them.",
            listOf("I am cloth, not a solid door.", "You may see me at a shop or restaurant entrance."),
            "Japan", "Japanese entrance-curtain setting", "Japanese",
            listOf("noren", "cloth", "Japan")
        ),
        regionalComposition(
            "jp-shoji-light",
            "I am a wall that drinks daylight. My body is a wooden grid, but my skin lets a soft glow through. What am I?",
            "A shoji screen",
            "Shoji screens use translucent paper in a wooden lattice, diffusing light into a room.",
            listOf("I divide rooms.", "Paper is part of my surface."),
            "Japan", "Japanese domestic-life motif", "Japanese",
            listOf("shoji", "light", "Japan"), "light-through-screen",
            "A thin screen transforms light entering a room", "Diffused-light screen variant rather than a lamp riddle."
        ),
        regionalComposition(
            "jp-koi-river-arrow",
            "A living arrow flashes beneath the pond surface, but its colors bend whenever the water bends. What is it?",
            "A koi carp",
            "A koi's long moving body and bright coloration can look like an arrow gliding through water.",
            listOf("It is a fish.", "You may see it in ornamental ponds."),
            "Japan", "Japanese pond-life motif", "Japanese",
            listOf("koi", "fish", "Japan")
        ),
        regionalComposition(
            "kr-ondol-warm-floor",
            "No fire is visible in the room, yet warmth travels under everyone's feet. What is heating the house?",
            "An ondol floor-heating system",
            "Traditional ondol channels heat beneath the floor so the room is warmed from below.",
            listOf("The heat comes from under the floor.", "People may sleep close to the warm surface."),
            "Korea", "Korean domestic-life motif", "Korean",
            listOf("ondol", "home", "Korea")
        ),
        regionalComposition(
            "kr-janggu-narrow-waist",
            "I have two round faces and a narrow waist, and musicians strike both sides to make one conversation of rhythm. What am I?",
            "A janggu drum",
            "The Korean janggu is an hourglass-shaped double-headed drum played on both heads.",
            listOf("My waist is wooden, not human.", "I am played with sticks or hand technique."),
            "Korea", "Korean percussion setting", "Korean",
            listOf("janggu", "music", "Korea")
        ),
        regionalComposition(
            "kr-bojagi-wrapping-cloth",
            "I become a bag without stitching, a cover without buttons, and a gift's outer skin with only folds and knots. What am I?",
            "A bojagi wrapping cloth",
            "Korean bojagi cloths can wrap, carry, cover, and present objects through folding and tying.",
            listOf("I am a square of cloth.", "Knots can turn me into a carrier."),
            "Korea", "Korean wrapping-cloth setting", "Korean",
            listOf("bojagi", "cloth", "Korea")
        ),
        regionalComposition(
            "vn-rice-field-mirror",
            "In the planting season I become a giant mirror, then green lines rise through my face. What am I?",
            "A flooded rice field",
            "Flooded paddies reflect the sky before young rice plants grow into rows above the water.",
            listOf("Farmers stand inside me.", "The green lines are rice plants."),
            "Vietnam", "Vietnamese agricultural motif", "Vietnamese",
            listOf("rice", "field", "Vietnam")
        ),
        regionalComposition(
            "vn-bamboo-carrying-pole",
            "I bend across one shoulder with two burdens hanging far apart, yet I take no step by myself. What am I?",
            "A carrying pole (\u00c4\u2018\u00c3\u00b2n g\u00c3\u00a1nh)",
            "A shoulder pole balances loads suspended from both ends while the carrier walks.",
            listOf("A person supplies my feet.", "My two loads balance each other."),
            "Vietnam", "Vietnamese market and carrying tradition", "Vietnamese",
            listOf("carrying-pole", "market", "Vietnam")
        ),
        regionalComposition(
            "vn-water-puppet",
            "I dance on water without swimming and bow without breathing; hands hidden far away give me life. What am I?",
            "A water puppet",
            "Vietnamese water puppets move on a water stage through concealed rods and mechanisms controlled by puppeteers.",
            listOf("I perform on a pond-like stage.", "My operators stay hidden."),
            "Vietnam", "Vietnamese water-puppetry motif", "Vietnamese",
            listOf("puppet", "water", "Vietnam")
        ),
        regionalComposition(
            "th-khon-mask",
            "I have a fierce painted face but no skin beneath it; when a dancer wears me, an old story begins to move. What am I?",
            "A khon performance mask",
            "Khon dance-drama uses elaborate masks for many characters in performances of the Ramakien tradition.",
            listOf("I belong to a stage performance.", "My expression is painted and fixed."),
            "Thailand", "Thai khon performance setting", "Thai",
            listOf("khon", "mask", "Thailand")
        ),
        regionalComposition(
            "th-longtail-boat",
            "My nose is narrow, my body lies low, and a long metal tail pushes me through the river. What am I?",
            "A long-tail boat",
            "A long-tail boat uses a long exposed drive shaft extending behind the hull to propel it.",
            listOf("The tail is part of an engine.", "I travel on rivers and canals."),
            "Thailand", "Thai river-life motif", "Thai",
            listOf("boat", "river", "Thailand")
        ),
        regionalComposition(
            "th-lotus-closed-open",
            "At night I fold my hands; with daylight I open them on the pond without making a sound. What am I?",
            "A lotus flower",
            "Many lotus flowers close and open according to light and daily rhythms while rooted in shallow water.",
            listOf("I grow above pond water.", "My petals are the hands."),
            "Thailand", "Thai lotus imagery", "Thai",
            listOf("lotus", "flower", "Thailand")
        ),
        regionalComposition(
            "id-gamelan-gong",
            "I am a bronze moon that hangs from a frame; one padded blow sends my low voice across the ensemble. What am I?",
            "A hanging gamelan gong",
            "Large suspended gongs are important time-marking instruments in several Indonesian gamelan traditions.",
            listOf("I am struck, not plucked.", "I belong to an ensemble of metal instruments."),
            "Indonesia", "Indonesian gamelan setting", "Indonesian and regional languages",
            listOf("gamelan", "gong", "Indonesia")
        ),
        regionalComposition(
            "id-batik-wax",
            "I draw a picture that disappears from the cloth only after it has protected the picture beneath. What am I?",
            "Batik wax",
            "Wax resists dye on cloth; after dyeing, the wax is removed, revealing the protected pattern.",
            listOf("I block color rather than add it.", "Heat can remove me."),
            "Indonesia", "Indonesian batik craft motif", "Indonesian and Javanese",
            listOf("batik", "wax", "Indonesia")
        ),
        regionalComposition(
            "my-ketupat-woven",
            "My green walls are woven before I am filled; after boiling, the grain inside becomes one firm white body. What am I?",
            "Ketupat",
            "Ketupat is rice cooked inside a woven palm-leaf pouch, forming a compact rice cake.",
            listOf("My wrapper is palm leaf.", "I am associated with festive meals."),
            "Malay world", "Malay and Indonesian food tradition", "Malay and Indonesian",
            listOf("ketupat", "rice", "Malay world")
        ),
        regionalComposition(
            "my-sarong-tube",
            "I am a cloth with no sleeves and no legs, yet one loop of me can dress a whole lower body. What am I?",
            "A sarong",
            "A sarong is a large tube or length of cloth wrapped around the waist.",
            listOf("I am worn rather than sewn into trousers.", "I wrap around the waist."),
            "Malay world", "Malay clothing tradition", "Malay",
            listOf("sarong", "clothing", "Malay world")
        ),
        regionalComposition(
            "ph-banig-woven-field",
            "I begin as many narrow leaves and end as one flat field where people may sit or sleep. What am I?",
            "A banig woven mat",
            "Banig mats are woven from prepared plant strips and used for sleeping, sitting, and household purposes in the Philippines.",
            listOf("I am woven from plant material.", "I lie flat on the floor."),
            "Philippines", "Philippine mat-weaving setting", "Filipino and Philippine languages",
            listOf("banig", "weaving", "Philippines")
        ),
        regionalComposition(
            "ph-bahay-kubo-stilts",
            "My floor stands above the earth on legs, and air can pass beneath my sleeping family. What kind of house am I?",
            "A raised bahay kubo or stilt house",
            "Many vernacular Philippine houses are raised above the ground, improving ventilation and adapting to wet conditions.",
            listOf("My legs are posts.", "The space under the floor is useful."),
            "Philippines", "Philippine vernacular-house motif", "Filipino and Philippine languages",
            listOf("house", "stilts", "Philippines")
        ),
        regionalComposition(
            "kh-palm-sugar-pot",
            "I begin high in a palm, fall as sweet water into a pot, and return from the fire as brown treasure. What am I?",
            "Palm sugar",
            "Sap collected from sugar palms is boiled down into concentrated palm sugar.",
            listOf("I begin as sap.", "Boiling makes me thicker and darker."),
            "Cambodia", "Khmer palm-sugar tradition", "Khmer",
            listOf("palm-sugar", "food", "Cambodia")
        ),
        regionalComposition(
            "kh-krama-many-jobs",
            "I am one checked cloth, but I can shade a head, carry a bundle, wipe sweat, or wrap a waist. What am I?",
            "A krama",
            "The Khmer krama is a versatile checked scarf used in many everyday ways.",
            listOf("I am woven cloth.", "My pattern is often checked."),
            "Cambodia", "Khmer everyday-life motif", "Khmer",
            listOf("krama", "cloth", "Cambodia")
        ),
        regionalComposition(
            "lao-sticky-rice-basket",
            "I keep warm grain behind woven walls and open my lid at nearly every family meal. What am I?",
            "A sticky-rice basket",
            "Woven bamboo baskets are widely used in Laos to hold cooked glutinous rice.",
            listOf("My contents are eaten by hand.", "I am commonly woven from bamboo."),
            "Laos", "Lao sticky-rice tradition", "Lao",
            listOf("sticky-rice", "basket", "Laos")
        ),
        regionalComposition(
            "lao-mekong-silver-road",
            "By day I am brown and moving; at night the moon lays a silver road across my back. What am I?",
            "The Mekong River",
            "Moonlight forms a bright reflection across the moving surface of the Mekong.",
            listOf("I am much wider than a road.", "I flow past Laos."),
            "Laos and mainland Southeast Asia", "Lao river imagery", "Lao",
            listOf("Mekong", "river", "Laos"), "river-body",
            "A river described with body parts and human actions", "Moonlit-river road image tied to the Mekong landscape."
        ),
        regionalComposition(
            "mm-lacquer-bowl",
            "I wear layer after layer of dark skin, then shine brightest only after patient rubbing. What am I?",
            "A lacquered bowl",
            "Traditional lacquerware is built from repeated coatings that are cured and polished to a smooth finish.",
            listOf("My skin is applied in coats.", "I am a crafted vessel."),
            "Myanmar", "Burmese lacquerware motif", "Burmese",
            listOf("lacquer", "craft", "Myanmar")
        ),
        regionalComposition(
            "mm-thanaka-face",
            "I begin as pale wood, meet a stone and water, then appear as cool yellow circles on a face. What am I?",
            "Thanaka paste",
            "Thanaka wood is ground with water on a stone slab to make cosmetic paste applied to the skin.",
            listOf("I come from wood.", "People wear me on their cheeks."),
            "Myanmar", "Burmese thanaka tradition", "Burmese",
            listOf("thanaka", "cosmetic", "Myanmar")
        ),
        regionalComposition(
            "tb-prayer-wheel",
            "The more my hand turns, the more written prayers travel without the paper walking anywhere. What am I?",
            "A prayer wheel",
            "A Tibetan Buddhist prayer wheel contains written mantras and is rotated as a devotional practice.",
            listOf("The writing is inside me.", "I rotate around an axle."),
            "Tibet and Himalayan regions", "Tibetan Buddhist material culture", "Tibetan",
            listOf("prayer-wheel", "Tibet", "devotion"), "time-wheel",
            "The wheel or cycle of time", "Prayer-wheel variant uses ritual rotation rather than clock time."
        ),
        widespread(
            "asia-bamboo-flute-voice",
            "I am a hollow stick with many holes; cover and uncover them, and breath becomes music. What am I?",
            "A bamboo flute",
            "Air vibrates inside a flute, while finger holes change the resonant length and pitch.",
            listOf("Breath gives me a voice.", "Fingers cover my holes."),
            listOf("flute", "bamboo", "widespread"),
            "wind-invisible", "Invisible wind revealed by what it moves",
            "A pan-Asian musical-object variant using breath rather than a weather clue."
        ),
        widespread(
            "asia-spider-net-fisher",
            "A tiny hunter hangs a net without rope, catches food without bait, and often rebuilds after rain. What is it?",
            "A spider web",
            "A spider spins silk into a web that traps insects and can be rebuilt when damaged.",
            listOf("The hunter has eight legs.", "The net is made from silk."),
            listOf("spider", "web", "widespread"),
            "self-spun-net", "Net made from the hunter's own silk",
            "Widespread spider-net image; no single cultural origin claimed."
        ),
        widespread(
            "asia-dew-morning-beads",
            "Countless clear beads cover the grass before breakfast, yet the sun steals them without touching one. What are they?",
            "Dewdrops",
            "Dew condenses on cool surfaces overnight and evaporates as the morning warms.",
            listOf("They appear after a cool night.", "Heat makes them vanish."),
            listOf("dew", "morning", "widespread"),
            "rain-sky", "Water falling from the sky",
            "Dew is a neighboring water-from-air variant; the note makes clear it does not literally fall as rain."
        ),
        widespread(
            "asia-rice-husk-clothes",
            "I arrive at the mill wearing a dry coat; the coat is thrown away before my white body is cooked. What am I?",
            "A grain of rice",
            "Milling removes the husk and bran from rice before the grain is cooked and eaten.",
            listOf("My coat is plant material.", "I am a staple grain across much of Asia."),
            listOf("rice", "husk", "widespread"),
            "shell-and-kernel", "Useful inner body hidden by a removable shell",
            "Grain-and-husk variant distributed across rice-growing cultures."
        ),
        widespread(
            "asia-bell-borrowed-tongue",
            "I have a tongue that never tastes; when someone moves me, that tongue gives me a voice. What am I?",
            "A bell",
            "A bell's clapper is traditionally called a tongue and strikes the bell to produce sound.",
            listOf("My tongue is metal or hard material.", "You hear me before you see me in some places."),
            listOf("bell", "sound", "widespread"),
            "bell-tongue", "Tongue that produces sound but never tastes",
            "Widespread bell-body-part metaphor; no single origin claimed."
        ),
        original(
            "cn-original-terrace-tea",
            "I climb a mountain without feet, row after row, and every spring people pluck only my youngest hands. What am I?",
            "Terraced tea bushes",
            "Tea gardens can follow mountain contours in rows, and tender young leaves are harvested for tea.",
            listOf("I am planted, not built.", "My youngest leaves are valuable."),
            "China", "Contemporary Chinese tea-landscape setting", "English",
            listOf("tea", "terrace", "China")
        ),
        original(
            "jp-original-shinkansen-window",
            "I race faster than the houses outside, yet inside me a cup can sit quietly on a tray. What am I?",
            "A Shinkansen train",
            "High-speed rail makes the landscape appear to rush past while the passenger cabin remains comparatively stable.",
            listOf("The houses only seem to race.", "I run on rails."),
            "Japan", "Contemporary Japanese rail setting", "English",
            listOf("train", "Shinkansen", "Japan")
        ),
        original(
            "kr-original-kimchi-jar-winter",
            "I sleep through winter with red treasure packed inside, and patience changes its flavor without adding fire. What am I?",
            "A kimchi fermentation jar",
            "Fermentation changes kimchi over time inside storage vessels without cooking it continuously.",
            listOf("The treasure is food.", "Microbes and time do the work."),
            "Korea", "Contemporary composition using Korean fermentation culture", "English",
            listOf("kimchi", "fermentation", "Korea")
        ),
        original(
            "id-original-volcano-rice",
            "I am a dark mountain that sometimes sends a gray umbrella upward, while green rice squares gather at my feet. What am I?",
            "An Indonesian volcano",
            "Many Indonesian volcanic landscapes rise above densely farmed areas; eruptions can produce ash plumes shaped like broad umbrellas.",
            listOf("The umbrella is ash.", "The green squares are fields."),
            "Indonesia", "Contemporary Indonesian landscape composition", "English",
            listOf("volcano", "rice", "Indonesia")
        ),
        original(
            "kh-original-temple-reflection",
            "At sunrise I build a second temple upside down without moving a single stone. What am I?",
            "A reflection in water",
            "Still water can mirror temple towers and create an inverted image below them.",
            listOf("My temple disappears if the surface breaks into ripples.", "I am made of light, not stone."),
            "Cambodia", "Contemporary composition inspired by Cambodian temple reservoirs", "English",
            listOf("reflection", "temple", "Cambodia")
        )
    )

    /**
     * Builds a record that cites a printed collection. The provenance defaults to VERIFIED; only
     * the Mongolian, Japanese and Vietnamese calls pass ATTRIBUTED. Since none of the calls passes
     * a period, every sourced entry ends up as TRADITIONAL_UNDATED. The Riddle constructor is
     * called with 17 positional arguments, and many of them are Strings, so reordering Riddle's
     * parameters would compile but put text in the wrong fields. The fixed credit text goes into
     * the eighth slot, between culture and language. Unlike the other helpers, this one passes
     * tags through unchanged and adds no marker tag.
     */
    private fun sourced(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        language: String,
        sourceTitle: String,
        sourceNote: String,
        tags: List<String>,
        provenance: ProvenanceStatus = ProvenanceStatus.VERIFIED,
        period: RiddlePeriod = RiddlePeriod.TRADITIONAL_UNDATED,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null
    ) = Riddle(
        id,
        prompt,
        answer,
        explanation,
        hints,
        region,
        culture,
        "Documented collection; wording freshly paraphrased for Riddle Atlas",
        language,
        provenance,
        sourceTitle,
        sourceNote,
        tags,
        period,
        motifId,
        motifLabel,
        variantNote
    )

    /**
     * Builds a new composition tied to a named regional object or practice. Provenance is fixed at
     * ORIGINAL and period at MODERN, and the source title and source note are constant strings.
     * The result is a new list made from tags plus one marker element; the caller's list is not
     * changed. So a call that passes three tags, such as the rice steamer entry, yields four. The
     * motif arguments are optional and are forwarded by name. Only a few calls supply them, and
     * those calls pass them positionally after tags, as cn-calligraphy-brush does with
     * "book-knowledge".
     */
    private fun regionalComposition(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        language: String,
        tags: List<String>,
        motifId: String? = null,
        motifLabel: String? = null,
        variantNote: String? = null
    ) = Riddle(
        id, prompt, answer, explanation, hints, region, culture,
        "Riddle Atlas original composition, 2026", language,
        ProvenanceStatus.ORIGINAL,
        "Riddle Atlas regional composition",
        "Written for Riddle Atlas in 2026 around the named cultural object or setting. The object or practice is real, but this wording is a new composition and is not presented as inherited folklore or assigned an invented historical origin.",
        tags + "Riddle Atlas regional composition",
        RiddlePeriod.MODERN,
        motifId = motifId, motifLabel = motifLabel, variantNote = variantNote
    )

    /**
     * Unlike the other composition helpers, this one makes motifId, motifLabel and variantNote
     * non-null and required, so every widespread entry belongs to a motif group. Region, culture,
     * language ("English") and credit are fixed, so callers supply only the riddle text, hints,
     * tags and motif. Provenance is ORIGINAL and period is MODERN. A distinct marker tag is
     * appended to the tags, which lets these records be told apart from regional compositions even
     * though both helpers share the same provenance and period.
     */
    private fun widespread(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        tags: List<String>,
        motifId: String,
        motifLabel: String,
        variantNote: String
    ) = Riddle(
        id, prompt, answer, explanation, hints,
        "East and Southeast Asia / worldwide circulation", "Widespread motif composition",
        "Riddle Atlas original composition, 2026", "English", ProvenanceStatus.ORIGINAL,
        "Riddle Atlas widespread-motif composition",
        "Written for Riddle Atlas in 2026 around a comparison that is recognizable across many places. No inherited wording, first inventor, or exact historical circulation is claimed without a cited riddle source.",
        tags + "Riddle Atlas widespread composition",
        RiddlePeriod.MODERN,
        motifId = motifId, motifLabel = motifLabel, variantNote = variantNote
    )

    /**
     * Accepts no motif arguments and passes none to Riddle, so these records rely on the
     * constructor's own defaults for motifId, motifLabel and variantNote. That compiles only
     * because Riddle declares defaults for those trailing parameters. Provenance is ORIGINAL and
     * period is MODERN. The source title, source note and a third marker tag are fixed, and that
     * tag differs from the regional and widespread markers. Every current call passes "English" as
     * the language, while region and culture still name the setting.
     */
    private fun original(
        id: String,
        prompt: String,
        answer: String,
        explanation: String,
        hints: List<String>,
        region: String,
        culture: String,
        language: String,
        tags: List<String>
    ) = Riddle(
        id, prompt, answer, explanation, hints, region, culture,
        "Riddle Atlas original composition, 2026", language,
        ProvenanceStatus.ORIGINAL,
        "Riddle Atlas original composition",
        "Written specifically for Riddle Atlas in 2026 using the named regional setting. It is not presented as folklore, an old translation, or a historical riddle.",
        tags + "Riddle Atlas original",
        RiddlePeriod.MODERN
    )
}

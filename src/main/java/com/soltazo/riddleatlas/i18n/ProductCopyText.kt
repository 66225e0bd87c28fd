/*
 * Holds a fixed table of two-string product copy keyed by locale code and hands one entry out on
 * request, with English used whenever a code has no entry. Each table entry is a ProductCopy built
 * positionally from two strings, and forLocale does a single map lookup with no normalization of
 * the code it receives. The English copy is built once and reused both as the "en" entry and as
 * the fallback.
 */
package com.soltazo.riddleatlas.i18n

/**
 * As a Kotlin object, this is a single shared instance whose properties are initialized once, on
 * first access, so the map is never rebuilt per call.
 */
object ProductCopyText {
    /**
     * This one instance serves as both the "en" value and the fallback in forLocale, so editing it
     * changes both. It sits above localized because property initializers run in declaration order
     * and the map reads it.
     */
    private val english = ProductCopy(
        "Discover riddles, traditions, and curious ideas from around the world.",
        "Browse by region, period, culture, or idea. Uncertain origins stay uncertain.",
    )

    private val localized: Map<String, ProductCopy> = mapOf(
        "en" to english,
        "es" to ProductCopy(
            "Descubre acertijos, tradiciones e ideas curiosas de todo el mundo.",
            "Explora por región, periodo, cultura o idea. Los orígenes inciertos siguen siendo inciertos.",
        ),
        "pt-BR" to ProductCopy(
            "Descubra enigmas, tradições e ideias curiosas do mundo todo.",
            "Explore por região, período, cultura ou ideia. Origens incertas continuam incertas.",
        ),
        "fr" to ProductCopy(
            "Découvrez des énigmes, des traditions et des idées curieuses du monde entier.",
            "Parcourez par région, période, culture ou idée. Les origines incertaines restent incertaines.",
        ),
        "de" to ProductCopy(
            "Entdecke Rätsel, Traditionen und kuriose Ideen aus aller Welt.",
            "Stöbere nach Region, Zeitraum, Kultur oder Idee. Unsichere Ursprünge bleiben als solche gekennzeichnet.",
        ),
        "ja" to ProductCopy(
            "世界各地のなぞなぞ、伝統、興味深い発想を見つけよう。",
            "地域、時代区分、文化、テーマから探せます。由来が不確かなものは不確かなまま示します。",
        ),
        "ko" to ProductCopy(
            "세계 곳곳의 수수께끼와 전통, 흥미로운 생각을 만나 보세요.",
            "지역, 시대 구분, 문화 또는 주제로 둘러보세요. 불확실한 기원은 불확실한 그대로 표시합니다.",
        ),
        "zh-Hans" to ProductCopy(
            "探索世界各地的谜语、传统与有趣想法。",
            "按地区、时期、文化或主题浏览。来源不确定的内容会明确保持不确定。",
        ),
        "zh-Hant" to ProductCopy(
            "探索世界各地的謎語、傳統與有趣想法。",
            "依地區、時期、文化或主題瀏覽。來源不確定的內容會明確保持不確定。",
        ),
        "ru" to ProductCopy(
            "Открывайте загадки, традиции и любопытные идеи со всего мира.",
            "Ищите по региону, периоду, культуре или теме. Неясное происхождение так и обозначается.",
        ),
        "tr" to ProductCopy(
            "Dünyanın dört bir yanından bilmeceleri, gelenekleri ve ilginç fikirleri keşfet.",
            "Bölgeye, döneme, kültüre veya fikre göre göz at. Belirsiz kökenler belirsiz olarak kalır.",
        ),
        "ar" to ProductCopy(
            "اكتشف الألغاز والتقاليد والأفكار الطريفة من أنحاء العالم.",
            "تصفح حسب المنطقة أو الفترة أو الثقافة أو الفكرة. تبقى الأصول غير المؤكدة موضحة على أنها غير مؤكدة.",
        ),
        "pl" to ProductCopy(
            "Odkrywaj zagadki, tradycje i ciekawe pomysły z całego świata.",
            "Przeglądaj według regionu, okresu, kultury lub tematu. Niepewne pochodzenie pozostaje oznaczone jako niepewne.",
        ),
        "it" to ProductCopy(
            "Scopri enigmi, tradizioni e idee curiose da tutto il mondo.",
            "Esplora per regione, periodo, cultura o idea. Le origini incerte restano indicate come tali.",
        ),
        "id" to ProductCopy(
            "Temukan teka-teki, tradisi, dan gagasan menarik dari seluruh dunia.",
            "Jelajahi berdasarkan wilayah, periode, budaya, atau gagasan. Asal yang tidak pasti tetap ditandai tidak pasti.",
        ),
        "th" to ProductCopy(
            "ค้นพบปริศนา ประเพณี และแนวคิดน่าสนใจจากทั่วโลก",
            "เลือกดูตามภูมิภาค ช่วงเวลา วัฒนธรรม หรือแนวคิด ที่มาไม่แน่ชัดจะยังคงระบุว่าไม่แน่ชัด",
        ),
        "vi" to ProductCopy(
            "Khám phá câu đố, truyền thống và những ý tưởng thú vị từ khắp thế giới.",
            "Duyệt theo khu vực, giai đoạn, văn hóa hoặc ý tưởng. Nguồn gốc chưa chắc chắn vẫn được ghi rõ là chưa chắc chắn.",
        ),
        "ur" to ProductCopy(
            "دنیا بھر کی پہیلیاں، روایات اور دلچسپ خیالات دریافت کریں۔",
            "خطے، دور، ثقافت یا خیال کے لحاظ سے دیکھیں۔ غیر یقینی ماخذ کو غیر یقینی ہی دکھایا جاتا ہے۔",
        ),
        "hi" to ProductCopy(
            "दुनिया भर की पहेलियाँ, परंपराएँ और रोचक विचार खोजें।",
            "क्षेत्र, समय-खंड, संस्कृति या विचार के अनुसार देखें। अनिश्चित उत्पत्ति को अनिश्चित ही दिखाया जाता है।",
        ),
        "fa" to ProductCopy(
            "معماها، سنت\u200cها و ایده\u200cهای جالب را از سراسر جهان کشف کنید.",
            "بر اساس منطقه، دوره، فرهنگ یا ایده مرور کنید. منشأ نامطمئن همان\u200cطور نامطمئن نمایش داده می\u200cشود.",
        ),
    )

    /** Returns the copy for the given locale code, falling back to English. */
    fun forLocale(code: String): ProductCopy = localized[code] ?: english
}

/*
 * Holds the app's fixed interface strings for twenty locale codes, each written as a plain list of
 * values in a fixed order. `strings()` pairs each list, by position, with the `AppText` entries in
 * their declaration order. `forLocale` resolves a requested code through `AppLocales`, then picks
 * the matching table, falling back to English when no code is found or no table exists for it.
 * Every table is built when the object is first accessed, so a list of the wrong length throws at
 * that moment rather than at lookup time. `supportedLocaleCodes` exposes the keys of the same map
 * that `forLocale` reads.
 */
package com.soltazo.riddleatlas.i18n

/** English also serves as the fallback for unknown locale codes. */
object AppTranslations {
    /**
     * Must stay declared above `localized`, because Kotlin runs object property initializers in
     * declaration order and both `localized` and the fallback in `forLocale` read this map. It
     * holds 29 values, so the object only loads if `AppText` has exactly 29 entries. The values
     * map positionally: "Home" goes to the first entry, "Revisit" to the last.
     */
    private val en = strings(
        "Home", "Explore", "Passport", "Settings",
        "Solve humanity's riddles across places and centuries.",
        "TODAY'S RIDDLE", "YOUR JOURNEY", "EXPLORE A THREAD",
        "Browse by place, era, culture, or idea.", "Search riddles",
        "Region", "All", "Solved", "Regions", "Periods", "DISCOVERED",
        "Language", "Device language", "LEGAL", "COMMUNITY",
        "Back", "Hint", "Another hint", "Reveal answer", "Hide answer",
        "ANSWER", "I got it", "Solve", "Revisit",
    )

    /**
     * Keys are the exact codes `forLocale` looks up, including region and script forms such as
     * "pt-BR" and "zh-Hans", so a plain "pt" or "zh" key would not match them. Every list must
     * follow the English order slot for slot, because a value placed out of order is silently
     * shown under the wrong label rather than rejected. Repeated values within one language are
     * allowed: Japanese uses "地域" for both the Region and Regions slots. `mapOf` keeps insertion
     * order, so this order is also the iteration order of the keys.
     */
    private val localized: Map<String, Map<AppText, String>> = mapOf(
        "en" to en,
        "es" to strings(
            "Inicio", "Explorar", "Pasaporte", "Ajustes",
            "Resuelve acertijos de la humanidad a través de lugares y siglos.",
            "ACERTIJO DE HOY", "TU VIAJE", "EXPLORA UN HILO",
            "Explora por lugar, época, cultura o idea.", "Buscar acertijos",
            "Región", "Todo", "Resueltos", "Regiones", "Épocas", "DESCUBIERTOS",
            "Idioma", "Idioma del dispositivo", "LEGAL", "COMUNIDAD",
            "Atrás", "Pista", "Otra pista", "Ver respuesta", "Ocultar respuesta",
            "RESPUESTA", "Lo acerté", "Resolver", "Revisitar",
        ),
        "pt-BR" to strings(
            "Início", "Explorar", "Passaporte", "Configurações",
            "Resolva enigmas da humanidade através de lugares e séculos.",
            "ENIGMA DE HOJE", "SUA JORNADA", "EXPLORE UM TEMA",
            "Explore por lugar, época, cultura ou ideia.", "Buscar enigmas",
            "Região", "Tudo", "Resolvidos", "Regiões", "Eras", "DESCOBERTOS",
            "Idioma", "Idioma do dispositivo", "LEGAL", "COMUNIDADE",
            "Voltar", "Dica", "Outra dica", "Revelar resposta", "Ocultar resposta",
            "RESPOSTA", "Acertei", "Resolver", "Revisitar",
        ),
        "fr" to strings(
            "Accueil", "Explorer", "Passeport", "Paramètres",
            "Résolvez les énigmes de l'humanité à travers les lieux et les siècles.",
            "ÉNIGME DU JOUR", "VOTRE PARCOURS", "EXPLORER UN THÈME",
            "Parcourez par lieu, époque, culture ou idée.", "Rechercher des énigmes",
            "Région", "Tout", "Résolues", "Régions", "Époques", "DÉCOUVERTES",
            "Langue", "Langue de l'appareil", "JURIDIQUE", "COMMUNAUTÉ",
            "Retour", "Indice", "Autre indice", "Voir la réponse", "Masquer la réponse",
            "RÉPONSE", "J'ai trouvé", "Résoudre", "Revoir",
        ),
        "de" to strings(
            "Start", "Entdecken", "Pass", "Einstellungen",
            "Löse Rätsel der Menschheit aus verschiedenen Orten und Jahrhunderten.",
            "RÄTSEL DES TAGES", "DEINE REISE", "EIN THEMA ENTDECKEN",
            "Nach Ort, Epoche, Kultur oder Idee stöbern.", "Rätsel suchen",
            "Region", "Alle", "Gelöst", "Regionen", "Epochen", "ENTDECKT",
            "Sprache", "Gerätesprache", "RECHTLICHES", "COMMUNITY", "Zurück",
            "Hinweis", "Noch ein Hinweis", "Antwort zeigen", "Antwort verbergen",
            "ANTWORT", "Gewusst", "Lösen", "Erneut ansehen",
        ),
        "ja" to strings(
            "ホーム", "探索", "パスポート", "設定",
            "世界各地、さまざまな時代の人類のなぞなぞに挑戦しましょう。",
            "今日のなぞなぞ", "あなたの旅", "テーマを探索",
            "場所、時代、文化、アイデアから探せます。", "なぞなぞを検索",
            "地域", "すべて", "解決済み", "地域", "時代", "発見済み",
            "言語", "端末の言語", "法的情報", "コミュニティ", "戻る", "ヒント",
            "別のヒント", "答えを見る", "答えを隠す", "答え", "わかった",
            "解く", "もう一度",
        ),
        "ko" to strings(
            "홈", "탐색", "패스포트", "설정",
            "여러 지역과 시대를 아우르는 인류의 수수께끼를 풀어 보세요.",
            "오늘의 수수께끼", "나의 여정", "주제 탐색",
            "장소, 시대, 문화 또는 아이디어로 찾아보세요.", "수수께끼 검색",
            "지역", "전체", "해결", "지역", "시대", "발견",
            "언어", "기기 언어", "법적 정보", "커뮤니티", "뒤로", "힌트",
            "다른 힌트", "정답 보기", "정답 숨기기", "정답", "맞혔어요", "풀기",
            "다시 보기",
        ),
        "zh-Hans" to strings(
            "主页", "探索", "护照", "设置", "探索跨越地域与世纪的人类谜语。",
            "今日谜语", "你的旅程", "探索主题", "按地点、时代、文化或主题浏览。",
            "搜索谜语", "地区", "全部", "已解", "地区", "时代", "已发现",
            "语言", "设备语言", "法律信息", "社区", "返回", "提示", "再来一个提示",
            "显示答案", "隐藏答案", "答案", "我答对了", "解谜", "再次查看",
        ),
        "zh-Hant" to strings(
            "首頁", "探索", "護照", "設定", "探索跨越地域與世紀的人類謎語。",
            "今日謎語", "你的旅程", "探索主題", "依地點、時代、文化或主題瀏覽。",
            "搜尋謎語", "地區", "全部", "已解", "地區", "時代", "已發現",
            "語言", "裝置語言", "法律資訊", "社群", "返回", "提示", "再來一個提示",
            "顯示答案", "隱藏答案", "答案", "我答對了", "解謎", "再次查看",
        ),
        "ru" to strings(
            "Главная", "Обзор", "Паспорт", "Настройки",
            "Разгадывайте загадки человечества из разных мест и веков.",
            "ЗАГАДКА ДНЯ", "ВАШ ПУТЬ", "ИССЛЕДОВАТЬ ТЕМУ",
            "Ищите по месту, эпохе, культуре или идее.", "Поиск загадок",
            "Регион", "Все", "Решено", "Регионы", "Эпохи", "ОТКРЫТО",
            "Язык", "Язык устройства", "ПРАВОВАЯ ИНФОРМАЦИЯ", "СООБЩЕСТВО",
            "Назад", "Подсказка", "Еще подсказка", "Показать ответ",
            "Скрыть ответ", "ОТВЕТ", "Я угадал", "Решить", "Вернуться",
        ),
        "tr" to strings(
            "Ana Sayfa", "Keşfet", "Pasaport", "Ayarlar",
            "İnsanlığın farklı yer ve yüzyıllardaki bilmecelerini çöz.",
            "GÜNÜN BİLMECESİ", "YOLCULUĞUN", "BİR TEMAYI KEŞFET",
            "Yer, dönem, kültür veya fikre göre göz at.", "Bilmece ara",
            "Bölge", "Tümü", "Çözüldü", "Bölgeler", "Dönemler", "KEŞFEDİLENLER",
            "Dil", "Cihaz dili", "YASAL", "TOPLULUK", "Geri", "İpucu",
            "Başka ipucu", "Cevabı göster", "Cevabı gizle", "CEVAP", "Bildim",
            "Çöz", "Yeniden bak",
        ),
        "ar" to strings(
            "الرئيسية", "استكشاف", "الجواز", "الإعدادات",
            "حل ألغاز البشرية عبر الأماكن والقرون.", "لغز اليوم", "رحلتك",
            "استكشف موضوعًا", "تصفح حسب المكان أو العصر أو الثقافة أو الفكرة.",
            "ابحث عن الألغاز", "المنطقة", "الكل", "تم الحل", "المناطق", "العصور",
            "المكتشف", "اللغة", "لغة الجهاز", "قانوني", "المجتمع", "رجوع",
            "تلميح", "تلميح آخر", "إظهار الإجابة", "إخفاء الإجابة",
            "الإجابة", "عرفتها", "حل", "زيارة مجددًا",
        ),
        "pl" to strings(
            "Start", "Odkrywaj", "Paszport", "Ustawienia",
            "Rozwiązuj zagadki ludzkości z różnych miejsc i stuleci.",
            "ZAGADKA DNIA", "TWOJA PODRÓŻ", "ODKRYJ TEMAT",
            "Przeglądaj według miejsca, epoki, kultury lub idei.",
            "Szukaj zagadek", "Region", "Wszystkie", "Rozwiązane", "Regiony",
            "Epoki", "ODKRYTE", "Język", "Język urządzenia", "PRAWNE",
            "SPOŁECZNOŚĆ", "Wstecz", "Wskazówka", "Kolejna wskazówka",
            "Pokaż odpowiedź", "Ukryj odpowiedź", "ODPOWIEDŹ", "Mam",
            "Rozwiąż", "Wróć",
        ),
        "it" to strings(
            "Home", "Esplora", "Passaporto", "Impostazioni",
            "Risolvi gli enigmi dell'umanità attraverso luoghi e secoli.",
            "ENIGMA DI OGGI", "IL TUO VIAGGIO", "ESPLORA UN TEMA",
            "Sfoglia per luogo, epoca, cultura o idea.", "Cerca enigmi",
            "Regione", "Tutti", "Risolti", "Regioni", "Epoche", "SCOPERTI",
            "Lingua", "Lingua del dispositivo", "NOTE LEGALI", "COMUNITÀ",
            "Indietro", "Indizio", "Altro indizio", "Mostra risposta",
            "Nascondi risposta", "RISPOSTA", "Indovinato", "Risolvi", "Rivedi",
        ),
        "id" to strings(
            "Beranda", "Jelajahi", "Paspor", "Setelan",
            "Pecahkan teka-teki manusia dari berbagai tempat dan abad.",
            "TEKA-TEKI HARI INI", "PERJALANANMU", "JELAJAHI TEMA",
            "Jelajahi berdasarkan tempat, zaman, budaya, atau gagasan.",
            "Cari teka-teki", "Wilayah", "Semua", "Terpecahkan", "Wilayah",
            "Zaman", "DITEMUKAN", "Bahasa", "Bahasa perangkat", "HUKUM",
            "KOMUNITAS", "Kembali", "Petunjuk", "Petunjuk lain", "Tampilkan jawaban",
            "Sembunyikan jawaban", "JAWABAN", "Saya tahu", "Pecahkan",
            "Kunjungi lagi",
        ),
        "th" to strings(
            "หน้าหลัก", "สำรวจ", "พาสปอร์ต", "การตั้งค่า",
            "ไขปริศนาของมนุษยชาติจากสถานที่และศตวรรษต่าง ๆ",
            "ปริศนาวันนี้", "การเดินทางของคุณ", "สำรวจหัวข้อ",
            "เรียกดูตามสถานที่ ยุค วัฒนธรรม หรือแนวคิด", "ค้นหาปริศนา",
            "ภูมิภาค", "ทั้งหมด", "แก้แล้ว", "ภูมิภาค", "ยุค",
            "ค้นพบแล้ว", "ภาษา", "ภาษาของอุปกรณ์", "กฎหมาย",
            "ชุมชน", "กลับ", "คำใบ้", "คำใบ้อื่น", "ดูคำตอบ",
            "ซ่อนคำตอบ", "คำตอบ", "ฉันตอบได้", "แก้", "ดูอีกครั้ง",
        ),
        "vi" to strings(
            "Trang chủ", "Khám phá", "Hộ chiếu", "Cài đặt",
            "Giải những câu đố của nhân loại qua nhiều vùng đất và thế kỷ.",
            "CÂU ĐỐ HÔM NAY", "HÀNH TRÌNH CỦA BẠN", "KHÁM PHÁ CHỦ ĐỀ",
            "Duyệt theo địa điểm, thời đại, văn hóa hoặc ý tưởng.",
            "Tìm câu đố", "Khu vực", "Tất cả", "Đã giải", "Khu vực",
            "Thời đại", "ĐÃ KHÁM PHÁ", "Ngôn ngữ", "Ngôn ngữ thiết bị",
            "PHÁP LÝ", "CỘNG ĐỒNG", "Quay lại", "Gợi ý", "Gợi ý khác",
            "Hiện đáp án", "Ẩn đáp án", "ĐÁP ÁN", "Tôi biết rồi", "Giải",
            "Xem lại",
        ),
        "ur" to strings(
            "ہوم", "دریافت", "پاسپورٹ", "ترتیبات",
            "مختلف مقامات اور صدیوں کی انسانی پہیلیاں حل کریں۔",
            "آج کی پہیلی", "آپ کا سفر", "ایک موضوع دریافت کریں",
            "جگہ، دور، ثقافت یا خیال کے لحاظ سے دیکھیں۔",
            "پہیلیاں تلاش کریں", "خطہ", "سب", "حل شدہ", "خطے", "ادوار",
            "دریافت شدہ", "زبان", "ڈیوائس کی زبان", "قانونی", "کمیونٹی",
            "واپس", "اشارہ", "ایک اور اشارہ", "جواب دکھائیں",
            "جواب چھپائیں", "جواب", "میں نے سمجھ لیا", "حل کریں", "دوبارہ دیکھیں",
        ),
        "hi" to strings(
            "होम", "खोजें", "पासपोर्ट", "सेटिंग्स",
            "अलग-अलग स्थानों और सदियों की मानव पहेलियाँ हल करें।",
            "आज की पहेली", "आपकी यात्रा", "एक विषय खोजें",
            "स्थान, युग, संस्कृति या विचार के अनुसार देखें।",
            "पहेलियाँ खोजें", "क्षेत्र", "सभी", "हल की गई", "क्षेत्र",
            "युग", "खोजे गए", "भाषा", "डिवाइस की भाषा", "कानूनी",
            "समुदाय", "वापस", "संकेत", "एक और संकेत", "उत्तर दिखाएँ",
            "उत्तर छिपाएँ", "उत्तर", "मैंने समझ लिया", "हल करें",
            "फिर देखें",
        ),
        "fa" to strings(
            "خانه", "کاوش", "گذرنامه", "تنظیمات",
            "معماهای بشر را در سرزمین‌ها و قرن‌های مختلف حل کنید.",
            "معمای امروز", "سفر شما", "یک موضوع را کاوش کنید",
            "بر اساس مکان، دوره، فرهنگ یا ایده مرور کنید.",
            "جستجوی معما", "منطقه", "همه", "حل‌شده", "مناطق", "دوره‌ها",
            "کشف‌شده", "زبان", "زبان دستگاه", "حقوقی", "جامعه", "بازگشت",
            "راهنما", "راهنمای دیگر", "نمایش پاسخ", "پنهان کردن پاسخ",
            "پاسخ", "فهمیدم", "حل", "مشاهده دوباره",
        ),
    )

    /**
     * Holds the twenty keys of `localized` in the order written above. It is read directly from
     * the same map, so adding a language there is enough to list it here.
     */
    val supportedLocaleCodes: Set<String> = localized.keys

    /**
     * Never throws for an unknown code; unmatched input ends up with the English table.
     */
    fun forLocale(code: String): AppStrings {
        // A null result from `AppLocales.find` becomes "en". A non-null result contributes its own
        // code, which is used as-is for the map lookup below, so it must match a key spelled
        // exactly as in `localized`.
        val resolved = AppLocales.find(code)?.code ?: "en"
        // If the resolved code has no entry in `localized`, the English table is used while the
        // returned object still carries the resolved code. For example, a code that `AppLocales`
        // knows but that has no table here yields that code paired with English text.
        return AppStrings(
            resolved,
            localized[resolved] ?: en,
        )
    }

    /**
     * Turns a positional list into a map keyed by `AppText`, so each language table can be written
     * without repeating enum names.
     */
    private fun strings(vararg values: String): Map<AppText, String> {
        // `require` throws `IllegalArgumentException` during object initialization if a list is
        // too short or too long. A mismatch therefore surfaces on first use of `AppTranslations`
        // rather than as a missing string later. Adding an `AppText` entry means adding one value
        // to all twenty lists at the matching position.
        require(values.size == AppText.entries.size) {
            "Expected ${AppText.entries.size} translations, got ${values.size}."
        }
        // `zip` pairs the entries and values by index, and the size check above ensures no value
        // or entry is dropped. Enum entries are distinct, so `toMap` never overwrites a key, and
        // every table ends up with one value for each `AppText`.
        return AppText.entries.zip(values).toMap()
    }
}

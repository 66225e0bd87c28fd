/*
 * Supplies the game's interface text in twenty languages and returns one language's table on
 * request. Each language's texts go by position into a private builder, which checks their count
 * against GameText and pairs them with its entries by index. All tables are built once, when the
 * object first initializes. English is built first because the language map and the fallback both
 * reuse it. forLocale turns a raw code into a canonical one through AppLocales, looks up the
 * table, falls back to English when either step finds nothing, and wraps the result in
 * GameStrings. Adding a text takes four matching changes: a GameText entry, a builder parameter at
 * the same position, a value list entry, and a value in every language call.
 */
package com.soltazo.riddleatlas.i18n

/**
 * A Kotlin object, so its properties are initialized once, in declaration order, on first access.
 * That includes every language table and the size check inside the builder. A mismatch between the
 * texts and GameText therefore shows up as a failure on the first use of GameTranslations, not as
 * a missing string later. The object holds no mutable state, so repeated calls to forLocale see
 * the same tables.
 */
object GameTranslations {
    /**
     * The English table is declared before localized because object properties initialize top to
     * bottom, and localized reads this value when it is built. If the two were swapped, localized
     * would be built while this property is still unset. The same instance serves as the "en"
     * entry and as the fallback in forLocale, so a failed lookup still returns English text.
     * Tokens such as {n}, {t} and {total} mark values that vary; every translation below keeps the
     * same tokens, though word order moves them.
     */
    private val en = strings(
        "Play", "Journey", "Collection", "Continue your journey", "Level {n}",
        "Daily riddle", "+{n} bonus coins", "New riddle in {t}", "Day streak", "Stars",
        "Locked", "Collect {n} ★ to unlock", "Region complete!", "Clue", "Letter",
        "Reveal", "Spell the answer", "Choose the answer", "Not quite. Try again!",
        "Not enough coins", "Brilliant!", "Great job!", "Solved!", "Answer revealed",
        "Next riddle", "Continue", "The story behind it", "{n} of {total} discovered",
        "Unsolved", "Achievements", "Region stamps", "Best streak", "3-star solves",
        "Solve your first riddle", "Solve {n} riddles", "Earn 3 stars on {n} riddles",
        "Reach a {n}-day streak", "Complete a whole region",
        "Solve a riddle in every region", "Sound effects", "Vibration", "How to play",
        "Read the riddle, then spell or pick the answer.",
        "Use fewer helps to earn more stars. Stars unlock new regions.",
        "Every solve unlocks the true story of where the riddle comes from.", "Let's go!",
        "World Classics", "Europe", "Middle East & North Africa", "South & Central Asia",
        "East Asia", "Southeast Asia", "Africa", "The Americas", "Oceania",
        "Tap Reveal again to show the answer", "Replay", "Out of hearts", "Hearts refill at midnight.",
        "Buy a heart", "Watch an ad for a heart",
    )

    /**
     * Maps each canonical locale code to its table; the twenty keys are "en", "es", "pt-BR", "fr",
     * "de", "ja", "ko", "zh-Hans", "zh-Hant", "ru", "tr", "ar", "pl", "it", "id", "th", "vi",
     * "ur", "hi" and "fa". Keys must match exactly what AppLocales.find returns in its code
     * property, because forLocale does a plain map lookup with no case folding or trimming. A
     * table keyed under any other spelling is never found and English is served instead. mapOf
     * keeps insertion order, so iteration follows this listing, and a repeated key would silently
     * keep only the last table.
     */
    private val localized = mapOf(
        "en" to en,
        "es" to strings(
            "Jugar", "Viaje", "Colección", "Continúa tu viaje", "Nivel {n}",
            "Acertijo del día", "+{n} monedas extra", "Nuevo acertijo en {t}", "Racha de días", "Estrellas",
            "Bloqueado", "Reúne {n} ★ para desbloquear", "¡Región completada!", "Pista", "Letra",
            "Revelar", "Escribe la respuesta", "Elige la respuesta", "Casi. ¡Inténtalo de nuevo!",
            "No tienes suficientes monedas", "¡Brillante!", "¡Muy bien!", "¡Resuelto!", "Respuesta revelada",
            "Siguiente acertijo", "Continuar", "La historia detrás", "{n} de {total} descubiertos",
            "Sin resolver", "Logros", "Sellos de regiones", "Mejor racha", "Resueltos con 3 estrellas",
            "Resuelve tu primer acertijo", "Resuelve {n} acertijos", "Consigue 3 estrellas en {n} acertijos",
            "Alcanza una racha de {n} días", "Completa una región entera",
            "Resuelve un acertijo en cada región", "Efectos de sonido", "Vibración", "Cómo jugar",
            "Lee el acertijo y luego escribe o elige la respuesta.",
            "Usa menos ayudas para ganar más estrellas. Las estrellas desbloquean regiones.",
            "Cada acierto revela la verdadera historia del origen del acertijo.", "¡Vamos!",
            "Clásicos del mundo", "Europa", "Oriente Medio y norte de África",
            "Asia meridional y central", "Asia oriental", "Sudeste asiático", "África", "América", "Oceanía",
            "Toca Revelar otra vez para ver la respuesta", "Volver a jugar", "Sin corazones",
            "Los corazones se recargan a medianoche.", "Comprar un corazón", "Ver un anuncio por un corazón",
        ),
        "pt-BR" to strings(
            "Jogar", "Jornada", "Coleção", "Continue sua jornada", "Nível {n}",
            "Enigma do dia", "+{n} moedas de bônus", "Novo enigma em {t}", "Sequência de dias", "Estrelas",
            "Bloqueado", "Junte {n} ★ para desbloquear", "Região concluída!", "Pista", "Letra",
            "Revelar", "Soletre a resposta", "Escolha a resposta", "Quase. Tente de novo!",
            "Moedas insuficientes", "Brilhante!", "Muito bem!", "Resolvido!", "Resposta revelada",
            "Próximo enigma", "Continuar", "A história por trás", "{n} de {total} descobertos",
            "Não resolvidos", "Conquistas", "Selos de regiões", "Melhor sequência", "Resolvidos com 3 estrelas",
            "Resolva seu primeiro enigma", "Resolva {n} enigmas", "Ganhe 3 estrelas em {n} enigmas",
            "Alcance uma sequência de {n} dias", "Conclua uma região inteira",
            "Resolva um enigma em cada região", "Efeitos sonoros", "Vibração", "Como jogar",
            "Leia o enigma e depois soletre ou escolha a resposta.",
            "Use menos ajudas para ganhar mais estrelas. Estrelas desbloqueiam novas regiões.",
            "Cada acerto revela a verdadeira história da origem do enigma.", "Vamos lá!",
            "Clássicos do mundo", "Europa", "Oriente Médio e Norte da África",
            "Sul e Centro da Ásia", "Leste Asiático", "Sudeste Asiático", "África", "Américas", "Oceania",
            "Toque em Revelar de novo para ver a resposta", "Jogar novamente", "Sem corações",
            "Os corações recarregam à meia-noite.", "Comprar um coração", "Ver anúncio por um coração",
        ),
        "fr" to strings(
            "Jouer", "Voyage", "Collection", "Continuez votre voyage", "Niveau {n}",
            "Énigme du jour", "+{n} pièces bonus", "Nouvelle énigme dans {t}", "Série de jours", "Étoiles",
            "Verrouillé", "Réunissez {n} ★ pour débloquer", "Région terminée !", "Indice", "Lettre",
            "Révéler", "Épelez la réponse", "Choisissez la réponse", "Presque. Réessayez !",
            "Pas assez de pièces", "Brillant !", "Bravo !", "Résolu !", "Réponse révélée",
            "Énigme suivante", "Continuer", "L'histoire derrière", "{n} sur {total} découvertes",
            "Non résolues", "Succès", "Tampons de régions", "Meilleure série", "Résolues avec 3 étoiles",
            "Résolvez votre première énigme", "Résolvez {n} énigmes", "Obtenez 3 étoiles sur {n} énigmes",
            "Atteignez une série de {n} jours", "Terminez une région entière",
            "Résolvez une énigme dans chaque région", "Effets sonores", "Vibration", "Comment jouer",
            "Lisez l'énigme, puis épelez ou choisissez la réponse.",
            "Moins d'aides, plus d'étoiles. Les étoiles débloquent de nouvelles régions.",
            "Chaque énigme résolue dévoile la véritable histoire de son origine.", "C'est parti !",
            "Classiques du monde", "Europe", "Moyen-Orient et Afrique du Nord", "Asie du Sud et centrale",
            "Asie de l'Est", "Asie du Sud-Est", "Afrique", "Amériques", "Océanie",
            "Touchez à nouveau Révéler pour voir la réponse", "Rejouer", "Plus de cœurs",
            "Les cœurs se rechargent à minuit.", "Acheter un cœur", "Regarder une pub pour un cœur",
        ),
        "de" to strings(
            "Spielen", "Reise", "Sammlung", "Setze deine Reise fort", "Level {n}",
            "Tagesrätsel", "+{n} Bonusmünzen", "Neues Rätsel in {t}", "Tagesserie", "Sterne", "Gesperrt",
            "Sammle {n} ★ zum Freischalten", "Region abgeschlossen!", "Tipp", "Buchstabe", "Auflösen",
            "Buchstabiere die Antwort", "Wähle die Antwort", "Fast. Versuch es nochmal!",
            "Nicht genug Münzen", "Brillant!", "Gut gemacht!", "Gelöst!", "Antwort aufgedeckt",
            "Nächstes Rätsel", "Weiter", "Die Geschichte dahinter", "{n} von {total} entdeckt",
            "Ungelöst", "Erfolge", "Regionsstempel", "Beste Serie", "Mit 3 Sternen gelöst",
            "Löse dein erstes Rätsel", "Löse {n} Rätsel", "Hol 3 Sterne bei {n} Rätseln",
            "Erreiche eine {n}-Tage-Serie", "Schließe eine ganze Region ab",
            "Löse ein Rätsel in jeder Region", "Soundeffekte", "Vibration", "So wird gespielt",
            "Lies das Rätsel und buchstabiere oder wähle dann die Antwort.",
            "Weniger Hilfen bringen mehr Sterne. Sterne schalten neue Regionen frei.",
            "Jede Lösung enthüllt die wahre Herkunftsgeschichte des Rätsels.", "Los geht's!",
            "Weltklassiker", "Europa", "Naher Osten und Nordafrika", "Süd- und Zentralasien", "Ostasien",
            "Südostasien", "Afrika", "Amerika", "Ozeanien",
            "Tippe erneut auf Auflösen, um die Antwort zu sehen", "Erneut spielen", "Keine Herzen",
            "Herzen füllen sich um Mitternacht auf.", "Herz kaufen", "Werbung für ein Herz ansehen",
        ),
        "ja" to strings(
            "プレイ", "旅", "コレクション", "旅を続ける", "レベル {n}",
            "今日のなぞなぞ", "+{n} ボーナスコイン", "次のなぞなぞまで {t}", "連続日数", "スター", "ロック中",
            "★{n}個で解放", "地域クリア！", "ヒント", "文字", "答えを見る", "答えをつづろう",
            "答えを選ぼう", "おしい！もう一度！", "コインが足りません", "すばらしい！", "よくできました！",
            "正解！", "答えを表示しました", "次のなぞなぞ", "続ける", "なぞなぞの物語",
            "{total}問中{n}問発見", "未解決", "実績", "地域スタンプ", "最高連続日数", "星3つで正解",
            "最初のなぞなぞを解く", "{n}問解く", "{n}問で星3つを獲得", "{n}日連続で遊ぶ",
            "1つの地域をすべてクリア", "すべての地域でなぞなぞを解く", "効果音", "バイブレーション", "遊び方",
            "なぞなぞを読んで、答えをつづるか選びましょう。",
            "ヘルプを使わないほどスターが増えます。スターで新しい地域が開きます。",
            "解くたびに、そのなぞなぞの本当の由来が明かされます。",
            "はじめよう！", "世界の定番", "ヨーロッパ",
            "中東・北アフリカ", "南アジア・中央アジア", "東アジア",
            "東南アジア", "アフリカ", "南北アメリカ", "オセアニア",
            "もう一度「答えを見る」で答えを表示", "もう一度プレイ", "ハートがありません",
            "ハートは深夜0時に回復します。", "ハートを購入", "広告を見てハートを獲得",
        ),
        "ko" to strings(
            "플레이", "여정", "컬렉션", "여정 계속하기", "레벨 {n}", "오늘의 수수께끼",
            "+{n} 보너스 코인", "{t} 후 새 수수께끼", "연속 일수", "별", "잠김",
            "★ {n}개를 모아 잠금 해제", "지역 완료!", "단서", "글자", "정답 공개",
            "정답을 맞춰 보세요", "정답을 고르세요", "아쉬워요. 다시 해 보세요!",
            "코인이 부족해요", "훌륭해요!", "잘했어요!", "정답!", "정답 공개됨", "다음 수수께끼", "계속",
            "숨은 이야기", "{total}개 중 {n}개 발견", "미해결", "업적", "지역 스탬프", "최고 연속 기록",
            "별 3개 해결", "첫 수수께끼 풀기", "수수께끼 {n}개 풀기", "수수께끼 {n}개에서 별 3개 얻기",
            "{n}일 연속 달성", "한 지역 전체 완료", "모든 지역에서 수수께끼 풀기", "효과음",
            "진동", "플레이 방법", "수수께끼를 읽고 정답의 철자를 맞추거나 고르세요.",
            "도움을 덜 쓸수록 별을 더 받아요. 별로 새 지역이 열려요.",
            "풀 때마다 수수께끼의 진짜 유래가 공개돼요.",
            "시작!", "세계의 고전", "유럽",
            "중동 및 북아프리카", "남아시아 및 중앙아시아", "동아시아",
            "동남아시아", "아프리카", "아메리카", "오세아니아",
            "정답 공개를 한 번 더 누르면 정답이 보여요", "다시 플레이", "하트가 없습니다",
            "자정에 하트가 충전됩니다.", "하트 구매", "광고 보고 하트 받기",
        ),
        "zh-Hans" to strings(
            "开始", "旅程", "收藏", "继续你的旅程", "第 {n} 关", "每日谜语",
            "+{n} 奖励金币", "{t} 后出新谜语", "连续天数", "星星", "未解锁", "集齐 {n} ★ 解锁",
            "地区完成！", "线索", "字母", "揭晓", "拼出答案", "选择答案",
            "差一点，再试一次！", "金币不足", "太棒了！", "干得好！", "答对了！",
            "已揭晓答案", "下一个谜语", "继续", "背后的故事", "已发现 {n}/{total}", "未解", "成就",
            "地区印章", "最长连续", "三星解谜", "解开第一个谜语", "解开 {n} 个谜语",
            "在 {n} 个谜语中获得三星", "连续 {n} 天", "完成整个地区",
            "在每个地区解开一个谜语", "音效", "振动", "玩法",
            "阅读谜语，然后拼出或选择答案。",
            "少用帮助能获得更多星星。星星可以解锁新地区。",
            "每解开一题，就会揭示谜语的真实来历。",
            "出发！", "世界经典", "欧洲", "中东与北非",
            "南亚与中亚", "东亚", "东南亚", "非洲", "美洲", "大洋洲",
            "再点一次\u201c揭晓\u201d查看答案",
            "重玩", "爱心用完了", "爱心将在午夜恢复。",
            "购买爱心", "观看广告获得爱心",
        ),
        "zh-Hant" to strings(
            "開始", "旅程", "收藏", "繼續你的旅程", "第 {n} 關", "每日謎語", "+{n} 獎勵金幣",
            "{t} 後出新謎語", "連續天數", "星星", "未解鎖", "集滿 {n} ★ 解鎖", "地區完成！",
            "線索", "字母", "揭曉", "拼出答案", "選擇答案", "差一點，再試一次！",
            "金幣不足", "太棒了！", "做得好！", "答對了！", "已揭曉答案", "下一個謎語", "繼續",
            "背後的故事", "已發現 {n}/{total}", "未解", "成就", "地區印章", "最長連續",
            "三星解謎", "解開第一個謎語", "解開 {n} 個謎語", "在 {n} 個謎語中獲得三星",
            "連續 {n} 天", "完成整個地區", "在每個地區解開一個謎語", "音效", "震動", "玩法",
            "閱讀謎語，然後拼出或選擇答案。",
            "少用幫助能獲得更多星星。星星可以解鎖新地區。",
            "每解開一題，就會揭示謎語的真實來歷。",
            "出發！", "世界經典", "歐洲", "中東與北非",
            "南亞與中亞", "東亞", "東南亞", "非洲", "美洲", "大洋洲",
            "再點一次「揭曉」查看答案",
            "重玩", "愛心用完了", "愛心將在午夜恢復。",
            "購買愛心", "觀看廣告獲得愛心",
        ),
        "ru" to strings(
            "Играть", "Путешествие", "Коллекция", "Продолжить путешествие",
            "Уровень {n}", "Загадка дня", "+{n} бонусных монет",
            "Новая загадка через {t}", "Дней подряд", "Звёзды", "Закрыто",
            "Соберите {n} ★, чтобы открыть", "Регион пройден!",
            "Подсказка", "Буква", "Открыть", "Составьте ответ", "Выберите ответ",
            "Почти. Попробуйте ещё!", "Недостаточно монет", "Блестяще!",
            "Отлично!", "Решено!", "Ответ открыт", "Следующая загадка",
            "Продолжить", "История загадки", "Открыто {n} из {total}",
            "Не решены", "Достижения", "Печати регионов", "Лучшая серия",
            "Решено на 3 звезды", "Решите первую загадку", "Решите {n} загадок",
            "Получите 3 звезды в {n} загадках", "Серия из {n} дней",
            "Пройдите целый регион", "Решите загадку в каждом регионе",
            "Звуковые эффекты", "Вибрация", "Как играть",
            "Прочитайте загадку, затем составьте или выберите ответ.",
            "Меньше подсказок — больше звёзд. Звёзды открывают новые регионы.",
            "Каждое решение раскрывает настоящую историю происхождения загадки.",
            "Вперёд!", "Мировая классика", "Европа",
            "Ближний Восток и Северная Африка", "Южная и Центральная Азия",
            "Восточная Азия", "Юго-Восточная Азия", "Африка", "Америка",
            "Океания", "Нажмите «Открыть» ещё раз, чтобы увидеть ответ",
            "Играть снова", "Нет сердец", "Сердца восстановятся в полночь.",
            "Купить сердце", "Посмотреть рекламу за сердце",
        ),
        "tr" to strings(
            "Oyna", "Yolculuk", "Koleksiyon", "Yolculuğuna devam et", "Seviye {n}",
            "Günün bilmecesi", "+{n} bonus jeton", "Yeni bilmece: {t}", "Gün serisi", "Yıldız",
            "Kilitli", "Açmak için {n} ★ topla", "Bölge tamamlandı!", "İpucu", "Harf",
            "Göster", "Cevabı hecele", "Cevabı seç", "Az kaldı. Tekrar dene!",
            "Yeterli jeton yok", "Harika!", "Aferin!", "Çözüldü!", "Cevap gösterildi",
            "Sonraki bilmece", "Devam", "Arkasındaki hikâye", "{total} bilmeceden {n} keşfedildi",
            "Çözülmemiş", "Başarımlar", "Bölge damgaları", "En iyi seri", "3 yıldızlı çözüm",
            "İlk bilmeceni çöz", "{n} bilmece çöz", "{n} bilmecede 3 yıldız kazan",
            "{n} günlük seriye ulaş", "Bir bölgeyi tamamen bitir", "Her bölgede bir bilmece çöz",
            "Ses efektleri", "Titreşim", "Nasıl oynanır",
            "Bilmeceyi oku, sonra cevabı hecele ya da seç.",
            "Daha az yardım, daha çok yıldız demek. Yıldızlar yeni bölgeleri açar.",
            "Her çözüm, bilmecenin gerçek köken hikâyesini açar.", "Başlayalım!", "Dünya klasikleri",
            "Avrupa", "Orta Doğu ve Kuzey Afrika", "Güney ve Orta Asya", "Doğu Asya",
            "Güneydoğu Asya", "Afrika", "Amerika", "Okyanusya",
            "Cevabı görmek için Göster'e tekrar dokun", "Tekrar oyna", "Kalp kalmadı",
            "Kalpler gece yarısı yenilenir.", "Kalp satın al", "Kalp için reklam izle",
        ),
        "ar" to strings(
            "العب", "الرحلة", "المجموعة", "تابع رحلتك", "المستوى {n}", "لغز اليوم",
            "+{n} عملة إضافية", "لغز جديد بعد {t}", "أيام متتالية", "النجوم",
            "مقفل", "اجمع {n} ★ لفتحه", "اكتملت المنطقة!", "تلميح", "حرف", "كشف",
            "تهجَّ الإجابة", "اختر الإجابة", "قريب! حاول مرة أخرى", "لا تكفي العملات",
            "رائع!", "أحسنت!", "تم الحل!", "تم كشف الإجابة", "اللغز التالي", "متابعة",
            "القصة وراءه", "اكتُشف {n} من {total}", "غير محلولة", "الإنجازات", "أختام المناطق",
            "أفضل سلسلة", "حلول بثلاث نجوم", "حل لغزك الأول", "حل {n} لغزًا",
            "احصل على 3 نجوم في {n} لغزًا", "حقق سلسلة من {n} أيام", "أكمل منطقة كاملة",
            "حل لغزًا في كل منطقة", "المؤثرات الصوتية", "الاهتزاز", "طريقة اللعب",
            "اقرأ اللغز، ثم تهجَّ الإجابة أو اخترها.",
            "كلما قلّت المساعدات زادت النجوم. النجوم تفتح مناطق جديدة.",
            "كل حل يكشف القصة الحقيقية لأصل اللغز.", "هيا بنا!", "كلاسيكيات العالم",
            "أوروبا", "الشرق الأوسط وشمال أفريقيا", "جنوب ووسط آسيا", "شرق آسيا",
            "جنوب شرق آسيا", "أفريقيا", "الأمريكتان", "أوقيانوسيا",
            "اضغط كشف مرة أخرى لرؤية الإجابة", "إعادة اللعب", "نفدت القلوب",
            "تتجدد القلوب عند منتصف الليل.", "اشترِ قلبًا", "شاهد إعلانًا مقابل قلب",
        ),
        "pl" to strings(
            "Graj", "Podróż", "Kolekcja", "Kontynuuj podróż", "Poziom {n}",
            "Zagadka dnia", "+{n} monet bonusu", "Nowa zagadka za {t}", "Seria dni",
            "Gwiazdki", "Zablokowane", "Zbierz {n} ★, aby odblokować", "Region ukończony!",
            "Wskazówka", "Litera", "Odkryj", "Ułóż odpowiedź", "Wybierz odpowiedź",
            "Prawie. Spróbuj jeszcze raz!", "Za mało monet", "Genialnie!", "Świetnie!",
            "Rozwiązane!", "Odpowiedź odkryta", "Następna zagadka", "Dalej", "Historia zagadki",
            "Odkryto {n} z {total}", "Nierozwiązane", "Osiągnięcia", "Pieczątki regionów",
            "Najlepsza seria", "Rozwiązane na 3 gwiazdki", "Rozwiąż pierwszą zagadkę",
            "Rozwiąż {n} zagadek", "Zdobądź 3 gwiazdki w {n} zagadkach", "Osiągnij serię {n} dni",
            "Ukończ cały region", "Rozwiąż zagadkę w każdym regionie", "Efekty dźwiękowe",
            "Wibracje", "Jak grać", "Przeczytaj zagadkę, a potem ułóż lub wybierz odpowiedź.",
            "Mniej pomocy to więcej gwiazdek. Gwiazdki odblokowują nowe regiony.",
            "Każde rozwiązanie odsłania prawdziwą historię pochodzenia zagadki.", "Zaczynamy!",
            "Światowe klasyki", "Europa", "Bliski Wschód i Afryka Północna", "Azja Południowa i Środkowa",
            "Azja Wschodnia", "Azja Południowo-Wschodnia", "Afryka", "Ameryki", "Oceania",
            "Stuknij Odkryj ponownie, aby zobaczyć odpowiedź", "Zagraj ponownie", "Brak serc",
            "Serca odnawiają się o północy.", "Kup serce", "Obejrzyj reklamę za serce",
        ),
        "it" to strings(
            "Gioca", "Viaggio", "Collezione", "Continua il viaggio", "Livello {n}", "Enigma del giorno",
            "+{n} monete bonus", "Nuovo enigma tra {t}", "Giorni di fila", "Stelle", "Bloccato",
            "Raccogli {n} ★ per sbloccare", "Regione completata!", "Indizio", "Lettera", "Rivela",
            "Componi la risposta", "Scegli la risposta", "Quasi. Riprova!", "Monete insufficienti",
            "Geniale!", "Ottimo lavoro!", "Risolto!", "Risposta rivelata", "Prossimo enigma",
            "Continua", "La storia dietro", "{n} su {total} scoperti", "Irrisolti", "Traguardi",
            "Timbri delle regioni", "Serie migliore", "Risolti con 3 stelle", "Risolvi il tuo primo enigma",
            "Risolvi {n} enigmi", "Ottieni 3 stelle in {n} enigmi", "Raggiungi una serie di {n} giorni",
            "Completa un'intera regione", "Risolvi un enigma in ogni regione", "Effetti sonori",
            "Vibrazione", "Come si gioca", "Leggi l'enigma, poi componi o scegli la risposta.",
            "Meno aiuti, più stelle. Le stelle sbloccano nuove regioni.",
            "Ogni soluzione svela la vera storia delle origini dell'enigma.", "Si parte!",
            "Classici dal mondo", "Europa", "Medio Oriente e Nord Africa", "Asia meridionale e centrale",
            "Asia orientale", "Sud-est asiatico", "Africa", "Americhe", "Oceania",
            "Tocca di nuovo Rivela per vedere la risposta", "Rigioca", "Cuori esauriti",
            "I cuori si ricaricano a mezzanotte.", "Compra un cuore", "Guarda una pubblicità per un cuore",
        ),
        "id" to strings(
            "Main", "Perjalanan", "Koleksi", "Lanjutkan perjalanan", "Level {n}", "Teka-teki harian",
            "+{n} koin bonus", "Teka-teki baru dalam {t}", "Hari beruntun", "Bintang", "Terkunci",
            "Kumpulkan {n} ★ untuk membuka", "Wilayah selesai!", "Petunjuk", "Huruf", "Ungkap",
            "Eja jawabannya", "Pilih jawabannya", "Hampir. Coba lagi!", "Koin tidak cukup", "Luar biasa!",
            "Kerja bagus!", "Terpecahkan!", "Jawaban diungkap", "Teka-teki berikutnya", "Lanjut",
            "Kisah di baliknya", "{n} dari {total} ditemukan", "Belum terpecahkan", "Pencapaian",
            "Cap wilayah", "Rekor beruntun", "Selesai bintang 3", "Pecahkan teka-teki pertamamu",
            "Pecahkan {n} teka-teki", "Raih 3 bintang di {n} teka-teki", "Capai {n} hari beruntun",
            "Selesaikan satu wilayah penuh", "Pecahkan teka-teki di setiap wilayah", "Efek suara",
            "Getaran", "Cara bermain", "Baca teka-tekinya, lalu eja atau pilih jawabannya.",
            "Makin sedikit bantuan, makin banyak bintang. Bintang membuka wilayah baru.",
            "Setiap jawaban benar membuka kisah asli teka-teki itu.", "Ayo mulai!", "Klasik dunia",
            "Eropa", "Timur Tengah & Afrika Utara", "Asia Selatan & Tengah", "Asia Timur",
            "Asia Tenggara", "Afrika", "Amerika", "Oseania", "Ketuk Ungkap lagi untuk melihat jawaban",
            "Main lagi", "Kehabisan hati", "Hati diisi ulang tengah malam.", "Beli hati",
            "Tonton iklan untuk hati",
        ),
        "th" to strings(
            "เล่น", "การเดินทาง", "คอลเลกชัน", "เดินทางต่อ", "ด่าน {n}", "ปริศนาประจำวัน",
            "+{n} เหรียญโบนัส", "ปริศนาใหม่ใน {t}", "วันต่อเนื่อง", "ดาว", "ล็อกอยู่",
            "สะสม {n} ★ เพื่อปลดล็อก", "จบภูมิภาคแล้ว!", "เบาะแส", "ตัวอักษร", "เฉลย",
            "สะกดคำตอบ", "เลือกคำตอบ", "เกือบแล้ว ลองอีกครั้ง!", "เหรียญไม่พอ", "ยอดเยี่ยม!",
            "เก่งมาก!", "ตอบถูก!", "เฉลยคำตอบแล้ว", "ปริศนาถัดไป", "ต่อไป", "เรื่องราวเบื้องหลัง",
            "ค้นพบ {n} จาก {total}", "ยังไม่ได้แก้", "ความสำเร็จ", "ตราประทับภูมิภาค",
            "สถิติต่อเนื่องสูงสุด", "ได้ 3 ดาว", "ไขปริศนาแรก", "ไขปริศนา {n} ข้อ",
            "ได้ 3 ดาวใน {n} ปริศนา", "เล่นต่อเนื่อง {n} วัน", "จบภูมิภาคทั้งหมด",
            "ไขปริศนาในทุกภูมิภาค", "เอฟเฟกต์เสียง", "การสั่น", "วิธีเล่น",
            "อ่านปริศนา แล้วสะกดหรือเลือกคำตอบ", "ใช้ตัวช่วยน้อยจะได้ดาวมากขึ้น ดาวใช้ปลดล็อกภูมิภาคใหม่",
            "ทุกครั้งที่ตอบถูก จะได้รู้ที่มาที่แท้จริงของปริศนา", "ไปกันเลย!", "คลาสสิกทั่วโลก",
            "ยุโรป", "ตะวันออกกลางและแอฟริกาเหนือ", "เอเชียใต้และเอเชียกลาง", "เอเชียตะวันออก",
            "เอเชียตะวันออกเฉียงใต้", "แอฟริกา", "อเมริกา", "โอเชียเนีย", "แตะเฉลยอีกครั้งเพื่อดูคำตอบ",
            "เล่นอีกครั้ง", "หัวใจหมดแล้ว", "หัวใจจะเติมตอนเที่ยงคืน", "ซื้อหัวใจ",
            "ดูโฆษณาเพื่อรับหัวใจ",
        ),
        "vi" to strings(
            "Chơi", "Hành trình", "Bộ sưu tập", "Tiếp tục hành trình", "Cấp {n}", "Câu đố hằng ngày",
            "+{n} xu thưởng", "Câu đố mới sau {t}", "Chuỗi ngày", "Sao", "Đã khóa",
            "Thu thập {n} ★ để mở khóa", "Hoàn thành khu vực!", "Gợi ý", "Chữ cái", "Xem đáp án",
            "Ghép đáp án", "Chọn đáp án", "Gần đúng rồi. Thử lại nhé!", "Không đủ xu", "Xuất sắc!",
            "Làm tốt lắm!", "Đã giải!", "Đã hiện đáp án", "Câu đố tiếp theo", "Tiếp tục",
            "Câu chuyện phía sau", "Đã khám phá {n}/{total}", "Chưa giải", "Thành tích",
            "Tem khu vực", "Chuỗi dài nhất", "Giải đạt 3 sao", "Giải câu đố đầu tiên",
            "Giải {n} câu đố", "Đạt 3 sao ở {n} câu đố", "Đạt chuỗi {n} ngày",
            "Hoàn thành trọn một khu vực", "Giải một câu đố ở mỗi khu vực", "Hiệu ứng âm thanh",
            "Rung", "Cách chơi", "Đọc câu đố, rồi ghép hoặc chọn đáp án.",
            "Dùng ít trợ giúp để được nhiều sao. Sao mở khóa khu vực mới.",
            "Mỗi lần giải đúng sẽ mở ra câu chuyện thật về nguồn gốc câu đố.", "Bắt đầu thôi!",
            "Kinh điển thế giới", "Châu Âu", "Trung Đông & Bắc Phi", "Nam Á & Trung Á", "Đông Á",
            "Đông Nam Á", "Châu Phi", "Châu Mỹ", "Châu Đại Dương",
            "Chạm Xem đáp án lần nữa để hiện đáp án", "Chơi lại", "Hết tim", "Tim được hồi vào nửa đêm.",
            "Mua tim", "Xem quảng cáo để nhận tim",
        ),
        "ur" to strings(
            "کھیلیں", "سفر", "مجموعہ", "اپنا سفر جاری رکھیں", "لیول {n}", "روزانہ پہیلی",
            "+{n} بونس سکے", "نئی پہیلی {t} میں", "مسلسل دن", "ستارے", "مقفل",
            "کھولنے کے لیے {n} ★ جمع کریں", "خطہ مکمل!", "اشارہ", "حرف", "ظاہر کریں",
            "جواب کے ہجے کریں", "جواب منتخب کریں", "تقریباً! دوبارہ کوشش کریں", "سکے کافی نہیں",
            "شاندار!", "بہت خوب!", "حل ہو گئی!", "جواب ظاہر کر دیا گیا", "اگلی پہیلی",
            "جاری رکھیں", "اس کے پیچھے کی کہانی", "{total} میں سے {n} دریافت",
            "غیر حل شدہ", "کامیابیاں", "خطوں کی مہریں", "بہترین سلسلہ", "3 ستاروں والے حل",
            "اپنی پہلی پہیلی حل کریں", "{n} پہیلیاں حل کریں", "{n} پہیلیوں پر 3 ستارے حاصل کریں",
            "{n} دن کا سلسلہ بنائیں", "پورا خطہ مکمل کریں", "ہر خطے میں ایک پہیلی حل کریں",
            "صوتی اثرات", "وائبریشن", "کیسے کھیلیں", "پہیلی پڑھیں، پھر جواب کے ہجے کریں یا منتخب کریں۔",
            "کم مدد لیں تو زیادہ ستارے ملیں گے۔ ستارے نئے خطے کھولتے ہیں۔",
            "ہر حل پہیلی کے اصل ماخذ کی کہانی کھولتا ہے۔", "چلیں!", "عالمی کلاسیک", "یورپ",
            "مشرقِ وسطیٰ اور شمالی افریقہ", "جنوبی اور وسطی ایشیا", "مشرقی ایشیا",
            "جنوب مشرقی ایشیا", "افریقہ", "امریکہ", "اوشیانیا",
            "جواب دیکھنے کے لیے دوبارہ ظاہر کریں دبائیں", "دوبارہ کھیلیں", "دل ختم ہو گئے",
            "آدھی رات کو دل دوبارہ ملیں گے۔", "ایک دل خریدیں", "دل کے لیے اشتہار دیکھیں",
        ),
        "hi" to strings(
            "खेलें", "यात्रा", "संग्रह", "अपनी यात्रा जारी रखें", "लेवल {n}", "आज की पहेली",
            "+{n} बोनस सिक्के", "नई पहेली {t} में", "लगातार दिन", "सितारे", "लॉक है",
            "अनलॉक करने के लिए {n} ★ जुटाएँ", "क्षेत्र पूरा!", "सुराग", "अक्षर",
            "उत्तर दिखाएँ", "उत्तर की वर्तनी बनाएँ", "उत्तर चुनें", "लगभग! फिर कोशिश करें",
            "पर्याप्त सिक्के नहीं", "शानदार!", "बहुत बढ़िया!", "हल हो गई!",
            "उत्तर दिखा दिया गया", "अगली पहेली", "जारी रखें", "इसके पीछे की कहानी",
            "{total} में से {n} खोजी गईं", "अनसुलझी", "उपलब्धियाँ", "क्षेत्र मुहरें",
            "सबसे लंबा सिलसिला", "3 सितारा हल", "अपनी पहली पहेली हल करें", "{n} पहेलियाँ हल करें",
            "{n} पहेलियों में 3 सितारे पाएँ", "{n} दिन का सिलसिला बनाएँ", "पूरा एक क्षेत्र पूरा करें",
            "हर क्षेत्र में एक पहेली हल करें", "साउंड इफ़ेक्ट", "वाइब्रेशन", "कैसे खेलें",
            "पहेली पढ़ें, फिर उत्तर की वर्तनी बनाएँ या चुनें।",
            "कम मदद लेने पर ज़्यादा सितारे मिलते हैं। सितारे नए क्षेत्र खोलते हैं।",
            "हर हल पहेली की असली उत्पत्ति की कहानी खोलता है।", "चलो शुरू करें!",
            "विश्व क्लासिक्स", "यूरोप", "मध्य पूर्व और उत्तरी अफ़्रीका", "दक्षिण और मध्य एशिया",
            "पूर्वी एशिया", "दक्षिण-पूर्व एशिया", "अफ़्रीका", "अमेरिका महाद्वीप", "ओशिनिया",
            "उत्तर देखने के लिए फिर से उत्तर दिखाएँ दबाएँ", "फिर खेलें", "दिल खत्म हो गए",
            "आधी रात को दिल फिर भरेंगे।", "एक दिल खरीदें", "दिल के लिए विज्ञापन देखें",
        ),
        "fa" to strings(
            "بازی", "سفر", "مجموعه", "سفرتان را ادامه دهید", "مرحله {n}", "معمای روز",
            "+{n} سکه جایزه", "معمای جدید تا {t}", "روزهای پیاپی", "ستاره‌ها", "قفل",
            "برای باز شدن {n} ★ جمع کنید", "منطقه کامل شد!", "سرنخ", "حرف", "نمایش",
            "پاسخ را هجی کنید", "پاسخ را انتخاب کنید", "نزدیک بود! دوباره امتحان کنید",
            "سکه کافی نیست", "درخشان!", "آفرین!", "حل شد!", "پاسخ نمایش داده شد",
            "معمای بعدی", "ادامه", "داستان پشت آن", "{n} از {total} کشف شده",
            "حل‌نشده", "دستاوردها", "مهرهای منطقه", "بهترین زنجیره", "حل با ۳ ستاره",
            "اولین معما را حل کنید", "{n} معما حل کنید", "در {n} معما ۳ ستاره بگیرید",
            "به زنجیره {n} روزه برسید", "یک منطقه را کامل کنید", "در هر منطقه یک معما حل کنید",
            "جلوه‌های صوتی", "لرزش", "روش بازی", "معما را بخوانید، سپس پاسخ را هجی یا انتخاب کنید.",
            "کمک کمتر یعنی ستاره بیشتر. ستاره‌ها مناطق جدید را باز می‌کنند.",
            "هر حل، داستان واقعی خاستگاه معما را آشکار می‌کند.", "بریم!", "کلاسیک‌های جهان",
            "اروپا", "خاورمیانه و شمال آفریقا", "جنوب و مرکز آسیا", "شرق آسیا",
            "جنوب شرق آسیا", "آفریقا", "قاره آمریکا", "اقیانوسیه", "برای دیدن پاسخ دوباره نمایش را بزنید",
            "دوباره بازی کن", "قلب‌ها تمام شدند", "قلب‌ها نیمه‌شب پر می‌شوند.", "خرید قلب",
            "تماشای تبلیغ برای قلب",
        ),
    )

    /**
     * Builds one language's table from exactly one text per GameText entry. Every parameter is
     * required and none has a default, so the compiler rejects a language call with a missing or
     * extra argument. All calls above pass their texts by position. Swapping two neighbouring
     * texts in one language still compiles and silently shows each text under the other's key. The
     * parameter names only label positions: the text for a key is decided by where its parameter
     * sits in the values list, not by the name.
     */
    private fun strings(
        playHome: String,
        journey: String,
        collection: String,
        continueJourney: String,
        levelNumber: String,
        dailyRiddle: String,
        dailyCoinBonus: String,
        dailyProgress: String,
        days: String,
        stars: String,
        locked: String,
        needsStars: String,
        regionComplete: String,
        clue: String,
        letter: String,
        reveal: String,
        buildAnswer: String,
        chooseAnswer: String,
        tryAgain: String,
        noCoins: String,
        excellent: String,
        wellDone: String,
        solved: String,
        answerRevealed: String,
        nextRiddle: String,
        keepGoing: String,
        storyBehind: String,
        collected: String,
        unsolved: String,
        achievements: String,
        regionStamps: String,
        bestStreak: String,
        threeStar: String,
        achievementFirst: String,
        achievementRiddles: String,
        achievementThreeStar: String,
        achievementStreak: String,
        achievementRegion: String,
        achievementAllRegions: String,
        sounds: String,
        vibration: String,
        howToPlay: String,
        howToLine1: String,
        howToLine2: String,
        howToLine3: String,
        letsGo: String,
        classics: String,
        europe: String,
        middleEast: String,
        southAsia: String,
        eastAsia: String,
        southeastAsia: String,
        africa: String,
        americas: String,
        oceania: String,
        tapRevealAgain: String,
        replay: String,
        outOfHearts: String,
        heartsRefillMidnight: String,
        buyHeart: String,
        watchAdForHeart: String,
    ): Map<GameText, String> {
        // This order, not the parameter order, decides which GameText entry each text lands on,
        // because the zip below pairs the list's i-th element with the enum's i-th entry. So it
        // must follow the declaration order of GameText exactly. For example, the first entry
        // receives playHome, which is "Play" for English and "Jugar" for Spanish, and the last
        // receives watchAdForHeart. Since each of the sixty-one parameters appears once, the list
        // always has sixty-one elements whatever the caller passes.
        val values = listOf(
            playHome, journey, collection, continueJourney, levelNumber, dailyRiddle,
            dailyCoinBonus, dailyProgress, days, stars, locked, needsStars, regionComplete, clue,
            letter, reveal, buildAnswer, chooseAnswer, tryAgain, noCoins, excellent, wellDone,
            solved, answerRevealed, nextRiddle, keepGoing, storyBehind, collected, unsolved,
            achievements, regionStamps, bestStreak, threeStar, achievementFirst,
            achievementRiddles, achievementThreeStar, achievementStreak, achievementRegion,
            achievementAllRegions, sounds, vibration, howToPlay, howToLine1, howToLine2,
            howToLine3, letsGo, classics, europe, middleEast, southAsia, eastAsia,
            southeastAsia, africa, americas, oceania, tapRevealAgain, replay,
            outOfHearts, heartsRefillMidnight, buyHeart, watchAdForHeart,
        )
        // Because the list length is fixed by the parameter list, this check really compares
        // GameText's entry count with sixty-one. If an enum entry is added or removed without
        // changing the builder, the check fails on the first language built. That happens during
        // object initialization, so no table with missing or shifted keys is ever handed out. The
        // check cannot catch two texts in the wrong order or a translation placed at the wrong
        // position; it only compares counts.
        require(values.size == GameText.entries.size) {
            "Expected ${GameText.entries.size} game strings, got ${values.size}."
        }
        // zip would silently drop any surplus on the longer side, which the size check above rules
        // out, so every GameText entry gets exactly one text. Enum entries are distinct, so toMap
        // never overwrites one pair with another. The result maps all sixty-one keys to their
        // texts, and a lookup of any GameText value in any table finds a text.
        return GameText.entries.zip(values).toMap()
    }

    /**
     * Exposes the same key set as localized, in the same order, starting with "en". It lists only
     * codes that have their own table, so a caller can use it to tell whether a code will get its
     * own text. Those other codes still receive the English table from forLocale. The set comes
     * from a read-only map, so it cannot be changed through this property.
     */
    val supportedLocaleCodes: Set<String> = localized.keys

    /**
     * Never fails to return a table once the object has initialized. A null, unknown or
     * unsupported code gets English instead of an error.
     */
    fun forLocale(code: String?): GameStrings {
        // AppLocales.find turns the caller's code into a canonical entry whose code is meant to
        // match a key of localized. When it yields null, English is chosen here. For example, a
        // code with no matching AppLocales entry resolves to "en" and ends up with the English
        // table.
        val canonicalCode = AppLocales.find(code)?.code ?: "en"
        // The second fallback covers a code that AppLocales recognizes but that has no table in
        // localized. Without it, the map lookup would return null and no GameStrings could be
        // built. For example, a canonical code absent from the twenty keys above still yields the
        // English table.
        return GameStrings(localized[canonicalCode] ?: en)
    }
}

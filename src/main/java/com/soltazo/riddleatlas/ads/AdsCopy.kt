/*
 * Supplies localized text for the rewarded-ad button and the ad-privacy entry, keyed by locale
 * tag. A lookup matches map keys such as "pt-BR" or "zh-Hans" exactly, and any other tag,
 * including "pt" or "zh", falls back to English.
 */
package com.soltazo.riddleatlas.ads

/**
 * getValue("en") throws if the English entry is missing, so both maps must keep "en".
 */
internal fun adRewardLabel(locale: String): String =
    rewardedLabels[locale] ?: rewardedLabels.getValue("en")

internal fun adPrivacyLabel(locale: String): String =
    privacyLabels[locale] ?: privacyLabels.getValue("en")

/**
 * The 40-coin amount is written into each string rather than derived, so a change to the reward
 * means editing every locale line.
 */
@Suppress("MaxLineLength", "ktlint:standard:max-line-length") // one locale per line reads as data
private val rewardedLabels: Map<String, String> = mapOf(
    "en" to "Watch an ad · +40 coins",
    "es" to "Ver un anuncio · +40 monedas",
    "pt-BR" to "Assistir a anúncio · +40 moedas",
    "fr" to "Voir une publicité · +40 pièces",
    "de" to "Werbung ansehen · +40 Münzen",
    "ja" to "広告を見てコイン40枚獲得",
    "ko" to "광고 보고 코인 40개 받기",
    "zh-Hans" to "观看广告，获得40金币",
    "zh-Hant" to "觀看廣告，獲得40金幣",
    "ru" to "Посмотреть рекламу · +40 монет",
    "tr" to "Reklam izle · +40 jeton",
    "ar" to "شاهد إعلانًا واحصل على 40 عملة",
    "pl" to "Obejrzyj reklamę · +40 monet",
    "it" to "Guarda un annuncio · +40 monete",
    "id" to "Tonton iklan · +40 koin",
    "th" to "ดูโฆษณา รับ 40 เหรียญ",
    "vi" to "Xem quảng cáo · +40 xu",
    "ur" to "اشتہار دیکھیں، 40 سکے حاصل کریں",
    "hi" to "विज्ञापन देखें · 40 सिक्के पाएँ",
    "fa" to "تماشای تبلیغ · ۴۰ سکه",
)

/**
 * Holds the same keys as rewardedLabels; a locale added to only one map falls back to English in
 * the other.
 */
@Suppress("MaxLineLength", "ktlint:standard:max-line-length")
private val privacyLabels: Map<String, String> = mapOf(
    "en" to "Ad privacy choices",
    "es" to "Opciones de privacidad de anuncios",
    "pt-BR" to "Opções de privacidade dos anúncios",
    "fr" to "Choix de confidentialité publicitaire",
    "de" to "Datenschutzoptionen für Werbung",
    "ja" to "広告のプライバシー設定",
    "ko" to "광고 개인정보 보호 옵션",
    "zh-Hans" to "广告隐私选项",
    "zh-Hant" to "廣告隱私選項",
    "ru" to "Настройки конфиденциальности рекламы",
    "tr" to "Reklam gizliliği seçenekleri",
    "ar" to "خيارات خصوصية الإعلانات",
    "pl" to "Opcje prywatności reklam",
    "it" to "Opzioni privacy degli annunci",
    "id" to "Pilihan privasi iklan",
    "th" to "ตัวเลือกความเป็นส่วนตัวโฆษณา",
    "vi" to "Tùy chọn quyền riêng tư quảng cáo",
    "ur" to "اشتہارات کی رازداری کے اختیارات",
    "hi" to "विज्ञापन गोपनीयता विकल्प",
    "fa" to "گزینه\u200cهای حریم خصوصی تبلیغات",
)

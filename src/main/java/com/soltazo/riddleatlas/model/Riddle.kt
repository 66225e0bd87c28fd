/*
 * Holds one riddle as an immutable value: its prompt, answer, hints, and where it comes from and
 * how sure that origin is.
 */
package com.soltazo.riddleatlas.model

/**
 * Callers may leave out the trailing fields: period then falls back to TRADITIONAL_UNDATED, the
 * motif, variant, text and family fields to null, and wordplayDependent to false.
 */
data class Riddle(
    val id: String,
    val prompt: String,
    val answer: String,
    val explanation: String,
    val hints: List<String>,
    val region: String,
    val culture: String,
    val era: String,
    val originalLanguage: String,
    val provenance: ProvenanceStatus,
    val sourceTitle: String,
    val sourceNote: String,
    val tags: List<String>,
    val period: RiddlePeriod = RiddlePeriod.TRADITIONAL_UNDATED,
    val motifId: String? = null,
    val motifLabel: String? = null,
    val variantNote: String? = null,
    val originalText: String? = null,
    val literalTranslation: String? = null,
    val wordplayDependent: Boolean = false,
    val relatedFamilySlug: String? = null,
    val familyTitle: String? = null,
    val familySummary: String? = null
)

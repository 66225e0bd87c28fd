/*
 * Renders the provenance and sourcing details of one riddle inside a Plate: a localized heading
 * with a provenance badge, a run of labelled fact rows, the source note, and closing caveats. The
 * badge colour comes from provenanceColor, and the heading text comes from the strings supplied by
 * localGameStrings.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle
import java.util.Locale

@Composable
private fun StoryPanel(riddle: Riddle) {
    val strings = localGameStrings.current
    // Computed once so the badge's border and its text draw in the same colour.
    val tone = provenanceColor(riddle.provenance)
    Plate(padding = PaddingValues(18.dp)) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(strings[GameText.TheStory], color = Atlas.ink, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            // Locale.ROOT keeps the uppercasing the same on every device; under a Turkish locale,
            // for instance, an i would otherwise become a dotted capital.
            Text(
                text = riddle.provenance.label.uppercase(Locale.ROOT),
                modifier = Modifier
                    .border(1.dp, tone, RoundedCornerShape(2.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = tone,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Spacer(Modifier.height(12.dp))
        FactRow("Culture", riddle.culture)
        FactRow("Region", riddle.region)
        FactRow("Era", riddle.era)
        FactRow("Language", riddle.originalLanguage)
        FactRow("Source", riddle.sourceTitle)
        // Each optional field adds a row only when it is non-null, so a riddle with none of these
        // four fields shows just the five fixed rows.
        riddle.motifLabel?.let { FactRow("Motif", it) }
        riddle.variantNote?.let { FactRow("Variant", it) }
        riddle.originalText?.let { FactRow("Original", it) }
        riddle.literalTranslation?.let { FactRow("Literal", it) }
        Spacer(Modifier.height(12.dp))
        Text(riddle.sourceNote, color = Atlas.ink, style = MaterialTheme.typography.bodyMedium)
        // The wordplay note appears only when the riddle is flagged as wordplay-dependent.
        if (riddle.wordplayDependent) {
            Spacer(Modifier.height(8.dp))
            Text(
                "The wordplay belongs to the original language. This English answer carries the sense of it.",
                color = Atlas.inkSoft,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(10.dp))
        // This caveat is drawn for every riddle, whatever its provenance.
        Text(
            "Riddle Atlas distinguishes attestation from claimed origin. Uncertain origins remain uncertain.",
            color = Atlas.inkFaint,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

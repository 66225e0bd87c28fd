/*
 * Draws labeled fact rows, each with a thin rule along its bottom edge, and picks a display color
 * for each provenance status. FactRow is private, so only code in this file can use it.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.model.ProvenanceStatus

@Composable
private fun FactRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().drawBehind {
                drawLine(
                    color = Atlas.rule,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1f,
                )
            }.padding(vertical = 7.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            label.uppercase(),
            modifier = Modifier.weight(0.32f).padding(top = 2.dp),
            color = Atlas.inkSoft,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            value,
            modifier = Modifier.weight(0.68f),
            color = Atlas.ink,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The when has no else branch, so any new ProvenanceStatus value must get a color here before this
 * compiles.
 */
fun provenanceColor(status: ProvenanceStatus) = when (status) {
    ProvenanceStatus.VERIFIED -> Atlas.moss
    ProvenanceStatus.ATTRIBUTED -> Color(0xFF2E5E66)
    ProvenanceStatus.TRADITIONAL -> Color(0xFF5E5487)
    ProvenanceStatus.ORIGINAL -> Atlas.vermilion
    ProvenanceStatus.UNKNOWN -> Atlas.ochre
}

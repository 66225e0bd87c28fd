/*
 * Builds a helper action as a 44 dp haptic InkButton, passing an optional coin-cost row as its
 * extra content and choosing its kind from the armed flag.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A small labelled button that can show a coin cost beside its label and can be shown armed.
@Composable
private fun HelperButton(
    label: String,
    cost: Int?,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    armed: Boolean = false,
) {
    val kind = if (armed) ButtonKind.INK else ButtonKind.SECONDARY
    // A null cost gives null content, so InkButton gets no extra content; a cost of 5 gives a
    // lambda drawing a 12 dp coin, a 3 dp gap and the text 5.
    val content: (@Composable () -> Unit)? = cost?.let { amount ->
        {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CoinIcon(12.dp)
                Spacer(Modifier.width(3.dp))
                // The amount stays on one unwrapped line and switches from ochre to inkFaint when
                // disabled, so the cost dims along with the button.
                Text(
                    text = amount.toString(),
                    color = if (enabled) Atlas.ochre else Atlas.inkFaint,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
    // The armed state reaches InkButton only through kind, while enabled feeds both the button and
    // the cost colour.
    InkButton(
        text = label,
        onClick = onClick,
        modifier = modifier,
        kind = kind,
        enabled = enabled,
        haptic = true,
        height = 44.dp,
        content = content,
    )
}

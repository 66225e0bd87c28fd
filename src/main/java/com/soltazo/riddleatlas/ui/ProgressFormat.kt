/*
 * Turns a solved count and a total into a short percentage label, capping solved at total and
 * choosing decimal places by size.
 */
package com.soltazo.riddleatlas.ui

import java.util.Locale

/**
 * "N / Total" progress as a percentage string, e.g. "0.23%" from 6/2589.
 */
fun passportProgressLabel(
    solved: Int,
    total: Int,
): String {
    val pct =
        if (total > 0) {
            solved.coerceAtMost(total) * 100.0 / total
        } else {
            0.0
        }
    return when {
        solved <= 0 || total <= 0 -> "0%"
        pct < 0.01 -> "<0.01%"
        pct < 1.0 -> String.format(Locale.ROOT, "%.2f%%", pct)
        // Whole values drop their decimals: 50 of 200 gives 25.0, shown as "25%".
        pct % 1.0 == 0.0 -> String.format(Locale.ROOT, "%.0f%%", pct)
        else -> String.format(Locale.ROOT, "%.1f%%", pct)
    }
}

/*
 * Renders the panel shown once a riddle ends: a heading picked from the outcome, then stars, an
 * optional coin line, and the riddle's answer and explanation set between two short 1dp rules.
 * Everything shown comes from one Riddle, one Outcome and the strings in localGameStrings, and
 * ResultPanel itself keeps no state.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.model.Riddle

// The result panel shown after a riddle is finished, with its heading, stars or reward,
// and the answer with its explanation.
@Composable
private fun ResultPanel(riddle: Riddle, outcome: Outcome) {
    // All visible wording is looked up through s by GameText keys.
    val s = localGameStrings.current
    Column(
        Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            when {
                // Revealed is tested first, so a revealed answer gets this heading whatever stars
                // holds; otherwise 3 stars gives Brilliant, 2 gives Great, and any other count,
                // including 0 or 1, falls to Nice.
                outcome.revealed -> s[GameText.Revealed]
                outcome.stars == 3 -> s[GameText.Brilliant]
                outcome.stars == 2 -> s[GameText.Great]
                else -> s[GameText.Nice]
            },
            color = if (outcome.revealed) Atlas.inkSoft else Atlas.ink,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(Modifier.height(10.dp))
        // A revealed outcome shows no stars at all, and Unit just fills that branch.
        if (outcome.revealed) Unit
        // 보상이 있을 때만 ★이 채워지는 모션, 없으면 즉시 결과.
        else if (outcome.reward != null) AnimatedStars(outcome.stars)
        else StarRow(outcome.stars, starSize = 30.dp, spaced = 8.dp)

        // 받은 🪙가 있을 때만 표시.
        val reward = outcome.reward?.takeIf { it.coins > 0 }
        // A reward with zero coins counts as none, so coins 0 with dailyBonus 5 shows no row,
        // bonus included.
        if (reward != null) {
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CoinIcon(15.dp)
                Spacer(Modifier.width(6.dp))
                Text(
                    "+${reward.coins}",
                    color = Atlas.ochre,
                    style = MaterialTheme.typography.labelLarge,
                )
                // The bonus label is formatted with its amount and uppercased, and appears only
                // for a positive bonus.
                if (reward.dailyBonus > 0) {
                    Spacer(Modifier.width(10.dp))
                    Text(
                        s.format(GameText.DailyBonus, reward.dailyBonus).uppercase(),
                        color = Atlas.inkSoft,
                        style = captionStyle,
                    )
                }
            }
        }
        Spacer(Modifier.height(18.dp))
        // This rule opens the answer block, and the one at the bottom closes it.
        Box(Modifier.width(48.dp).height(1.dp).background(Atlas.ink))
        Spacer(Modifier.height(14.dp))
        // Answers over 48 characters drop to the smaller titleLarge, so 49 characters gets
        // titleLarge and 48 keeps headlineLarge.
        Text(
            riddle.answer,
            color = Atlas.ink,
            textAlign = TextAlign.Center,
            style = if (riddle.answer.length > 48) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.headlineLarge
            },
        )
        Spacer(Modifier.height(8.dp))
        Text(
            riddle.explanation,
            color = Atlas.inkSoft,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(14.dp))
        Box(Modifier.width(48.dp).height(1.dp).background(Atlas.ink))
    }
}

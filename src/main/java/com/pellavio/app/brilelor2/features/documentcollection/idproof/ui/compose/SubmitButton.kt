/*
 * Draws a full-width call-to-action button whose label, color and tap handling all come from a
 * CtaState, calling onClick only when that state allows it. Gone draws nothing, Skip shows the
 * skip label, and the other visible states show the add label.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.neutral30
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState

@Composable
fun SubmitButton(ctaState: CtaState, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Gone is handled first, so the enabled and label checks below only ever see Enabled,
        // Disabled or Skip.
        if (ctaState !is CtaState.Gone) {
            // Skip counts as enabled, so Disabled is the one visible state drawn in neutral30 with
            // taps ignored.
            val enabled = ctaState is CtaState.Enabled || ctaState is CtaState.Skip
            // Modifier order matters here. The outer 16dp padding lies outside the rounded
            // background and tap area. The trailing 20dp vertical padding lies inside them, making
            // the colored target taller than the text.
            Text(
                text = if (ctaState is CtaState.Skip) stringResource(id = R.string.skip_and_continue)
                else stringResource(id = R.string.add_and_continue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        if (enabled) primary100 else neutral30,
                        RoundedCornerShape(10.dp)
                    )
                    .clickable(onClick = onClick, enabled = enabled)
                    .padding(horizontal = 0.dp, vertical = 20.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color.White)
            )
        }
    }

}

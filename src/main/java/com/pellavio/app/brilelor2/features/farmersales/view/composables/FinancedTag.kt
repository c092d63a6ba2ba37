/*
 * Draws a small "financed" label in white text on a primary-coloured rounded background. It takes
 * no parameters, so every use looks the same.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun renderFinancedTag() {
    Text(
        text = stringResource(R.string.financed),
        modifier = Modifier
            .background(AppColors.colorPrimary, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 3.dp),
        style = TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 10.sp
        )
    )
}

/*
 * Draws a full-width header with an amount above a title, both centred. Both lines use amountColor
 * and sit over backgroundColor. The caller passes strings that are already formatted, so nothing
 * is computed or formatted here.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appTheme
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

@Composable
fun HeaderView(
  title: String,
  amount: String,
  amountColor: Color,
  backgroundColor: Color,
) {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .padding(appTheme().horizontalPadding, appTheme().radius),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
  ) {
    // The amount comes first, in the larger medium text style.
    Text(
      text = amount,
      style = textMedium16Sp(amountColor),
    )
    // Theme spacing separates the amount from the title.
    VerticalSpacer(appTheme().spacing)
    Text(
      text = title,
      style = bodyTextStyle(amountColor),
    )
  }
}

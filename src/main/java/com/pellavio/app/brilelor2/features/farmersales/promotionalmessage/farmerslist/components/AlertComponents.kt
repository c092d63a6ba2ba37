/*
 * Draws a blocking loading overlay as a dialog holding a white rounded card, with an indicator and
 * a label laid out side by side in a row. Spacing and text size come from the shared theme values
 * dimensions and textSizes.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

// Non-dismissable dialog showing a progress indicator with a "please wait" text
@Composable
public fun LoadingAlert() {
  // The dismiss callback is empty and both dismiss flags are off, so the caller must stop
  // composing LoadingAlert to hide it.
  Dialog(
    onDismissRequest = {},
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false
    )
  ) {
    // Padding comes before background in the modifier chain, so the white card is inset from the
    // dialog edges by contentPadding.
    Box(
      modifier = Modifier
        .padding(horizontal = dimensions.contentPadding)
        .fillMaxWidth()
        .background(Color.White, RoundedCornerShape(8.dp)),
      contentAlignment = Alignment.Center
    ) {
      // This second padding keeps the indicator and label off the card's rounded edges.
      Row(
        modifier = Modifier
          .padding(dimensions.contentPadding)
          .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // No progress value is given, so the indicator spins indefinitely.
        CircularProgressIndicator()
        Spacer(modifier = Modifier.width(dimensions.itemSpacing))
        // The text colour is set explicitly because the card background is fixed white whatever
        // the theme.
        Text(
          text = stringResource(AppStringResources.please_wait),
          style = TextStyle(color = textBlack, fontSize = textSizes.bodyTextSize)
        )
      }
    }
  }
}

/*
 * Builds a farmer-list app bar inside a white column with rounded bottom corners. The column holds
 * a title row with a back button, a divider line, and a tappable search row. FarmerListAppBar is
 * the only public entry point. It passes onBackPress to the title row and onSearchClicked to the
 * search row. The search row holds no text state; it only fires the callback when tapped. Heights,
 * radii and spacing come from appTheme(), so changing the theme changes the layout.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.Line
import com.pellavio.app.brilelor2.compose.ui.theme.appTheme
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.regularTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textGrey
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold

@Composable
private fun AppBarTitle(title: String, onBackPress: () -> Unit) {
  // The title row has full width and the theme's app bar height, and its children are centred
  // vertically.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .height(appTheme().appBarHeight),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    IconButton(
      onClick = onBackPress,
      content = {
        Icon(
          Icons.Default.ArrowBack,
          contentDescription = "Back",
        )
      },
    )
    // weight(1f) gives the title whatever width the back button leaves. A long title is cut to one
    // line with an ellipsis instead of making the bar taller.
    Text(
      modifier = Modifier.weight(1f),
      text = title,
      style = textSemiBold().copy(color = neutral90Color, fontSize = fontSizes().title),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

@Composable
fun FarmerListAppBar(title: String, onBackPress: () -> Unit, onSearchClicked: () -> Unit) {
  // The shape passed to background rounds only the two bottom corners, so the top edge stays
  // square.
  Column(modifier = Modifier
    .background(
      colorWhite,
      RoundedCornerShape(bottomStart = appTheme().radius, bottomEnd = appTheme().radius),
    )
  ){
    AppBarTitle(title, onBackPress)
    // Divider between the title row and the search row.
    Line()
    FarmerSearchBarText(onSearchClicked)
  }
}

@Composable
private fun FarmerSearchBarText(onSearchClicked: () -> Unit) {
  // Modifier order sets the shape of this row. The first two paddings form a margin outside the
  // grey pill. clickable comes after background, so taps and ripple cover the pill but not that
  // margin. The last padding insets the content inside the pill.
  Row(
    modifier =
      Modifier
        .padding(horizontal = appTheme().radius)
        .padding(top = appTheme().spacing, bottom = appTheme().radius)
        .fillMaxWidth()
        .background(neutral10Color, RoundedCornerShape(appTheme().spacing))
        .clickable { onSearchClicked() }
        .padding(vertical = appTheme().itemPadding, horizontal = appTheme().radius),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null contentDescription marks the icon as decorative; the hint text beside it carries the
    // meaning.
    Image(
      painter = painterResource(R.drawable.ic_search),
      contentDescription = null,
    )
    // A fixed hint string, not an editable field, so tapping anywhere on the pill calls
    // onSearchClicked.
    Text(
      modifier = Modifier.padding(start = 16.dp),
      text = stringResource(R.string.search_by_name_phone_number),
      style = regularTextStyle(textGrey),
    )
  }
}

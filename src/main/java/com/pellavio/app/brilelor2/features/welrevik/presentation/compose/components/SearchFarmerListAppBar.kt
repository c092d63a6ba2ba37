/*
 * Builds the header of a farmer search screen: a white panel with rounded bottom corners that
 * stacks a back-arrow title row, a divider and a search field. The public composable only arranges
 * the two private pieces. The search field reads its text from uiState.searchText and passes every
 * edit to onSearchTextChanged, so it shows whatever the caller writes back into the state. When
 * the field first enters composition, it requests focus.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.Line
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textGrey
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SearchFarmerListUIState

@Composable
fun SearchFarmerListAppBar(
    title: String,
    onBackPress: () -> Unit,
    uiState: SearchFarmerListUIState,
    onSearchTextChanged: (String) -> Unit,
) {
    // Only the bottom corners are rounded, by contentPadding, so the panel's top edge stays square
    // against whatever sits above it.
    Column(
        modifier = Modifier
            .background(
                color = colorWhite,
                shape = RoundedCornerShape(
                    bottomEnd = dimens().contentPadding,
                    bottomStart = dimens().contentPadding,
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppBarTitle(
            title = title,
            onBackPress = onBackPress,
        )

        Line()

        FarmerSearchBar(
            uiState = uiState,
            onSearchTextChanged = onSearchTextChanged,
        )
    }
}

@Composable
private fun AppBarTitle(title: String, onBackPress: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens().appBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button calls onBackPress directly and keeps no state of its own.
        IconButton(onClick = onBackPress) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = null,
            )
        }
        // weight(1f) gives the title all the width left after the icon button, so a long title is
        // cut to one line with an ellipsis instead of pushing the row wider.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textSemiBold().copy(
                color = neutral90Color,
                fontSize = textSizes().title,
            ),
        )
    }
}

@Composable
private fun FarmerSearchBar(
    uiState: SearchFarmerListUIState,
    onSearchTextChanged: (String) -> Unit,
) {
    // Modifier order matters here: the padding before background insets the grey rounded box from
    // the panel edges, and the padding after background spaces the icon and text inside the box,
    // 16dp at the sides and 12dp at top and bottom.
    Row(
        modifier = Modifier
            .padding(horizontal = dimens().contentPadding)
            .padding(
                top = dimens().innerSpacing,
                bottom = dimens().contentPadding,
            )
            .fillMaxWidth()
            .background(
                color = neutral10Color,
                shape = RoundedCornerShape(dimens().innerSpacing),
            ).padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember keeps the same FocusRequester across recompositions, so the request in
        // LaunchedEffect reaches the requester attached to the text field below.
        val focusRequester = remember { FocusRequester() }
        Image(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
        )
        // The field is controlled. If the caller does not store the new string in uiState, typing
        // leaves the displayed text unchanged.
        BasicTextField(
            value = uiState.searchText,
            onValueChange = onSearchTextChanged,
            modifier =
            Modifier
                .padding(start = dimens().contentPadding)
                .focusRequester(focusRequester),
            singleLine = true,
            decorationBox = { innerTextField ->
                // Placeholder shown while the search text is empty
                if (uiState.searchText.isEmpty()) {
                    // The hint is drawn before innerTextField, so the cursor sits on top of it,
                    // and it disappears as soon as the first character is entered.
                    Text(
                        text = stringResource(R.string.search_by_name_phone_number),
                        style = text14Sp(textGrey),
                    )
                }
                innerTextField()
            },
        )

        // The Unit key makes the effect run once, when the bar enters composition, and not again
        // on recomposition. Effects run after composition is applied, so by then focusRequester is
        // attached to the field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

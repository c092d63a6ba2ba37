/*
 * Renders a product search page for farm sales with a focused search field, a loading spinner, a
 * suggestion list and an optional error message, all driven by one state object. The entry
 * composable collects the view model's state and passes it, with callbacks, to a stateless content
 * composable. Typing and clearing go back to the view model. Pressing the keyboard's search key
 * and tapping a suggestion both leave through the same suggestion callback with a query string.
 * The back callback fires only from the leading icon while the field holds text.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.bgColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.state.FarmSaleProductSearchState
import searchsuggestion.splitSuggestion
import uitext.UiText
import uitext.asString

@Composable
fun FarmSaleProductSearchScreen(viewModel: FarmSaleProductSearchViewModel, onSearchBackPress: () -> Unit, onSuggestionClick: (String) -> Unit) {
    // collectAsState re-reads the view model's state on every emission, so any change of query,
    // loading flag, suggestions or error recomposes the content below.
    val viewState by viewModel.viewState.collectAsState()
    FarmSaleProductSearchContent(
        viewState = viewState,
        onTextChanged = viewModel::onTextChanged,
        onClearQuery = viewModel::onClearQuery,
        onSearchBackPress = onSearchBackPress,
        onSuggestionClick = { suggestion -> onSuggestionClick(suggestion) },
    )
}

@Composable
fun FarmSaleProductSearchContent(
    viewState: FarmSaleProductSearchState,
    onTextChanged: (String) -> Unit,
    onClearQuery: () -> Unit,
    modifier: Modifier = Modifier,
    onSearchBackPress: () -> Unit,
    onSuggestionClick: (String) -> Unit,
) {
    // The outer Box lets the error text be layered over the column and centred in the full screen
    // instead of being stacked under the search bar.
    Box(modifier.fillMaxSize().background(bgColor)) {
        Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The keyboard search action reuses onSuggestionClick, so submitting typed text and
            // choosing a suggestion reach the caller the same way.
            SearchBar(
                query = viewState.query,
                onTextChanged = onTextChanged,
                onClearQuery = onClearQuery,
                onSearchQuery = onSuggestionClick,
                onSearchBackPress = onSearchBackPress
            )
            if (viewState.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Multiplying loaderOffset by -1 moves the spinner up from the exact centre by
                    // that amount; for example, an offset of 48.dp shifts it 48.dp higher.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(y = dimens().loaderOffset * -1)
                    )
                }
            }
            // A null list and an empty list both hide the suggestion list, so no empty white area
            // is drawn under the search bar.
            if (!viewState.suggestionList.isNullOrEmpty())
                SuggestedItemList(viewState.suggestionList, onSuggestionClick)
        }
        // The error text is drawn after the column inside the Box, so it sits on top of it
        // whenever errorMessage is non-null, whatever the loading and suggestion state.
        viewState.errorMessage?.let { errorText ->
            ErrorText(modifier = modifier, errorText = errorText)
        }
    }
}

@Composable
private fun SearchBar(
    query: String,
    onTextChanged: (String) -> Unit,
    onClearQuery: () -> Unit,
    onSearchQuery: (String) -> Unit,
    onSearchBackPress: () -> Unit,
) {
    // remember keeps the same FocusRequester across recompositions, so the one attached to the
    // TextField is the one asked for focus.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once when the search bar enters composition, after the
    // focusRequester modifier is attached, so the field starts focused.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.background(Color.White)) {
        TextField(
            value = query,
            onValueChange = onTextChanged,
            placeholder = ComposableSingletonsFarmSaleProductSearchScreenKt.searchProductsPlaceholder,
            leadingIcon = {
                // The back arrow only acts while there is a query; otherwise a plain search icon is shown
                val painter = if (query.isNotEmpty()) {
                    painterResource(R.drawable.ic_back)
                } else {
                    painterResource(R.drawable.ic_search)
                }
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // The click lambda checks the query captured at this composition, so with
                        // an empty field the search icon does nothing.
                        if (query.isNotEmpty()) {
                            onSearchBackPress()
                        }
                    },
                    tint = Color.Black
                )
            },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // The clear icon appears only while there is text. Clearing goes through
                    // onClearQuery instead of onTextChanged, which leaves the reset to the view
                    // model's own handler.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "",
                        modifier = Modifier.clickable { onClearQuery() }
                    )
                }
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions (
                onSearch = {
                    onSearchQuery(query)
                }
            ),
            textStyle = TextStyle(fontSize = textSizes().searchTextSize),
        )
        // A full-width strip of dividerColor, dividerHeight tall, separates the field from the
        // content below.
        Box(
            Modifier
                .fillMaxWidth()
                .height(dimens().dividerHeight)
                .background(dividerColor)
        )
    }
}

@Composable
private fun SuggestedItemList(suggestionList: List<String>, onSuggestionClick: (String) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.White)
    ) {
        // Without explicit keys, items are identified by position, and each suggestion string
        // picks one of two layouts from its text prefix.
        items(suggestionList) { suggestion ->
            if (suggestion.startsWith("See more results for")) {
                // Suggestions that start with the "See more results for" prefix get a search icon
                // and bold text. A click sends the first part of splitSuggestion's result, or the
                // whole string when that part is null, while the label shows the second part.
                Row(
                    modifier = Modifier
                        .clickable { onSuggestionClick(splitSuggestion(suggestion).first ?: suggestion) }
                        .padding(horizontal = dimens().horizontalPadding, vertical = dimens().verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(dimens().iconTextSpacing)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = "",
                        tint = Color.Black
                    )
                    Text(
                        splitSuggestion(suggestion).second,
                        style = textSemiBold14Sp()
                    )
                }
            } else {
                // Any other suggestion is sent back exactly as shown when its full-width row is
                // tapped.
                Text(
                    suggestion,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSuggestionClick(suggestion) }
                        .padding(horizontal = dimens().horizontalPadding, vertical = dimens().verticalPadding),
                    style = text14Sp(),
                )
            }
        }
    }
}

/**
 * As a BoxScope extension it can call align, which centres the message in the enclosing Box, and
 * asString turns the UiText into the displayed string during composition.
 */
@Composable
private fun BoxScope.ErrorText(
    modifier: Modifier,
    errorText: UiText,
) {
    Text(
        text = errorText.asString(),
        modifier = modifier.align(Alignment.Center),
    )
}

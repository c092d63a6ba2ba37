/*
 * Builds a dashboard top bar from Compose Material parts. PrimaryAppBar draws an elevated, tinted
 * surface with a row holding a back button, a one-line title and a trailing slot, plus an optional
 * full-width area below that row. SearchBar is a separate rounded white input row that keeps its
 * own text and passes it out only when the keyboard's search action fires. The two share no state,
 * and sizes come from the theme's dimens() and textSizes().
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

/**
 * The bar only reports back taps through onBackPress and never navigates itself. Both slots
 * default to empty lambdas, so with just a title and onBackPress it shows a single row.
 */
@Composable
fun PrimaryAppBar(
    title: String,
    onBackPress: () -> Unit,
    content: @Composable () -> Unit = {},
    extendedContent: @Composable () -> Unit = {},
) {
    val dimens = dimens()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = primary100Color,
        elevation = dimens.appBarElevation,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens().rowHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tap calls onBackPress once, with no debouncing.
                IconButton(
                    modifier = Modifier, onClick = {
                        onBackPress.invoke()
                    }) {
                    Icon(painterResource(id = DrawableIds.ic_arrow_back_white), contentDescription = "")
                }
                // Weight 1 gives the title all width left by the button and trailing Box, so a
                // long title ellipsizes on one line instead of pushing the trailing content off
                // the end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textSemiBold().copy(
                            color = Color.White,
                            fontSize = textSizes().titleSize
                        )
                    )
                }
                // The end padding spaces trailing actions from the screen edge, and the Box is
                // sized to its content plus that padding.
                Box(
                    modifier = Modifier
                        .padding(end = dimens().bottomSpacing)
                ) {
                    content.invoke()
                }
            }
            // This is drawn after the row inside the Column, so it sits below the fixed-height row
            // on the same colored, elevated surface.
            extendedContent.invoke()
        }
    }
}

@Composable
fun SearchBar(hint: String, keyboardType: KeyboardType = KeyboardType.Text,
              onSearchQuerySubmit: (String) -> Unit,
) {
    val dimens = dimens()
    // remember keeps the typed text across recompositions, but the text is not cleared after a
    // submit and is lost when SearchBar leaves composition.
    var searchTerm by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.horizontalPadding, vertical = dimens.smallSpacing)
            .background(color = Color.White, shape = RoundedCornerShape(dimens.smallSpacing)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(painter = painterResource(id = DrawableIds.ic_search), contentDescription = "",
            modifier = Modifier
                .padding(dimens.smallSpacing)
                .size(dimens.iconSize),
            tint = Color.Unspecified
        )

        HorizontalSpacer(width = dimens.smallSpacing)
        // The IME search key hides the soft keyboard when a controller exists and then submits the
        // current text, which may be empty. Transparent indicator colors remove the underline, so
        // only the row's rounded white background shows.
        TextField(value = searchTerm, onValueChange = {
            searchTerm = it
        }, modifier = Modifier.fillMaxWidth(), placeholder = {
            Text(text = hint)
        }, keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType, imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
                onSearchQuerySubmit.invoke(searchTerm)
            }), singleLine = true, maxLines = 1, colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black, backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ))

    }
}

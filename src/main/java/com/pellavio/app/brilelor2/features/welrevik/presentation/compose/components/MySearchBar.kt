/*
 * Draws a bordered, white, rounded search field with a grey search icon and a single-line input,
 * or nothing when showSearchBar is false. It keeps no text state of its own. It shows searchText,
 * with null treated as empty, and forwards each edit to onSearchTextChanged, so the caller must
 * pass the new value back for typing to appear.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp

@Composable
fun MySearchBar(
    showSearchBar: Boolean = true,
    searchText: String?,
    placeHolder: String,
    borderColor: Color = AppColors.borderColor,
    modifier: Modifier = Modifier,
    onSearchTextChanged: (String) -> Unit
) {

    // When false, nothing is composed, so the remembered FocusRequester is dropped and a new one
    // is created when the bar shows again.
    if (showSearchBar) {
        // Remember keeps one requester across recompositions; it is attached to the text field
        // below.
        val focusRequester = remember {
            FocusRequester()
        }

        val shape = RoundedCornerShape(4.dp)
        val border = BorderStroke(1.dp, color = borderColor)

        Surface(
            modifier = modifier,
            shape = shape,
            color = Color.White,
            border = border
        ) {
            Row(
                modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(AppColors.textGrey)
                )

                // The field is fully controlled: onValueChange only forwards newText, so if the
                // caller ignores it, the field keeps showing the old searchText.
                BasicTextField(
                    value = searchText ?: "",
                    onValueChange = { newText ->
                        onSearchTextChanged(newText)
                    },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .focusRequester(focusRequester),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (searchText.isNullOrEmpty()) {
                            // The placeholder is drawn under innerTextField. It depends on
                            // searchText rather than the field's own text, so it only disappears
                            // once the caller passes back a non-empty value.
                            Text(
                                text = placeHolder,
                                style = text14Sp(AppColors.textGrey),
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
    }
}

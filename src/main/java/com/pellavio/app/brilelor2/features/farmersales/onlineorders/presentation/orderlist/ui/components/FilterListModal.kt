/*
 * Shows a white, bottom-anchored sheet inside a full-screen dialog, with a title and one text
 * button for each entry of the filter map. FilterListModal draws nothing unless isVisible is true.
 * Tapping outside the sheet, or a dismiss request from the dialog itself, calls onDismiss. Tapping
 * an item passes that entry's key and value to onSelect. Visibility and the selected value are
 * held by the caller, and choosing an item does not close the dialog here.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pellavio.app.brilelor2.compose.ui.theme.SelectedTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.UnselectedTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp

@Composable
fun FilterListModal(
    isVisible: Boolean,
    title: String,
    selectedFilter: String?,
    filtersMap: Map<Int, String>,
    onSelect: (Int, String) -> Unit,
    onDismiss: () -> Unit
) {
    // The caller decides visibility, so with isVisible false nothing from this composable stays in
    // composition.
    if (isVisible) {
        // The platform default width is turned off so the full-size Box can cover the whole window
        // and push the sheet to its bottom edge.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onDismiss() },
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The outer Box's ripple-free clickable covers the whole screen, so any tap
                    // the sheet does not consume ends in onDismiss.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White,
                                shape =
                                    RoundedCornerShape(
                                        topStart = dimens.cornerRadius,
                                        topEnd = dimens.cornerRadius
                                    )
                            )
                            // Consumes taps on the sheet so they don't dismiss the dialog
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { }
                            .padding(
                                top = dimens.sheetTopPadding,
                                bottom = dimens.sheetBottomPadding
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title,
                            style = textMedium18Sp()
                        )

                        Spacer(
                            modifier = Modifier
                                .height(dimens.titleSpacing)
                        )

                        // Items follow the map's iteration order, and an empty map leaves a sheet
                        // holding only the title and spacer.
                        for (filter in filtersMap.entries) {
                            FilterItem(
                                filter = filter,
                                onSelect = onSelect,
                                selectedFilter = selectedFilter
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * The label is looked up with stringResource(filter.key), so every key must be a valid string
 * resource ID. The highlight compares the entry's value with selectedFilter. A null selection
 * highlights nothing, and two entries with the same value would both be highlighted.
 */
@Composable
private fun FilterItem(
    filter: Map.Entry<Int, String>,
    onSelect: (Int, String) -> Unit,
    selectedFilter: String?
) {
    // Both the resource key and the value are handed back, so the caller can store either one.
    TextButton(onClick = { onSelect(filter.key, filter.value) }) {
        Text(
            text = stringResource(filter.key),
            modifier = Modifier.padding(horizontal = dimens.itemHorizontalPadding),
            color = if (filter.value == selectedFilter) SelectedTextColor else UnselectedTextColor,
            style = bodyTextStyle()
        )
    }
}

/*
 * Wraps a Material 3 Scaffold so a screen gets a titled app bar, snackbar host and bottom bar, and
 * hands the Scaffold's inner padding to the content.
 */
package com.brilelor.autopay.presentation.common.uicomponent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CommonContainer(
    modifier: Modifier = Modifier,
    title: String = "",
    appbarColor: Color = Color.White,
    onBackPress: () -> Unit = {},
    bottomBar: @Composable (() -> Unit) = {},
    snackbarHost: @Composable () -> Unit = {},
    showTopBar: Boolean = true,
    content: @Composable ((PaddingValues) -> Unit),
) {
    // When showTopBar is false the topBar slot emits nothing, so the top inset passed to content
    // is zero.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (showTopBar)
                CustomAppBar(title = title, appbarColor = appbarColor, onBackPress = onBackPress)
        },
        snackbarHost = snackbarHost,
        bottomBar = bottomBar,
        content = content
    )
}

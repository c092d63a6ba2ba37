/*
 * Builds the reject-farmer screen as a white Scaffold with an untitled back-navigation app bar
 * around a centered box that hosts RejectFarmerContent. The same ScaffoldState drives the Scaffold
 * and is handed to the content, so both work on one state. The success callback is forwarded
 * unchanged.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.RejectFarmerContent

/**
 * Callers may supply their own ScaffoldState; otherwise one is remembered across recompositions.
 */
@Composable
fun RejectFarmerScreen(
    onBackPress: () -> Unit,
    onRejectSuccess: (String) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    BaseComposable {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                CustomAppBar(
                    title = "",
                    onBackPress = onBackPress
                )
            },
            backgroundColor = Color.White
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .padding(
                        start = appDimens().horizontalPadding(),
                        top = appDimens().verticalPadding(),
                        end = appDimens().horizontalPadding(),
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The box applies the Scaffold's inner padding first, which keeps the content
                // below the app bar. It then adds theme padding on the start, end and top only, so
                // no bottom padding is added.
                RejectFarmerContent(scaffoldState, onRejectSuccess)
            }
        }
    }
}

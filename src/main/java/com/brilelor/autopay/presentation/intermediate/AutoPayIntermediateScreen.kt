/*
 * Shows an auto pay waiting screen and moves on to a result screen once the view model reports an
 * outcome. AutoPayIntermediateScreen gets an IntermediateScreenVM from Hilt, renders its UI state
 * inside a Scaffold under a custom back-arrow app bar, and hands the view model's status flow to
 * AutoPayStatus. Each Boolean emitted on that flow is wrapped, together with the view model's
 * upiId, activatedDate and isRequestExpired, into a StatusScreenRequest and passed to the
 * navigation callback.
 */
package com.brilelor.autopay.presentation.intermediate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.brilelor.autopay.presentation.intermediate.components.IntermediateScreenContent
import com.brilelor.autopay.presentation.models.StatusScreenRequest
import com.brilelor.autopay.presentation.utils.resources.AppColors
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Top bar with a fixed 56 dp height, drawn in the given colour, with a back arrow and a
 * single-line bold title.
 */
@Composable
private fun AppBar(
    toolbarTitle: String,
    onBackPress: () -> Unit,
    appbarColor: Color
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = appbarColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackPress,
                modifier = Modifier.padding(start = 8.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.size(24.dp)
                )
            }

            // The weight of 1f gives the title all the width left after the icon button, so a long
            // title is cut with an ellipsis instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = toolbarTitle,
                    color = AppColors.titleColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun AutoPayIntermediateScreen(
    onBackPress: () -> Unit,
    toolbarTitle: String,
    navigateToAutoPayResultScreen: (StatusScreenRequest) -> Unit
) {
    // The view model is scoped to the current ViewModelStoreOwner. If none is provided,
    // checkNotNull throws an IllegalStateException with this message before anything is drawn.
    val vm = hiltViewModel<IntermediateScreenVM>(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )

    // Every new value on uiStateFlow triggers recomposition of the content below.
    val uiState by vm.uiStateFlow.collectAsState()

    Scaffold(
        topBar = {
            AppBar(
                toolbarTitle = toolbarTitle,
                onBackPress = onBackPress,
                appbarColor = AppColors.backgroundColor(),
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .background(AppColors.backgroundColor())
                    .padding(paddingValues),
                content = {
                    IntermediateScreenContent(
                        uiState = uiState
                    )
                }
            )
        }
    )

    // Collect auto pay status
    AutoPayStatus(vm.autoPayStatus) {
        // The view model fields are read when the status arrives, not when the screen was first
        // composed, so the request carries their values at that moment.
        navigateToAutoPayResultScreen(
            StatusScreenRequest(
                status = it,
                upiId = vm.upiId,
                activatedDate = vm.activatedDate,
                isRequestExpired = vm.isRequestExpired
            )
        )
    }
}

@Composable
fun AutoPayStatus(
    autoPayStatus: SharedFlow<Boolean>,
    navigateToAutoPayResultScreen: (Boolean) -> Unit
) {
    // Collect payment status when composable is launched
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts this collection once and keeps it running across
        // recompositions. collectLatest cancels an unfinished callback when a newer status is
        // emitted.
        autoPayStatus.collectLatest { status ->
            navigateToAutoPayResultScreen.invoke(status)
        }
    }
}

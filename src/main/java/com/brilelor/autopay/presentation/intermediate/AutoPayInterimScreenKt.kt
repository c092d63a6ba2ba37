/*
 * Renders the autopay setup bottom sheet: a title bar with a close button above content driven by
 * the view model's UI state. The view model comes from Hilt, scoped to the current
 * ViewModelStoreOwner. Its state flow is collected so the content recomposes on each emission.
 * Both the close button and status updates end in the single dismissSheet callback supplied by the
 * caller.
 */
package com.brilelor.autopay.presentation.intermediate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.brilelor.autopay.presentation.intermediate.components.IntermediateScreenContent
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.pellavio.app.brilelor2.AppStringResources

@Composable
public fun AutoPayInterimScreen(dismissSheet: () -> Unit) {
    // checkNotNull throws IllegalStateException with this message when no owner is present in
    // composition, rather than passing null to hiltViewModel; the view model is then retained for
    // as long as that owner is.
    val vm: IntermediateScreenVM = hiltViewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    )
    // collectAsState recomposes this function on every emission, and the delegated value is read
    // once into screenState so the content gets a plain value.
    val uiState by vm.uiStateFlow.collectAsState()
    val screenState = uiState
    // Only the top corners are clipped, the shape of a sheet rising from the bottom edge.
    Column(modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))) {
        AppBar(
            onBackPress = dismissSheet,
        )
        IntermediateScreenContent(uiState = screenState)
    }
    // Any status update from the view model closes the sheet.
    AutoPayStatus(
        autoPayStatus = vm.autoPayStatus,
        navigateToAutoPayResultScreen = { dismissSheet() },
    )
}

@Composable
private fun AppBar(onBackPress: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(AppStringResources.setup_autopay),
                modifier = Modifier.weight(1f).padding(start = 16.dp),
                color = AppColors.textColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            IconButton(
                onClick = onBackPress,
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // button.
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
        }
    }
}

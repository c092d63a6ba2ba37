package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uitext.asString

/**
 * paddingValues goes on the outer box, so the loading, list and error states all get the same
 * inset.
 */
internal class PromotionalMessageFarmerListBody(
    private val paddingValues: PaddingValues,
    private val viewState: FarmerListState,
    private val focusManager: FocusManager,
    private val onSearchTextChanged: (String) -> Unit,
    private val onFarmerCheckChanged: (String, Boolean) -> Unit,
    private val onFarmerPromotionAllowed: (String, Boolean) -> Unit,
    private val changeCheckState: () -> Unit,
    private val onSendSms: () -> Unit,
    private val onSendWhatsapp: () -> Unit,
    private val isWhatsappShare: Boolean,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues = paddingValues),
        ) {
            // Loading wins. While it is true, neither the list nor an error is shown, even if an
            // error is still set.
            if (viewState.isLoading) {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .align(alignment = Alignment.Center),
                )
            } else {
                // An error whose resolved text is empty counts as no error. An error only shows
                // the retry state if it yields non-empty text.
                if (viewState.error
                        .asString()
                        .isEmpty()
                ) {
                    // show() suspends, so opening the sort sheet is launched in the given scope.
                    // The chosen sort comes back through the sheet content's callback, not through
                    // this body.
                    showFarmerListMainContent(
                        focusManager = focusManager,
                        viewState = viewState,
                        onSearchTextChanged = onSearchTextChanged,
                        onFarmerCheckChanged = onFarmerCheckChanged,
                        onFarmerPromotionAllowed = onFarmerPromotionAllowed,
                        changeCheckState = changeCheckState,
                        onSendSms = onSendSms,
                        onFilterClick = {
                            coroutineScope.launch { sheetState.show() }
                        },
                        onSendWhatsapp = onSendWhatsapp,
                        isWhatsappShare = isWhatsappShare,
                    )
                } else {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The retry button replaces the list only while an error is set. The
                        // spinner appears only once the caller sets isLoading.
                        RetryButton(
                            errorMessage = viewState.error,
                            onRetry = { onRetry() },
                        )
                    }
                }
            }
        }
    }
}

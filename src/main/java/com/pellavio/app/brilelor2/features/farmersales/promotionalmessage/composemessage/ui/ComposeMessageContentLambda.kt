package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import apierror.errorMessage
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content for the compose-message screen. It shows one of three layouts from viewState: a progress
 * indicator while loading, the message form when there is no API error text, or a retry button
 * otherwise. The PaddingValues argument is never read.
 */
internal fun ComposeMessageContentLambda(
    viewState: ComposeMessageState,
    getSmsTemplate: (String) -> String,
    onCancelSmsDialog: () -> Unit,
    onSendSms: (ComposeMessageState, String, Int) -> Unit,
    value: String,
    navigateToPromotionHistory: () -> Unit,
    onWhatsApp: (String) -> Unit,
    showSmsDialog: () -> Unit,
    onSuggestionSelected: (PromotionProducts, Int) -> Unit,
    onProductNameChanged: (String) -> Unit,
    onProductPriceChanged: (String) -> Unit,
    onProductDescriptionChanged: (String) -> Unit,
    onProductDescSuggestionSelect: (ProductDescSuggestionEntity) -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductPriceInFocus: () -> Unit,
    onProductDescInFocus: () -> Unit,
    onDropdownExpand: (Boolean) -> Unit,
    setProductNameInFocus: (Boolean) -> Unit,
    getProductDescSuggestions: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    retry: () -> Unit,
): @Composable (PaddingValues) -> Unit = {
    // Every branch and callback below reads this one reference, so onSendSms receives the same
    // state object the dialog was built from.
    val state = viewState

    // Outer box holding the loading, form or error content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground())
            .imePadding()
    ) {
        // Loading is checked first. While isLoading is true, the error message is never computed
        // and neither the form nor the retry button appears.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            )
        } else if (errorMessage(state.apiErrorResponse).isEmpty()) {
            // An empty error message is the only test for "no error". Any non-empty text, even a
            // single space, sends the screen to the retry branch.
            Box(modifier = Modifier.fillMaxSize()) {
                // The preview dialog is placed in the same box ahead of the scrolling column and
                // exists only while showSmsDialog is true. Its template is built from the
                // rupeeHindi string resource.
                if (state.showSmsDialog) {
                    GetSmsPreviewDialog(
                        getSmsTemplate(stringResource(AppStringResources.rupeeHindi)),
                        onClickCloseBtn = { onCancelSmsDialog() },
                        // Forwards the captured state together with the text and count that the
                        // dialog supplies.
                        onSendSmsClick = { smsText: String, recipientCount: Int ->
                            onSendSms(state, smsText, recipientCount)
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Campaign info is the first child of the scrolling column, ahead of the
                    // padded form column. It receives value and navigateToPromotionHistory
                    // unchanged.
                    CampaignInfoContent(value, navigateToPromotionHistory)
                    // The form column runs in this order: top spacer, title, subtitle, section
                    // spacer, product inputs, section spacer, then the language row. Moving a call
                    // here changes the on-screen order.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimens().horizontalPadding)
                    ) {
                        Spacer(modifier = Modifier.height(dimens().topSpacing))
                        Text(
                            text = stringResource(AppStringResources.create_your_promotion_message),
                            modifier = Modifier.fillMaxWidth(),
                            style = titleTextStyle()
                        )
                        Text(
                            text = stringResource(AppStringResources.fill_product_details_you_want_to_promote),
                            modifier = Modifier.fillMaxWidth(),
                            style = bodyTextStyle(AppColors.secondaryText())
                        )
                        Spacer(modifier = Modifier.height(dimens().sectionSpacing))
                        // The product callbacks are matched by position only. Swapping two of the
                        // same type compiles but wires the wrong field, for example among the
                        // three String handlers or the three focus handlers.
                        productDetailsInput(
                            state,
                            onSuggestionSelected,
                            onProductNameChanged,
                            onProductPriceChanged,
                            onProductDescriptionChanged,
                            onProductDescSuggestionSelect,
                            onProductNameInFocus,
                            onProductPriceInFocus,
                            onProductDescInFocus,
                            onDropdownExpand,
                            setProductNameInFocus,
                            getProductDescSuggestions
                        )
                        Spacer(modifier = Modifier.height(dimens().sectionSpacing))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The spacer comes before the language selector, so the selector is
                            // the last child of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // sheetState.show() is a suspend function, so the click handler
                            // launches it on coroutineScope. Each click starts a separate launch.
                            languageSelector(
                                { coroutineScope.launch { sheetState.show() } },
                                state.selectedLanguage
                            )
                        }
                    }
                    // This spacer is in the scrolling column, so it and composeMessageActions sit
                    // after the padded form column. The actions come last. Within this block,
                    // onSendSms is reached only through the preview dialog above.
                    Spacer(modifier = Modifier.weight(1f))
                    composeMessageActions(onWhatsApp, showSmsDialog, state)
                }
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // RetryButton gets the raw apiErrorResponse, not the formatted message tested
                // above.
                RetryButton(state.apiErrorResponse, { retry() })
            }
        }
    }
}

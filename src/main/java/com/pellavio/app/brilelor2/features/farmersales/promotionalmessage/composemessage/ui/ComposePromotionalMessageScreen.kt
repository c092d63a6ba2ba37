/*
 * Renders the form where a user enters a product name, price and optional description to build a
 * promotional message, then previews it as SMS or opens the WhatsApp path.
 * ComposePromotionalMessageScreen collects the state of two view models and hands it, with method
 * references, to ComposeMessageContent, which keeps no form data of its own. ComposeMessageContent
 * picks a loading spinner, the form or a retry button, and wraps everything in a modal bottom
 * sheet used to pick the message language. Input travels up through callbacks to the view model
 * and comes back down as a new viewState. Only focus flags, scroll position and sheet visibility
 * live in local Compose state.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.imePadding
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.FocusedLabelColor
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.PrefixVisualTransformation
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.RecommendationViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.components.ComposeMessageOutlinedTextField
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.components.Dropdown
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState
import kotlinx.coroutines.launch
import uitext.UiText
import uitext.asString

/**
 * Binds the view models to the stateless content. recommendationViewModel defaults to
 * hiltViewModel(), so callers usually supply only ComposeMessageViewModel plus the focus and
 * navigation callbacks.
 */
@Composable
fun ComposePromotionalMessageScreen(
    viewModel: ComposeMessageViewModel,
    recommendationViewModel: RecommendationViewModel = hiltViewModel(),
    onProductPriceInFocus: () -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductDescInFocus: () -> Unit,
    navigateToPromotionHistory: () -> Unit
) {
    // collectAsState turns the view model's flow into Compose state, so each new emission
    // recomposes ComposeMessageContent with the latest form values.
    val viewState by viewModel.viewState.collectAsState()
    // The campaign text is passed down as the content's `value` parameter and is shown only by
    // CampaignInfoContent.
    val campSearchText by recommendationViewModel.campaignText.collectAsState()
    // Several callbacks are renamed on the way in: retry maps to fetchProductPromotionDetails,
    // getSmsTemplate to buildHighlightedMessage, and onSuggestionSelected to
    // selectProductSuggestion. Tracing a callback back to the view model means following this
    // mapping.
    ComposeMessageContent(
        viewState = viewState,
        onProductNameChanged = viewModel::onProductNameChanged,
        onProductPriceChanged = viewModel::onProductPriceChanged,
        onProductDescriptionChanged = viewModel::onProductDescriptionChanged,
        onProductDescSuggestionSelect = viewModel::selectDescriptionSuggestion,
        onSendSms = viewModel::onSendSms,
        onWhatsApp = viewModel::onWhatsApp,
        onLanguageSelected = viewModel::onLanguageSelected,
        onProductNameInFocus = onProductNameInFocus,
        onProductPriceInFocus = onProductPriceInFocus,
        onProductDescInFocus = onProductDescInFocus,
        onSuggestionSelected = viewModel::selectProductSuggestion,
        retry = viewModel::fetchProductPromotionDetails,
        onDropdownExpand = viewModel::onDropdownExpand,
        setProductNameInFocus = viewModel::setProductNameInFocus,
        showSmsDialog = viewModel::showSmsDialog,
        onCancelSmsDialog = viewModel::onCancelSmsDialog,
        getSmsTemplate = viewModel::buildHighlightedMessage,
        getProductDescSuggestions = viewModel::getProductDescSuggestions,
        value = campSearchText,
        navigateToPromotionHistory = navigateToPromotionHistory
    )
}

/**
 * Stateless apart from the bottom sheet state and a coroutine scope. The opt-in is required
 * because the Material bottom sheet APIs used here are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComposeMessageContent(
    viewState: ComposeMessageState,
    onProductNameChanged: (String) -> Unit,
    onProductPriceChanged: (String) -> Unit,
    onProductDescriptionChanged: (String) -> Unit,
    onProductDescSuggestionSelect: (ProductDescSuggestionEntity) -> Unit,
    onSendSms: (String, String, String) -> Unit,
    onWhatsApp: (Boolean) -> Unit,
    onLanguageSelected: (SupportedLanguage) -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductPriceInFocus: () -> Unit,
    onProductDescInFocus: () -> Unit,
    onSuggestionSelected: (ProductSuggestionEntity, Int) -> Unit,
    retry: () -> Unit,
    onDropdownExpand: (Boolean) -> Unit,
    setProductNameInFocus: (Boolean) -> Unit,
    showSmsDialog: () -> Unit,
    onCancelSmsDialog: () -> Unit,
    getSmsTemplate: (String) -> AnnotatedString,
    getProductDescSuggestions: (String) -> Unit,
    value: String,
    navigateToPromotionHistory: () -> Unit
) {
    // The sheet starts hidden. confirmValueChange always returns true, so every state change is
    // accepted, swipe-to-dismiss included.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true })

    // The scope is tied to this composition, so a pending show or hide is cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The sheet content is the language list and the layout body is the whole screen, so an open
    // sheet covers the form and the action buttons.
    ModalBottomSheetLayout(
        sheetContent = {
            LanguageBottomSheetContent(
                viewState.selectedLanguage,
                {
                    // The selection is reported synchronously before the hide animation is
                    // launched, so the view model receives the language even if the animation is
                    // cancelled.
                    onLanguageSelected(it)
                    coroutineScope.launch { sheetState.hide() }
                },
                {
                    // The second callback closes the sheet without changing the language.
                    coroutineScope.launch { sheetState.hide() }
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimens().spacingMedium,
            topEnd = dimens().spacingMedium
        ),
        sheetBackgroundColor = Color.White
    ) {
        // The PaddingValues argument is never read.
        Scaffold(modifier = Modifier.fillMaxSize()) {
            // Every branch and callback below reads this one reference, so onSendSms receives the
            // values the dialog was built from.
            val state = viewState

            // Outer box holding the loading, form or error content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.screenBackground())
                    .imePadding()
            ) {
                // Loading takes precedence over everything. The form appears only when not loading
                // and apiErrorResponse resolves to an empty string. Any other text means the retry
                // branch.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                    )
                } else if (state.apiErrorResponse.asString().isEmpty()) {
                    // Hosts the optional SMS preview dialog and the scrolling form as siblings.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The template is rebuilt on every recomposition while the flag is set, by
                        // calling getSmsTemplate with the rupeeHindi string resource. Name and
                        // price are trimmed before sending, but the description is sent exactly as
                        // typed, including any surrounding spaces.
                        if (state.showSmsDialog) {
                            GetSmsPreviewDialog(
                                getSmsTemplate(stringResource(AppStringResources.rupeeHindi)),
                                onClickCloseBtn = { onCancelSmsDialog() },
                                onSendSmsClick = {
                                    onSendSms(
                                        state.productName.trim(),
                                        state.productPrice.trim(),
                                        state.productDescription
                                    )
                                }
                            )
                        }
                        // rememberScrollState keeps the scroll offset across recompositions. It is
                        // lost when loading or an error removes this branch from composition.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                        ) {
                            // Campaign info is the first child of the scrolling column, ahead of
                            // the padded form column.
                            CampaignInfoContent(value, navigateToPromotionHistory)
                            // The form column runs in this order: top spacer, title, subtitle,
                            // section spacer, product inputs, section spacer, then the language
                            // row.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = dimens().horizontalPadding)
                            ) {
                                // The top spacer and the two headings are static text and do not
                                // depend on state.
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
                                // TextFieldArea emits several siblings into this Column. Its name
                                // field, price field, description field and suggestion chips
                                // therefore stack vertically here.
                                TextFieldArea(
                                    viewState = state,
                                    onSuggestionSelected = onSuggestionSelected,
                                    onProductNameChanged = onProductNameChanged,
                                    onProductPriceChanged = onProductPriceChanged,
                                    onProductDescriptionChanged = onProductDescriptionChanged,
                                    onProductDescSuggestionSelect = onProductDescSuggestionSelect,
                                    onProductNameInFocus = onProductNameInFocus,
                                    onProductPriceInFocus = onProductPriceInFocus,
                                    onProductDescInFocus = onProductDescInFocus,
                                    onDropdownExpand = onDropdownExpand,
                                    setProductNameInFocus = setProductNameInFocus,
                                    getProductDescSuggestions = getProductDescSuggestions,
                                )
                                Spacer(modifier = Modifier.height(dimens().sectionSpacing))
                                // The weighted spacer takes all free width, which pushes
                                // LanguageChooser to the end of the row.
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    Spacer(modifier = Modifier.weight(1f))
                                    // sheetState.show() is a suspend function, so the click
                                    // handler launches it on coroutineScope.
                                    LanguageChooser(
                                        changeLanguage = { coroutineScope.launch { sheetState.show() } },
                                        selectedLanguage = state.selectedLanguage
                                    )
                                }
                            }
                            // This spacer is in the scrolling column, so it and the actions sit
                            // after the padded form column. Within this block, onSendSms is
                            // reached only through the preview dialog above.
                            Spacer(modifier = Modifier.weight(1f))
                            // Receives the whole state, but only reads productName, to decide
                            // whether the banner link is shown and which colour the buttons use.
                            BottomBarContent(onWhatsApp, showSmsDialog, state)
                        }
                    }
                } else {
                    // Shown when not loading and apiErrorResponse is non-empty. The error text
                    // goes to RetryButton, and tapping it calls fetchProductPromotionDetails
                    // through the retry mapping.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        RetryButton(state.apiErrorResponse, { retry() })
                    }
                }
            }
        }
    }
}

/**
 * Draws the optional banner link, a thin shadow, a note and two equal-width action buttons. An
 * empty product name hides the banner link and greys both buttons. Their click handlers stay wired
 * either way, so any rejection of an empty name happens inside showSmsDialog or onWhatsApp.
 */
@Composable
fun BottomBarContent(
    onWhatsApp: (Boolean) -> Unit,
    showSmsDialog: () -> Unit,
    viewState: ComposeMessageState
) {
    // Keyed on productName, so the derived value is rebuilt whenever the name changes. For
    // example, "" gives true and hides the banner, while "Urea" gives false and shows it.
    val isProductNameEmpty by remember(viewState.productName) { derivedStateOf { viewState.productName.isEmpty() } }
    Column {
        if (!isProductNameEmpty) {
            // The whole banner column is clickable and calls onWhatsApp(false), whereas the
            // WhatsApp button calls onWhatsApp(true). The two entry points differ only in that
            // Boolean.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onWhatsApp(false) }
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = dimens().spacingLarge),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = AppStringResources.tap_to_view_banner),
                        modifier = Modifier.padding(
                            top = dimens().spacingTiny,
                            end = dimens().spacingTiny,
                            bottom = dimens().spacingTiny
                        ),
                        style = textMedium14Sp(color = AppColors.Primary100)
                    )

                    Icon(
                        painterResource(id = DrawableIds.ic_arrow),
                        contentDescription = "",
                        modifier = Modifier.size(dimens().spacingSmall, dimens().iconHeightSmall),
                        tint = AppColors.Primary100
                    )
                }
                // fillMaxWidth(0.9f) limits the caption to 90% of the width before padding is
                // applied.
                Text(
                    text = stringResource(id = AppStringResources.tap_to_view_whatsapp_banner),
                    style = textMedium12Sp(color = AppColors.Neutral80),
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(
                            start = dimens().spacingLarge,
                            top = dimens().spacingCompact,
                            end = dimens().spacingLarge,
                            bottom = dimens().spacingSmall
                        )
                )
            }
        }
        // Uses alpha 0.05, half of BottomShadow's default of 0.1, for a fainter divider above the
        // note.
        BottomShadow(alpha = 0.05f)
        Spacer(modifier = Modifier.height(dimens().spacingMedium))
        Text(
            text = stringResource(id = AppStringResources.message_will_shown_before_sending_farmer),
            modifier = Modifier.padding(horizontal = dimens().spacingMedium),
            style = text14Sp(color = AppColors.getNeutral60Color())
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens().spacingMedium,
                    vertical = dimens().spacingMedium
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One colour is shared by both buttons: grey while the name is empty, the primary
            // colour otherwise.
            val buttonColor = if (isProductNameEmpty) AppColors.colorC5CED6 else AppColors.Primary100
            // The SMS button only opens the preview. The actual send goes through onSendSms, which
            // is reached from the dialog's send action in ComposeMessageContent.
            Button(
                onClick = showSmsDialog,
                modifier = Modifier
                    .weight(1f)
                    .height(dimens().buttonHeight),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor),
                shape = buttonShape()
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_comment),
                    contentDescription = "",
                    tint = Color.White
                )
                // The icon gap uses appDimensions() here, while the surrounding layout uses
                // dimens(). The WhatsApp button below uses the smaller spacingExtraSmall.
                Spacer(modifier = Modifier.size(appDimensions().spacingSmall))
                Text(text = stringResource(AppStringResources.sms))
            }
            Spacer(modifier = Modifier.width(dimens().spacingMedium))
            // Passes true, unlike the banner tap above, which passes false.
            Button(
                onClick = { onWhatsApp(true) },
                modifier = Modifier
                    .weight(1f)
                    .height(dimens().buttonHeight),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor),
                shape = buttonShape()
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_whatsapp),
                    contentDescription = "",
                    tint = Color.White
                )
                Spacer(modifier = Modifier.size(appDimensions().spacingExtraSmall))
                Text(text = stringResource(AppStringResources.whatsapp))
            }
        }
    }
}

/**
 * Lays out the name field with suggestions, the price field, the description field with its
 * counter, and any description suggestion chips, in that order. Three local flags track which
 * field has focus and drive labels and helper text. Only the name field's focus is also reported
 * to the view model. The default context is used inside derivedStateOf, because stringResource is
 * composable and cannot be called from that lambda.
 */
@Composable
private fun TextFieldArea(
    viewState: ComposeMessageState,
    onSuggestionSelected: (ProductSuggestionEntity, Int) -> Unit,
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
    context: Context = LocalContext.current
) {
    // Used by the IME actions: name and price move focus down, and description clears focus.
    val focusManager = LocalFocusManager.current
    // These flags live only in this composition. They reset to false whenever the loading or error
    // branch replaces the form.
    var productNameInFocus by remember { mutableStateOf(false) }
    var productPriceInFocus by remember { mutableStateOf(false) }
    var productDescriptionInFocus by remember { mutableStateOf(false) }
    // Example: with no error and an empty name, this is the maximum_30_characters text. With the
    // name "Urea", n_30_characters is formatted with "4". The error case is also computed, but it
    // is never displayed because the helper below requires an empty error.
    val productNameInfo = if (viewState.productNameError.asString().isEmpty() && viewState.productName.isEmpty()) {
        stringResource(id = AppStringResources.maximum_30_characters)
    } else {
        stringResource(
            id = AppStringResources.n_30_characters,
            viewState.productName.length.toString()
        )
    }

    // Recomputed when the description changes. "" gives the maximum_30_characters text and "Seeds"
    // gives "5/30". The literal 30 here matches the 30 passed to the description field below.
    val productDescriptionInfoText by remember(viewState.productDescription) {
        derivedStateOf {
            if (viewState.productDescription.isEmpty()) context.getString(AppStringResources.maximum_30_characters) else viewState.productDescription.length.toString() + "/" + "30"
        }
    }
    // The name label depends only on focus. The description label below also stays in its filled
    // form when the text is non-empty.
    val productNameLabelText = if (productNameInFocus) {
        stringResource(id = AppStringResources.product_name)
    } else {
        stringResource(id = AppStringResources.enter_product_name)
    }

    val productDescriptionLabelText = if (productDescriptionInFocus || viewState.productDescription.isNotEmpty()) {
        stringResource(id = AppStringResources.about_product_optional)
    } else {
        stringResource(id = AppStringResources.write_about_product)
    }

    // The fifth callback is an empty lambda, so that event is ignored. The sixth collapses the
    // suggestions by reporting onDropdownExpand(false).
    Dropdown(
        viewState.productSuggestions,
        viewState.productName,
        viewState.isDropdownExpanded,
        onProductNameChanged,
        {},
        { onDropdownExpand(false) },
        onSuggestionSelected,
        {
            // The local flag is updated first, then the view model. Gaining focus calls
            // onProductNameInFocus. Losing focus requests description suggestions for the current
            // name, so typing "Urea" and moving to the price field triggers
            // getProductDescSuggestions("Urea").
            productNameInFocus = it
            setProductNameInFocus(it)
            if (it) {
                onProductNameInFocus()
            } else {
                getProductDescSuggestions(viewState.productName)
            }
        },
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = productNameLabelText,
                    style = TextStyle(fontSize = fontSizes().labelFontSize)
                )
                // Asterisk colour: focused with no error uses FocusedLabelColor, focused with an
                // error uses ErrorRed, and unfocused uses onSurface at medium alpha whether or not
                // there is an error.
                Text(
                    text = stringResource(id = AppStringResources.asterisk),
                    fontSize = fontSizes().asteriskFontSize,
                    style = TextStyle(
                        color = if (productNameInFocus) {
                            if (viewState.productNameError.asString().isEmpty()) {
                                FocusedLabelColor
                            } else {
                                AppColors.ErrorRed
                            }
                        } else {
                            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                        }
                    )
                )
            }
        },
        viewState.productNameError,
        viewState.isSearching,
        { focusManager.moveFocus(FocusDirection.Down) }
    )

    // The character helper appears only while the name is focused and has no error, so an error
    // hides it.
    if (viewState.productNameError.asString().isEmpty() && productNameInFocus) {
        Text(
            text = productNameInfo,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().spacingMedium),
            style = TextStyle(color = AppColors.secondaryTextColor),
        )
    }
    Spacer(modifier = Modifier.height(dimens().spacingLarge))

    // Shows the rupee sign in front of the price once something is typed
    val priceVisualTransformation = if (viewState.productPrice.isNotEmpty()) {
        PrefixVisualTransformation(stringResource(id = AppStringResources.rupeeHindi) + " ")
    } else {
        VisualTransformation.None
    }
    // The price field is always given an empty DynamicString, so it never receives an error from
    // this state.
    ComposeMessageOutlinedTextField(
        { Text(text = stringResource(id = AppStringResources.product_price)) },
        viewState.productPrice,
        UiText.DynamicString(""),
        onProductPriceChanged,
        10,
        {
            // Price focus is tracked only locally. The view model hears of it only when focus is
            // gained, through onProductPriceInFocus.
            productPriceInFocus = it
            if (it) {
                onProductPriceInFocus()
            }
        },
        { focusManager.moveFocus(FocusDirection.Down) },
        priceVisualTransformation
    )
    // The sample-price hint is visible only while the price field is focused.
    if (productPriceInFocus) {
        Text(
            text = stringResource(id = AppStringResources.sample_price_promotional_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().spacingMedium),
            style = TextStyle(color = AppColors.secondaryTextColor)
        )
    }
    Spacer(modifier = Modifier.height(dimens().spacingLarge))

    // Multi-line and the last field, so its IME action clears focus instead of moving it down.
    ComposeMessageOutlinedTextField(
        {
            Text(
                text = productDescriptionLabelText,
                style = TextStyle(fontSize = fontSizes().labelFontSize)
            )
        },
        viewState.productDescription,
        UiText.DynamicString(""),
        onProductDescriptionChanged,
        30,
        {
            // Losing focus only resets the local flag. The label still shows the filled form when
            // text is present, because of the non-empty check above.
            productDescriptionInFocus = it
            if (it) onProductDescInFocus()
        },
        { focusManager.clearFocus() },
        minHeight = dimens().descriptionFieldHeight,
        isSingleLine = false
    )
    // The counter is always shown, aligned to the end, unlike the name helper, which depends on
    // focus.
    Text(
        text = productDescriptionInfoText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().spacingMedium),
        textAlign = TextAlign.End,
        style = TextStyle(color = AppColors.secondaryTextColor)
    )

    // Copying the list into a local val lets isNullOrEmpty smart-cast it to a non-null list for
    // the call below.
    val productDescSuggestionList = viewState.productDescSuggestionList
    if (!productDescSuggestionList.isNullOrEmpty()) {
        // Marking the description as focused before clearing focus keeps the description label in
        // its filled form once a chip is chosen.
        ProductDescSuggestionList(
            list = productDescSuggestionList,
            onItemClick = onProductDescSuggestionSelect,
            productDescIsInFocus = { productDescriptionInFocus = true },
            clearFocus = { focusManager.clearFocus() }
        )
    }
}


/**
 * The whole pill opens the language sheet. indication = null removes the ripple, and the
 * remembered interaction source is reused across recompositions.
 */
@Composable
private fun LanguageChooser(
    changeLanguage: () -> Unit,
    selectedLanguage: SupportedLanguage,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping before the background makes the white fill follow the 8dp rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 6.dp, vertical = 3.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = changeLanguage
                )
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the current language's languageName, which changes only after
            // onLanguageSelected updates the state.
            Text(text = selectedLanguage.languageName)
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = DrawableIds.arrow_down),
                contentDescription = "",
                modifier = Modifier.size(12.dp, 7.dp),
                tint = AppColors.AccentGreen
            )
        }
    }
}

/**
 * FlowRow wraps the chips onto new lines when they overflow the width, spacing them equally along
 * both axes.
 */
@Composable
private fun ProductDescSuggestionList(
    list: List<ProductDescSuggestionEntity>,
    onItemClick: (ProductDescSuggestionEntity) -> Unit,
    productDescIsInFocus: () -> Unit,
    clearFocus: () -> Unit
) {
    FlowRow(
        mainAxisSpacing = dimens().spacingSmall,
        crossAxisSpacing = dimens().spacingSmall
    ) {
        // Each chip reports its item, marks the description as focused, then clears focus, in that
        // order.
        list.forEach { item ->
            TextButton(
                onClick = {
                    onItemClick(item)
                    productDescIsInFocus()
                    clearFocus()
                },
                shape = RoundedCornerShape(size = dimens().spacingSmall),
                border = BorderStroke(width = dimens().borderWidth, color = AppColors.dark_border_color),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                // A null name renders as an empty chip. The chip is still clickable and still
                // reports its item.
                Text(text = item.name.orEmpty())
            }
        }
    }
}

/**
 * Draws a gradient strip from black at the given alpha down to transparent. With the defaults it
 * is 4dp tall at 10% opacity.
 */
@Composable
fun BottomShadow(alpha: Float = .1F, height: Dp = 4.dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha),
                        Color.Transparent
                    )
                )
            )
    )
}

/*
 * Shows a form where the user enters a product name and price, previews the promotional message
 * built from them, and sends it by SMS or WhatsApp. The public screen collects the view model's
 * state flow and hands that state, plus the view model's methods, to a content composable that
 * holds no state of its own. That composable shows a loading spinner, an error with a retry
 * button, or the form, in that order of priority. Every edit, focus change and button press goes
 * back to the view model, and the new state it emits drives the next recomposition. Field focus is
 * tracked locally for labels and hints, and the name field's focus is also reported to the view
 * model.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.colorBorder
import com.pellavio.app.brilelor2.compose.ui.theme.colorError
import com.pellavio.app.brilelor2.compose.ui.theme.colorF5F8FA
import com.pellavio.app.brilelor2.compose.ui.theme.colorFocusedLabel
import com.pellavio.app.brilelor2.compose.ui.theme.colorHint
import com.pellavio.app.brilelor2.compose.ui.theme.colorPlaceholder
import com.pellavio.app.brilelor2.compose.ui.theme.colorPreviewText
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleBody
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleWithColor
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.PrefixVisualTransformation
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.components.ComposeMessageOutlinedTextField
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.components.Dropdown
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.BottomBarContent
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.GetSmsPreviewDialog
import uitext.UiText
import uitext.asString

/**
 * Each callback is a bound method reference on the view model, so every change goes through it and
 * comes back as viewState. Only the two focus callbacks, the entity id and name, and the back
 * press come from the caller.
 */
@Composable
fun ComposePromotionalRecommendationMessageScreen(
    viewModel: ComposeMessageViewModel,
    onProductPriceInFocus: () -> Unit,
    onProductNameInFocus: () -> Unit,
    entityId: String? = null,
    entityName: String,
    onBackPress: () -> Unit,
) {
    // collectAsState keeps collecting while this composable is in composition, and each emitted
    // state recomposes the content below it.
    val viewState by viewModel.viewState.collectAsState()

    ComposeMessageContent(
        viewState = viewState,
        onProductNameChanged = viewModel::onProductNameChanged,
        onProductPriceChanged = viewModel::onProductPriceChanged,
        onSendSms = viewModel::onSendSms,
        onWhatsApp = viewModel::onWhatsApp,
        onProductNameInFocus = onProductNameInFocus,
        onProductPriceInFocus = onProductPriceInFocus,
        onSuggestionSelected = viewModel::selectProductSuggestion,
        retry = viewModel::fetchProductPromotionDetails,
        onDropdownExpand = viewModel::onDropdownExpand,
        setProductNameInFocus = viewModel::setProductNameInFocus,
        showSmsDialog = viewModel::showSmsDialog,
        onCancelSmsDialog = viewModel::onCancelSmsDialog,
        getSmsTemplate = viewModel::buildHighlightedMessage,
        getProductDescSuggestions = viewModel::getProductDescSuggestions,
        entityId = entityId,
        entityName = entityName,
        onBackPress = onBackPress
    )
}

/**
 * Reads only viewState and raises events through the lambdas, so any state source can drive it.
 * entityName is used as the app bar title and is also passed to onSendSms together with entityId,
 * which may be null.
 */
@Composable
fun ComposeMessageContent(
    viewState: ComposeMessageState,
    onProductNameChanged: (String) -> Unit,
    onProductPriceChanged: (String) -> Unit,
    onSendSms: (String, String, String, String?, String?) -> Unit,
    onWhatsApp: (Boolean) -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductPriceInFocus: () -> Unit,
    onSuggestionSelected: (ProductSuggestionEntity, Int) -> Unit,
    retry: () -> Unit,
    onDropdownExpand: (Boolean) -> Unit,
    setProductNameInFocus: (Boolean) -> Unit,
    showSmsDialog: () -> Unit,
    onCancelSmsDialog: () -> Unit,
    getSmsTemplate: (String) -> AnnotatedString,
    getProductDescSuggestions: (String) -> Unit,
    entityId: String? = null, entityName: String, onBackPress: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            CustomAppBar(
                title = entityName, onBackPress = onBackPress
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorWhite),
            contentAlignment = Alignment.TopStart
        ) {
            // The loading check wins over everything else. The form shows only when
            // apiErrorResponse resolves to an empty string, and any non-empty error text falls
            // through to the retry branch at the end.
            if (viewState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                )
            } else if (viewState.apiErrorResponse.asString().isEmpty()) {
                Box(modifier = Modifier.fillMaxSize()) {

                    // The dialog's visibility lives in state, not in local memory, so only
                    // showSmsDialog and onCancelSmsDialog on the view model open and close it.
                    if (viewState.showSmsDialog) {
                        // The rupee string resource is resolved here and passed in, so the
                        // template builder gets the symbol without resolving resources itself.
                        val smsPreviewMsg =
                            getSmsTemplate(stringResource(R.string.rupeeHindi))

                        GetSmsPreviewDialog(
                            text = smsPreviewMsg,
                            onClickCloseBtn = {
                                onCancelSmsDialog()
                            },
                            onSendSmsClick = {
                                if (viewState.productPrice.isNotEmpty()) {
                                    // Name and price are trimmed before sending, so stray spaces
                                    // from typing are not sent. For example, " Wheat " is sent as
                                    // "Wheat". The description is passed as it is.
                                    onSendSms(
                                        viewState.productName.trim(),
                                        viewState.productPrice.trim(),
                                        viewState.productDescription,
                                        entityId,
                                        entityName
                                    )
                                } else
                                    onSendSms(
                                        viewState.productName.trim(),
                                        viewState.productPrice.trim(),
                                        viewState.productDescription,
                                        entityId,
                                        entityName
                                    )
                            }
                        )
                    }

                    // The outer column scrolls, so the fields and the preview stay reachable on
                    // short screens. Only the inner column has horizontal padding, which leaves
                    // BottomBarContent at full width.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top
                    ) {

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = dimens().horizontalPadding)
                        ) {

                            // itemSpacing is the gap above the section title; fieldSpacing is the
                            // gap between the title and the fields.
                            Spacer(modifier = Modifier.height(dimens().itemSpacing))

                            Text(
                                text = stringResource(R.string.enter_product_details),
                                modifier = Modifier.fillMaxWidth(),
                                style = textSemiBold18Sp()
                            )

                            Spacer(modifier = Modifier.height(dimens().fieldSpacing))


                            TextFieldArea(
                                viewState = viewState,
                                onSuggestionSelected = onSuggestionSelected,
                                onProductNameChanged = onProductNameChanged,
                                onProductPriceChanged = onProductPriceChanged,
                                onProductNameInFocus = onProductNameInFocus,
                                onProductPriceInFocus = onProductPriceInFocus,
                                onDropdownExpand = onDropdownExpand,
                                setProductNameInFocus = setProductNameInFocus,
                                getProductDescSuggestions = getProductDescSuggestions,
                                getSmsTemplate = getSmsTemplate
                            )

                            Spacer(modifier = Modifier.height(dimens().bottomSpacing))
                        }

                        Spacer(modifier = Modifier.weight(1f))

                        // Receives the whole state and two actions. WhatsApp is triggered
                        // directly, but SMS only opens the preview dialog, whose send button calls
                        // onSendSms.
                        BottomBarContent(
                            onWhatsApp = onWhatsApp,
                            showSmsDialog = showSmsDialog,
                            viewState = viewState
                        )
                    }
                }

            } else {
                // Error branch: RetryButton shows the error text, and its click calls retry, which
                // the screen wires to fetchProductPromotionDetails.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    RetryButton(viewState.apiErrorResponse) { retry() }
                }
            }
        }
    }
}

/**
 * Lays out the product name dropdown with suggestions, the price field and a live message preview.
 * It keeps two local focus flags that drive only labels, hints and the asterisk colour.
 */
@Composable
private fun TextFieldArea(
    viewState: ComposeMessageState,
    onSuggestionSelected: (ProductSuggestionEntity, Int) -> Unit,
    onProductNameChanged: (String) -> Unit,
    onProductPriceChanged: (String) -> Unit,
    onProductNameInFocus: () -> Unit,
    onProductPriceInFocus: () -> Unit,
    onDropdownExpand: (Boolean) -> Unit,
    setProductNameInFocus: (Boolean) -> Unit,
    getProductDescSuggestions: (String) -> Unit,
    getSmsTemplate: (String) -> AnnotatedString,

    ) {
    // Both keyboard actions use this to move focus down, from the name field to the price field
    // and then onward.
    val focusManager = LocalFocusManager.current
    // Local copy of the name field's focus. The same value is also sent through
    // setProductNameInFocus, so the screen and the view model agree.
    var productNameInFocus by remember { mutableStateOf(false) }

    var productPriceInFocus by remember { mutableStateOf(false) }

    // Character-count hint shown under the product name field
    val titleName = if (viewState.productNameError.asString().isEmpty() && viewState.productName.isEmpty()) {
        // With no error and nothing typed, the plain limit text is shown.
        stringResource(R.string.maximum_30_characters)
    } else {
        // Otherwise the current length is formatted into the count text. For example, "Gold Seed"
        // passes "9".
        stringResource(R.string.n_30_characters, viewState.productName.length.toString())
    }
    // The label text switches with focus: the focused field shows the short product name label,
    // and the unfocused field shows the enter-name prompt.
    val productNameLabelText = if (productNameInFocus) {
        stringResource(R.string.product_name)
    } else {
        stringResource(R.string.enter_product_name)
    }
    val previewTitle = stringResource(R.string.preview)

    // The dropdown is controlled. Its query and expanded flag come from state, and
    // onExpandedChanged does nothing, so expansion changes here only through onDismissRequest,
    // which calls onDropdownExpand(false).
    Dropdown(
        list = viewState.productSuggestions,
        query = viewState.productName,
        expanded = viewState.isDropdownExpanded,
        onValueChanged = onProductNameChanged,
        onExpandedChanged = {},
        onDismissRequest = { onDropdownExpand(false) },
        onSelectedItem = onSuggestionSelected,
        isFocused = {
            productNameInFocus = it
            setProductNameInFocus(it)
            if (it) {
                // Gaining focus notifies the caller.
                onProductNameInFocus.invoke()
            } else {
                // Losing focus asks for description suggestions for the current name. They are
                // fetched when the user leaves the field, not on each keystroke.
                getProductDescSuggestions(viewState.productName)
            }
        },
        labelText = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = productNameLabelText,
                    style = TextStyle(fontSize = textSizes().labelTextSize)
                )
                // Asterisk colour: when focused with no error it uses the focused-label colour,
                // and when focused with an error it uses the error colour. When unfocused it uses
                // medium-alpha onSurface, whatever the error state.
                Text(
                    text = stringResource(R.string.asterisk),
                    fontSize = textSizes().asteriskTextSize,
                    style = TextStyle(
                        color = if (productNameInFocus) {
                            if (viewState.productNameError.asString().isEmpty()) {
                                colorFocusedLabel
                            } else {
                                colorError
                            }
                        } else {
                            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                        }
                    )
                )
            }
        },
        errorMessage = viewState.productNameError,
        isSearching = viewState.isSearching,
        onKeyboardAction = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // The count hint appears only while the name field is focused and has no error, so the hint
    // and the error text never show together.
    if (viewState.productNameError.asString().isEmpty() && productNameInFocus) {
        Text(
            text = titleName,
            style = TextStyle(color = colorHint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().horizontalPadding)
        )
    }

    Spacer(modifier = Modifier.height(dimens().fieldSpacing))

    // The price field is capped at 10 characters. Its error message is always an empty dynamic
    // string, so no error text reaches this field from here.
    ComposeMessageOutlinedTextField(
        labelText = { Text(text = stringResource(R.string.product_price)) },
        value = viewState.productPrice,
        errorMessage = UiText.DynamicString(""),
        onTextChanged = onProductPriceChanged,
        maxChar = 10,
        isFocused = {
            productPriceInFocus = it
            if (it) {
                onProductPriceInFocus.invoke()
            }
        },
        onKeyboardAction = {
            focusManager.moveFocus(FocusDirection.Down)
        },
        visualTransformation = if (viewState.productPrice.isNotEmpty()) {
            PrefixVisualTransformation(stringResource(R.string.rupeeHindi) + " ")

        } else {
            VisualTransformation.None
        }
    )

    // The sample-price hint shows only while the price field is focused.
    if (productPriceInFocus) {
        Text(
            text = stringResource(R.string.sample_price_promotional_message),
            style = TextStyle(color = colorHint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().horizontalPadding)
        )
    }
    Spacer(modifier = Modifier.height(dimens().itemSpacing))
    Text(
        text = previewTitle,
        modifier = Modifier.padding(vertical = dimens().itemSpacing),
        style = textStyleBody()
    )
    // Keyed on productName, so the derived state is rebuilt whenever the name changes. When it is
    // true, the preview text uses the placeholder colour instead of the preview colour.
    val isProductNameEmpty by remember(viewState.productName) { derivedStateOf { viewState.productName.isEmpty() } }

    // Makes the same call the SMS dialog makes, so the inline preview and the dialog show the same
    // text from the same state. It runs again on every recomposition.
    val smsPreviewMsg = getSmsTemplate(stringResource(R.string.rupeeHindi))

    // The vertical padding comes before the border, so it acts as space outside the box.
    // previewPadding comes last, so it separates the text from the border inside the grey
    // background.
    Text(
        text = smsPreviewMsg,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimens().previewMinHeight)
            .padding(vertical = dimens().horizontalPadding)
            .border(
                BorderStroke(dimens().borderWidth, colorBorder),
                RoundedCornerShape(dimens().itemSpacing)
            )
            .background(colorF5F8FA)
            .padding(dimens().previewPadding),
        style = textStyleWithColor(
            if (isProductNameEmpty) colorPlaceholder else colorPreviewText,
            textSizes().previewTextSize
        )
    )
}

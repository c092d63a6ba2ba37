/*
 * Lets the user edit a catalog product's price through a heading chosen by isFromReasonsScreen and
 * a form showing the product image, name, variant, old price and a rupee-prefixed numeric field.
 * Each edit strips the symbol and passes the rest through sanitizePrice, so the stored entry holds
 * at most seven digits and no fraction. Submit hands that string to the view model's
 * updateHyperLocalProductPrice. The outcome comes back through hyperLocalProductUpdateStatus,
 * which the form collects to show an empty-price error, or to call successCallback and dismiss.
 * The Skip button appears only in the reasons flow and dismisses without submitting.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.BodyTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.ErrorColor
import com.pellavio.app.brilelor2.compose.ui.theme.OutlineColor
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryColor
import com.pellavio.app.brilelor2.compose.ui.theme.SurfaceColor
import com.pellavio.app.brilelor2.compose.ui.theme.TitleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.appTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogUpdateStatus
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

/**
 * Wraps ModifyPriceView in a padded, centred column and picks the heading; the entry state and the
 * submit handling live in ModifyPriceView, which receives the other arguments unchanged.
 */
@Composable
fun ModifyPriceScreen(
    product : CatalogProductViewData,
    isFromReasonsScreen :Boolean,
    viewModel : ProductCatalogViewModel,
    dismiss : () -> Unit,
    successCallback: ((id: Long,newPrice: Double) -> Unit)? = null
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = appDimensions().horizontalPadding,
                end = appDimensions().horizontalPadding,
                top = appDimensions().topPadding,
                bottom = appDimensions().verticalSpacing
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        // The reasons flow gets a bold, title-sized heading asking for the correct price, while
        // the plain edit flow gets a medium-weight body-text prompt.
        if(isFromReasonsScreen){
            Text(
                text = stringResource(R.string.enter_correct_price),
                color = TitleTextColor,
                fontSize = appTextSizes().titleFontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = appTextSizes().titleLineHeight
            )
        }else{
            Text(
                text = stringResource(R.string.modify_online_price),
                style = appTextStyle(BodyTextColor, FontWeight.Medium)
            )
        }

        Spacer(modifier = Modifier.size(appDimensions().verticalSpacing))
        ModifyPriceView(
            product,
            viewModel,
            isFromReasonsScreen,
            dismiss,successCallback

        )
    }
}

/**
 * Holds the price entry, requests focus for the field when the window gains focus, and reacts to
 * update statuses from the view model; dismiss is invoked on both failure and success, so the
 * caller must close the form in that callback.
 */
@Composable
fun ModifyPriceView(
    product : CatalogProductViewData,
    viewModel : ProductCatalogViewModel,
    isFromReasonsScreen :Boolean,
    dismiss : () -> Unit,
    successCallback: ((id: Long,newPrice: Double) -> Unit)? = null

){
    // Starts from the current price with its fraction cut off, e.g. 149.75 becomes "149"; remember
    // has no key, so a later change of product does not reset what the user typed.
    var enteredPrice by remember { mutableStateOf(product.currentPrice.toInt().toString()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val rupeeSymbol = stringResource(R.string.rupeeHindi)
    // Set only by an EnteredEmptyPrice status and cleared by the next edit, so the error caption
    // disappears as soon as the user types again.
    var isEnteredPriceEmpty by remember { mutableStateOf(false) }
    val focusRequester = remember {
        FocusRequester()
    }
    val view = LocalView.current
    // Remembered so one lambda serves the whole composition; it acts only when hasFocus is true,
    // and losing window focus does nothing.
    val listener = remember {
        { hasFocus: Boolean ->
            if (hasFocus) {
                focusRequester.requestFocus()
            }
        }
    }
    // Registers the listener on the host view's tree observer and removes that same instance on
    // dispose, so the callback does not outlive this composable; a different host view re-runs the
    // effect and registers afresh.
    DisposableEffect(view) {
        val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> listener(hasFocus) }
        view.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
        onDispose { view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener) }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // A null image URL is passed on as an empty string.
            CatalogProductImage(product.imageUrl.orEmpty(), 80f, 96f)
            Spacer(modifier = Modifier.width(appDimensions().imageSpacing))
            Column(
                modifier = Modifier
                    .weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = product.name + " (" + product.variant + ")"
                )

                // Shows oldPrice, while the field is seeded from currentPrice.
                Text(
                    text = stringResource(
                        R.string.current_price_x,
                        product.oldPrice
                    ),
                    style = appTextStyle()
                )

                // Rebuilt on every recomposition from enteredPrice, with the selection collapsed
                // after the last character, so after each edit the symbol leads the text and the
                // cursor sits at the end.
                val textFieldValue = TextFieldValue(
                    text = "${rupeeSymbol}${enteredPrice}",
                    selection = TextRange("${rupeeSymbol}${enteredPrice}".length)
                )
                // The value seen here includes the symbol, so it is removed before sanitizing: the
                // symbol followed by "0120.5" stores "120". If the user deletes the symbol,
                // removePrefix leaves the text unchanged and sanitizePrice still drops any
                // non-digit.
                OutlinedTextField(
                    value = textFieldValue,
                    onValueChange = {newValue ->
                        isEnteredPriceEmpty = false
                        enteredPrice = newValue.text.removePrefix(rupeeSymbol).sanitizePrice()
                                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(top = appDimensions().smallSpacing),
                    textStyle = TextStyle(
                        color = BodyTextColor,
                        fontSize = appTextSizes().titleFontSize,
                        textAlign = TextAlign.Center
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        unfocusedBorderColor = PrimaryColor,
                        focusedBorderColor = PrimaryColor
                    ),
                    label = {
                        Text(
                            text = stringResource(
                                R.string.price_of,
                                product.variant
                            ),
                            color = PrimaryColor
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true
                )
                // Shown only after the view model reports an empty price, never from local checks.
                if(isEnteredPriceEmpty)
                    Text(
                    text = stringResource(R.string.please_enter_price),
                    color = ErrorColor,
                    fontSize = appTextSizes().captionFontSize,
                )

            }
        }

        Spacer(modifier = Modifier.size(appDimensions().verticalSpacing))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // Skip invokes dismiss without calling the view model, so nothing is saved.
            if(isFromReasonsScreen) {
                TextButton(
                    onClick = {
                        dismiss.invoke()
                    },
                    modifier = Modifier
                        .padding(end = appDimensions().smallSpacing)
                        .weight(1f)
                        .border(
                            1.dp,
                            OutlineColor,
                            mediumShape()
                        )
                        .background(SurfaceColor, mediumShape()),
                ) {
                    Text(
                        text = stringResource(R.string.skip),
                        color = AppColors.getNeutral70Color(),
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // Takes the full row alone, or shares it equally with Skip, in which case the start
            // padding adds the gap between them. The click sends the sanitized string as it
            // stands; the empty check is left to the view model, whose verdict arrives through the
            // status flow collected below.
            TextButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = if (isFromReasonsScreen) appDimensions().smallSpacing else 0.dp
                    )
                    .background(PrimaryColor, mediumShape()),
                onClick = {
                viewModel.updateHyperLocalProductPrice(product, enteredPrice)
            }) {
                Text(
                    text = stringResource(R.string.submit),
                    color = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }
        }

    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so one collector is launched per entry into composition; flowWithLifecycle
    // stops collecting while the lifecycle is below STARTED and restarts collection when it
    // reaches STARTED again.
    LaunchedEffect(key1 = Unit ) {
        viewModel.hyperLocalProductUpdateStatus.flowWithLifecycle(lifecycle = lifecycle,Lifecycle.State.STARTED)
            .collect{
                // Statuses other than these three price cases are ignored.
                when(it){
                    is CatalogUpdateStatus.Price.EnteredEmptyPrice -> isEnteredPriceEmpty = true
                    is CatalogUpdateStatus.Price.Failure -> {
                        dismiss.invoke()
                    }
                    is CatalogUpdateStatus.Price.Success -> {
                        // The callback receives the id and currentPrice of the product carried by
                        // the Success status, not the entered string, before the form is
                        // dismissed.
                        successCallback?.invoke(it.product.id,it.product.currentPrice)
                        dismiss.invoke()
                    }
                    else -> {}
                }
            }
    }
}

// Keeps digits and the first dot, drops leading zeros, then returns the integer part cut to 7 characters.
private fun String.sanitizePrice(): String {
    val dot = '.'
    // Zeros are trimmed before filtering, so "0" and "000" both end up empty, and a zero that
    // follows a dropped character is not trimmed.
    val charList = trimStart('0')
    val result = StringBuilder()
    // A dot is kept only at the index of the first dot in the trimmed string, e.g. "12.3.4" keeps
    // "12.34".
    charList.forEachIndexed { index, char ->
        if (char in "0123456789" || (char == dot && charList.indexOf(dot) == index)) result.append(char)
    }
    // Everything from the dot on is dropped before the seven-character cut, e.g. "123456789.5"
    // becomes "1234567" and "12.34" becomes "12".
    return if (result.contains(char = dot)) result.toString().substringBefore(delimiter = dot)
        .take(7)
    else result.toString().take(7)
}

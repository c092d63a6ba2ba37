/*
 * Builds the payment capture screen, where a sale's payable amount is split across payment modes
 * before OTP verification. CapturePaymentScreen reads a single uiState flow from the view model
 * and renders an optional insurance error banner, the payable and pending amounts, and one
 * PaymentMode row per mode. Each row's typed amount goes back to the view model by mode id, and
 * the field shows whatever amount the state then holds. The bottom button starts validation, and
 * two collectors turn the view model's one-off results into navigation, a success callback or a
 * toast. getInsuranceErrorMessage and the constants at the end turn an insurance rejection into
 * banner text.
 */
package com.brilelor.kyc.feature.capturepayment

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.kyc.R
import app.payment.model.CapturePaymentArgs
import com.brilelor.kyc.model.InsuranceErrorResponse
import com.brilelor.kyc.ui.theme.AmountHighlight
import com.brilelor.kyc.ui.theme.BackgroundLight
import com.brilelor.kyc.ui.theme.InsuranceErrorBackground
import com.brilelor.kyc.ui.theme.TextFieldText
import com.pellavio.app.brilelor2.compose.ui.theme.TextPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.TextSecondary
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.brilelor.kyc.ui.theme.dimens
import com.brilelor.kyc.ui.theme.textDimens
import com.brilelor.kyc.utils.ui.ErrorLayout
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import com.brilelor.kyc.utils.ui.Button
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.brilelor.kyc.utils.ui.showToast
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import insurance.InsuranceConstants
import kotlinx.coroutines.launch
import app.ckyc.CKycStatus

/**
 * The view model, scroll state and context all have defaults, so callers normally pass only the
 * three callbacks. The scroll state is applied only to the payment-mode list, so the banner,
 * amounts and headings above it stay fixed.
 */
@Composable
fun CapturePaymentScreen(
    onBackPress: () -> Unit,
    viewModel: CapturePaymentViewModel = hiltViewModel(),
    state: ScrollState = rememberScrollState(),
    context: Context = LocalContext.current,
    recordSalesSuccess:() -> Unit,
    onOtpValidation: (CapturePaymentArgs) -> Unit,
){
    // collectAsState recomposes the whole screen on every new uiState, so every value below is
    // redrawn from the latest state.
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PrimaryAppBar(
                title = stringResource(R.string.kyc_payment_capture),
                onBackPress = onBackPress
            )
        },
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.medium),
                title = stringResource(R.string.kyc_verify_with_otp),
                isEnabled = uiState.isVerifiableWithOtp,
                onClick = viewModel::validateOrderQuantity
            )
        }
    ) { paddingValues ->
        val modifier = Modifier
            .padding(paddingValues)
            .background(BackgroundLight)
            .fillMaxWidth()
        Column(
            modifier = modifier,
        ) {
            // The banner exists only while insuranceError is non-null; its close icon calls
            // clearErrors, which is the only way shown here to dismiss it.
            uiState.insuranceError?.let { response ->
                // Names of the sold products that the insurance covers
                var productList = ""
                // Collects the display name of each mapped product whose key, as a string, is in
                // the response's insuranceSkuIds. For example, pairs (101, "Phone") and (202,
                // "Charger") with skuIds ["202"] give "Charger,", keeping the trailing comma. A
                // null map or no match leaves the list empty, and a null sku list gives a null
                // result, which orFalse maps to a plain Boolean for the if.
                InsuranceConstants.mapSaleDataToInsurance?.forEach { pair ->
                    if (response.insuranceSkuIds?.contains(pair.first.toString()).orFalse()) {
                        productList += "${pair.second},"
                    }
                }
                // This can return an empty string when the type or reason matches no known
                // constant, and the banner then shows only the close icon.
                val insuranceMessage = getInsuranceErrorMessage(
                    response,
                    productList
                )
                Row(
                    modifier = Modifier
                        .background(InsuranceErrorBackground)
                        .fillMaxWidth()
                        .padding(dimens.medium)
                ) {
                    Text(
                        text = insuranceMessage,
                        modifier = Modifier.weight(1f),
                        style = bodyTextStyle(Color.Unspecified),
                    )
                    HorizontalSpacer(dimens.medium)
                    Icon(
                        modifier = Modifier.clickable(onClick = viewModel::clearErrors),
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "",
                        tint = Color.Unspecified,
                    )
                }
            }

            VerticalSpacer(dimens.large)
            Row(
                modifier = Modifier.padding(horizontal = dimens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.kyc_payable_amount),
                    style = bodyTextStyle(TextSecondary),
                )
                HorizontalSpacer(dimens.medium)
                // The payable amount is read straight from the view model, not from uiState.
                Text(
                    text = "₹ ${viewModel.paymentAmount}",
                    style = TextStyle(
                        color = TextPrimary,
                        fontSize = textDimens.fontMedium,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans)),
                        lineHeight = textDimens.lineHeightLarge,
                    ),
                )
            }
            VerticalSpacer(dimens.xxLarge)
            Row(
                modifier = Modifier.padding(horizontal = dimens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.kyc_pending_amount),
                    style = bodyTextStyle(TextSecondary),
                )
                HorizontalSpacer(dimens.medium)
                // This value comes from uiState.totalPaidAmount, so it changes as the mode amounts
                // are updated.
                Text(
                    text = "₹ ${uiState.totalPaidAmount}",
                    style = TextStyle(
                        color = AmountHighlight,
                        fontSize = textDimens.fontMedium,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans)),
                        lineHeight = textDimens.lineHeightLarge,
                    ),
                )
            }
            VerticalSpacer(dimens.smallMedium)
            Divider(
                Modifier.height(dimens.dividerHeight),
            )
            VerticalSpacer(dimens.extraLarge)
            Text(
                text = stringResource(R.string.kyc_select_payment_method),
                modifier = Modifier.padding(dimens.mediumLarge),
                style = TextStyle(
                    color = TextSecondary,
                    fontSize = textDimens.fontMedium,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.notosans)),
                    lineHeight = textDimens.lineHeightMedium,
                ),
            )
            VerticalSpacer(dimens.large)

            // Only this inner column scrolls, which lets a focused amount field be brought into
            // view without moving the header.
            Column(
                modifier = Modifier.verticalScroll(state)
            ) {
                // Rows keep no amount of their own: each keystroke is sent with the mode's id, and
                // the field shows the new text only after the view model emits updated
                // paymentModes.
                uiState.paymentModes.forEach { paymentItem ->
                    PaymentMode(
                        title = paymentItem.displayName,
                        amount = paymentItem.amount,
                        imageUrl = paymentItem.imageUrl,
                        addAmount = { amount ->
                            viewModel.updatePaymentAmount(
                                amount = amount,
                                paymentModeId = paymentItem.id
                            )
                        }
                    )
                    VerticalSpacer(dimens.large)
                }
            }
        }

        // It is drawn after the Column inside the same content slot, so the progress indicator
        // sits over the form while isLoading is true.
        ShowProgress(uiState.isLoading)

        // An API error shows ErrorLayout with the message as its title, over the rest of the
        // content.
        uiState.apiError?.let{
            ErrorLayout(title = it,)
        }
    }

    // It is keyed on Unit, so it starts once when the screen enters composition and keeps
    // collecting while the screen stays composed; each emitted CapturePaymentArgs triggers OTP
    // navigation.
    LaunchedEffect(Unit) {
        viewModel.registerSaleRequest.collect(){
            onOtpValidation(it)
        }
    }

    // Pending is treated as a recorded sale and Idle shows a toast; any other status is ignored.
    LaunchedEffect(key1 = Unit) {
        viewModel.recordSaleStatus.collect(){
            if (it == CKycStatus.Pending){
                recordSalesSuccess()
            }
            else if(it == CKycStatus.Idle){
                showToast(context)
            }
        }
    }
}

/**
 * Shows one payment mode: its icon, a name and a checkbox, plus an amount field while checked. The
 * parent owns the amount and receives each edit through addAmount.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentMode(
    title: String,
    amount: String,
    imageUrl: String?,
    addAmount: (String) -> Unit,
){
    // The checked state starts as true when the mode already has an amount. It is not keyed on
    // amount, so later amount changes never reset it, and unchecking hides the field without
    // clearing the amount in the view model.
    var isChecked by remember {
        mutableStateOf(!amount.isEmpty())
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Clicking anywhere on the row's background toggles the same state as the checkbox.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimens.large)
        .background(Color.Unspecified, RoundedCornerShape(dimens.extraSmall))
        .clip(RoundedCornerShape(dimens.extraSmall))
        .clickable { isChecked = !isChecked }
        .padding(horizontal = dimens.smallMedium, vertical = dimens.extraSmall)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image model is passed as a lambda, and the empty failure slot means nothing
                // is drawn when the URL is null or fails to load.
                GlideImage(
                    imageModel = { imageUrl },
                    modifier = Modifier.size(dimens.iconSize),
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    failure = { },
                )
                HorizontalSpacer(dimens.smallMedium)
                Text(
                    text = title,
                    style = TextStyle(
                        color = TextSecondary,
                        fontSize = textDimens.fontSmall,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.notosans)),
                        lineHeight = textDimens.lineHeightSmall,
                    ),
                )
            }
            // The new value from the callback is ignored and the current state is flipped, which
            // gives the same result as clicking the row.
            Checkbox(
                checked = isChecked,
                onCheckedChange = { isChecked = !isChecked },
            )
        }

        // The field leaves composition when unchecked, and any focus it held is lost with it.
        if (isChecked) {
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent {
                        // bringIntoView suspends, so it runs in the remembered scope. This scrolls
                        // the list so the field stays visible when the keyboard opens.
                        if (it.isFocused) {
                            scope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                value = amount,
                onValueChange = { value ->
                    addAmount(value)
                },
                leadingIcon = { Text(text = "₹") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() },
                ),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = TextFieldText,
                    backgroundColor = Color.Unspecified,
                )
            )
            // Because it sits inside the if, this runs each time the field enters composition:
            // every time the box is checked, and for each prefilled mode when the screen first
            // appears, moving focus to the field and opening the keyboard.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }
}

/**
 * It is composable only because it uses stringResource. Free and paid types produce the same
 * texts: too high a cart value quotes maximumCartValue, and too low a value quotes
 * minimumCartValue. Any other type or reason leaves the message empty.
 */
@Composable
private fun getInsuranceErrorMessage(responseSalesReturn: InsuranceErrorResponse, productList:String): String {
    var message = ""
    // equals is an exact, case-sensitive comparison, so "Free" or a null type does not match.
    if (responseSalesReturn.insuranceType.equals(INSURANCE_TYPE_FREE)) {
        // For example, the reason insured_cart_value_exceeded with a maximum of 50000 and the list
        // "Charger," formats the not-more-than text with "Charger," and 50000.
        if (responseSalesReturn.reason == INSURED_CART_VALUE_EXCEEDED) {
            message = stringResource(
                R.string.sum_of_sale_price_of_the_products_should_not_be_more_than_rs,
                productList,
                responseSalesReturn.cartThresholdData.maximumCartValue
            )
        } else if (responseSalesReturn.reason == INSUFFICIENT_INSURED_CART_VALUE) {
            message = stringResource(
                R.string.sum_of_sale_price_for_the_products_should_be_more_than_rs,
                productList,
                responseSalesReturn.cartThresholdData.minimumCartValue
            )
        }
    }
    // This is a separate if rather than an else branch, but a single type can match only one of
    // the two constants, so at most one message is set.
    if (responseSalesReturn.insuranceType.equals(INSURANCE_TYPE_PAID)) {
        if (responseSalesReturn.reason == INSURED_CART_VALUE_EXCEEDED) {
            message = stringResource(
                R.string.sum_of_sale_price_of_the_products_should_not_be_more_than_rs,
                productList,
                responseSalesReturn.cartThresholdData.maximumCartValue
            )
        } else if (responseSalesReturn.reason == INSUFFICIENT_INSURED_CART_VALUE) {
            message = stringResource(
                R.string.sum_of_sale_price_for_the_products_should_be_more_than_rs,
                productList,
                responseSalesReturn.cartThresholdData.minimumCartValue
            )
        }
    }
    return message
}

/**
 * These must equal the server's insuranceType and reason strings exactly, because the message
 * builder compares them without any normalising.
 */
private const val INSURANCE_TYPE_FREE = "free"
private const val INSURANCE_TYPE_PAID = "paid"
private const val INSURED_CART_VALUE_EXCEEDED = "insured_cart_value_exceeded"
private const val INSUFFICIENT_INSURED_CART_VALUE = "insufficient_insured_cart_value"

/*
 * Shows a bottom sheet where the user picks one premium option from a list, sees the total cost
 * for the given quantity and confirms the choice. SelectPaidInsurancePremiumBottomSheet holds the
 * selected option and total price as Compose state and passes them down. PremiumContent draws the
 * header and the option list. Each PremiumListItem reports a tap upward through onSelectedPremium,
 * which updates both states, so the radio buttons and the bottom bar recompose. Confirming hands
 * the current selection to onUserConfirmClick and then calls dismiss; the close icon only calls
 * dismiss.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.Body14Medium
import com.pellavio.app.brilelor2.compose.ui.theme.Body16Medium
import com.pellavio.app.brilelor2.compose.ui.theme.Body20Bold
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.getDimens
import com.pellavio.app.brilelor2.compose.ui.theme.getTextDimensions
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions.PremiumOption

/**
 * Stateful entry point of the sheet. It owns the selection and the total, and leaves layout to
 * PremiumContent and BottomBar. quantity multiplies each option's per-unit costToFarmer, and the
 * chosen option, possibly still null, is reported only when the bottom bar button is pressed.
 */
@Composable
fun SelectPaidInsurancePremiumBottomSheet(
    productName: String,
    policyName: String,
    quantity : Int,
    responsePremiumOptions: List<PremiumOption>,
    alreadySelectedPremiumOption: PremiumOption?,
    dismiss: () -> Unit,
    onUserConfirmClick: (PremiumOption?) -> Unit,

) {

    // Read here because BottomBar takes the context as a parameter.
    val context = LocalContext.current

    // Selection restarts from the already selected option whenever the option list changes
    var selectedPremiumOption by remember(responsePremiumOptions) {
        // remember compares keys by equality, so a list that is equal by value keeps the current
        // pick. A different list resets it to alreadySelectedPremium, which may be null.
        mutableStateOf(alreadySelectedPremiumOption)
    }

    // Kept as its own state and changed only in the onSelectedPremium handler, so it does not
    // follow later changes to quantity or to the option list.
    var totalPrice by remember {
        // No selection gives 0.0. For example, costToFarmer 120.0 with quantity 3 gives 360.0.
        mutableStateOf((selectedPremiumOption?.costToFarmer ?: 0.0) * quantity)
    }

    // The content padding from Scaffold is passed into PremiumContent so the list is laid out
    // clear of the bottom bar. The confirm handler calls onUserConfirmClick before dismiss, so the
    // caller receives the choice while the sheet is still shown.
    Scaffold(
        bottomBar = {
            BottomBar(
                context = context,
                policyName = "",
                totalPrice = totalPrice,
                onButtonClick = {
                    onUserConfirmClick(selectedPremiumOption)
                    dismiss()
                }
            )
        },
        backgroundColor = AppColors.background()
    ) { paddingValue ->
        PremiumContent(
            paddingValue = paddingValue,
            productName = productName,
            policyName = policyName,
            selectedPremium = selectedPremiumOption,
            responsePremiumOptions = responsePremiumOptions,
            onSelectedPremium = {
                selectedPremiumOption = it
                totalPrice = it.costToFarmer.times(quantity)
            },
            dismiss = dismiss
        )
    }
}

/**
 * Stateless layout. It reads the selection it is given and sends taps back through
 * onSelectedPremium without changing anything itself.
 */
@Composable
fun PremiumContent(
    paddingValue: PaddingValues,
    productName: String,
    policyName: String,
    selectedPremium: PremiumOption?,
    responsePremiumOptions: List<PremiumOption>,
    onSelectedPremium: (PremiumOption) -> Unit,
    dismiss: () -> Unit
) {
    // Scaffold's padding is applied first, then the screen padding is added on top for the top and
    // bottom edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValue)
            .padding(vertical = getDimens().screenPadding())
    )
    {
        // Calls dismiss alone and never onUserConfirmClick, so closing here drops any selection
        // made in the sheet.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            modifier = Modifier
                .padding(end = getDimens().screenPadding())
                .clickable(onClick = dismiss)
                .align(Alignment.End),
            tint = Color.Black
        )

        Text(
            text = productName,
            modifier = Modifier.padding(
                start = getDimens().screenPadding()
            ),
            style = Body20Bold(textColor = AppColors.textPrimary())
        )

        // policyName is formatted into the choose_s_premium_type resource as its format argument.
        Text(
            text = stringResource(
                AppStringResources.choose_s_premium_type,
                policyName
            ),
            modifier = Modifier.padding(
                start = getDimens().screenPadding()
            ),
            style = Body14Medium(textColor = AppColors.textSecondary())
        )

        LazyColumn(
            modifier = Modifier
                .padding(horizontal = getDimens().screenPadding()),
            contentPadding = PaddingValues(vertical = getDimens().listVerticalPadding()),
            verticalArrangement = Arrangement.spacedBy(
                getDimens().itemSpacing()
            )
        ) {
            // Every row gets the same selectedPremium and decides its own checked state. No key is
            // given, so rows are tracked by their position in the list.
            items(responsePremiumOptions) { data ->
                PremiumListItem(
                    data,
                    selectedPremium,
                    { onSelectedPremium(it) }
                )
            }
        }
    }
}

/**
 * One option row. Tapping the row and tapping its radio button both report the same data object,
 * so either one selects it.
 */
@Composable
fun PremiumListItem(
    data: PremiumOption,
    selectedPremium: PremiumOption?,
    onSelectedPremium: (PremiumOption) -> Unit
) {
    // The row is clickable after the border and padding are applied. The radio button handles its
    // own clicks with the same callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = getDimens().borderWidth(),
                color = AppColors.border(),
                shape = ThemeShapes.cardShape()
            )
            .padding(horizontal = getDimens().screenPadding(), vertical = getDimens().itemSpacing())
            .clickable(onClick = { onSelectedPremium(data) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = buildAnnotatedString {
                    // The price is drawn bold at priceTextSize. A space and the per-unit label
                    // follow in a smaller hint style, so the amount stands out from its unit.
                    withStyle(
                        SpanStyle(
                            color = AppColors.textPrimary(),
                            fontWeight = FontWeight.Bold,
                            fontSize = getTextDimensions().priceTextSize
                        )
                    ) {
                        append(data.costToFarmer.formatRupees())
                    }
                    append(
                        " "
                    )
                    withStyle(
                        SpanStyle(
                            color = AppColors.getHintTextColor(),
                            fontWeight = FontWeight.Normal,
                            fontSize = getTextDimensions().labelFontSize
                        )
                    ) {
                        append(stringResource(AppStringResources.per_unit_label))
                    }
                },
                modifier = Modifier.padding(end = getDimens().textEndPadding())
            )
            // The sum insured is formatted as rupees and inserted into the sum_insured_upto
            // resource.
            Text(
                text = stringResource(
                    AppStringResources.sum_insured_upto,
                    data.sumInsured.formatRupees()
                ),
                style = Body16Medium(
                    textColor = AppColors.labelTextColor
                )
            )
        }
        // Fixed gap so the text column does not run into the radio button.
        Spacer(modifier = Modifier.width(16.dp))
        // Checked only when this option equals the current selection under PremiumOption's equals.
        // A null selection leaves every row unchecked.
        RadioButton(
            selected = data == selectedPremium,
            onClick = { onSelectedPremium(data) },
            modifier = Modifier.size(getDimens().radioButtonSize()),
            colors = RadioButtonDefaults.colors(
                AppColors.primary100Color
            )
        )
    }
}

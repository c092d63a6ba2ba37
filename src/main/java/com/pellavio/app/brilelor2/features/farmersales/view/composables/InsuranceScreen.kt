/*
 * Draws the insurance choices from the view model's insurance filter state and sends each tap to
 * two places. First the presenter is told about it, then the view model records which entry is
 * selected. For paid or free cover, the presenter's return value becomes the quantity passed along
 * with that selection. The selected entry gets the primary border colour and every other entry
 * gets the neutral one. Cards appear in the order of the state's insurances list, followed by the
 * error text, if there is one.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel

/**
 * The insurance choices of the sale item being edited: one card per insurance the product can
 * take (free or paid), then "do not buy insurance", then the error of the last check, if any.
 * Choosing a card sets the insurance type on the presenter and marks the choice in the view model
 * with the quantity the presenter allows.
 */
@Composable
fun InsuranceScreen(
    editViewModel: EditPriceAndQtyViewModel,
    presenter: FarmerSaleItemPresenter,
    insuranceListener: InsuranceQuantityUpdateListener,
    onPaidPremiumPlusButtonClick: (CropInsurance) -> Unit,
) {
    // Collecting the state flow here makes the column recompose on every new emission, so borders,
    // cards and the error always match the latest state.
    val uiState by editViewModel.insuranceFilterUiState.collectAsState()
    // Read once per composition and passed into each insured card's content builder.
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxWidth()) {
        // An InsuredProduct whose insurance is null is skipped by the let below and draws no card.
        uiState.insurances.forEach { insuranceType ->
            when (insuranceType) {
                is InsuranceFilterType.InsuredProduct -> insuranceType.insurance?.let { insurance ->
                    ConstraintLayout(
                        modifier = Modifier
                            .padding(vertical = dimens().itemSpacing)
                            .fillMaxWidth()
                            .border(
                                dimens().borderWidth,
                                if (insuranceType.isSelected) AppColors.primary100Color else AppColors.neutral20Color,
                                RoundedCornerShape(dimens().cornerRadius)
                            ),
                        content = InsuranceButtonConstraintContent(
                            insuranceType = insuranceType,
                            onClick = {
                                val quantity = if (insuranceType.isPaidInsurance) {
                                    // Paid and free cover go through different presenter calls,
                                    // and each returns the quantity that applyFilterSelection
                                    // stores with the choice.
                                    presenter.selectPaidInsurance()
                                } else {
                                    presenter.selectFreeInsurance()
                                }
                                editViewModel.applyFilterSelection(insuranceType, quantity)
                            },
                            insurance = insurance,
                            edtPriceAndQtyViewModel = editViewModel,
                            showPolicyDetails = ShowPolicyDetailsClickHandler {
                                // Policy details only notify the presenter, so opening them leaves
                                // the view model's selection unchanged.
                                presenter.onInsuredProductSelected(insuranceType)
                            },
                            onPremiumOptionClick = onPaidPremiumPlusButtonClick,
                            context = context,
                            addInsuranceListener = insuranceListener
                        )
                    )
                }

                is InsuranceFilterType.DoNotBuyInsurance -> DoNotBuyInsuranceCard(
                    selected = insuranceType.isSelected,
                    onClick = DoNotBuyInsuranceButtonClickHandler {
                        // The presenter's insurance is cleared before the view model marks this
                        // entry, the same presenter-then-view-model order the insured cards use.
                        presenter.clearInsurance()
                        // Called without a quantity, unlike the insured cards, which pass the
                        // presenter's result.
                        editViewModel.applyFilterSelection(insuranceType)
                    }
                )
            }
        }
        // A null or empty message draws nothing, so clearing the error needs no separate flag.
        uiState.insuranceErrorMessage?.takeIf { it.isNotEmpty() }?.let { error ->
            Text(
                text = error,
                modifier = Modifier.padding(top = dimens().itemSpacing),
                style = text14Sp(AppColors.error)
            )
        }
    }
}

/**
 * Uses the same border and spacing rules as the insured cards, so all the choices line up in one
 * column.
 */
@Composable
private fun DoNotBuyInsuranceCard(selected: Boolean, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = dimens().itemSpacing)
            .fillMaxWidth()
            .border(
                dimens().borderWidth,
                if (selected) AppColors.primary100Color else AppColors.neutral20Color,
                RoundedCornerShape(dimens().cornerRadius)
            )
            .clickable(onClick = onClick)
            .padding(dimens().itemSpacing)
    ) {
        // The radio gets the same handler as the row, so a tap on the button itself selects this
        // choice just as a tap on the row does.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary100Color)
        )
        // The label comes from string resources, so it follows the device language.
        Text(
            text = stringResource(AppStringResources.do_not_buy_insurance),
            style = textSemiBold16Sp(AppColors.neutral90Color)
        )
    }
}

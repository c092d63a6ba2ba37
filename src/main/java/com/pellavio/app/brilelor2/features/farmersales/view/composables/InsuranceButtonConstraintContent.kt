package com.pellavio.app.brilelor2.features.farmersales.view.composables

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.brilelor.androidbase.helper.CollectionStringUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceBenefit
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions.PremiumOption
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * Lays out one insurance option card inside a ConstraintLayout: radio button, title, period and sum
 * label, "see details" link, benefits, divider, a premium and quantity row, and an optional
 * lender-credit warning. The card's own state is not kept here; selection, quantity and premium
 * choice are read from insuranceType and insurance on every call.
 */
fun InsuranceButtonConstraintContent(
    insuranceType: InsuranceFilterType.InsuredProduct,
    onClick: () -> Unit,
    insurance: CropInsurance,
    edtPriceAndQtyViewModel: EditPriceAndQtyViewModel,
    showPolicyDetails: () -> Unit,
    onPremiumOptionClick: (CropInsurance) -> Unit,
    context: Context,
    addInsuranceListener: InsuranceQuantityUpdateListener
): @Composable ConstraintLayoutScope.() -> Unit = {
    val (
        ageRadioButton,
        productNameLabel,
        timePeriodAndSumLabel,
        knowMoreLabel,
        iconArrowButton,
        divider,
        bulletPointsBenefitsLabel,
        background,
        barrier,
        constraintReference,
    ) = createRefs()

    // Full-width tinted layer placed behind the header and benefits. It is drawn before the other
    // children. Its bottom follows the benefits' bottom, so the divider and premium row, which are
    // placed below the benefits, sit outside the tinted area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.secondary10Color)
            .constrainAs(background) {
                top.linkTo(parent.top)
                bottom.linkTo(bulletPointsBenefitsLabel.bottom)
                height = Dimension.fillToConstraints
            }
    )
    // The checked state comes from insuranceType.isSelected and a tap only calls onClick. The
    // radio changes only after the caller updates insuranceType and this card is composed again.
    RadioButton(
        selected = insuranceType.isSelected,
        onClick = onClick,
        modifier = Modifier
            .size(dimens().iconSize)
            .constrainAs(ageRadioButton) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary100Color)
    )
    // The title shows policyType.name as it is, without a string resource. Its end is tied to the
    // start of the "see details" link, so a long title stops before the link instead of running
    // under it.
    Text(
        text = insurance.policyType.name,
        modifier = Modifier.constrainAs(productNameLabel) {
            top.linkTo(ageRadioButton.top)
            start.linkTo(ageRadioButton.end)
            end.linkTo(knowMoreLabel.start)
            width = Dimension.fillToConstraints
        },
        textAlign = TextAlign.Start,
        style = textSemiBold16Sp(AppColors.neutral90Color)
    )
    // A null result leaves the label starting with " | ", for example " | " followed by the
    // sum-insured text.
    Text(
        text = (edtPriceAndQtyViewModel.calculateDaysBetween(
            insurance.startDateInShortUTC,
            insurance.endDateInLongUTC
        ) ?: "") + " | " + stringResource(AppStringResources.sum_insured_with_value, insurance.sumInsured),
        modifier = Modifier
            .padding(vertical = dimens().spacingSmall)
            .constrainAs(timePeriodAndSumLabel) {
                top.linkTo(productNameLabel.bottom)
                start.linkTo(productNameLabel.start)
            },
        textAlign = TextAlign.Start,
        style = textNormal12Sp(AppColors.neutral60Color)
    )
    // The arrow is stretched between the title's top and the period label's bottom, which centres
    // it on both lines. It is pinned to the card's end.
    Icon(
        painter = painterResource(DrawableIds.ic_circle_arrow_right),
        contentDescription = null,
        modifier = Modifier.constrainAs(iconArrowButton) {
            top.linkTo(productNameLabel.top)
            bottom.linkTo(timePeriodAndSumLabel.bottom)
            end.linkTo(parent.end)
        },
        tint = AppColors.secondary100Color
    )
    // The link is centred vertically on the arrow and placed directly before it. Moving the arrow
    // moves the link, and the title follows through its end constraint.
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = AppColors.primary100Color,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(AppStringResources.see_details))
            }
        },
        modifier = Modifier
            .constrainAs(knowMoreLabel) {
                top.linkTo(iconArrowButton.top)
                bottom.linkTo(iconArrowButton.bottom)
                end.linkTo(iconArrowButton.start)
            }
            .clickable { showPolicyDetails.invoke() },
        style = textSemiBold14Sp(AppColors.primary100Color)
    )
    // The padding is appended after the constraint modifier, so it applies inside the constrained
    // box.
    InsuranceBenefits(
        Modifier
            .constrainAs(bulletPointsBenefitsLabel) {
                top.linkTo(timePeriodAndSumLabel.bottom)
                start.linkTo(parent.start)
            }
            .padding(horizontal = dimens().spacingXLarge),
        insurance.benefits
    )
    // The divider hangs off the same benefits bottom as the background, so it starts exactly where
    // the tint ends.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(divider) {
                top.linkTo(bulletPointsBenefitsLabel.bottom)
            },
        color = AppColors.neutral20Color,
        thickness = dimens().dividerThickness
    )
    // Row holding the premium details and the quantity view. It is registered under the barrier
    // reference; the lender warning further down links to barrier.bottom, so it always sits below
    // this row.
    Row(
        modifier = Modifier.constrainAs(barrier) {
            top.linkTo(divider.bottom)
            start.linkTo(parent.start)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimens().contentPadding,
                top = dimens().itemSpacing,
                end = dimens().itemSpacing
            )
        ) {
            // Shows the premium option chooser only when the discount is not exactly 1.0 and there
            // is more than one premium option. A null responsePremiumOptions or premiumOptions
            // makes the let yield null, and null == true is false, so that case falls to the plain
            // cost text.
            if (insurance.discountPercentageOnTotalPremium != 1.0 &&
                insurance.responsePremiumOptions
                    ?.premiumOptions
                    ?.let { CollectionStringUtils.hasMultipleItems(it) } == true
            ) {
                showAdvanceCoverPremiumOption(
                    insurance.premiumOption?.costToFarmer,
                    insuranceType.isSelected,
                    insurance,
                    onPremiumOptionClick
                )
            } else {
                // The cost text is hidden only when the discount is 1.0, quantity is 0 and
                // additionalQuantity is not 0. For example, 1.0, 0 and 3 shows only the per-unit
                // line below, while 1.0, 2 and 3 shows both lines.
                if (insurance.discountPercentageOnTotalPremium != 1.0 ||
                    insuranceType.quantity != 0 ||
                    insuranceType.additionalQuantity == 0
                ) {
                    Text(
                        text = getInsuranceCost(
                            context,
                            insurance.premiumOption,
                            insurance.discountPercentageOnTotalPremium != 1.0,
                            insuranceType.quantity
                        ),
                        style = textMedium12Sp()
                    )
                }
                // This is the one case where the per-unit breakdown is added, for example "<cost>
                // x 3 <packet/bottle text>". Only the cost part gets the bold neutral style.
                if (insurance.discountPercentageOnTotalPremium == 1.0 &&
                    insuranceType.additionalQuantity != 0
                ) {
                    // A null totalPremiumAmount becomes 0 before formatting, so the line shows a
                    // zero cost rather than being skipped.
                    val costPerUnit = AppUtils.formatDecimal(
                        context,
                        insurance.premiumOption?.totalPremiumAmount.doubleOrZero()
                    )
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = AppColors.neutral100Color,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(costPerUnit)
                            }
                            append(
                                " x ${insuranceType.additionalQuantity} ${
                                    stringResource(AppStringResources.packet_bottle)
                                }"
                            )
                        },
                        style = textMedium12Sp()
                    )
                }
            }
        }
        // Empty box between the premium column and the quantity view.
        Box(modifier = Modifier.weight(1f))
        // The quantity view is only visible for the selected insurance. The update is built on
        // every pass with the current insuranceType and listener, so the Android view is updated
        // from the latest values and not from those at creation time.
        AndroidView(
            factory = { AddProductButton(it) },
            modifier = Modifier
                .alpha(if (insuranceType.isSelected) 1.0f else 0.0f)
                .padding(top = dimens().itemSpacing, end = dimens().contentPadding),
            update = InsuranceProductBinder(insuranceType, addInsuranceListener)
        )
    }
    // The lender-credit warning appears only when the flag is set and this insurance is the
    // selected one. The text colour comes from the pos_error colour resource rather than from
    // AppColors.
    if (insuranceType.showLenderCreditForPaidInsurance && insuranceType.isSelected) {
        Text(
            text = stringResource(AppStringResources.lenders_credit_cant_be_availed_with_paid_insurance),
            modifier = Modifier
                .constrainAs(constraintReference) {
                    top.linkTo(barrier.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = dimens().contentPadding, top = dimens().itemSpacing),
            style = text14Sp(colorResource(ColorResIds.pos_error))
        )
    }
}

/**
 * The insurance's benefits as a bulleted list, one line each.
 */
@Composable
private fun InsuranceBenefits(modifier: Modifier, benefits: List<InsuranceBenefit>) {
    Column(modifier = modifier.padding(vertical = dimens().itemSpacing)) {
        benefits.forEach { benefit ->
            Text(text = "\u2022 ${benefit.name}", style = textNormal12Sp(AppColors.neutral90Color))
        }
    }
}

/**
 * The premium per unit of a paid insurance with several premium options, with a "change" link
 * that opens the options; on a card that is not selected the link does nothing.
 */
@Composable
private fun showAdvanceCoverPremiumOption(
    costToFarmer: Double?,
    isSelected: Boolean,
    insurance: CropInsurance,
    onPremiumOptionClick: (CropInsurance) -> Unit,
) {
    val onChange = if (isSelected) onPremiumOptionClick else InsuranceCardOnInsuranceClick
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${AppUtils.formatRupees(LocalContext.current, costToFarmer.doubleOrZero())} " +
                stringResource(AppStringResources.per_unit_label),
            style = textMedium12Sp()
        )
        Text(
            text = stringResource(AppStringResources.change),
            modifier = Modifier
                .padding(start = dimens().itemSpacing)
                .clickable { onChange(insurance) },
            style = textSemiBold14Sp(AppColors.primary100Color).copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * The premium line of a card: for a paid insurance the farmer's cost per unit, for a free one the
 * free label with the number of units it covers.
 */
private fun getInsuranceCost(
    context: Context,
    premiumOption: PremiumOption?,
    isPaid: Boolean,
    quantity: Int,
): String = if (isPaid) {
    "${AppUtils.formatRupees(context, premiumOption?.costToFarmer.doubleOrZero())} " +
        context.getString(AppStringResources.per_unit_label)
} else {
    "${context.getString(AppStringResources.free)} x $quantity ${context.getString(AppStringResources.packet_bottle)}"
}

/*
 * Builds a bottom sheet where the user picks how many extra base covers to buy for one crop
 * insurance policy, on top of any free quantity already added. AddFreeInsuranceBottomSheet keeps
 * the chosen quantity and running total as state and passes them into Content, whose rows report
 * taps back up through onQuantitySelected. BottomBar shows the total and, on confirm, pushes the
 * chosen quantity to EditPriceAndQtyViewModel, notifies the caller and closes the sheet. Lists,
 * free quantities and totals all come from the view model and the insurance's premium amount, with
 * a missing premium counted as 0.0.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AccentColor
import com.pellavio.app.brilelor2.compose.ui.theme.BodyText
import com.pellavio.app.brilelor2.compose.ui.theme.DividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.FreeTagText
import com.pellavio.app.brilelor2.compose.ui.theme.LabelText
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryText
import com.pellavio.app.brilelor2.compose.ui.theme.ScreenBackground
import com.pellavio.app.brilelor2.compose.ui.theme.SectionTitle
import com.pellavio.app.brilelor2.compose.ui.theme.SurfaceBackground
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.highlightTextStyle
import com.pellavio.app.brilelor2.extensions.isZero
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.ExtraBaseCoverModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel

/**
 * Hosts the sheet state and wires the view model's list builder and free-quantity lookup into
 * Content as function references, so the child composables never hold the view model themselves.
 */
@Composable
fun AddFreeInsuranceBottomSheet(
    editPriceAndQtyViewModel: EditPriceAndQtyViewModel,
    productName: String,
    insurance: CropInsurance,
    remainingQuantity: Int,
    dismiss: () -> Unit,
    onUserSelectedMoreThanFreeInsurance: (Int, Double) -> Unit,
    onUserConfirmedMoreThanFreeInsurance: (Int, Double) -> Unit,
) {
    val context = LocalContext.current
    // -1 means nothing picked yet; it cannot equal a row's quantity unless an item's quantity is
    // -1, so no radio button starts selected.
    var selectedQuantity by remember {
        mutableStateOf(-1)
    }
    // Kept separately from selectedQuantity so BottomBar can show it without recomputing; it stays
    // 0.0 until a row is tapped.
    var totalPrice by remember {
        mutableStateOf(0.0)
    }

    // The bottom bar sits outside the scrolling content, so the total and the add button stay
    // visible while the list scrolls.
    Scaffold(
        bottomBar = {
            BottomBar(context, insurance.policyType.name, totalPrice) {
                // On confirm the view model is updated first, then the caller is told, then the
                // sheet is dismissed; the same selectedQuantity and per-unit premium go to both.
                editPriceAndQtyViewModel.updateInsuranceQuantity(insurance.id, selectedQuantity)
                // The callback receives the per-unit premium, not totalPrice; the caller gets the
                // quantity and unit amount and can multiply them itself.
                onUserConfirmedMoreThanFreeInsurance(selectedQuantity, insurance.premiumOption?.premiumAmount ?: 0.0)
                dismiss()
            }
        },
        backgroundColor = ScreenBackground
    ) { paddingValue ->
        Content(
            paddingValue = paddingValue,
            productName = productName,
            insurance = insurance,
            remainingQuantity = remainingQuantity,
            context = context,
            selectedQuantity = selectedQuantity,
            dismiss = dismiss,
            getList = editPriceAndQtyViewModel::buildExtraBaseCovers,
            getFreeInsuranceQuantity = editPriceAndQtyViewModel::getQuantityForInsurance,
            onQuantitySelected = { quantity ->
                selectedQuantity = quantity
                totalPrice = selectedQuantity * (insurance.premiumOption?.premiumAmount ?: 0.0)
                onUserSelectedMoreThanFreeInsurance(selectedQuantity, insurance.premiumOption?.premiumAmount ?: 0.0)
            }
        )
    }

}

/**
 * Shows the total price for the chosen cover and the add button that confirms it.
 */
@Composable
fun BottomBar(
    context: Context,
    policyName: String,
    totalPrice: Double,
    onButtonClick: () -> Unit,
) {
    // Constraint layout lets the label and price stack on the start side while the button is
    // anchored to the end across the bar's full height.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SurfaceBackground)
            .padding(dimensions().spaceMedium)
    ) {
        val (priceTextRef, priceRef, buttonRef, dividerRef) = createRefs()

        // The divider is pinned to the top-start and is the anchor the label below is placed
        // under.
        Divider(
            modifier = Modifier.constrainAs(dividerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        Text(
            text = stringResource(
                AppStringResources.total_base_cover_price,
                policyName
            ),
            modifier = Modifier
                .constrainAs(priceTextRef) {
                    // 10dp below the divider keeps the label clear of it.
                    top.linkTo(dividerRef.bottom, 10.dp)
                    start.linkTo(parent.start)
                },
            style = bodyTextStyle(LabelText)
        )

        // Formatting goes through AppUtils.formatRupees with the context, so a total of 37.5 is
        // displayed in that helper's currency format rather than as a raw double.
        Text(
            text = AppUtils.formatRupees(context, totalPrice),
            modifier = Modifier
                .constrainAs(priceRef) {
                    // 4dp below the label so the amount reads as part of it.
                    top.linkTo(priceTextRef.bottom, 4.dp)
                    start.linkTo(parent.start)
                },
            style = highlightTextStyle(PrimaryText)
        )

        // The button takes 35% of the bar's width and is enabled only when totalPrice.isZero() is
        // false, so it depends on a row having been chosen and a non-null premium.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth(0.35f)
                .constrainAs(buttonRef) {
                    // Linking top and bottom to the parent centres the button vertically against
                    // the two stacked texts.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            enabled = !totalPrice.isZero(),
            shape = cardShape(),
            border = BorderStroke(dimensions().borderWidth, AccentColor),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AccentColor,
                contentColor = Color.White
            )
        ) {
            Text(text = stringResource(AppStringResources.add))
        }
    }
}

/**
 * Lays out the sheet body: close icon, product heading, the optional already-added free cover,
 * then the selectable list of extra covers.
 */
@Composable
fun Content(
    paddingValue: PaddingValues,
    productName: String,
    insurance: CropInsurance,
    remainingQuantity: Int,
    context: Context,
    selectedQuantity: Int,
    dismiss: () -> Unit,
    getList: (Int, Double) -> List<ExtraBaseCoverModel>,
    getFreeInsuranceQuantity: (Long) -> Int,
    onQuantitySelected: (Int) -> Unit,
) {
    // The scaffold's padding is applied first so the content is not hidden behind the bottom bar,
    // then vertical spacing is added.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValue)
            .padding(vertical = dimensions().spaceMedium)
    ) {
        // Tapping the close icon only calls dismiss; it does not touch the view model, so closing
        // this way leaves the stored quantity as it was.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .padding(end = dimensions().spaceMedium)
                .clickable { dismiss() }
                .align(Alignment.End),
            tint = Color.Black
        )
        VerticalSpacer(dimensions().spaceLarge)
        Text(
            text = productName,
            modifier = Modifier.padding(start = dimensions().spaceMedium),
            style = bodyTextStyle(PrimaryText)
        )
        // The policy type name fills the placeholder in the instruction string.
        Text(
            text = stringResource(AppStringResources.select_quantity_of_base_cover, insurance.policyType.name),
            modifier = Modifier.padding(start = dimensions().spaceMedium),
            style = captionTextStyle(BodyText)
        )
        Divider(
            modifier = Modifier.padding(vertical = dimensions().spaceMedium),
            color = DividerColor,
            thickness = dimensions().borderWidth
        )
        // The free-cover block is shown only when the view model reports a non-zero free quantity
        // for this insurance id; a result of 0 hides it entirely.
        if (getFreeInsuranceQuantity(insurance.id) != 0) {
            Text(
                text = stringResource(AppStringResources.already_added),
                modifier = Modifier.padding(start = dimensions().spaceMedium),
                style = highlightTextStyle(SectionTitle)
            )
            // Outer padding then background then inner padding gives a rounded card inset from the
            // screen edges with its own inner spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions().spaceMedium)
                    .background(SurfaceBackground, cardShape())
                    .padding(horizontal = dimensions().spaceMedium, vertical = dimensions().spaceSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_round_check_circle_20),
                    contentDescription = "check circle",
                    tint = AccentColor
                )
                Spacer(modifier = Modifier.width(dimensions().spaceMedium))
                // Reuses the same quantity string as the list rows, filled with the free quantity
                // instead of a chosen one.
                Text(
                    text = stringResource(
                        AppStringResources.base_cover_on_s_packets_bottle,
                        insurance.policyType.name,
                        getFreeInsuranceQuantity(insurance.id)
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensions().spaceSmall),
                    style = bodyTextStyle(BodyText)
                )
                // The free label is uppercased at runtime, so the string resource can be stored in
                // normal case.
                Text(
                    text = stringResource(AppStringResources.free).uppercase(),
                    style = captionTextStyle(FreeTagText)
                )
            }
        }
        // This heading always shows, whether or not a free cover exists above it.
        Text(
            text = stringResource(AppStringResources.add_extra_base_cover, insurance.policyType.name),
            modifier = Modifier.padding(start = dimensions().spaceMedium, end = dimensions().spaceMedium),
            style = highlightTextStyle(SectionTitle)
        )
        // The list shares the card background and shape of the free-cover row so both sections
        // look alike.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = dimensions().spaceMedium)
                .background(SurfaceBackground, cardShape()),
            contentPadding = PaddingValues(vertical = dimensions().spaceSmall),
            verticalArrangement = Arrangement.spacedBy(dimensions().spaceMedium)
        ) {
            // The rows are rebuilt on each recomposition from remainingQuantity and the unit
            // premium; with premium 12.5 and a list built by the view model, each row's price
            // comes from that list, not from this file.
            items(getList(remainingQuantity, insurance.premiumOption?.premiumAmount ?: 0.0)) { item ->
                ListItem(
                    context = context,
                    insurance = insurance,
                    data = item,
                    selectedQuantity = selectedQuantity,
                    onQuantitySelected = { onQuantitySelected(it) }
                )
            }
        }
    }
}

/**
 * One selectable row: quantity label, its price from the model, and a radio button tied to
 * selectedQuantity.
 */
@Composable
fun ListItem(
    context: Context,
    insurance: CropInsurance,
    data: ExtraBaseCoverModel,
    selectedQuantity: Int,
    onQuantitySelected: (Int) -> Unit,
) {
    // The whole row is clickable, so tapping the text selects the same quantity as tapping the
    // radio button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions().spaceMedium)
            .clickable { onQuantitySelected(data.quantity) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the leftover width and pushes the price and radio button
        // to the end.
        Text(
            text = stringResource(
                AppStringResources.base_cover_on_s_packets_bottle,
                insurance.policyType.name,
                data.quantity
            ),
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensions().textEndPadding)
        )
        // The row's price comes from the list model, while the bottom bar's total is the quantity
        // times the unit premium; the two are computed independently.
        Text(text = AppUtils.formatRupees(context, data.price))
        Spacer(modifier = Modifier.width(16.dp))
        // Selection is derived, not stored: a row is on when its quantity equals the parent's
        // selectedQuantity, so choosing 3 switches off any other row at once.
        RadioButton(
            selected = data.quantity == selectedQuantity,
            onClick = {
                onQuantitySelected(data.quantity)
            },
            modifier = Modifier.size(dimensions().radioButtonSize),
            colors = RadioButtonDefaults.colors(selectedColor = AccentColor)
        )
    }
}

/*
 * Renders a bottom sheet with two preformatted amounts from a PriceSplit, a choice between two
 * profit sources, and a confirm button. AcceptOrderBottomSheet places everything inside
 * BottomSheetContainer and passes its selection flags and callbacks down to
 * ProfitSourceSelectionView, which builds one ProfitSourceSelectionItem per source. The caller
 * owns all selection state. These composables only read the booleans and report taps, so a
 * selection appears only after the caller changes the flags and recomposes.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeText
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeTextStyle
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.color337AB8
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.labelText
import com.pellavio.app.brilelor2.compose.ui.theme.primaryText
import com.pellavio.app.brilelor2.compose.ui.theme.roundedShape
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryText
import com.pellavio.app.brilelor2.compose.ui.theme.sizes
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleBodyMedium
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleBodySmall
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleLabelMedium
import com.pellavio.app.brilelor2.compose.ui.theme.textStyleTitleLarge
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components.BottomSheetContainer
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

/**
 * Stateless sheet body. isLedgerSelected and isBankAccountSelected are separate flags, so whether
 * one, both or neither shows as selected depends entirely on what the caller passes.
 */
@Composable
fun AcceptOrderBottomSheet(
    priceSplit: BuzzOrderNotificationViewData.PriceSplit,
    isLedgerSelected: Boolean,
    isBankAccountSelected: Boolean,
    bankSettlementEnabled: Boolean,
    onLedgerSelected: () -> Unit,
    onBankAccountSelected: () -> Unit,
    acceptOrder: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title string and onDismiss go to the shared container. The trailing lambda supplies the
    // scrollable content in top-to-bottom order.
    BottomSheetContainer(
        stringResource(AppStringResources.bhugtan_confirm_karein),
        onDismiss,
    ) {
        Spacer(modifier = Modifier.height(dimens.spacingMedium))

        // The amount is the already formatted costToDcFormatted string. It is shown as given, with
        // no rounding or currency handling here.
        PriceSplitItemDetail(
            amount = priceSplit.costToDcFormatted,
            title = stringResource(AppStringResources.item_ki_kharid),
            description = stringResource(AppStringResources.yeh_rashi_aapke_ledger_mein_bhugtan_ki_tarah_jama_ki_jayegi),
        )

        // Vertical padding on the divider spaces the two amount rows, so no extra Spacer is needed
        // between them.
        Divider(
            modifier = Modifier.padding(vertical = dimens.spacingMedium),
            color = dividerColor,
            thickness = dimens.dividerThickness,
        )

        // The profit row is followed directly by the source choice it asks about.
        PriceSplitItemDetail(
            amount = priceSplit.profitDcFormatted,
            title = stringResource(AppStringResources.profit),
            description = stringResource(AppStringResources.aap_profit_ka_bhugtan_kaise_pasand_karenge),
        )

        ProfitSourceSelectionView(
            isLedgerSelected = isLedgerSelected,
            isBankAccountSelected = isBankAccountSelected,
            bankSettlementEnabled = bankSettlementEnabled,
            onLedgerSelected = onLedgerSelected,
            onBankAccountSelected = onBankAccountSelected,
        )

        Spacer(modifier = Modifier.height(dimens.spacingLarge))

        // The button calls acceptOrder as passed, with no extra state gathered here.
        SolidButton(
            stringResource(AppStringResources.confirm_karein),
            acceptOrder,
        )
    }
}

/**
 * Lays out one amount beside a title and description. The amount takes a fixed-width slot and the
 * text column takes the remaining width.
 */
@Composable
private fun PriceSplitItemDetail(
    amount: String,
    title: String,
    description: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = dimens.spacingSmall),
    ) {
        // The width is fixed at dimens.wideSize and the text is limited to one line. A long amount
        // shrinks its font toward sizes.minFontSize instead of wrapping or pushing the column
        // aside.
        AutoResizeText(
            amount,
            AutoResizeTextStyle(sizes.minFontSize, sizes.maxFontSize),
            Modifier.width(dimens.wideSize),
            maxLines = 1,
            style = textStyleTitleLarge(primaryText),
        )

        Spacer(modifier = Modifier.width(dimens.spacingSmall))

        // weight(1f) gives this column whatever width is left after the amount and the spacer, so
        // long descriptions wrap here.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = textStyleLabelMedium(primaryText, fontSize = sizes.bodyFontSize),
            )

            Text(
                text = description,
                style = textStyleBodyMedium(secondaryText, fontSize = sizes.bodyFontSize),
            )
        }
    }
}

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement, used below, is
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ProfitSourceSelectionItem(
    isSelected: Boolean,
    @DrawableRes icon: Int,
    enabled: Boolean,
    iconTint: ColorFilter?,
    label: String,
    onSourceSelected: () -> Unit,
) {
    // Modifier order matters here. The border draws the selection colour, and the clip keeps the
    // click ripple inside the rounded shape. Putting clickable before padding makes the whole
    // padded row the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = dimens.borderWidth,
                color = if (isSelected) color0E7A41 else colorCED8E0,
                shape = roundedShape(),
            )
            .clip(shape = roundedShape())
            .clickable(
                enabled = enabled,
                onClick = onSourceSelected,
            )
            .padding(dimens.spacingSmall),

        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingXSmall),
    ) {
        // When disabled, the icon is drawn at 0.5 alpha. For example, enabled = false gives alpha
        // 0.5f and true gives 1f. A null iconTint leaves the drawable's own colours.
        Image(
            painter = painterResource(icon),
            modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
            contentDescription = label,
            colorFilter = iconTint,
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the same half-alpha rule as the icon, written with enabled.not().
            Text(
                text = label,
                modifier = Modifier.alpha(if (enabled.not()) 0.5f else 1f),
                style = textStyleLabelMedium(labelText),
            )

            // A disabled item adds the coming_soon caption under its label, which makes the row
            // taller than an enabled one.
            if (!enabled) {
                Text(
                    text = stringResource(AppStringResources.coming_soon),
                    style = textStyleBodySmall(labelText, fontSize = sizes.captionFontSize),
                )
            }
        }

        // Lets the radio button skip the minimum touch-target padding
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // Passing onClick = null makes the radio display-only, so taps reach only the row's
            // clickable. The radio therefore cannot fire onSourceSelected on its own.
            RadioButton(
                modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
                selected = isSelected,
                colors = RadioButtonDefaults.colors(
                    selectedColor = color0E7A41,
                    unselectedColor = color5A6066
                ),
                onClick = null,
            )
        }
    }
}

/**
 * Stacks the two source items with spacedBy(dimens.spacingSmall). The start inset is
 * dimens.horizontalPadding and the end inset is spacingSmall.
 */
@Composable
private fun ProfitSourceSelectionView(
    isLedgerSelected: Boolean,
    isBankAccountSelected: Boolean,
    bankSettlementEnabled: Boolean,
    onLedgerSelected: () -> Unit,
    onBankAccountSelected: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.horizontalPadding,
                top = dimens.spacingSmall,
                end = dimens.spacingSmall,
            ),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // The ledger item is always enabled and tinted with color337AB8, so it can always be
        // tapped.
        ProfitSourceSelectionItem(
            isSelected = isLedgerSelected,
            icon = DrawableIds.ic_ledger_inactive,
            enabled = true,
            iconTint = ColorFilter.tint(color337AB8),
            label = stringResource(AppStringResources.ledger_mein),
            onSourceSelected = onLedgerSelected,
        )

        // The bank item is enabled only when bankSettlementEnabled is true. It uses an untinted
        // icon. When disabled, it is dimmed, shows the caption and ignores taps, though it can
        // still show as selected if isBankAccountSelected is true.
        ProfitSourceSelectionItem(
            isSelected = isBankAccountSelected,
            icon = DrawableIds.ic_source_netbanking,
            enabled = bankSettlementEnabled,
            iconTint = null,
            label = stringResource(AppStringResources.bank_account_mein),
            onSourceSelected = onBankAccountSelected,
        )
    }
}

/*
 * Renders the body of a bottom sheet explaining why funds are insufficient for an order booking.
 * KnowWhyBottomSheet stacks a header with a close button, three label/value rows and a fixed
 * explanation. Amount values come from KnowWhyBottomSheetUiState and are shown as given, with no
 * formatting here. The caller owns visibility: the close button only invokes the supplied dismiss
 * callback, and no state is kept in these composables.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.Dimens
import com.brilelor.core_ui.theme.TextDimens
import com.brilelor.core_ui.theme.colorBlack
import com.brilelor.core_ui.theme.colorCC293F
import com.brilelor.core_ui.theme.colorDescription
import com.brilelor.core_ui.theme.colorGray
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.textBold
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import app.resources.strings.StringIds
import alnezo.ui.KnowWhyBottomSheetUiState

/**
 * Only the top corners are rounded; the bottom edge stays square. The background is applied before
 * padding, so the white fill covers the padded area too.
 */
@Composable
internal fun KnowWhyBottomSheet(
    uiState: KnowWhyBottomSheetUiState,
    dismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorWhite,
                RoundedCornerShape(
                    topStart = Dimens.paddingMedium,
                    topEnd = Dimens.paddingMedium
                )
            )
            .padding(
                horizontal = Dimens.paddingSmall,
                vertical = Dimens.paddingBottom
            ),
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderRow(
            dismiss = dismiss
        )
        // The Spacer is itself a child of the spacedBy column, so the gap between header and first
        // row is paddingSmall + spacingMedium + paddingSmall, not spacingMedium alone.
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        InfoView(
            key = stringResource(id = StringIds.amount_needed_to_confirm_this_order_booking),
            value = uiState.amountNeeded
        )
        InfoView(
            key = stringResource(id = StringIds.amount_available_for_allocation),
            value = uiState.amountPending
        )
        // The shortfall row is the only one that overrides InfoView's default colour, so it alone
        // stands out in colorCC293F.
        InfoView(
            key = stringResource(id = StringIds.shortfall_in_funds),
            value = uiState.shortFallAmount,
            color = colorCC293F
        )
        KnowWhyDescriptionSection()
    }
}

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement is marked
 * experimental in the material library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HeaderRow(dismiss: () -> Unit) {
    // SpaceBetween pins the title to the start edge and the close button to the end edge, whatever
    // the title's length.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringIds.why_insufficient_funds),
            style = textBold(
                fontSize = TextDimens.textSizeHeader,
                color = colorBlack
            )
        )
        // Lets the close button keep its compact size instead of the minimum touch target.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            IconButton(
                onClick = dismiss,
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The label text is always colorGray; the color parameter only affects the value text. With the
 * default, label and value share the same colour.
 */
@Composable
private fun InfoView(
    key: String,
    value: String,
    color: Color = colorGray
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = key,
            style = textSemiBold16Sp(
                color = colorGray
            )
        )
        Text(
            text = value,
            style = textBold(
                fontSize = TextDimens.textSizeHeader,
                color = color
            )
        )
    }
}

@Composable
private fun KnowWhyDescriptionSection() {
    // This vertical padding adds to the parent's spacedBy gap above it and to the sheet's bottom
    // padding below it.
    Column(
        modifier = Modifier.padding(vertical = Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts are fixed string resources, not taken from uiState, so this section reads the
        // same for every order.
        Text(
            text = stringResource(id = StringIds.we_do_not_allow_partial_allocation_of_funds),
            style = textBold(
                fontSize = TextDimens.textSizeTitle,
                color = colorGray
            )
        )
        Text(
            text = stringResource(id = StringIds.know_why_description),
            style = textMedium14Sp(
                color = colorDescription)
        )
    }
}

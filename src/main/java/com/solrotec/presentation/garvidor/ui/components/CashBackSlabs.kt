package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text12Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.common.ui.components.TermsAndConditionSection
import app.booking.viewdata.FormattedSlabViewData
import app.booking.viewdata.TermAndConditionViewData

@Composable
fun CashBackMessage() {
    Text(
        text = stringResource(id = StringRes.cashback_according_slab),
        style = text12Sp(AppColors.getColorCED8E0()),
    )
}

@Composable
fun CashBackSlabs(
    discountSlabViewData: List<FormattedSlabViewData>,
    termsAndConditions : TermAndConditionViewData?,
    onClickOfTAndC : (String) -> Unit,
    slabType: String,
    showBookedQtyInCashbackSlabs: Boolean,
    schemeTransferContent: String,
    canTransferAmount : Boolean
) {
    ContainerTitle(title = stringResource(id = StringRes.cashback_slabs)) {
        // The header gets the same slabType and booked-quantity flag as every row, so header and
        // rows follow the same settings.
        CashbackSlabTitleStrip(slabType = slabType, showBookedQtyInCashbackSlabs = showBookedQtyInCashbackSlabs )
        // Padding comes before background, so the top gap between slabs stays unpainted; the
        // selected slab gets its own fill.
        discountSlabViewData.forEachIndexed { i, data ->
            val modifier = Modifier
                .padding(top = getDimens().slabTopPadding)
                .background(
                    color = if (data.isSelected) Color(0xFFF2FDFF) else Color(
                        0xFFF9F9F9
                    ),
                    // Only the last slab rounds its bottom corners
                    shape = if (i == discountSlabViewData.size - 1) RoundedCornerShape(
                        bottomStart = getDimens().cornerRadius, bottomEnd = getDimens().cornerRadius
                    ) else RectangleShape
                )

            // Without a slab value, the label falls back to the "above" string built from
            // slabName, which is empty when that is null too.
            cashbackSlabValueStrip(
                modifier = modifier,
                upToOrSlabName = data.slab ?: stringResource(
                    id = StringRes.above, data.slabName.orEmpty()
                ),
                discount = data.discount,
                bookingAmount = data.bookingAmount,
                isSelected = data.isSelected,
                bookedQty = data.bookedQty,
                showBookedQtyInCashbackSlabs = showBookedQtyInCashbackSlabs,
                selectedSlabType = slabType,
                bookedAmount = data.bookedAmount
            )
        }

        // Equal spacing above and below the cashback message.
        Spacer(modifier = Modifier.height(getDimens().sectionSpacing))
        CashBackMessage()
        Spacer(modifier = Modifier.height(getDimens().sectionSpacing))

        // The terms section is drawn only when terms exist; otherwise onClickOfTAndC is never
        // used.
        termsAndConditions?.let {
            TermsAndConditionSection(
                termsAndConditions = it,
                onClickOfTAndC = onClickOfTAndC
            )
        }

        // schemeTransferContent is shown only when canTransferAmount is true.
        if (canTransferAmount){
            TransferSchemeAmountContent(schemeTransferContent)
        }
    }
}

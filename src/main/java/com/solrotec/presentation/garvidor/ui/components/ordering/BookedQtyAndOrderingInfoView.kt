package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import viewdata.OrderingProgressViewData
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.solrotec.presentation.garvidor.ui.components.DividerView

/**
 * Card for booked quantity. The amount breakup and the ordering section each depend only on their
 * own flag.
 */
@Composable
internal fun BookedQtyAndOrderingInfoView(
    modifier: Modifier = Modifier,
    bookedQty: String,
    bookingAmount: String,
    uom: String,
    showOrderingInfo: Boolean,
    orderingProgressInfo: OrderingProgressViewData?,
    deliveredQty: String?,
    toBeDeliveredQty: String?,
    cashbackAccumulated: String?,
    showBookingAmountBreakup: Boolean,
    isFullAdvanceAmountUsed:Boolean,
    usedAmount: String,
    unusedAmount: String,
    slabType: String,
    navigateToProductList: () -> Unit
) {

    Surface(
        modifier = modifier,
        shape = getSmallShape(),
        color = Color.White,
        elevation = getDimens().surfaceElevation
    ) {
        Column(
            modifier = Modifier.padding(getDimens().largeSpacing)
        ) {
            BookedQtySummary(
                bookedQty = bookedQty,
                uom = uom,
                bookingAmount = bookingAmount,
                slabType = slabType
            )

            // When this is set, bookingAmount appears both in the summary and in the breakup.
            if (showBookingAmountBreakup) {
                DividerView(
                    modifier = Modifier.padding(vertical = getDimens().mediumSpacing),
                    color = AppColors.neutral10Color
                )
                BookingAmountBreakupSection(
                    isFullAdvanceAmountUsed = isFullAdvanceAmountUsed,
                    bookingAmount = bookingAmount,
                    usedAmount = usedAmount,
                    unusedAmount = unusedAmount,
                    orderNow = navigateToProductList
                )
            }
            if (showOrderingInfo) {
                Spacer(modifier = Modifier.height(getDimens().mediumSpacing))

                // Delivered and to-be-delivered rows are skipped only for "VALUE" and "DATE_VALUE"
                // slab types. Any other slabType, including an empty or unknown one, shows them.
                // The match is exact and case-sensitive.
                if(!(slabType == "VALUE" || slabType == "DATE_VALUE"))
                {
                    DividerView(color = AppColors.neutral10Color)

                    Spacer(modifier = Modifier.height(getDimens().largeSpacing))
                    // deliveredQty and cashbackAccumulated may be null and are passed through
                    // unchanged.
                    DeliveredQtySummary(
                        uom = uom,
                        deliveredQty = deliveredQty,
                        cashbackAccumulated = cashbackAccumulated,
                    )

                    Spacer(modifier = Modifier.height(getDimens().largeSpacing))
                    DividerView(color = AppColors.neutral10Color)
                    Spacer(modifier = Modifier.height(getDimens().largeSpacing))
                    ToBeDeliveredQtySummary(
                        uom = uom,
                        toBeDeliveredQty = toBeDeliveredQty
                    )
                }


                // Drawn for every slab type whenever showOrderingInfo is true.
                // orderingProgressInfo is passed as is, even when null.
                schemeOrderingProgressInfo(
                    progressData = orderingProgressInfo

                )
            }
        }
    }
}

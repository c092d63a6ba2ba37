/*
 * Recalculates the allocation rows after one row at selectedIndex is ticked or unticked. It first
 * sums the pending amounts of the pending-payment orders that will be selected once the toggle is
 * applied. It subtracts that sum from amountToAllocate to get a remainder. It then rebuilds each
 * row in list order against that remainder, and a selected outstanding row takes whatever
 * remainder is left when the walk reaches it.
 */
package com.brilelor.pendingpayments.presentation.usecases

import app.format.formatRupee
import app.format.parseBigDecimal
import app.payment.viewdata.AllocateOuStandingItem
import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import java.math.BigDecimal

class GetUpdatedOrdersViewDataUseCase() {
    operator fun invoke(
        alneZoViewData: AlneZoViewData,
        isSelected: Boolean,
        selectedIndex: Int,
    ): AlneZoViewData {
        // Despite the name, the toggled row is counted when isSelected is true, other rows count
        // only if already selected, and outstanding rows are dropped by the type filter; e.g. a
        // selected 300 row plus a 500 row being ticked gives 800.
        val selectedOrdersTotalAmountExcludingCurrent = alneZoViewData.orders.orders.asSequence()
            .filterIndexed { index, orderX ->
                (orderX.isSelectedForAllocation == true && index != selectedIndex) || (index == selectedIndex && isSelected)
            }
            .filterIsInstance<AllocatePendingPaymentOrderItem>()
            .fold(BigDecimal.valueOf(0L)) { acc, item ->
                val amount = item.pendingAmount.parseBigDecimal()
                acc + amount
            }
        val amountToAllocate = alneZoViewData.amountToAllocate.parseBigDecimal()
        // This is a var because a selected outstanding row resets it to zero during the walk
        // below. It goes negative when the selected pending amounts exceed the amount to allocate;
        // e.g. 1000 − 800 = 200.
        var remainingAmountToAllocate: BigDecimal = amountToAllocate - selectedOrdersTotalAmountExcludingCurrent
        val allocateOrdersData = alneZoViewData.orders
        val updatedAllocateOrdersData = allocateOrdersData.copy(
            orders = allocateOrdersData.orders.mapIndexed { index, orderViewDataX ->
                when (orderViewDataX) {
                    is AllocatePendingPaymentOrderItem -> {
                        when {
                            index == selectedIndex && isSelected -> {
                                orderViewDataX.copy(
                                    amountAllocatedFormatted = formatRupee(orderViewDataX.pendingAmount),
                                    isSelectedForAllocation = true,
                                )
                            }

                            // Unticking shows zero allocated, and the row is enabled only if its
                            // pending amount fits in a remainder that already leaves it out.
                            index == selectedIndex -> {
                                orderViewDataX.copy(
                                    amountAllocatedFormatted = formatRupee("0"),
                                    isSelectedForAllocation = false,
                                    isEnabledForAllocation = orderViewDataX.pendingAmount.parseBigDecimal() <= remainingAmountToAllocate,
                                )
                            }

                            else -> {
                                // Rows that are already selected stay enabled, and unselected rows
                                // are enabled only if their pending amount fits. With 200 left, a
                                // 150 row is enabled and a 250 row is not, and rows after a
                                // selected outstanding row are compared against zero.
                                orderViewDataX.copy(
                                    isEnabledForAllocation = orderViewDataX.isSelectedForAllocation == true || orderViewDataX.pendingAmount.parseBigDecimal() <= remainingAmountToAllocate,
                                )
                            }
                        }
                    }

                    is AllocateOuStandingItem -> {
                        when {
                            (index == selectedIndex && isSelected) || (index != selectedIndex && orderViewDataX.isSelected) -> {
                                // The outstanding row absorbs the whole remainder, e.g. 200.
                                // Resetting it to zero leaves nothing for later rows or for the
                                // remaining amount that is returned.
                                val allocatedAmount = remainingAmountToAllocate
                                remainingAmountToAllocate = BigDecimal.ZERO
                                orderViewDataX.copy(
                                    isSelected = true,
                                    amountAllocated = allocatedAmount.toString(),
                                    amountAllocatedFormatted = formatRupee(allocatedAmount.toString())
                                )
                            }

                            // Unticking an outstanding row only clears its flag, and its earlier
                            // allocated amount fields are kept as they were.
                            index == selectedIndex -> {
                                orderViewDataX.copy(isSelected = false)
                            }

                            else -> {
                                orderViewDataX
                            }
                        }
                    }
                }
            })
        return alneZoViewData.copy(
            orders = updatedAllocateOrdersData,
            remainingAmountToAllocate = remainingAmountToAllocate.toString(),
            remainingAmountToAllocateFormatted = formatRupee(remainingAmountToAllocate.toString()),
        )
    }
}

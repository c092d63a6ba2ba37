/*
 * Converts the screen's GarviDorUiState into a DetailState, passing Loading, Empty and Error
 * straight through and turning a Detail into one of three ordering items chosen by the scheme
 * status. Each of the three builders formats the ordering start, ordering end and benefit pass
 * dates with the same pattern, and builds the period text from the raw start and end dates. Only
 * the ordering branch uses the SlabDetailsUseCase, which is handed down from the public extension,
 * and only that branch decides whether the ordering info is shown.
 */
package garvidor.ordering.state

import app.format.AbsDateUtils.Companion.reformatDate
import com.solrotec.presentation.extensions.toDoubleOrZero
import com.solrotec.presentation.garvidor.states.formatDateRange
import ordering.slabs.SlabDetailsUseCase

/**
 * Mapper to convert feature models into UI state models.
 */

fun GarviDorUiState.toDetailState(getOrderingProgressUseCase: SlabDetailsUseCase): DetailState = when (this) {
    GarviDorUiState.Loading -> DetailState.Loading
    GarviDorUiState.Empty -> DetailState.Empty
    is GarviDorUiState.Detail -> DetailState.Detail(toOrderingDetail(this, getOrderingProgressUseCase))
    is GarviDorUiState.Error -> DetailState.Error(msg)
}

private fun toOrderingDetail(state: GarviDorUiState.Detail, getOrderingProgressUseCase: SlabDetailsUseCase): GarviDorItem.OrderingItem {
    // The match is exact, so only "ordering" and "post_ordering" pick their branches; any other
    // status, including an unknown value or a different letter case, falls through to the
    // pre-ordering item.
    return when (state.garviDorViewData.schemeStatus) {
        "ordering" -> toOrderingState(state, getOrderingProgressUseCase)
        "post_ordering" -> toPostOrderingState(state)
        else -> toPreOrderingState(state)
    }
}

private fun toPreOrderingState(
    state: GarviDorUiState.Detail
): GarviDorItem.OrderingItem.PreOrdering {
    val data = state.garviDorViewData

    // In standard date patterns the doubled quote is a literal apostrophe, so this pattern yields
    // text shaped like 05 Mar '24.
    val orderingStart = reformatDate(
        data.orderingStartDate,
        "dd MMM ''yy"
    )
    val orderingEnd = reformatDate(
        data.orderingEndDate,
        "dd MMM ''yy"
    )
    val benefitPass = reformatDate(
        data.benefitPassDate,
        "dd MMM ''yy"
    )

    val orderingPeriod = formatDateRange(data.orderingStartDate, data.orderingEndDate)


    return (GarviDorItem.OrderingItem.PreOrdering(
        schemeData = data,
        orderingStartDateFormatted = orderingStart,
        orderingEndDateFormatted = orderingEnd,
        benefitPassDateFormatted = benefitPass,
        orderingPeriod = orderingPeriod
    ))
}

private fun toPostOrderingState(
    state: GarviDorUiState.Detail
): GarviDorItem.OrderingItem.PostOrdering {
    val data = state.garviDorViewData

    val orderingStart = reformatDate(
        data.orderingStartDate,
        "dd MMM ''yy"
    )
    val orderingEnd = reformatDate(
        data.orderingEndDate,
        "dd MMM ''yy"
    )
    val benefitPass = reformatDate(
        data.benefitPassDate,
        "dd MMM ''yy"
    )

    val orderingPeriod = formatDateRange(data.orderingStartDate, data.orderingEndDate)

    return (GarviDorItem.OrderingItem.PostOrdering(
        schemeData = data,
        orderingStartDateFormatted = orderingStart,
        orderingEndDateFormatted = orderingEnd,
        benefitPassDateFormatted = benefitPass,
        orderingPeriod = orderingPeriod
    ))

}

private fun toOrderingState(
    state: GarviDorUiState.Detail,
    getOrderingProgressUseCase: SlabDetailsUseCase
): GarviDorItem.OrderingItem.Ordering {
    val data = state.garviDorViewData

    val orderingStart = reformatDate(
        data.orderingStartDate,
        "dd MMM ''yy"
    )
    val orderingEnd = reformatDate(
        data.orderingEndDate,
        "dd MMM ''yy"
    )
    val benefitPass = reformatDate(
        data.benefitPassDate,
        "dd MMM ''yy"
    )

    val orderingPeriod = formatDateRange(data.orderingStartDate, data.orderingEndDate)


    // This is null when the scheme has no slabs, and the use case then receives no preselected
    // slab.
    val firstSlabId = data.slabs.firstOrNull()?.id

    // The delivered and to-be-delivered strings are passed as they are, unparsed, as the primary
    // and secondary values.
    val orderingProgressInfo = getOrderingProgressUseCase.getSlabDetails(
        slabs = data.slabs,
        selectedSlabId = firstSlabId,
        uom = data.uom,
        primaryValue = data.delivered,
        secondaryValue = data.tobeDelivered,
        slabType = data.slabType,
        discountType = data.discountType
    )


    // The return type is non-null, but orderingProgressInfo is nullable on the Ordering item.
    return GarviDorItem.OrderingItem.Ordering(
        schemeData = data,
        orderingProgressInfo = orderingProgressInfo,
        orderingStartDateFormatted = orderingStart,
        orderingEndDateFormatted = orderingEnd,
        benefitPassDateFormatted = benefitPass,
        orderingPeriod = orderingPeriod,
        showOrderingInfo = hasPositiveBalance(state)
    )
}

private fun hasPositiveBalance(
    state: GarviDorUiState.Detail
): Boolean {
    val delivered = state.garviDorViewData.delivered.toDoubleOrNull()
    // An unparsable to-be-delivered amount is read as zero, but only once delivered has parsed.
    val toBeDelivered = state.garviDorViewData.tobeDelivered.toDoubleOrNull()

    // Unparsable delivered amount counts as zero balance
    val balance = delivered
        ?.plus(toBeDelivered.toDoubleOrZero())
        .toDoubleOrZero()

    // For example, delivered "10" with to-be-delivered "abc" gives 10 + 0 = 10 and returns true,
    // while "5" and "-5" sum to 0 and return false.
    return balance > 0
}

package com.solrotec.presentation.garvidor.states

import com.solrotec.presentation.extensions.toDoubleOrZero
import ordering.slabs.SlabDetailsUseCase
import ordering.slabs.SlabInfoBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Returns the input unchanged when it cannot be parsed with fromFormat.
fun convertDateFormat(value: String, toFormat: String, fromFormat: String = "yyyy-MM-dd"): String {
    return try {
        // Parsing uses the default lenient SimpleDateFormat, so an out-of-range value such as
        // month 13 rolls over instead of failing, and text after a valid date prefix is ignored.
        val date: Date? = SimpleDateFormat(fromFormat, Locale.getDefault()).parse(value)
        date?.let { SimpleDateFormat(toFormat, Locale.getDefault()).format(it) } ?: value
    } catch (e: Exception) {
        // On a parse failure the raw input is shown as is, so callers never get an exception or an
        // empty string.
        e.printStackTrace()
        value
    }
}

/**
 * Month abbreviations follow the device's default locale.
 */
fun formatDisplayDate(date: String): String {
    // Converts "yyyy-MM-dd" to "dd MMM ''yy" (e.g., 2024-07-10 -> 10 Jul '24).
    return convertDateFormat(date, "dd MMM ''yy")
}

/**
 * Each end is converted on its own, so one unparsable date leaves that side raw while the other is
 * formatted.
 */
fun formatDateRange(start: String, end: String): String {
    return formatDisplayDate(start) + " - " + formatDisplayDate(end)
}

fun formatBookingDateRange(bookingStartDate: String, bookingEndDate: String): String {
    return formatDateRange(bookingStartDate, bookingEndDate)
}

fun formatOrderingDateRange(orderingStartDate: String, orderingEndDate: String): String {
    return formatDateRange(orderingStartDate, orderingEndDate)
}

/**
 * Drops the year, so dates in different years look alike.
 */
fun formatShortDate(bookingStartDate: String): String {
    return convertDateFormat(bookingStartDate, "dd MMM")
}

// Value based slabs look at the ordered amount, the others at delivered plus to-be-delivered volume.
private fun isAmountEligible(detail: GarviDorState.Detail, slabType: String?): Boolean {
    // Example: a deliveredVolume of "3" with a null tobeDeliveredVolume sums to 3.0 and enables
    // ordering, but a null or unparsable deliveredVolume makes the sum 0 whatever the other volume
    // is.
    return if (slabType == "VALUE" || slabType == "DATE_VALUE") {
        detail.garviDorViewData.orderedAmount > 0.0
    } else {
        (detail.garviDorViewData.deliveredVolume?.toDoubleOrNull()
            ?.plus(detail.garviDorViewData.tobeDeliveredVolume?.toDoubleOrNull().toDoubleOrZero()))
            .toDoubleOrZero() > 0.0
    }
}

/**
 * Only this state shows a short start date; the fallback branch below builds the same type with
 * blanks.
 */
private fun buildPreBookingState(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PreBookingState =
    AbsDetailState.GarviDorState.PreBookingState(
        garviDorViewData = detail.garviDorViewData,
        bookingStartDate = formatShortDate(detail.garviDorViewData.bookingStartDate),
        bookingDate = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingDate = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        )
    )

private fun buildBookingState(
    detail: GarviDorState.Detail,
    slabInfoBuilder: SlabInfoBuilder
): AbsDetailState.GarviDorState.BookingState {
    // Must match the amount-based types in isAmountEligible; for these, bookingAmount is passed as
    // bookedQuantity instead of bookedQuantity.
    val dateSlabTypes = listOf("VALUE", "DATE_VALUE")

    // Booking is enabled only here; post booking sets it to false.
    return AbsDetailState.GarviDorState.BookingState(
        garviDorViewData = detail.garviDorViewData,
        bookingDate = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingDate = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        bookedSlabId = detail.garviDorViewData.bookedSlabId,
        totalQtyDetail = detail.totalQtyDetail,
        quantityBottomSheetData = detail.bottomSheetData,
        outStanding = detail.outStanding,
        bookingProcess = detail.bookingProcess,
        isBookingEnabled = true,
        selectedBooking = detail.selectedBooking,
        slabinfoBuilder = slabInfoBuilder.buildSlabInfo(

            bookedQuantity = if (dateSlabTypes.contains(detail.garviDorViewData.slabType))
                detail.garviDorViewData.bookingAmount
            else
                detail.garviDorViewData.bookedQuantity,

            bookedSlabId = detail.garviDorViewData.bookedSlabId,
            slabs = detail.garviDorViewData.slabs,
            uomCode = detail.garviDorViewData.uom,
            discountType = detail.garviDorViewData.discountType,
            slabType = detail.garviDorViewData.slabType,

            ),
        amountBSData = detail.amountBSData,
        bookingEndDate = formatDisplayDate(detail.garviDorViewData.bookingEndDate)
    )
}

private fun buildOrderingState(
    detail: GarviDorState.Detail,
    slabDetailsUseCase: SlabDetailsUseCase
): AbsDetailState.GarviDorState.OrderingState {
    return AbsDetailState.GarviDorState.OrderingState(
        garviDorViewData = detail.garviDorViewData,
        orderingStartDate = formatDisplayDate(detail.garviDorViewData.orderingStartDate),
        orderingEndDate = formatDisplayDate(detail.garviDorViewData.orderingEndDate),
        bookingDate = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingDate = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        slabDetailData = slabDetailsUseCase.getSlabDetails(
            slabs = detail.garviDorViewData.slabs,
            bookedSlabId = detail.garviDorViewData.bookedSlabId,
            schemeType = detail.garviDorViewData.uom,
            deliveredVolume = detail.garviDorViewData.deliveredVolume,
            tobeDeliveredVolume = detail.garviDorViewData.tobeDeliveredVolume,
            slabType = detail.garviDorViewData.slabType,
            discountType = detail.garviDorViewData.discountType,
            orderedAmount = detail.garviDorViewData.orderedAmount
        ),
        isAmountOrderEnabled = isAmountEligible(detail, detail.garviDorViewData.slabType),
        benefitPassDate = formatDisplayDate(detail.garviDorViewData.benefitPassDate),
        orderingSuggestionProductIds = detail.garviDorViewData.products.joinToString(",") {
            // An empty product list gives an empty string.
            it.id
        }
    )
}

private fun buildPostOrderingState(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PostOrderingState {
    return AbsDetailState.GarviDorState.PostOrderingState(
        garviDorViewData = detail.garviDorViewData,
        orderingStartDate = formatDisplayDate(detail.garviDorViewData.orderingStartDate),
        orderingEndDate = formatDisplayDate(detail.garviDorViewData.orderingEndDate),
        bookingDate = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingDate = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        benefitPassDate = formatDisplayDate(detail.garviDorViewData.benefitPassDate),
        orderingSuggestionProductIds = detail.garviDorViewData.products.joinToString(",") { it.id }
    )
}

private fun buildPostBookingState(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PostBookingState {
    return AbsDetailState.GarviDorState.PostBookingState(
        garviDorViewData = detail.garviDorViewData,
        orderingStartDate = formatShortDate(detail.garviDorViewData.orderingStartDate),
        bookingDate = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingDate = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        bookedSlabId = detail.garviDorViewData.bookedSlabId,
        isBookingEnabled = false,
        benefitPassDate = formatDisplayDate(detail.garviDorViewData.benefitPassDate)
    )
}

private fun buildDetailState(
    detail: GarviDorState.Detail,
    slabDetailsUseCase: SlabDetailsUseCase,
    slabInfoBuilder: SlabInfoBuilder
): AbsDetailState.GarviDorState {
    // Statuses must match these lowercase strings exactly; any other status falls back to a
    // PreBookingState with blank dates rather than an error.
    return when (detail.garviDorViewData.schemeStatus) {
        "ordering" -> buildOrderingState(detail, slabDetailsUseCase)
        "booking" -> buildBookingState(detail, slabInfoBuilder)
        "pre_booking" -> buildPreBookingState(detail)
        "post_ordering" -> buildPostOrderingState(detail)
        "post_booking" -> buildPostBookingState(detail)
        else -> AbsDetailState.GarviDorState.PreBookingState(
            garviDorViewData = detail.garviDorViewData,
            bookingStartDate = "",
            bookingDate = "",
            orderingDate = ""
        )
    }
}

/**
 * Maps every loader state to a screen state; Empty becomes IdleState, and only Detail calls the
 * use cases.
 */
fun GarviDorState.toDetailScreenState(
    getOrderingProgressUseCase: SlabDetailsUseCase,
    createBookMoreNudgeUseCase: SlabInfoBuilder
): DetailScreenState {
    return when (this) {
        GarviDorState.Loading -> DetailScreenState.LoadingState
        is GarviDorState.Error -> DetailScreenState.Error(msg = this.msg)
        GarviDorState.Empty -> DetailScreenState.IdleState
        is GarviDorState.Detail -> {
            DetailScreenState.Detail(
                detail = buildDetailState(
                    detail = this,
                    slabDetailsUseCase = getOrderingProgressUseCase,
                    slabInfoBuilder = createBookMoreNudgeUseCase
                ),
                showCancelBookingDialog = this.showCancelBookingDialog,
                bookingRestrictionData = bookingRestrictionData,
                slabType = this.garviDorViewData.slabType
            )
        }
    }
}

/*
 * Converts a GarviDorState into the DetailScreenState that the detail screen renders, formatting
 * every date along the way. Loading, Error and Empty map straight to screen states. A Detail is
 * routed by its scheme status string to one of five builders. Each builder copies the view data
 * and adds display dates from the shared convertDateFormat chain; ordering also gets progress data
 * from SlabDetailsUseCase, and booking gets a nudge from SlabInfoBuilder. Nothing is cached
 * between calls, and every date helper parses with the device's default locale.
 */
package com.solrotec.presentation.garvidor.states

import com.solrotec.presentation.extensions.toDoubleOrZero
import ordering.slabs.SlabDetailsUseCase
import ordering.slabs.SlabInfoBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Returns the input unchanged when it cannot be parsed with fromFormat.
fun convertDateFormat(value: String, toFormat: String, fromFormat: String = "yyyy-MM-dd"): String {
    // The catch also covers an invalid toFormat or fromFormat pattern, which throws
    // IllegalArgumentException rather than a parse error, so a bad pattern also returns the raw
    // value.
    return try {
        // SimpleDateFormat is lenient by default and parse(String) may ignore trailing text, so
        // "2024-13-01" rolls over to January 2025 and "2024-07-10T08:00" reads as 10 July 2024.
        val date: Date? = SimpleDateFormat(fromFormat, Locale.getDefault()).parse(value)
        // If parse yields null, the elvis returns the raw value instead of a formatted one.
        date?.let { SimpleDateFormat(toFormat, Locale.getDefault()).format(it) } ?: value
    } catch (e: Exception) {
        e.printStackTrace()
        value
    }
}

/**
 * The month abbreviation comes from Locale.getDefault(), so the text changes with the device
 * language; the doubled quote in the pattern prints one literal apostrophe.
 */
fun formatDisplayDate(date: String): String {
    // Converts "yyyy-MM-dd" to "dd MMM ''yy" (e.g., 2024-07-10 -> 10 Jul '24).
    return convertDateFormat(date, "dd MMM ''yy")
}

/**
 * Each side falls back on its own, so ("2024-07-10", "soon") gives "10 Jul '24 - soon".
 */
fun formatDateRange(start: String, end: String): String {
    return formatDisplayDate(start) + " - " + formatDisplayDate(end)
}

/**
 * This and formatOrderingDateRange pass their arguments straight to formatDateRange; only the
 * parameter names differ.
 */
fun formatBookingDateRange(bookingStartDate: String, bookingEndDate: String): String {
    return formatDateRange(bookingStartDate, bookingEndDate)
}

fun formatOrderingDateRange(orderingStartDate: String, orderingEndDate: String): String {
    return formatDateRange(orderingStartDate, orderingEndDate)
}

/**
 * Drops the year, so 2024-07-10 becomes "10 Jul".
 */
fun formatShortDate(bookingStartDate: String): String {
    return convertDateFormat(bookingStartDate, "dd MMM")
}

// Value based slabs look at the ordered amount, the others at delivered plus to-be-delivered volume.
private fun isAmountEligible(detail: GarviDorState.Detail, slabType: String?): Boolean {
    // The match is exact and case-sensitive; a null or unknown slabType takes the volume branch.
    return if (slabType == "VALUE" || slabType == "DATE_VALUE") {
        // The amount must be strictly positive, so an ordered amount of 0.0 hides the ordering
        // info.
        detail.garviDorViewData.orderedAmount > 0.0
    } else {
        (detail.garviDorViewData.deliveredVolume?.toDoubleOrNull()
            ?.plus(detail.garviDorViewData.tobeDeliveredVolume?.toDoubleOrNull().toDoubleOrZero()))
            .toDoubleOrZero() > 0.0
    }
}

/**
 * The banner shows the booking start as day and month only, while both windows show full dated
 * ranges.
 */
private fun buildPreBooking(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PreBooking =
    AbsDetailState.GarviDorState.PreBooking(
        schemeData = detail.garviDorViewData,
        bannerBookingStartDateFormatted = formatShortDate(detail.garviDorViewData.bookingStartDate),
        bookingWindowDateFormatted = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingWindowDateFormatted = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        )
    )

private fun buildBookingState(
    detail: GarviDorState.Detail,
    slabInfoBuilder: SlabInfoBuilder
): AbsDetailState.GarviDorState.Booking {
    // Holds the same two slab types as isAmountEligible: they book by bookingAmount, and every
    // other type books by bookedQuantity.
    val dateSlabTypes = listOf("VALUE", "DATE_VALUE")

    // isBookingWindowOpen is fixed to true here and to false in buildPostBooking, so the flag
    // follows the status branch and not the dates.
    return AbsDetailState.GarviDorState.Booking(
        schemeData = detail.garviDorViewData,
        bookingWindowDateFormatted = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingWindowDateFormatted = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        selectedSlabId = detail.garviDorViewData.bookedSlabId,
        totalQtyDetail = detail.totalQtyDetail,
        bottomSheetData = detail.bottomSheetData,
        outStanding = detail.outStanding,
        bookingProcessData = detail.bookingProcess,
        isBookingWindowOpen = true,
        selectedBooking = detail.selectedBooking,
        bookMoreNudge = slabInfoBuilder.buildSlabInfo(

            qtyToBook = if (dateSlabTypes.contains(detail.garviDorViewData.slabType))
                detail.garviDorViewData.bookingAmount
            else
                detail.garviDorViewData.bookedQuantity,

            selectedSlabId = detail.garviDorViewData.bookedSlabId,
            slabs = detail.garviDorViewData.slabs,
            uom = detail.garviDorViewData.uom,
            discountType = detail.garviDorViewData.discountType,
            slabType = detail.garviDorViewData.slabType,

            ),
        amountBSData = detail.amountBSData,
        bookingEndDateFormatted = formatDisplayDate(detail.garviDorViewData.bookingEndDate)
    )
}

/**
 * Delivered and to-be-delivered volumes go to the use case as primary and secondary values, with
 * orderedAmount passed alongside. showOrderingInfo applies the same slab-type split to decide
 * whether any progress exists.
 */
private fun buildOrdering(
    detail: GarviDorState.Detail,
    slabDetailsUseCase: SlabDetailsUseCase
): AbsDetailState.GarviDorState.Ordering {
    return AbsDetailState.GarviDorState.Ordering(
        schemeData = detail.garviDorViewData,
        orderingStartDateFormatted = formatDisplayDate(detail.garviDorViewData.orderingStartDate),
        orderingEndDateFormatted = formatDisplayDate(detail.garviDorViewData.orderingEndDate),
        bookingWindowDateFormatted = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingWindowDateFormatted = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        orderingProgressInfo = slabDetailsUseCase.getSlabDetails(
            slabs = detail.garviDorViewData.slabs,
            selectedSlabId = detail.garviDorViewData.bookedSlabId,
            uom = detail.garviDorViewData.uom,
            primaryValue = detail.garviDorViewData.deliveredVolume,
            secondaryValue = detail.garviDorViewData.tobeDeliveredVolume,
            slabType = detail.garviDorViewData.slabType,
            discountType = detail.garviDorViewData.discountType,
            value = detail.garviDorViewData.orderedAmount
        ),
        showOrderingInfo = isAmountEligible(detail, detail.garviDorViewData.slabType),
        benefitPassDateFormatted = formatDisplayDate(detail.garviDorViewData.benefitPassDate),
        productIds = detail.garviDorViewData.products.joinToString(",") {
            // Ids are joined with a bare comma, so products "a" and "b" give "a,b", and an empty
            // list gives "".
            it.id
        }
    )
}

/**
 * Carries the same date and product fields as Ordering but no progress info and no
 * showOrderingInfo flag.
 */
private fun buildPostOrdering(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PostOrdering {
    return AbsDetailState.GarviDorState.PostOrdering(
        schemeData = detail.garviDorViewData,
        orderingStartDateFormatted = formatDisplayDate(detail.garviDorViewData.orderingStartDate),
        orderingEndDateFormatted = formatDisplayDate(detail.garviDorViewData.orderingEndDate),
        bookingWindowDateFormatted = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingWindowDateFormatted = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        benefitPassDateFormatted = formatDisplayDate(detail.garviDorViewData.benefitPassDate),
        productIds = detail.garviDorViewData.products.joinToString(",") { it.id }
    )
}

/**
 * The ordering start is shown in the short form, for example "10 Jul", and no product ids are
 * included.
 */
private fun buildPostBooking(detail: GarviDorState.Detail): AbsDetailState.GarviDorState.PostBooking {
    return AbsDetailState.GarviDorState.PostBooking(
        schemeData = detail.garviDorViewData,
        orderingStartDateFormatted = formatShortDate(detail.garviDorViewData.orderingStartDate),
        bookingWindowDateFormatted = formatBookingDateRange(
            detail.garviDorViewData.bookingStartDate,
            detail.garviDorViewData.bookingEndDate
        ),
        orderingWindowDateFormatted = formatOrderingDateRange(
            detail.garviDorViewData.orderingStartDate,
            detail.garviDorViewData.orderingEndDate
        ),
        selectedSlabId = detail.garviDorViewData.bookedSlabId,
        isBookingWindowOpen = false,
        benefitPassDateFormatted = formatDisplayDate(detail.garviDorViewData.benefitPassDate)
    )
}

/**
 * Only the ordering branch uses slabDetailsUseCase, and only the booking branch uses
 * slabInfoBuilder.
 */
private fun buildDetailState(
    detail: GarviDorState.Detail,
    slabDetailsUseCase: SlabDetailsUseCase,
    slabInfoBuilder: SlabInfoBuilder
): AbsDetailState.GarviDorState {
    // Statuses must match these lowercase strings exactly; any other status falls back to a
    // PreBooking with blank dates rather than an error.
    return when (detail.garviDorViewData.schemeStatus) {
        "ordering" -> buildOrdering(detail, slabDetailsUseCase)
        "booking" -> buildBookingState(detail, slabInfoBuilder)
        "pre_booking" -> buildPreBooking(detail)
        "post_ordering" -> buildPostOrdering(detail)
        "post_booking" -> buildPostBooking(detail)
        else -> AbsDetailState.GarviDorState.PreBooking(
            schemeData = detail.garviDorViewData,
            bannerBookingStartDateFormatted = "",
            bookingWindowDateFormatted = "",
            orderingWindowDateFormatted = ""
        )
    }
}

/**
 * The two use-case parameters are renamed on the way into buildDetailState. Empty maps to
 * IdleState, and an Error keeps its message text unchanged.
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

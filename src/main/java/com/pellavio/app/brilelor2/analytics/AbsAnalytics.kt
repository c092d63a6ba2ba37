/*
 * AbsAnalytics turns scheme screen actions into named analytics events, all sent through the one
 * AnalyticsInteractor it holds. Most methods call track with an event name and a block that adds
 * keyed properties, with data read from caller strings or from GarviDorViewData and
 * TbsGarviDorViewData. resetSession sends a bare event through trackEvent, and flush and
 * onPaymentStatus send screen events through trackScreenAsync. The class keeps no state besides
 * the interactor, and its methods may be called in any order.
 */
package com.pellavio.app.brilelor2.analytics

import android.os.Bundle
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.solrotec.presentation.analytics.IAbsAnalytics
import app.format.formatDuration
import app.booking.viewdata.BookingStatus
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.TbsGarviDorViewData
import utm.BundleAnalytics
import java.math.BigDecimal

class AbsAnalytics(private val analyticsInteractor: AnalyticsInteractor) :
    IAbsAnalytics {
    override fun clickedSchemeTnc(
        schemeName: String,
        schemeId: String,
        schemeType: String
    ) {
        // Each track block names the event, and the block's receiver supplies addString,
        // addDouble, addInt and addBoolean to fill that event's properties. Here all three values
        // come straight from the caller.
        analyticsInteractor.track("Clicked Scheme TnC") {
            addString("Scheme Name", schemeName)
            addString("Scheme ID", schemeId)
            addString("Scheme Type", schemeType)
        }
    }

    override fun onSchemeLandingPageViewed(
        garviDor: GarviDorViewData,
        utmParams: Bundle?
    ) {
        analyticsInteractor.track("Viewed scheme Detail Page") {
            // Methods that take view data hard-code the scheme type as "ABS", while methods given
            // plain strings report whatever type the caller passes.
            addString("Scheme Type", "ABS")
            addString("Scheme Name", garviDor.name)
            addString("Scheme ID", garviDor.id)
            addString("Scheme Status", garviDor.schemeStatus)
            addString("Booking Amount Paid", garviDor.bookingAmount)
            addDouble("Used Amount", garviDor.usedAmount.toDoubleOrZero())
            addDouble("Unused Amount", garviDor.unusedAmount.toDoubleOrZero())
            addString("Slab Type", garviDor.slabType)
            addString("Booked Value", garviDor.bookedQuantity)
            addDouble("Ordered Value", garviDor.orderedAmount)
            addString("Delivered Value", garviDor.deliveredVolume)
            addString("To be delivered value", garviDor.tobeDeliveredVolume)
            addString("Accumulated Cashback", garviDor.accumulatedCashback)
            val currentSlab = garviDor.formattedSlabs.firstOrNull {
                it.isSelected
            }
            // currentSlab is null when no slab has isSelected set, and that null is handed to
            // addString as it is.
            addString("Current Slab", currentSlab?.slab)
            addString("Booking_Start_Date", garviDor.bookingStartDate)
            addString("Booking_End_Date", garviDor.bookingEndDate)
            addString("Ordering_Start_Date", garviDor.orderingStartDate)
            addString("Ordering_End_Date", garviDor.orderingEndDate)

            val pendingTransactions = garviDor.pendingBookingsData.list
            // filterIsInstance keeps list order, so earliestIntent is just the first
            // WaitingForPayment entry in list order, not one chosen by comparing expiry times.
            val openIntents = pendingTransactions.filterIsInstance<BookingStatus.WaitingForPayment>()
            val earliestIntent = openIntents.firstOrNull()
            // True when at least one pending booking is a WaitingForPayment.
            addBoolean("Pending Payment Widget Visible", pendingTransactions.any {  it is BookingStatus.WaitingForPayment })
            addString("Total Open Intent Amount", garviDor.pendingBookingsData.totalPendingBookingAmount)
            // The expiry key is only added when an open intent exists, so events with no open
            // intents lack it entirely.
            if (earliestIntent != null) {
                addString("Earliest Open Intent Expiry Time Left", formatDuration(earliestIntent.paymentExpiry))
            }
            // Always added, with 0 when there are no open intents.
            addInt("Open Intent Count", openIntents.size)
            // Sum of booked quantities over all open intents; unparsable values count as zero
            if (openIntents.isNotEmpty()) {
                // For example, open intents with bookedQty "10" and "2.5" give "12.5" followed by
                // a space and garviDor.uom. The whole key is skipped when the list is empty.
                addString(
                    "Total Open Intent Booking Amount",
                    "${
                        openIntents.fold(
                            BigDecimal.valueOf(0L)
                        ) { acc, intent -> acc.add(intent.bookedQty.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
                    } ${
                        garviDor.uom
                    }"
                )
            }

            // UTM values from the bundle are merged into this same event's properties, and only
            // when a bundle was passed.
            utmParams?.let {
                BundleAnalytics.addBundle(this, it)
            }
        }
    }

    override fun clickedTransferScheme(
        schemeName: String,
        schemeId: String,
        schemeType: String
    ) {
        analyticsInteractor.track("Clicked Transfer scheme on scheme detail page") {
            addString("Scheme Name", schemeName)
            addString("Scheme ID", schemeId)
            addString("Scheme Type", schemeType)
        }
    }


    override fun onOrderNowClickedFromSchemeDetails(
        schemeName: String,
        status: String,
        id: String,
        type: String
     ) {
        analyticsInteractor.track("Clicked Order Now on scheme detail page") {
            addString("Scheme Type", type)
            addString("Scheme Name", schemeName)
            addString("Scheme ID", id)
            addString("Scheme Status", status)
        }
    }

    override fun onOrderNowClickedFromWidget(schemeName: String) {
        // This event and logOnWidgetViewed use "ABS_"-prefixed keys, which differ from the "Scheme
        // Name" style keys used by the other events.
        analyticsInteractor.track("ABS_Order_Now_Clicked") {
            addString("ABS_Scheme_Name", schemeName)
        }
    }

    override fun resetSession() {
        // Sends the named event with no properties.
        analyticsInteractor.trackEvent("Clicked View All In Schemes Widget")
    }

    override fun logOnWidgetViewed(schemeName: String, schemeStatus: String) {

        analyticsInteractor.track("ABS_Homepage_Ordering_Widget") {
            addString("ABS_Scheme_Name", schemeName)
            addString("Scheme_Status", schemeStatus)
        }

    }


    override fun onSchemeSeeAllProductClicked(
        schemeName: String,
        schemeId: String,
        schemeStatus: String,
        type: String
    ) {
        analyticsInteractor.track("Clicked Scheme See All Products") {
            addString("Scheme Name", schemeName)
            addString("Scheme ID", schemeId)
            addString("Scheme Type", type)
            addString("Scheme Status", schemeStatus)
        }
    }

    override fun flush() {
        // Reports a screen view named "Make Payment" on screen "ABS" through the async
        // screen-tracking call rather than track.
        analyticsInteractor.trackScreenAsync(
            TrackingData.ScreenEvent(
                name = "Make Payment",
                screenName = "ABS"
            )
        )
    }

    override fun onSchemeCardClickedFromHomePage(
        schemeName: String,
        schemeId: String,
        schemeType: String
    ) {
        analyticsInteractor.track("Clicked scheme Card on HP") {
            addString("Scheme Name", schemeName)
            addString("Scheme ID", schemeId)
            addString("Scheme Type", schemeType)
        }
    }

    override fun clickedBookNow(
        garviDor: GarviDorViewData,
        amount: String
    ) {
        analyticsInteractor.track("Clicked Book Now on scheme detail page") {
            addString("Scheme Type", "ABS")
            addString("Scheme Name", garviDor.name)
            addString("Scheme ID", garviDor.id)
            addString("Payment Amount", amount)
            val lastBookingOrderStatus = garviDor.bookingOrderStatus
            // The status is only added when it is non-null and has at least one non-whitespace
            // character.
            if (lastBookingOrderStatus.isNullOrBlank().not()) {
                addString("last_booking_order_status", lastBookingOrderStatus)
            }

            // Products with a quantity entered are reported as P1/Q1, P2/Q2, ...
            val selectedProducts =
                garviDor.products.filter { it.qtyToBook.length > 0 }
            // Numbering follows the filtered list, so gaps close up. With quantities "", "3" and
            // "5", P1/Q1 is the second product and P2/Q2 is the third.
            selectedProducts.forEachIndexed { index, item ->
                addString("P" + (index + 1), item.name)
                addString("Q" + (index + 1), item.qtyToBook)
            }
        }
    }

    override fun onTbsDetailPageViewed(schemeViewData: TbsGarviDorViewData) {
        // Uses the same event name as onSchemeLandingPageViewed, so both detail page kinds report
        // as one event, told apart only by which properties are present.
        analyticsInteractor.track("Viewed scheme Detail Page") {
            addString("Scheme Type", "ABS")
            addString("Scheme Name", schemeViewData.name)
            addString("Scheme ID", schemeViewData.id)
            addString("Scheme Status", schemeViewData.schemeStatus)
            addString("Slab Type", schemeViewData.slabType)
            addString("Delivered Value", schemeViewData.delivered)
            addString("To be delivered value", schemeViewData.tobeDelivered)
            addString("Accumulated Cashback", schemeViewData.accumulatedCashback)
            val currentSlab = schemeViewData.formattedSlabs.firstOrNull {
                it.isSelected
            }
            addString("Current Slab", currentSlab?.slab)
            // Uses the same predicate as currentSlab, so both values come from the same first
            // selected slab. Current Slab reports its slab and User Cashback Slab its discount,
            // and both are null when nothing is selected.
            val userCashbackSlab = schemeViewData.formattedSlabs.firstOrNull {
                it.isSelected
            }
            addString("User Cashback Slab", userCashbackSlab?.discount)
        }
    }

    override fun onPaymentFailure(
        garviDor: GarviDorViewData,
        amount: String,
        pgType: String
    ) {
        // Failure and success events carry the same five properties and differ only in the event
        // name.
        analyticsInteractor.track("Scheme Booking Payment failed") {
            addString("Scheme Name", garviDor.name)
            addString("Scheme ID", garviDor.id)
            addString("Scheme Type", "ABS")
            addString("Payment Amount", amount)
            addString("PG Type", pgType)
        }
    }

    override fun onPaymentSuccess(
        garviDor: GarviDorViewData,
        amount: String,
        pgType: String
    ) {
        analyticsInteractor.track("Scheme Booking Payment successful") {
            addString("Scheme Name", garviDor.name)
            addString("Scheme ID", garviDor.id)
            addString("Scheme Type", "ABS")
            addString("Payment Amount", amount)
            addString("PG Type", pgType)
        }
    }

    override fun onPaymentStatus() {
        // Like flush, this sends a screen event, here named "Payment Status" on screen "ABS".
        analyticsInteractor.trackScreenAsync(
            TrackingData.ScreenEvent(
                name = "Payment Status",
                screenName = "ABS"
            )
        )
    }

    override fun schemePaymentInitiated(garviDor: GarviDorViewData) {
        // Carries only name, ID and the fixed "ABS" type; amount and PG type appear only on the
        // later success or failure events.
        analyticsInteractor.track("Scheme Booking Payment Initiated") {
            addString("Scheme Name", garviDor.name)
            addString("Scheme ID", garviDor.id)
            addString("Scheme Type", "ABS")
        }
    }

}

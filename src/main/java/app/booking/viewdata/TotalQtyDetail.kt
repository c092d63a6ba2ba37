/*
 * Pairs the uom string with a QtyState; data-class equality compares both.
 */
package app.booking.viewdata

import com.solrotec.presentation.garvidor.states.QtyState

data class TotalQtyDetail(
    val uom:String,
    val totalBookingDetail:QtyState
)

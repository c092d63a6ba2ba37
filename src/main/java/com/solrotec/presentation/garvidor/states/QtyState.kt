/*
 * Describes quantity in three concrete cases: nothing added, which holds a minimum and a nudge
 * flag; an amount added without a slab; and an amount added with a slab, which holds discount and
 * payment figures.
 */
package com.solrotec.presentation.garvidor.states

sealed class QtyState {

    data class ZeroQtyNoSlab(val minimumQty: String, val showNudge: Boolean) : QtyState()

    /**
     * Each subclass passes its totalQty up as totalAddedQty, so the total can be read without
     * matching the exact case.
     */
    sealed class QtyAdded(val totalAddedQty: String) : QtyState() {
        data class QtyAddedNoSlab(val totalQty: String, val remainingQty: String) :
            QtyAdded(totalQty)

        data class QtyAddedSlab(
            val totalQty: String,
            val discount: String,
            val discountFormatted : String,
            val paymentAmount: String,
            val paymentAmountFormatted : String,
            val paymentAmountRate: String
        ) : QtyAdded(totalQty)
    }

}

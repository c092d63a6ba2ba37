/*
 * Immutable holder for four string values shown by a quantity sheet.
 */
package app.scheme.process

data class QuantityBSData(
    val currentBookingAmount: String,
    val totalBookingAmount: String,
    val cashbackPercent: String,
    val totalBookingQuantity: String
)

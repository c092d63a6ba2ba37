/*
 * Holds a buzz order notification. All fields are nullable, and prices, counts and dates are
 * strings, so readers must handle missing values and parse numbers themselves.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

data class BuzzOrderNotificationEntity(
    val orderId: String?,
    val orderDetails: List<OrderDetail>?,
    val totalPrice: String?,
    val priceSplit: PriceSplit?,
    val totalItems: String?,
    val totalUnits: String?,
    val orderDate: String?,
    val deliveryCharge: String?,
    val farmerName: String?,
    val farmerMobileNumber: String?,
    val isCreditOrder: Boolean?,
    val isInsuranceOrder: Boolean?,
    val canCreateSo: Boolean?,
    val payableAmount: String?,
    val soValue: String?
) {
    /**
     * Breaks the price into costToDc and profitDc, both nullable strings.
     */
    data class PriceSplit(
        val costToDc: String?,
        val profitDc: String?
    )

    /**
     * One ordered product line, all fields optional.
     */
    data class OrderDetail(
        val productName: String?,
        val productSku: String?,
        val quantity: String?,
        val imageUrl: String?
    )
}

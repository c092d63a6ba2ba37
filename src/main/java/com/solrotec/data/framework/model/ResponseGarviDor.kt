/*
 * Describes the JSON body of one scheme response for Moshi, which parses it through adapters
 * generated at compile time for each class here. The outer wrapper holds a single data object
 * whose fields cover dates, slabs, products, bookings and cashback totals, with nested classes for
 * the list elements. Most amounts, quantities and dates arrive as strings, so callers must parse
 * them before doing any arithmetic. A nullable field becomes null when its key is missing, while a
 * missing non-null field makes the whole parse fail.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data property is non-null, so a body whose "data" key is absent or null fails to parse
 * rather than giving an empty wrapper.
 */
@JsonClass(generateAdapter = true)
data class ResponseGarviDor(
    @Json(name = "data")
    val data: GarviDorData
) {
    @JsonClass(generateAdapter = true)
    data class GarviDorData(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "slabs") val slabs: List<Slab>?,
        @Json(name = "booking_start_date") val bookingStartDate: String?,
        @Json(name = "booking_end_date") val bookingEndDate: String?,
        @Json(name = "ordering_start_date") val orderingStartDate: String?,
        @Json(name = "ordering_end_date") val orderingEndDate: String?,
        @Json(name = "uom") val uom: String?,
        @Json(name = "products") val products: List<Product>?,
        @Json(name = "is_user_registered") val isUserRegistered: Boolean?,
        @Json(name = "status") val schemeStatus: String?,
        @Json(name = "booked_quantity") val bookedQuantity: String?,
        @Json(name = "booking_amount") val bookingAmount: String?,
        @Json(name = "booking_order_status") val bookingOrderStatus: String?,
        @Json(name = "booked_products") val bookedProducts: List<BookedProduct>?,
        @Json(name = "terms_and_conditions") val termsAndConditions: String?,
        @Json(name = "delivered") val deliveredVolume: String?,
        @Json(name = "to_be_delivered") val tobeDeliveredVolume: String?,
        @Json(name = "accumulated_cashback") val accumulatedCashback: String?,
        @Json(name = "credited_cashback") val creditedCashback: String?,
        @Json(name = "booked_slab_id") val bookedSlabId: String?,
        @Json(name = "benefit_pass_date") val benefitPassDate: String?,
        @Json(name = "discount_type") val discountType: String?,
        @Json(name = "slab_type") val slabType: String?,
        @Json(name = "booking_amount_type") val bookingAmountType: String?,
        @Json(name = "pending_bookings") val pendingBookings: List<PendingBooking>?,
        @Json(name = "used_amount") val usedAmount: String?,
        @Json(name = "unused_amount") val unusedAmount: String?,
        @Json(name = "variant_ids") val variantIds: List<String>?,
        @Json(name = "transfer_chat_description") val transferChatDescription: String?,
        @Json(name = "can_transfer_amount") val canTransferAmount: Boolean?
    ) {
        // Only id and minKey are required, and maxKey may be null. bookedAmount is read as a JSON
        // number, while bookedQty is kept as a string.
        @JsonClass(generateAdapter = true)
        data class Slab(
            @Json(name = "id") val id: String,
            @Json(name = "min_key")
            val minKey: String,
            @Json(name = "max_key")
            val maxKey: String?,
            @Json(name = "booking_amount_rate") val bookingAmountRate: String?,
            @Json(name = "discount_value") val discountValue: String?,
            @Json(name = "booked_qty") val bookedQty: String?,
            @Json(name = "booked_amount") val bookedAmount: Double?
        )

        // id, brand and name are required, so a single product lacking any of them fails the whole
        // response. Only image may be absent.
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "id") val id: String,
            @Json(name = "brand") val brand: Brand,
            @Json(name = "name") val name: String,
            @Json(name = "image") val image: String?,
        )

        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "name") val name: String
        )

        // Has the same shape as Product plus qty, which must be a JSON integer. A value such as
        // 2.5 makes parsing fail.
        @JsonClass(generateAdapter = true)
        data class BookedProduct(
            @Json(name = "id") val id: String,
            @Json(name = "brand") val brand: Brand,
            @Json(name = "name") val name: String,
            @Json(name = "image") val image: String?,
            @Json(name = "qty") val qty: Int
        )

        // paymentExpiry and createdAt are read as whole numbers into Long, while bookingAmount and
        // bookedQty stay strings. Every field is optional.
        @JsonClass(generateAdapter = true)
        data class PendingBooking(
            @Json(name = "booking_order_id") val bookingId: String?,
            @Json(name = "status") val status: String?,
            @Json(name = "payment_expiry") val paymentExpiry: Long?,
            @Json(name = "booking_amount") val bookingAmount: String?,
            @Json(name = "created_at") val createdAt: Long?,
            @Json(name = "booked_qty") val bookedQty: String?,
            @Json(name = "booked_qty_uom") val bookedQtyUom: String?
        )
    }
}

/*
 * Converts one GarviDorData object to and from JSON, matching each snake_case key to a property.
 * On reading, fromJson keeps one local per property and fills it as the matching key appears. It
 * then builds the object once the closing brace is reached. toJson writes every property back in
 * the same key order. Nested lists and objects go through adapters that Moshi resolves once, when
 * this adapter is constructed. Every property is optional, so absent keys and JSON nulls both end
 * up as null.
 */
package com.solrotec.data.framework.model

import com.solrotec.data.framework.model.ResponseGarviDor.GarviDorData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseGarviDor_GarviDorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarviDorData>() {
    /**
     * The position of each name here is the index that fromJson's when branches test. Adding or
     * reordering a key means renumbering those branches, or values land in the wrong property.
     * Some keys differ from their properties: "status" fills schemeStatus, "delivered" fills
     * deliveredVolume and "to_be_delivered" fills tobeDeliveredVolume.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "slabs", "booking_start_date",
        "booking_end_date", "ordering_start_date", "ordering_end_date", "uom",
        "products", "is_user_registered", "status", "booked_quantity", "booking_amount",
        "booking_order_status", "booked_products", "terms_and_conditions", "delivered",
        "to_be_delivered", "accumulated_cashback", "credited_cashback", "booked_slab_id",
        "benefit_pass_date", "discount_type", "slab_type", "booking_amount_type",
        "pending_bookings", "used_amount", "unused_amount", "variant_ids", "transfer_chat_description",
        "can_transfer_amount"
    )

    /**
     * This one String adapter serves every string property, not only id; the "id" argument is just
     * a label. A JSON null comes back as null. A JSON number is returned as its text, so
     * "booking_amount": 1500 is stored as "1500".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Each list adapter handles a JSON null list by returning null. Elements are decoded by
     * whatever adapter Moshi has for the element type.
     */
    private val nullableListOfSlabAdapter: JsonAdapter<List<GarviDorData.Slab>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GarviDorData.Slab::class.java
            ), emptySet(), "slabs"
        )

    private val nullableListOfProductAdapter: JsonAdapter<List<GarviDorData.Product>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GarviDorData.Product::class.java
            ), emptySet(), "products"
        )

    /**
     * The boxed Boolean type is used so that a JSON null yields null instead of failing. A quoted
     * value such as "true" is still rejected, because it is a string, not a boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserRegistered")

    private val nullableListOfBookedProductAdapter: JsonAdapter<List<GarviDorData.BookedProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GarviDorData.BookedProduct::class.java
            ), emptySet(), "bookedProducts"
        )

    private val nullableListOfPendingBookingAdapter: JsonAdapter<List<GarviDorData.PendingBooking>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GarviDorData.PendingBooking::class.java
            ), emptySet(), "pendingBookings"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "variantIds"
        )

    /**
     * Locals start as null, and a key that never appears leaves its property null. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GarviDorData {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var slabs: List<GarviDorData.Slab>? = null
        var bookingStartDate: String? = null
        var bookingEndDate: String? = null
        var orderingStartDate: String? = null
        var orderingEndDate: String? = null
        var uom: String? = null
        var products: List<GarviDorData.Product>? = null
        var isUserRegistered: Boolean? = null
        var schemeStatus: String? = null
        var bookedQuantity: String? = null
        var bookingAmount: String? = null
        var bookingOrderStatus: String? = null
        var bookedProducts: List<GarviDorData.BookedProduct>? = null
        var termsAndConditions: String? = null
        var deliveredVolume: String? = null
        var tobeDeliveredVolume: String? = null
        var accumulatedCashback: String? = null
        var creditedCashback: String? = null
        var bookedSlabId: String? = null
        var benefitPassDate: String? = null
        var discountType: String? = null
        var slabType: String? = null
        var bookingAmountType: String? = null
        var pendingBookings: List<GarviDorData.PendingBooking>? = null
        var usedAmount: String? = null
        var unusedAmount: String? = null
        var variantIds: List<String>? = null
        var transferChatDescription: String? = null
        var canTransferAmount: Boolean? =null
        reader.beginObject()
        while (reader.hasNext()) {
            // Name matching is exact and case-sensitive. "Status" or "bookingAmount" would fall
            // into -1 and be skipped silently.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> slabs = nullableListOfSlabAdapter.fromJson(reader)
                4 -> bookingStartDate = nullableStringAdapter.fromJson(reader)
                5 -> bookingEndDate = nullableStringAdapter.fromJson(reader)
                6 -> orderingStartDate = nullableStringAdapter.fromJson(reader)
                7 -> orderingEndDate = nullableStringAdapter.fromJson(reader)
                8 -> uom = nullableStringAdapter.fromJson(reader)
                9 -> products = nullableListOfProductAdapter.fromJson(reader)
                10 -> isUserRegistered = nullableBooleanAdapter.fromJson(reader)
                11 -> schemeStatus = nullableStringAdapter.fromJson(reader)
                // Quantities, amounts and cashback values are kept as strings. Callers that need
                // arithmetic must parse them, and must handle null and non-numeric text.
                12 -> bookedQuantity = nullableStringAdapter.fromJson(reader)
                13 -> bookingAmount = nullableStringAdapter.fromJson(reader)
                14 -> bookingOrderStatus = nullableStringAdapter.fromJson(reader)
                15 -> bookedProducts = nullableListOfBookedProductAdapter.fromJson(reader)
                16 -> termsAndConditions = nullableStringAdapter.fromJson(reader)
                17 -> deliveredVolume = nullableStringAdapter.fromJson(reader)
                18 -> tobeDeliveredVolume = nullableStringAdapter.fromJson(reader)
                19 -> accumulatedCashback = nullableStringAdapter.fromJson(reader)
                20 -> creditedCashback = nullableStringAdapter.fromJson(reader)
                21 -> bookedSlabId = nullableStringAdapter.fromJson(reader)
                22 -> benefitPassDate = nullableStringAdapter.fromJson(reader)
                23 -> discountType = nullableStringAdapter.fromJson(reader)
                24 -> slabType = nullableStringAdapter.fromJson(reader)
                25 -> bookingAmountType = nullableStringAdapter.fromJson(reader)
                26 -> pendingBookings = nullableListOfPendingBookingAdapter.fromJson(reader)
                27 -> usedAmount = nullableStringAdapter.fromJson(reader)
                28 -> unusedAmount = nullableStringAdapter.fromJson(reader)
                // variant_ids must be an array of strings. Numeric elements are converted to text
                // by the String element adapter.
                29 -> variantIds = nullableListOfStringAdapter.fromJson(reader)
                30 -> transferChatDescription = nullableStringAdapter.fromJson(reader)
                // can_transfer_amount is read through the same boxed Boolean adapter as
                // is_user_registered.
                31 -> canTransferAmount = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is checked for presence. An empty object {} produces a GarviDorData with
        // every property null.
        return GarviDorData(
            id = id,
            name = name,
            description = description,
            slabs = slabs,
            bookingStartDate = bookingStartDate,
            bookingEndDate = bookingEndDate,
            orderingStartDate = orderingStartDate,
            orderingEndDate = orderingEndDate,
            uom = uom,
            products = products,
            isUserRegistered = isUserRegistered,
            schemeStatus = schemeStatus,
            bookedQuantity = bookedQuantity,
            bookingAmount = bookingAmount,
            bookingOrderStatus = bookingOrderStatus,
            bookedProducts = bookedProducts,
            termsAndConditions = termsAndConditions,
            deliveredVolume = deliveredVolume,
            tobeDeliveredVolume = tobeDeliveredVolume,
            accumulatedCashback = accumulatedCashback,
            creditedCashback = creditedCashback,
            bookedSlabId = bookedSlabId,
            benefitPassDate = benefitPassDate,
            discountType = discountType,
            slabType = slabType,
            bookingAmountType = bookingAmountType,
            pendingBookings = pendingBookings,
            usedAmount = usedAmount,
            unusedAmount = unusedAmount,
            variantIds = variantIds,
            transferChatDescription = transferChatDescription,
            canTransferAmount = canTransferAmount
        )
    }

    /**
     * A null object is rejected rather than written as JSON null. Callers that may pass null must
     * use a null-safe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value: GarviDorData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named, but a null property is written through nullValue. With the writer's
        // default of not serializing nulls, that key is dropped from the output. With
        // serializeNulls on, it appears as "key": null instead.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("slabs")
        nullableListOfSlabAdapter.toJson(writer, value.slabs)
        writer.name("booking_start_date")
        nullableStringAdapter.toJson(writer, value.bookingStartDate)
        writer.name("booking_end_date")
        nullableStringAdapter.toJson(writer, value.bookingEndDate)
        writer.name("ordering_start_date")
        nullableStringAdapter.toJson(writer, value.orderingStartDate)
        writer.name("ordering_end_date")
        nullableStringAdapter.toJson(writer, value.orderingEndDate)
        writer.name("uom")
        nullableStringAdapter.toJson(writer, value.uom)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value.products)
        writer.name("is_user_registered")
        nullableBooleanAdapter.toJson(writer, value.isUserRegistered)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.schemeStatus)
        writer.name("booked_quantity")
        nullableStringAdapter.toJson(writer, value.bookedQuantity)
        writer.name("booking_amount")
        nullableStringAdapter.toJson(writer, value.bookingAmount)
        writer.name("booking_order_status")
        nullableStringAdapter.toJson(writer, value.bookingOrderStatus)
        writer.name("booked_products")
        nullableListOfBookedProductAdapter.toJson(writer, value.bookedProducts)
        writer.name("terms_and_conditions")
        nullableStringAdapter.toJson(writer, value.termsAndConditions)
        writer.name("delivered")
        nullableStringAdapter.toJson(writer, value.deliveredVolume)
        writer.name("to_be_delivered")
        nullableStringAdapter.toJson(writer, value.tobeDeliveredVolume)
        writer.name("accumulated_cashback")
        nullableStringAdapter.toJson(writer, value.accumulatedCashback)
        writer.name("credited_cashback")
        nullableStringAdapter.toJson(writer, value.creditedCashback)
        writer.name("booked_slab_id")
        nullableStringAdapter.toJson(writer, value.bookedSlabId)
        writer.name("benefit_pass_date")
        nullableStringAdapter.toJson(writer, value.benefitPassDate)
        writer.name("discount_type")
        nullableStringAdapter.toJson(writer, value.discountType)
        writer.name("slab_type")
        nullableStringAdapter.toJson(writer, value.slabType)
        writer.name("booking_amount_type")
        nullableStringAdapter.toJson(writer, value.bookingAmountType)
        writer.name("pending_bookings")
        nullableListOfPendingBookingAdapter.toJson(writer, value.pendingBookings)
        writer.name("used_amount")
        nullableStringAdapter.toJson(writer, value.usedAmount)
        writer.name("unused_amount")
        nullableStringAdapter.toJson(writer, value.unusedAmount)
        writer.name("variant_ids")
        nullableListOfStringAdapter.toJson(writer, value.variantIds)
        writer.name("transfer_chat_description")
        nullableStringAdapter.toJson(writer, value.transferChatDescription)
        writer.name("can_transfer_amount")
        nullableBooleanAdapter.toJson(writer, value.canTransferAmount)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, which shows up in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseGarviDor.GarviDorData"})"
    }
}

/*
 * Converts one order object, including its list of products, between JSON and an Order value.
 * fromJson reads the keys once and sends each recognised value to one of three delegates obtained
 * from Moshi when the adapter is built. It builds the Order only after endObject, and any of the
 * ten keys that never appears stays null. toJson writes all ten keys back in table order. Products
 * go to the list delegate and, through it, to whatever adapter Moshi resolves for Product.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponsePendingPaymentsData_ResponsePendingPayments_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePendingPaymentsData.ResponsePendingPayments.Order>() {
    /**
     * Positions in this table are the branch numbers in fromJson, so amount is 0 and
     * payment_expiry is 9. Reordering the table without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "pending_amount", "created_at", "id", "order_id", "scheme_id", "products",
            "type", "name", "payment_expiry")

    /**
     * Serves seven string fields: amount, pending_amount, id, order_id, scheme_id, type and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    /**
     * A boxed Long shared by created_at and payment_expiry, so either one can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createdAt")

    private val nullableListOfProductAdapter: JsonAdapter<List<ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product::class.java),
            emptySet(), "products")

    /**
     * 79 is the label length: 21 prefix characters, 57 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ResponsePendingPaymentsData.ResponsePendingPayments.Order").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ResponsePendingPaymentsData.ResponsePendingPayments.Order {
        var amount: String? = null
        var pendingAmount: String? = null
        var createdAt: Long? = null
        var id: String? = null
        var orderId: String? = null
        var schemeId: String? = null
        var products: List<ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product>? = null
        var type: String? = null
        var name: String? = null
        var paymentExpiry: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For instance, {"id":"A1","products":[],"payment_expiry":null} yields id "A1" and an
            // empty products list. paymentExpiry ends up null, exactly as if the key were missing.
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> pendingAmount = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableLongAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> orderId = nullableStringAdapter.fromJson(reader)
                5 -> schemeId = nullableStringAdapter.fromJson(reader)
                6 -> products = nullableListOfProductAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> paymentExpiry = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePendingPaymentsData.ResponsePendingPayments.Order(
                amount = amount,
                pendingAmount = pendingAmount,
                createdAt = createdAt,
                id = id,
                orderId = orderId,
                schemeId = schemeId,
                products = products,
                type = type,
                name = name,
                paymentExpiry = paymentExpiry
                )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponsePendingPaymentsData.ResponsePendingPayments.Order?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they were read in. A round trip may
        // therefore reorder fields, and it drops any unknown keys that fromJson skipped.
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("pending_amount")
        nullableStringAdapter.toJson(writer, value.pendingAmount)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("scheme_id")
        nullableStringAdapter.toJson(writer, value.schemeId)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value.products)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("payment_expiry")
        nullableLongAdapter.toJson(writer, value.paymentExpiry)
        writer.endObject()
    }
}

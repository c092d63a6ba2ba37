/*
 * Turns a JSON object about pending payments into a ResponsePendingPayments value and back.
 * fromJson reads the object's keys once and matches each against a fixed name table. It hands each
 * matched value to a delegate adapter that was taken from the Moshi instance when this adapter was
 * built. Any key that is absent from the input leaves its field null. toJson writes the same nine
 * keys in table order. Orders and dc_info are read by whatever adapters Moshi supplies for an
 * Order list and for DcInfo, so this adapter only handles the top level.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponsePendingPaymentsData_ResponsePendingPaymentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePendingPaymentsData.ResponsePendingPayments>() {
    /**
     * The when in fromJson depends on these positions: index 0 is open_intent_count and index 8 is
     * can_allocate_funds. Inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("open_intent_count",
            "orders", "total_pending_amount", "amount_to_allocate", "allocation_in_progress",
            "order_count", "booking_count", "dc_info", "can_allocate_funds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "openIntentCount")

    private val nullableListOfOrderAdapter: JsonAdapter<List<ResponsePendingPaymentsData.ResponsePendingPayments.Order>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponsePendingPaymentsData.ResponsePendingPayments.Order::class.java), emptySet(),
            "orders")

    /**
     * This one String delegate serves four fields: total_pending_amount, amount_to_allocate,
     * order_count and booking_count. Its label names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "totalPendingAmount")

    /**
     * Shared by allocation_in_progress and can_allocate_funds.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "allocationInProgress")

    private val nullableDcInfoAdapter: JsonAdapter<ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo?>
            = moshi.adapter(ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo::class.java,
            emptySet(), "dcInfo")

    /**
     * The capacity of 73 equals the label length: 21 prefix characters, 51 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("ResponsePendingPaymentsData.ResponsePendingPayments").append(')')
    }

    /**
     * Duplicate keys are not rejected, so a later occurrence overwrites the local. For example,
     * {"order_count":"2","x":[1],"order_count":"5"} yields orderCount "5", skips x and leaves the
     * other eight fields null.
     */
    override fun fromJson(reader: JsonReader): ResponsePendingPaymentsData.ResponsePendingPayments {
        var openIntentCount: Int? = null
        var orders: List<ResponsePendingPaymentsData.ResponsePendingPayments.Order>? = null
        var totalPendingAmount: String? = null
        var amountToAllocate: String? = null
        var allocationInProgress: Boolean? = null
        var orderCount: String? = null
        var bookingCount: String? = null
        var dcInfo: ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo? = null
        var canAllocateFunds: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options. On no match it returns -1 and leaves
            // the name unread, which is why skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> openIntentCount = nullableIntAdapter.fromJson(reader)
                1 -> orders = nullableListOfOrderAdapter.fromJson(reader)
                2 -> totalPendingAmount = nullableStringAdapter.fromJson(reader)
                3 -> amountToAllocate = nullableStringAdapter.fromJson(reader)
                4 -> allocationInProgress = nullableBooleanAdapter.fromJson(reader)
                5 -> orderCount = nullableStringAdapter.fromJson(reader)
                6 -> bookingCount = nullableStringAdapter.fromJson(reader)
                7 -> dcInfo = nullableDcInfoAdapter.fromJson(reader)
                8 -> canAllocateFunds = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing reader resumes right after this object.
        reader.endObject()
        return ResponsePendingPaymentsData.ResponsePendingPayments(
                openIntentCount = openIntentCount,
                orders = orders,
                totalPendingAmount = totalPendingAmount,
                amountToAllocate = amountToAllocate,
                allocationInProgress = allocationInProgress,
                orderCount = orderCount,
                bookingCount = bookingCount,
                dcInfo = dcInfo,
                canAllocateFunds = canAllocateFunds
                )
    }

    /**
     * Every key is emitted, even when its value is null. Whether the null actually appears in the
     * output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePendingPaymentsData.ResponsePendingPayments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("open_intent_count")
        nullableIntAdapter.toJson(writer, value.openIntentCount)
        writer.name("orders")
        nullableListOfOrderAdapter.toJson(writer, value.orders)
        writer.name("total_pending_amount")
        nullableStringAdapter.toJson(writer, value.totalPendingAmount)
        writer.name("amount_to_allocate")
        nullableStringAdapter.toJson(writer, value.amountToAllocate)
        writer.name("allocation_in_progress")
        nullableBooleanAdapter.toJson(writer, value.allocationInProgress)
        writer.name("order_count")
        nullableStringAdapter.toJson(writer, value.orderCount)
        writer.name("booking_count")
        nullableStringAdapter.toJson(writer, value.bookingCount)
        writer.name("dc_info")
        nullableDcInfoAdapter.toJson(writer, value.dcInfo)
        writer.name("can_allocate_funds")
        nullableBooleanAdapter.toJson(writer, value.canAllocateFunds)
        writer.endObject()
    }
}

/*
 * Converts ResponseRejectBuzzOrder to and from JSON with Moshi. Reading walks the object once,
 * matches each key against a fixed name table and hands its value to a shared Boolean or String
 * adapter. Keys never seen stay null. Writing emits the five keys from the object's fields in
 * table order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseRejectBuzzOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRejectBuzzOrder>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson must keep the same order. Adding a key means adding a branch with its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_request_rejected",
        "can_create_so", "payable_amount", "so_value", "msg")

    /**
     * Shared by orderRequestRejected and canCreateSo, since both have the same type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderRequestRejected")

    /**
     * Shared by payableAmount, soValue and msg.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payableAmount")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseRejectBuzzOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRejectBuzzOrder {
        var orderRequestRejected: Boolean? = null
        var canCreateSo: Boolean? = null
        var payableAmount: String? = null
        var soValue: String? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. That key and its value are both
            // skipped so the reader stays on the next name. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> orderRequestRejected = nullableBooleanAdapter.fromJson(reader)
                1 -> canCreateSo = nullableBooleanAdapter.fromJson(reader)
                2 -> payableAmount = nullableStringAdapter.fromJson(reader)
                3 -> soValue = nullableStringAdapter.fromJson(reader)
                4 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose key was absent reach the constructor as null. For example, {"msg":"x"}
        // yields msg "x" with the other four fields null.
        return ResponseRejectBuzzOrder(
            orderRequestRejected = orderRequestRejected,
            canCreateSo = canCreateSo,
            payableAmount = payableAmount,
            soValue = soValue,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseRejectBuzzOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_request_rejected")
        nullableBooleanAdapter.toJson(writer, value.orderRequestRejected)
        writer.name("can_create_so")
        nullableBooleanAdapter.toJson(writer, value.canCreateSo)
        writer.name("payable_amount")
        nullableStringAdapter.toJson(writer, value.payableAmount)
        writer.name("so_value")
        nullableStringAdapter.toJson(writer, value.soValue)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}

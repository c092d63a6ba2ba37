/*
 * Parses and writes ResponseAcceptBuzzOrder, whose four fields are all nullable, so fromJson never
 * fails on missing or null keys and simply leaves them null. Two shared adapters serve the fields:
 * one for boxed Booleans and one for nullable Strings. toJson writes all four keys in a fixed
 * order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseAcceptBuzzOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAcceptBuzzOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_request_accepted",
        "so_created", "msg", "so_id")

    /**
     * Boxed Boolean type, so JSON null is accepted; both order_request_accepted and so_created
     * reuse this one adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "orderRequestAccepted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseAcceptBuzzOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseAcceptBuzzOrder {
        var orderRequestAccepted: Boolean? = null
        var soCreated: Boolean? = null
        var msg: String? = null
        var soId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order; -1 means an unlisted key, skipped with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate key overwrites an earlier value.
                    orderRequestAccepted = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    soCreated = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    soId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} yields all four fields null.
        return ResponseAcceptBuzzOrder(
            orderRequestAccepted = orderRequestAccepted,
            soCreated = soCreated,
            msg = msg,
            soId = soId,
        )
    }

    /**
     * Null fields are still named; whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseAcceptBuzzOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_request_accepted")
        nullableBooleanAdapter.toJson(writer, value_.orderRequestAccepted)
        writer.name("so_created")
        nullableBooleanAdapter.toJson(writer, value_.soCreated)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("so_id")
        nullableStringAdapter.toJson(writer, value_.soId)
        writer.endObject()
    }
}

/*
 * Converts ResponseCreateOrder to and from a JSON object holding one required key, data, whose
 * contents go through the Moshi adapter for CreateOrderData. fromJson ignores unknown keys and
 * rejects a JSON null for data as soon as it is read. It rejects an absent data key after the
 * object closes. toJson requires a non-null value and writes exactly the data key.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCreateOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateOrder>() {

    private val options: Options = Options.of("data")

    /**
     * The trailing string is the property name Moshi cites in its error if no adapter for
     * CreateOrderData can be found.
     */
    private val createOrderDataAdapter: JsonAdapter<ResponseCreateOrder.CreateOrderData> =
        moshi.adapter<ResponseCreateOrder.CreateOrderData>(
            ResponseCreateOrder.CreateOrderData::class.java, emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): ResponseCreateOrder {
        var data_: ResponseCreateOrder.CreateOrderData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = createOrderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the loop, so an input like {} throws a missing-property error for
        // data at this point.
        return ResponseCreateOrder(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreateOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        createOrderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseCreateOrder").append(')')
    }
}

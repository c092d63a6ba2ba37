/*
 * Reads and writes ResponseCreateOrder.CreateOrderData, whose schemeId property is stored under
 * the JSON key id. fromJson loops over the keys, keeps the value of id, and skips every other key
 * along with its value. A JSON null for id fails immediately, and an object without id fails after
 * endObject. As a result, no CreateOrderData is built without a schemeId.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCreateOrder_CreateOrderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateOrder.CreateOrderData>() {

    /**
     * The single option is the JSON key id, not schemeId; renaming the Kotlin property leaves this
     * key unchanged.
     */
    private val options: Options = Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "schemeId")

    override fun fromJson(reader: JsonReader): ResponseCreateOrder.CreateOrderData {
        var schemeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schemeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "schemeId", "id",
                        reader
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
        return ResponseCreateOrder.CreateOrderData(
            schemeId = schemeId ?: throw Util.missingProperty("schemeId", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreateOrder.CreateOrderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // For example, a schemeId of "A1" is written as {"id":"A1"}.
        stringAdapter.toJson(writer, value_.schemeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ResponseCreateOrder.CreateOrderData")
            .append(')')
    }
}

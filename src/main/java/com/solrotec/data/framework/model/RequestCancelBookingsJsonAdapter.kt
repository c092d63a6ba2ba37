/*
 * Maps RequestCancelBookings to and from a JSON object whose single key order_ids holds an array
 * of strings, stored in the products property. Reading requires that key to be present and
 * non-null, and any other keys are skipped.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestCancelBookingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCancelBookings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_ids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "products"
        )

    override fun fromJson(reader: JsonReader): RequestCancelBookings {
        var products: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for order_ids throws here. If the key repeats, the last array wins,
                // and an empty array is accepted.
                0 -> products = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                    "order_ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestCancelBookings(
        products = products ?: throw Util.missingProperty("products", "order_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCancelBookings?) {
        // Null top-level values are refused, so callers that want null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON key differs from the property name, so writing uses order_ids, not products.
        writer.name("order_ids")
        listOfStringAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RequestCancelBookings").append(')')
    }
}

/*
 * Maps a product entry of an order, which has an image string and a name string, to and from JSON.
 * Both fields go through one String delegate. Unknown keys are skipped, missing keys leave null,
 * and toJson writes image before name.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePendingPaymentsData_ResponsePendingPayments_Order_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    /**
     * 87 matches the label length: 21 prefix characters, 65 for the type name once the two
     * literals are joined, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("ResponsePendingPaymentsData.ResponsePendingPayments.Order" + ".Product").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product {
        var image: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With {"name":"Tea","name":"Milk"} the later value wins, giving name "Milk" and image
            // null.
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so that a list reader calling this adapter for each product finds
        // the next element or the closing bracket.
        reader.endObject()
        return ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product(
                image = image,
                name = name
                )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}

/*
 * Reads and writes one OrderDetail as a flat JSON object of four string keys. fromJson matches
 * each key to an options index, decodes the value with a single nullable String adapter, and
 * builds the detail from the locals; toJson writes the four keys back in the same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBuzzOrderNotification_OrderDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseBuzzOrderNotification.OrderDetail>() {
    /**
     * Indices 0 to 3 drive fromJson's when branches, so order here must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_name", "product_sku",
        "quantity", "image_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productName")

    /**
     * Capacity 63 equals 21 prefix characters, the 41-character type name and one parenthesis.
     */
    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
            append("ResponseBuzzOrderNotification.OrderDetail")
            append(')')
        }

    /**
     * Missing or null keys leave fields null; an object or array value for a key makes the String
     * adapter throw.
     */
    override fun fromJson(reader: JsonReader): ResponseBuzzOrderNotification.OrderDetail {
        var productName: String? = null
        var productSku: String? = null
        var quantity: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productName = nullableStringAdapter.fromJson(reader)
                1 -> productSku = nullableStringAdapter.fromJson(reader)
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseBuzzOrderNotification.OrderDetail(
            productName = productName,
            productSku = productSku,
            quantity = quantity,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseBuzzOrderNotification.OrderDetail?) {
        // Null input throws; nullSafe() wrapping is required for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("product_sku")
        nullableStringAdapter.toJson(writer, value_.productSku)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}

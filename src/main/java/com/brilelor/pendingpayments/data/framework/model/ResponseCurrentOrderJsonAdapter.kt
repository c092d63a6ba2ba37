/*
 * Maps ResponseCurrentOrder to and from a JSON object with six keys. It keeps two shared adapters,
 * one for the nullable Long fields and one for the nullable String fields. fromJson sends each
 * key, by its index in options, to the matching adapter and local variable, then builds the object
 * after endObject. toJson writes the keys back in the same order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCurrentOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCurrentOrder>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "payment_expiry", "image", "name", "type", "amount")

    /**
     * javaObjectType asks for the boxed java.lang.Long, so a JSON null can be held as null rather
     * than needing a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ResponseCurrentOrder {
        reader.beginObject()
        var createdAt: Long? = null
        var paymentExpiry: Long? = null
        var image: String? = null
        var name: String? = null
        var type: String? = null
        var amount: String? = null
        while (reader.hasNext()) {
            // Indices 0 and 1 go to the Long adapter and indices 2 to 5 go to the String adapter.
            // For example, 42 under created_at becomes createdAt = 42, while a non-numeric value
            // there makes the Long adapter throw.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableLongAdapter.fromJson(reader)
                1 -> paymentExpiry = nullableLongAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> amount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCurrentOrder(
            createdAt = createdAt,
            paymentExpiry = paymentExpiry,
            image = image,
            name = name,
            type = type,
            amount = amount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCurrentOrder?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("payment_expiry")
        nullableLongAdapter.toJson(writer, value.paymentExpiry)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResponseCurrentOrder").append(')')
    }
}

/*
 * Reads and writes ResponseViewProducts as a JSON object keyed product_id, product_image,
 * product_name and quantity. fromJson collects each key into a nullable local regardless of order
 * and rejects nulls on required keys as they are read. It checks for missing keys only after
 * endObject. toJson emits the four keys in the same fixed order as options.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseViewProductsJsonAdapter(moshi: Moshi): JsonAdapter<ResponseViewProducts>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "product_image",
        "product_name",
        "quantity",
    )

    /**
     * This one Int adapter serves both product_id and quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * Capacity 42 is the exact output length: 21 for the prefix, 20 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ResponseViewProducts")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseViewProducts {
        var id: Int? = null
        var image: String? = null
        var name: String? = null
        var qty: Int? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "product_id",
                        reader
                    )

                // product_image may be JSON null or absent, and either way image ends up null.
                1 -> image = nullableStringAdapter.fromJson(reader)


                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "product_name",
                        reader
                    )

                3 -> qty = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "qty",
                        "quantity",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned when an
                    // unknown key holds a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is consumed. Arguments are evaluated in the
        // order written, so the error names the first missing key among product_id, product_name
        // and quantity.
        return ResponseViewProducts(
            id = id ?: throw Util.missingProperty("id", "product_id", reader),
            image = image,
            name = name ?: throw Util.missingProperty("name", "product_name", reader),
            qty = qty ?: throw Util.missingProperty("qty", "quantity", reader),
        )
    }


    override fun toJson(writer: JsonWriter, value_: ResponseViewProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key names match the input keys, so a written object reads back to an equal
        // ResponseViewProducts.
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("product_image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("product_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }

}

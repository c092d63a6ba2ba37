/*
 * Converts the top-level order-intents response between JSON and ResponseCustomerOrderIntents,
 * handling only its data key and handing the nested object to the Data adapter obtained from
 * Moshi. Unknown keys are skipped when reading, and writing always names data.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ResponseCustomerOrderIntents].
 */
class ResponseCustomerOrderIntentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCustomerOrderIntents>() {

    /**
     * Index 0 is the only match fromJson handles besides -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /** `data` is a nested object, so it uses its own adapter; it tolerates null. */
    private val nullableDataAdapter: JsonAdapter<ResponseCustomerOrderIntents.Data?> =
        moshi.adapter(ResponseCustomerOrderIntents.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseCustomerOrderIntents {
        var data: ResponseCustomerOrderIntents.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice in one object, the later value replaces the earlier one.
                0 -> data = nullableDataAdapter.fromJson(reader)

                -1 -> {
                    // Consume the unknown name first, then its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without a data key yields a wrapper whose data is null.
        return ResponseCustomerOrderIntents(data = data)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCustomerOrderIntents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The number is only the initial buffer capacity; the result is
     * GeneratedJsonAdapter(ResponseCustomerOrderIntents).
     */
    override fun toString(): String =
        StringBuilder(50).append("GeneratedJsonAdapter(").append("ResponseCustomerOrderIntents")
            .append(')').toString()
}

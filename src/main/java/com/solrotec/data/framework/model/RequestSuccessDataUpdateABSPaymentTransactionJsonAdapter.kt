/*
 * Converts RequestSuccessDataUpdateABSPaymentTransaction to and from a JSON object whose single
 * key, data, holds the nested object. Parsing and writing of that nested object are handed to the
 * Data adapter obtained from Moshi. This adapter itself only opens and closes the outer object,
 * skips unknown keys and insists that data is present and non-null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSuccessDataUpdateABSPaymentTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSuccessDataUpdateABSPaymentTransaction>() {

    /**
     * With one name, selectName yields 0 for data and -1 for every other key.
     */
    private val options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<RequestSuccessDataUpdateABSPaymentTransaction.Data> = moshi.adapter(RequestSuccessDataUpdateABSPaymentTransaction.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): RequestSuccessDataUpdateABSPaymentTransaction {
        var data: RequestSuccessDataUpdateABSPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data key holding JSON null throws unexpectedNull, while any other key is
                // dropped with its value by the -1 branch.
                0 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key appeared, the local is still null here and missingProperty throws.
        return RequestSuccessDataUpdateABSPaymentTransaction(
                data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: RequestSuccessDataUpdateABSPaymentTransaction?) {
        // Null is refused rather than written, so callers needing null must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString("RequestSuccessDataUpdateABSPaymentTransaction".length + 22) {
                append("GeneratedJsonAdapter(").append("RequestSuccessDataUpdateABSPaymentTransaction").append(')')
            }
}

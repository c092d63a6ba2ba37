/*
 * Reads and writes ResponseCreateABSPaymentTransaction as a JSON object whose only required key,
 * data, is delegated to the Moshi adapter for the nested Data type. fromJson scans all keys, skips
 * unknown ones, and builds the result only after endObject. A null data value and an absent data
 * key each raise a Moshi exception. toJson refuses a null top-level value rather than writing JSON
 * null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCreateABSPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateABSPaymentTransaction>() {

    private val options: Options = Options.of("data")

    private val dataAdapter: JsonAdapter<ResponseCreateABSPaymentTransaction.Data> =
        moshi.adapter<ResponseCreateABSPaymentTransaction.Data>(
            ResponseCreateABSPaymentTransaction.Data::class.java, emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): ResponseCreateABSPaymentTransaction {
        var data_: ResponseCreateABSPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If data appears more than once, the last occurrence wins, because each match
                    // overwrites data_.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data",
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
        return ResponseCreateABSPaymentTransaction(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreateABSPaymentTransaction?) {
        // Wrapping this adapter with nullSafe() is the way to write a null value; called directly
        // with null, it throws here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ResponseCreateABSPaymentTransaction")
            .append(')')
    }
}

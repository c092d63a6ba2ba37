/*
 * Reads and writes ResponseApplicableSlab as a JSON object with one required key, data, whose
 * value is passed to the Moshi adapter for ResponseApplicableSlab.Data. fromJson walks the
 * object's keys and fills a local variable. It builds the result only after the whole object is
 * consumed, so a missing or null data key raises a Moshi exception instead of producing a partial
 * object.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseApplicableSlabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseApplicableSlab>() {

    /**
     * selectName below returns 0 for the single name listed here and -1 for any other key.
     */
    private val options: Options = Options.of("data")

    private val dataAdapter: JsonAdapter<ResponseApplicableSlab.Data> =
        moshi.adapter<ResponseApplicableSlab.Data>(
            ResponseApplicableSlab.Data::class.java,
            emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): ResponseApplicableSlab {
        var data_: ResponseApplicableSlab.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data is rejected here as it is read, while an
                    // absent key is rejected after the loop.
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
        return ResponseApplicableSlab(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseApplicableSlab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseApplicableSlab").append(')')
    }
}

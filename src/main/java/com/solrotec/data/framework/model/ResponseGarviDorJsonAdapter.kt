/*
 * Wraps one GarviDorData in a single-key JSON envelope and unwraps it again. The inner object is
 * read and written by the adapter Moshi supplies for that type. fromJson requires the "data" key
 * to be present and non-null. toJson writes that same key back.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseGarviDorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseGarviDor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val garviDorDataAdapter: JsonAdapter<ResponseGarviDor.GarviDorData> =
        moshi.adapter(ResponseGarviDor.GarviDorData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseGarviDor {
        var data: ResponseGarviDor.GarviDorData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. Unknown keys
            // are skipped together with their whole value, so extra envelope fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = garviDorDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
            }
        }
        reader.endObject()
        // A missing "data" key fails here, after the object is fully consumed. A JSON null fails
        // earlier, at index 0.
        return ResponseGarviDor(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseGarviDor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        garviDorDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseGarviDor"})"
    }
}

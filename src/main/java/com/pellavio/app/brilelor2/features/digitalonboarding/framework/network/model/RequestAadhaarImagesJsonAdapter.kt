/*
 * Moves RequestAadhaarImages between Kotlin and a JSON object through Moshi. toJson writes
 * aadhaarFront then aadhaarBack with one shared String adapter. fromJson loops over names and
 * matches them against a fixed Options table. It stores known values in nullable locals and skips
 * the rest. The object is built only after endObject, so both fields must be present and non-null
 * or Moshi raises an error.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestAadhaarImagesJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAadhaarImages>() {

    /**
     * The position in this list is what selectName returns, so 0 is aadhaarFront and 1 is
     * aadhaarBack. Reordering it requires changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aadhaarFront", "aadhaarBack")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aadhaarFront")

    override fun toJson(writer: JsonWriter, value: RequestAadhaarImages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aadhaarFront")
        stringAdapter.toJson(writer, value.aadhaarFront)
        writer.name("aadhaarBack")
        stringAdapter.toJson(writer, value.aadhaarBack)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequestAadhaarImages").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAadhaarImages {
        var aadhaarFront: String? = null
        var aadhaarBack: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here rather than later, so the error names the field and
                // the reader's path.
                0 -> aadhaarFront = stringAdapter.fromJson(reader) ?: throw unexpectedNull("aadhaarFront", "aadhaarFront", reader)
                1 -> aadhaarBack = stringAdapter.fromJson(reader) ?: throw unexpectedNull("aadhaarBack", "aadhaarBack", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestAadhaarImages(
            aadhaarFront = aadhaarFront ?: throw missingProperty("aadhaarFront", "aadhaarFront", reader),
            aadhaarBack = aadhaarBack ?: throw missingProperty("aadhaarBack", "aadhaarBack", reader)
        )
    }
}

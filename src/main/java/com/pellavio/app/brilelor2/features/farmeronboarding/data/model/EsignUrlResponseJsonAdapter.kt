/*
 * Converts EsignUrlResponse to and from JSON with Moshi's streaming API. toJson writes status then
 * esign_url through one shared String adapter. fromJson collects both keys in any order, skips
 * unknown ones, and checks for missing values only after the object closes.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EsignUrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EsignUrlResponse>() {
    /**
     * Index 0 is status and 1 is esign_url, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "esign_url",
        )

    /**
     * Serves both fields, since both are String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toJson(
        writer: JsonWriter,
        value: EsignUrlResponse?,
    ) {
        // A null value throws instead of writing JSON null; nullSafe() gives null support.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("esign_url")
        stringAdapter.toJson(writer, value.esignUrl)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EsignUrlResponse? {
        var statusValue: String? = null
        var esignUrlValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> statusValue =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> esignUrlValue =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("esignUrl", "esign_url", reader)
                -1 -> {
                    // The unknown name and its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // If a key never appeared its local is still null, so construction throws missingProperty;
        // {"status":"x"} fails on esignUrl.
        return EsignUrlResponse(
            status = statusValue
                ?: throw Util.missingProperty("status", "status", reader),
            esignUrl = esignUrlValue
                ?: throw Util.missingProperty("esignUrl", "esign_url", reader),
        )
    }

    /**
     * Labels the adapter in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EsignUrlResponse)"
    }
}

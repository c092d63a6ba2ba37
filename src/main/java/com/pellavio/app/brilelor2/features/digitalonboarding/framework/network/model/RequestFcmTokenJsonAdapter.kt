/*
 * Converts RequestFcmToken to and from a JSON object with a single "token" string. toJson writes
 * that one field through a Moshi String adapter. fromJson walks the object's names against a
 * prebuilt options table and skips any other names. It builds the model only once the object is
 * closed, so a null or absent token throws instead of producing an instance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestFcmTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestFcmToken>() {
    /**
     * selectName returns index 0 in this table for "token" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: RequestFcmToken?,
    ) {
        // A null model is rejected here, so callers must wrap this adapter with nullSafe() to
        // write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("RequestFcmToken")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestFcmToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"token":"abc","extra":1} the first name gives 0 and stores "abc", and the
            // second gives -1 and is skipped; a repeated "token" overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "token",
                                "token",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestFcmToken(
            token = token ?: throw missingProperty("token", "token", reader),
        )
    }
}

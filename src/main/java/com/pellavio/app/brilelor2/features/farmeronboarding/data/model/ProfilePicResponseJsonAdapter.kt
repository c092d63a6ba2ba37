/*
 * Reads and writes ProfilePicResponse as a JSON object with one url key. fromJson skips all other
 * keys and keeps the last url it sees. It throws if url is null or absent, and toJson writes that
 * key back.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProfilePicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfilePicResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "s3Url")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProfilePicResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfilePicResponse {
        var s3Url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0, for url, is known; any other key is skipped along with its whole
            // value, including nested objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null value throws here with the JSON name url; a missing key reaches
                // missingProperty below instead.
                0 -> s3Url = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("s3Url", "url", reader)
            }
        }
        reader.endObject()
        return ProfilePicResponse(
            s3Url = s3Url ?: throw missingProperty("s3Url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfilePicResponse?) {
        // Null values are rejected; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.s3Url)
        writer.endObject()
    }
}

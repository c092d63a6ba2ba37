/*
 * Converts between ResponsePendingApplicationCount and a JSON object whose only recognised key is
 * "pending_applications_count", using Moshi's streaming reader and writer. Reading walks the
 * object key by key, skips any other key with its value, and builds the result only after the
 * object closes. Both a null value and a missing key end in an error, so a parsed object always
 * carries a real count. Writing emits exactly that one key and refuses a null instance.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponsePendingApplicationCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePendingApplicationCount>() {
    /**
     * selectName returns 0 for this key and -1 for any other name, which drives the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pending_applications_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "pendingApplicationsCount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ResponsePendingApplicationCount" + ")"

    override fun fromJson(reader: JsonReader): ResponsePendingApplicationCount {
        reader.beginObject()
        var pendingApplicationsCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null result becomes an error naming both the Kotlin property and the JSON key;
                // if the key repeats, the last value wins.
                0 -> pendingApplicationsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pendingApplicationsCount",
                    "pending_applications_count",
                    reader
                )
            }
        }
        reader.endObject()
        // Reaching here without having seen the key means the local is still null, so
        // missingProperty reports the absent field instead of defaulting to zero.
        return ResponsePendingApplicationCount(
            pendingApplicationsCount = pendingApplicationsCount ?: throw Util.missingProperty(
                "pendingApplicationsCount", "pending_applications_count", reader
            )
        )
    }

    /**
     * A null instance is rejected outright; callers needing null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResponsePendingApplicationCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pending_applications_count")
        intAdapter.toJson(writer, value_.pendingApplicationsCount)
        writer.endObject()
    }
}

/*
 * Converts OtpResponse objects to and from JSON objects with snake_case keys, using Moshi.
 * fromJson walks the keys through the options table and hands each value to a delegate adapter.
 * Those adapters are fetched once from the Moshi instance at construction. The result is built
 * only after the object closes. toJson writes the same five keys in a fixed order with the same
 * delegates, and only message is required.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpResponse>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "application_id", "status", "farmer_id", "auth_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The boxed Integer type lets a JSON null decode to a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "applicationId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "farmerId"
    )

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "OtpResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OtpResponse").append(')') }

    override fun fromJson(reader: JsonReader): OtpResponse {
        reader.beginObject()
        var message: String? = null
        var applicationId: Int? = null
        var status: String? = null
        var farmerId: Long? = null
        var authId: String? = null
        // A key that appears twice overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for message fails here, with the property name and JSON
                // path in the error.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                1 -> applicationId = nullableIntAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> farmerId = nullableLongAdapter.fromJson(reader)
                4 -> authId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the message key never appeared, parsing fails here instead; the four optional fields
        // simply stay null when absent.
        return OtpResponse(
            message = message
                ?: throw Util.missingProperty("message", "message", reader)
            ,
            applicationId = applicationId,
            status = status,
            farmerId = farmerId,
            authId = authId
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpResponse?) {
        // Only non-null values are accepted; callers who need to write null must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("application_id")
        nullableIntAdapter.toJson(writer, value_.applicationId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("farmer_id")
        nullableLongAdapter.toJson(writer, value_.farmerId)
        writer.name("auth_id")
        nullableStringAdapter.toJson(writer, value_.authId)
        writer.endObject()
    }
}

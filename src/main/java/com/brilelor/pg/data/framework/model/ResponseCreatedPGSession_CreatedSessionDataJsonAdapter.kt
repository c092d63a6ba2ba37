/*
 * Converts CreatedSessionData to and from a JSON object with seven optional string keys. fromJson
 * fills local variables as keys arrive in any order and skips unknown keys. It builds the object
 * after the closing brace, so missing or null keys simply stay null and never raise an error.
 * toJson writes all seven keys in a fixed order through one shared nullable String adapter.
 */
package com.brilelor.pg.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseCreatedPGSession_CreatedSessionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCreatedPGSession.CreatedSessionData>() {
    /**
     * The when branches 0 to 6 rely on these indices, so inserting a name here shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pg_type",
        "url",
        "success_url",
        "failure_url",
        "pending_url",
        "reference_id",
        "reference_type")

    /**
     * This single adapter reads and writes all seven fields, even though it is requested under the
     * first property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pgType")

    override fun fromJson(reader: JsonReader): ResponseCreatedPGSession.CreatedSessionData {
        var pgType: String? = null
        var url: String? = null
        var successUrl: String? = null
        var failureUrl: String? = null
        var pendingUrl: String? = null
        var referenceId: String? = null
        var referenceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier ones, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> pgType = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> successUrl = nullableStringAdapter.fromJson(reader)
                3 -> failureUrl = nullableStringAdapter.fromJson(reader)
                4 -> pendingUrl = nullableStringAdapter.fromJson(reader)
                5 -> referenceId = nullableStringAdapter.fromJson(reader)
                6 -> referenceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No validation happens here; for example, an input of {} gives an object whose seven
        // properties are all null.
        return ResponseCreatedPGSession.CreatedSessionData(pgType = pgType,
            url = url,
            successUrl = successUrl,
            failureUrl = failureUrl,
            pendingUrl = pendingUrl,
            referenceId = referenceId,
            referenceType = referenceType)
    }

    /**
     * A null object throws instead of being written as JSON null, so callers that need that must
     * use a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCreatedPGSession.CreatedSessionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pg_type")
        nullableStringAdapter.toJson(writer, value_.pgType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("success_url")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.name("failure_url")
        nullableStringAdapter.toJson(writer, value_.failureUrl)
        writer.name("pending_url")
        nullableStringAdapter.toJson(writer, value_.pendingUrl)
        writer.name("reference_id")
        nullableStringAdapter.toJson(writer, value_.referenceId)
        writer.name("reference_type")
        nullableStringAdapter.toJson(writer, value_.referenceType)
        writer.endObject()
    }

    /**
     * 65 is the exact length: 21 prefix characters, 43 for the nested class name with its dot, and
     * one parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ResponseCreatedPGSession.CreatedSessionData")
            .append(')')
    }
}

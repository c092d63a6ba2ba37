/*
 * A Moshi adapter that maps PGRepayment to and from a JSON object with seven snake_case string
 * keys. Every field is nullable and none is required, so any JSON object parses. Missing keys and
 * explicit nulls leave a field null, and unknown keys are skipped, so {} gives a PGRepayment with
 * all seven fields null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PGRepaymentJsonAdapter(moshi: Moshi) : JsonAdapter<PGRepayment>() {

    /**
     * Each name's position is the when branch in fromJson that stores it, from 0 for session_id
     * through 6 for reference_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id", "url", "success_url", "failure_url", "pending_url", "reference_id",
        "reference_type"
    )

    /**
     * One nullable String adapter serves all seven fields, since they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * 33 is the exact length: 21 for the prefix, 11 for "PGRepayment" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PGRepayment").append(')') }

    override fun fromJson(reader: JsonReader): PGRepayment {
        reader.beginObject()
        var sessionId: String? = null
        var url: String? = null
        var successUrl: String? = null
        var failureUrl: String? = null
        var pendingUrl: String? = null
        var referenceId: String? = null
        var referenceType: String? = null
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After selectName returns -1 the name is still pending, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> successUrl = nullableStringAdapter.fromJson(reader)
                3 -> failureUrl = nullableStringAdapter.fromJson(reader)
                4 -> pendingUrl = nullableStringAdapter.fromJson(reader)
                5 -> referenceId = nullableStringAdapter.fromJson(reader)
                6 -> referenceType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PGRepayment(
            sessionId = sessionId,
            url = url,
            successUrl = successUrl,
            failureUrl = failureUrl,
            pendingUrl = pendingUrl,
            referenceId = referenceId,
            referenceType = referenceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PGRepayment?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the options table, each one even when its value is
        // null.
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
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
}

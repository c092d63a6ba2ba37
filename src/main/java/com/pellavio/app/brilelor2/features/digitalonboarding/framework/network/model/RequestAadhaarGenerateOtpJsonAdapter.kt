/*
 * Serializes RequestAadhaarGenerateOtp to a JSON object and parses it back with Moshi. Both fields
 * share one String adapter. toJson writes aadhaarNo then consent, and fromJson accepts them in any
 * order and ignores other names. Each field must appear with a non-null string. A JSON null throws
 * as soon as it is read, and a missing name throws after the object closes.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequestAadhaarGenerateOtpJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAadhaarGenerateOtp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("aadhaarNo", "consent")

    /**
     * One adapter serves both fields because they have the same non-null String type. The third
     * argument only names the field it was first requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aadhaarNo")

    override fun toJson(writer: JsonWriter, value: RequestAadhaarGenerateOtp?) {
        // A null request cannot be written directly. Callers that want a JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aadhaarNo")
        stringAdapter.toJson(writer, value.aadhaarNo)
        writer.name("consent")
        stringAdapter.toJson(writer, value.consent)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestAadhaarGenerateOtp").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAadhaarGenerateOtp {
        var aadhaarNo: String? = null
        var consent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aadhaarNo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("aadhaarNo", "aadhaarNo", reader)
                1 -> consent = stringAdapter.fromJson(reader) ?: throw unexpectedNull("consent", "consent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestAadhaarGenerateOtp(
            aadhaarNo = aadhaarNo ?: throw missingProperty("aadhaarNo", "aadhaarNo", reader),
            consent = consent ?: throw missingProperty("consent", "consent", reader)
        )
    }
}

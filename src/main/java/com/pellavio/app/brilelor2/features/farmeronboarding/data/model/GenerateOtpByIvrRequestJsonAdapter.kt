/*
 * Converts GenerateOtpByIvrRequest to and from JSON with Moshi's streaming API. toJson writes
 * phone_number then otp_case, and both go through one shared String adapter. fromJson accepts the
 * keys in any order, ignores extra keys, and throws if either value is null or absent.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateOtpByIvrRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateOtpByIvrRequest>() {
    /**
     * Key positions give selectName results: phone_number is 0 and otp_case is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phone_number",
            "otp_case",
        )

    /**
     * Used for both properties, which are both String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toJson(
        writer: JsonWriter,
        value: GenerateOtpByIvrRequest?,
    ) {
        // Passing null throws; wrap with nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("otp_case")
        stringAdapter.toJson(writer, value.otpCase)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GenerateOtpByIvrRequest? {
        var phoneNumberValue: String? = null
        var otpCaseValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at this point, and a second phone_number overwrites the
                // first.
                0 -> phoneNumberValue =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                1 -> otpCaseValue =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("otpCase", "otp_case", reader)
                -1 -> {
                    // Both the unrecognized name and its value must be consumed before the loop
                    // reads the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and is reported as missing;
        // {"otp_case":"a"} fails on phoneNumber.
        return GenerateOtpByIvrRequest(
            phoneNumber = phoneNumberValue
                ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            otpCase = otpCaseValue
                ?: throw Util.missingProperty("otpCase", "otp_case", reader),
        )
    }

    /**
     * Labels the adapter in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GenerateOtpByIvrRequest)"
    }
}

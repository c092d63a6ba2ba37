/*
 * Converts GenerateOtpRequest to and from a JSON object with the single key "farmer_phone_number".
 * fromJson accepts keys in any order, skips unknown keys, and requires the phone number to be
 * present and non-null. toJson always writes exactly that one key.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
class GenerateOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateOtpRequest>() {
    /**
     * selectName returns 0 for "farmer_phone_number" and -1 for any other key, and fromJson
     * branches on that result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("farmer_phone_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "farmerPhoneNumber",
    )

    /**
     * Capacity 40 fits the text exactly: 21 characters of "GeneratedJsonAdapter(", 18 of
     * "GenerateOtpRequest" and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GenerateOtpRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GenerateOtpRequest {
        var farmerPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. If the key repeats, the
                // later value overwrites the earlier one.
                0 -> farmerPhoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "farmerPhoneNumber",
                        "farmer_phone_number",
                        reader,
                    )
                -1 -> {
                    // The unknown key is skipped along with its value, so the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null at this point means the key never appeared, so the error is missingProperty
        // rather than unexpectedNull.
        return GenerateOtpRequest(
            farmerPhoneNumber = farmerPhoneNumber ?: throw Util.missingProperty(
                "farmerPhoneNumber",
                "farmer_phone_number",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateOtpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("farmer_phone_number")
        stringAdapter.toJson(writer, value.farmerPhoneNumber)
        writer.endObject()
    }
}

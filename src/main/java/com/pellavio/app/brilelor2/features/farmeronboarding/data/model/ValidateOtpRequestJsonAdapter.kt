/*
 * Converts a ValidateOtpRequest to and from a JSON object with the keys farmer_phone_number,
 * onboarding_type and otp. A single String adapter, taken from the Moshi instance at construction,
 * reads and writes all three values. The Options table maps each key to an index, and fromJson
 * branches on that index. Reading gathers the values into nullable locals and builds the object
 * only after endObject, so the order of keys in the input does not matter.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ValidateOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateOtpRequest>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson, so reordering these
     * keys without the branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "farmer_phone_number",
            "onboarding_type",
            "otp",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "farmerPhoneNumber",
        )

    override fun fromJson(reader: JsonReader): ValidateOtpRequest {
        // A null local means the key has not been seen yet, and a key repeated in the input
        // overwrites the earlier value.
        var farmerPhoneNumber: String? = null
        var onboardingType: String? = null
        var otp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    farmerPhoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "farmerPhoneNumber",
                                "farmer_phone_number",
                                reader,
                            )
                }

                1 -> {
                    onboardingType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onboardingType",
                                "onboarding_type",
                                reader,
                            )
                }

                2 -> {
                    otp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("otp", "otp", reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If any of the three keys is absent, this throws only after the whole object has been
        // read.
        return ValidateOtpRequest(
            farmerPhoneNumber =
                farmerPhoneNumber
                    ?: throw Util.missingProperty("farmerPhoneNumber", "farmer_phone_number", reader),
            onboardingType =
                onboardingType
                    ?: throw Util.missingProperty("onboardingType", "onboarding_type", reader),
            otp =
                otp
                    ?: throw Util.missingProperty("otp", "otp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ValidateOtpRequest?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are always written in the same fixed order as the options table, whatever order
        // they were read in.
        writer.beginObject()
        writer.name("farmer_phone_number")
        stringAdapter.toJson(writer, value.farmerPhoneNumber)

        writer.name("onboarding_type")
        stringAdapter.toJson(writer, value.onboardingType)

        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)

        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(
            40,
        ).append("GeneratedJsonAdapter(")
            .append("ValidateOtpRequest")
            .append(')')
            .toString()
}

/*
 * Reads and writes ValidatePickupOtpRequest as a JSON object with the keys otp and farmer_id,
 * using a String adapter and an Int adapter taken from the given Moshi. fromJson accepts the keys
 * in any order and skips unknown ones. Both keys are required. A JSON null for either throws an
 * unexpected-null error, and a key that never appears throws a missing-property error once the
 * object is closed.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidatePickupOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidatePickupOtpRequest>() {
    /**
     * Index 0 is otp and index 1 is farmer_id, and the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otp", "farmer_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "otp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "farmerId")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ValidatePickupOtpRequest").append(')') }

    override fun fromJson(reader: JsonReader): ValidatePickupOtpRequest {
        var otp: String? = null
        // Nullable so that an absent key can be told apart from a real 0 until the final check.
        var farmerId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
                        reader)
                1 -> farmerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId",
                        "farmer_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidatePickupOtpRequest(
            otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
            farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePickupOtpRequest?) {
        // Only non-null values are written here; callers that need to write null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.name("farmer_id")
        intAdapter.toJson(writer, value_.farmerId)
        writer.endObject()
    }
}

/*
 * Converts a LandDetailRequest to and from a JSON object with snake_case keys, passing each value
 * to an adapter taken from the supplied Moshi instance. fromJson holds each field in a nullable
 * local during one pass over the keys. It checks required fields only after the whole object has
 * been consumed. toJson writes the three keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [LandDetailRequest].
 *
 * `application_id` and `land_details` are required; `custom_credit_limit` may be null.
 */
class LandDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LandDetailRequest>() {
    /**
     * The order of these names sets the indices that selectName returns, and the when branches in
     * fromJson depend on those indices. Reordering one without the other would send values to the
     * wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("application_id", "land_details", "custom_credit_limit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "applicationId")
    private val listOfLandDetailAdapter: JsonAdapter<List<LandDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LandDetail::class.java), emptySet(), "landDetails")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "customCreditLimit")

    override fun toString(): String = "GeneratedJsonAdapter(LandDetailRequest)"

    override fun fromJson(reader: JsonReader): LandDetailRequest {
        var applicationId: Int? = null
        var landDetails: List<LandDetail>? = null
        var customCreditLimit: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, while a key that never appears is
                // caught only after the loop. A repeated key overwrites the earlier value.
                0 -> applicationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "applicationId", "application_id", reader
                )
                1 -> landDetails = listOfLandDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "landDetails", "land_details", reader
                )
                2 -> customCreditLimit = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and its whole
                    // value, including any nested object or array, must both be skipped to keep
                    // the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return LandDetailRequest(
            applicationId = applicationId ?: throw Util.missingProperty(
                "applicationId", "application_id", reader
            ),
            landDetails = landDetails ?: throw Util.missingProperty(
                "landDetails", "land_details", reader
            ),
            customCreditLimit = customCreditLimit
        )
    }

    override fun toJson(writer: JsonWriter, value: LandDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application_id")
        intAdapter.toJson(writer, value.applicationId)
        writer.name("land_details")
        listOfLandDetailAdapter.toJson(writer, value.landDetails)
        // When the writer does not serialize nulls, a null limit removes this key and its value
        // from the output entirely.
        writer.name("custom_credit_limit")
        nullableDoubleAdapter.toJson(writer, value.customCreditLimit)
        writer.endObject()
    }
}

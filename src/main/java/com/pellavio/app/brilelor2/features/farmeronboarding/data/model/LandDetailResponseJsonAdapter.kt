/*
 * Reads and writes LandDetailResponse as a JSON object, using one adapter per value type taken
 * from the supplied Moshi instance. fromJson reads the object key by key and keeps each field in a
 * local until the end, so the order of fields in the input does not matter. It then checks the
 * single required key while building the response. toJson writes all four keys in declaration
 * order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [LandDetailResponse].
 *
 * Only `recommended_credit_limit` is required; the other fields may be null or absent.
 */
class LandDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LandDetailResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "recommended_credit_limit",
            "min_credit_limit",
            "assigned_credit_limit",
            "is_custom_cl"
        )
    /**
     * Both string adapters come from String::class.java and differ only in how the caller treats
     * them: fromJson rejects a null recommended limit but stores a null minimum.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recommendedCreditLimit")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minCreditLimit")
    /**
     * javaObjectType asks for the boxed Double and Boolean, whose adapters accept a JSON null and
     * return null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "assignedCreditLimit")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomCl")

    override fun toString(): String = "GeneratedJsonAdapter(LandDetailResponse)"

    override fun fromJson(reader: JsonReader): LandDetailResponse {
        var recommendedCreditLimit: String? = null
        var minCreditLimit: String? = null
        var assignedCreditLimit: Double? = null
        var isCustomCl: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"recommended_credit_limit": null} fails here with an unexpected-null
                // error that names both the property and the JSON key. By contrast, {} passes the
                // loop and fails later as a missing property.
                0 -> recommendedCreditLimit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recommendedCreditLimit", "recommended_credit_limit", reader
                )
                1 -> minCreditLimit = nullableStringAdapter.fromJson(reader)
                2 -> assignedCreditLimit = nullableDoubleAdapter.fromJson(reader)
                3 -> isCustomCl = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Absent optional keys stay null. For example, {"recommended_credit_limit": "5000",
        // "extra": 1} yields null minCreditLimit, assignedCreditLimit and isCustomCl, and extra is
        // skipped.
        return LandDetailResponse(
            recommendedCreditLimit = recommendedCreditLimit ?: throw Util.missingProperty(
                "recommendedCreditLimit", "recommended_credit_limit", reader
            ),
            minCreditLimit = minCreditLimit,
            assignedCreditLimit = assignedCreditLimit,
            isCustomCl = isCustomCl
        )
    }

    override fun toJson(writer: JsonWriter, value: LandDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommended_credit_limit")
        stringAdapter.toJson(writer, value.recommendedCreditLimit)
        writer.name("min_credit_limit")
        nullableStringAdapter.toJson(writer, value.minCreditLimit)
        writer.name("assigned_credit_limit")
        nullableDoubleAdapter.toJson(writer, value.assignedCreditLimit)
        writer.name("is_custom_cl")
        nullableBooleanAdapter.toJson(writer, value.isCustomCl)
        writer.endObject()
    }
}

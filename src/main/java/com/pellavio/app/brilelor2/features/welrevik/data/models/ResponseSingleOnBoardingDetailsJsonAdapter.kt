/*
 * Converts ResponseSingleOnBoardingDetails to and from JSON with Moshi's streaming reader and
 * writer. The options table gives each key an index, and fromJson dispatches on that index. Three
 * nullable adapters, built once from the given Moshi, handle the Boolean, Double and Int values.
 * Reading accepts keys in any order, and writing emits the six names in a fixed order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseSingleOnBoardingDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSingleOnBoardingDetails>() {
    /**
     * Key order fixes the indices 0 to 5 that selectName returns and the when in fromJson matches.
     * Reordering these keys without changing the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_single_farmer_onboarding_enabled", "max_credit_allowed", "max_farmers_allowed",
        "min_credit_limit", "pending_credit_limit", "remaining_farmers_count"
    )

    /**
     * javaObjectType asks for the boxed Boolean so JSON null can pass through. The last argument
     * names the property that Moshi reports if it cannot build the adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isSingleFarmerOnboardingEnabled"
        )

    /**
     * The three Double properties share this adapter, although it names only maxCreditAllowed.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "maxCreditAllowed"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "maxFarmersAllowed"
    )

    /**
     * Capacity 53 is the exact length of the result: 21 + 31 + 1 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ResponseSingleOnBoardingDetails").append(')')
    }

    /**
     * A key missing from the input leaves its local null. A repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ResponseSingleOnBoardingDetails {
        var isSingleFarmerOnboardingEnabled: Boolean? = null
        var maxCreditAllowed: Double? = null
        var maxFarmersAllowed: Int? = null
        var minCreditLimit: Double? = null
        var pendingCreditLimit: Double? = null
        var remainingFarmersCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consuming both the name and the value keeps the reader on the next key. A
                    // nested object or array under an unknown key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isSingleFarmerOnboardingEnabled =
                    nullableBooleanAdapter.fromJson(reader)
                1 -> maxCreditAllowed = nullableDoubleAdapter.fromJson(reader)
                2 -> maxFarmersAllowed = nullableIntAdapter.fromJson(reader)
                3 -> minCreditLimit = nullableDoubleAdapter.fromJson(reader)
                4 -> pendingCreditLimit = nullableDoubleAdapter.fromJson(reader)
                5 -> remainingFarmersCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseSingleOnBoardingDetails(
            isSingleFarmerOnboardingEnabled = isSingleFarmerOnboardingEnabled,
            maxCreditAllowed = maxCreditAllowed,
            maxFarmersAllowed = maxFarmersAllowed,
            minCreditLimit = minCreditLimit,
            pendingCreditLimit = pendingCreditLimit,
            remainingFarmersCount = remainingFarmersCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseSingleOnBoardingDetails?
    ) {
        // Null is rejected here. Callers that need null output use nullSafe(), which deals with
        // null before this method runs.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("is_single_farmer_onboarding_enabled")
        // Null properties still go through the adapter, which writes a JSON null. The writer's
        // serializeNulls setting decides whether the key then appears.
        nullableBooleanAdapter.toJson(writer, value.isSingleFarmerOnboardingEnabled)
        writer.name("max_credit_allowed")
        nullableDoubleAdapter.toJson(writer, value.maxCreditAllowed)
        writer.name("max_farmers_allowed")
        nullableIntAdapter.toJson(writer, value.maxFarmersAllowed)
        writer.name("min_credit_limit")
        nullableDoubleAdapter.toJson(writer, value.minCreditLimit)
        writer.name("pending_credit_limit")
        nullableDoubleAdapter.toJson(writer, value.pendingCreditLimit)
        writer.name("remaining_farmers_count")
        nullableIntAdapter.toJson(writer, value.remainingFarmersCount)
        writer.endObject()
    }
}

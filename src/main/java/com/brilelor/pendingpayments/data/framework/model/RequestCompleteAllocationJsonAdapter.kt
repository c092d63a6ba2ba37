/*
 * Converts RequestCompleteAllocation to and from a JSON object with the keys intent_id and
 * outstanding. fromJson reads the object once, sends each recognised key through one shared
 * nullable String adapter and skips every other key; toJson writes both keys in a fixed order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestCompleteAllocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestCompleteAllocation>() {
    /**
     * The order of the keys sets the indices that selectName returns: 0 is intent_id, 1 is
     * outstanding, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intent_id", "outstanding")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "intentId")

    override fun fromJson(reader: JsonReader): RequestCompleteAllocation {
        reader.beginObject()
        var intentId: String? = null
        var outstanding: String? = null
        // A key missing from the input leaves its property null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intentId = nullableStringAdapter.fromJson(reader)
                1 -> outstanding = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestCompleteAllocation(
            intentId = intentId,
            outstanding = outstanding,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestCompleteAllocation?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intent_id")
        nullableStringAdapter.toJson(writer, value.intentId)
        writer.name("outstanding")
        nullableStringAdapter.toJson(writer, value.outstanding)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestCompleteAllocation").append(')')
    }
}

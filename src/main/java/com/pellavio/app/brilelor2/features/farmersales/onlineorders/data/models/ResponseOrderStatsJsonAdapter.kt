/*
 * Reads and writes ResponseOrderStats as a JSON object with the single key business_loss_amount,
 * passing the value through Moshi's String adapter. Any other key is skipped on read, and a
 * missing or null key yields a null businessLossAmount.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseOrderStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseOrderStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("business_loss_amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessLossAmount")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseOrderStats)"

    override fun fromJson(reader: JsonReader): ResponseOrderStats {
        var businessLossAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> businessLossAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name must be skipped before its value, since selectName leaves
                    // it unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResponseOrderStats(businessLossAmount = businessLossAmount)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseOrderStats?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key is always written; a null value is dropped or kept according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("business_loss_amount")
        nullableStringAdapter.toJson(writer, value_.businessLossAmount)
        writer.endObject()
    }
}

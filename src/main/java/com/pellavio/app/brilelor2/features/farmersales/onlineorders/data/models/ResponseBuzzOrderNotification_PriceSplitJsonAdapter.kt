/*
 * Maps the two-key price-split object to PriceSplit and back. fromJson picks cost_to_dc or
 * profit_dc by options index and decodes both through one nullable String adapter; toJson writes
 * them in that order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBuzzOrderNotification_PriceSplitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseBuzzOrderNotification.PriceSplit>() {
    /**
     * Index 0 feeds costToDc and 1 feeds profitDc; swapping names swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost_to_dc", "profit_dc")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "costToDc")

    /**
     * 62 is 21 prefix characters, the 40-character type name, plus one.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("ResponseBuzzOrderNotification.PriceSplit")
                .append(')')
        }

    /**
     * Numeric JSON values read as strings, so 120 becomes "120"; unknown keys are skipped, absent
     * ones stay null.
     */
    override fun fromJson(reader: JsonReader): ResponseBuzzOrderNotification.PriceSplit {
        var costToDc: String? = null
        var profitDc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> costToDc = nullableStringAdapter.fromJson(reader)
                1 -> profitDc = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseBuzzOrderNotification.PriceSplit(
            costToDc = costToDc,
            profitDc = profitDc
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseBuzzOrderNotification.PriceSplit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost_to_dc")
        nullableStringAdapter.toJson(writer, value_.costToDc)
        writer.name("profit_dc")
        nullableStringAdapter.toJson(writer, value_.profitDc)
        writer.endObject()
    }
}

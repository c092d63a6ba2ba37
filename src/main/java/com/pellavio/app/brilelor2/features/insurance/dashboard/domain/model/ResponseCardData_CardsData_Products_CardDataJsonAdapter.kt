/*
 * Reads and writes the Products inner card data, a JSON object whose only recognized key is
 * total_available_quota, read as a non-null Int. Other keys are skipped, and parsing throws unless
 * this key is present with a non-null value.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCardData_CardsData_Products_CardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Products.CardData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("total_available_quota")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalAvailableQuota")

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCardData.CardsData.Products.CardData?
    ) {
        // Null is refused because there would be no object to write the quota into.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total_available_quota")
        intAdapter.toJson(writer, value.totalAvailableQuota)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Products.CardData)"

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Products.CardData {
        var totalAvailableQuota: Int? = null

        // For example, {"total_available_quota": 12, "x": 1} yields index 0 and then -1, giving a
        // quota of 12 once "x" is skipped.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalAvailableQuota = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAvailableQuota", "total_available_quota", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} reaches here with the local still null and fails with a
        // missing-property error.
        return ResponseCardData.CardsData.Products.CardData(
            totalAvailableQuota = totalAvailableQuota
                ?: throw Util.missingProperty("totalAvailableQuota", "total_available_quota", reader),
        )
    }
}

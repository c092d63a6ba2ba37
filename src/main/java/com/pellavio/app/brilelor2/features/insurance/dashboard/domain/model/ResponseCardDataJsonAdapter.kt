/*
 * Reads and writes the top-level card response. It is a JSON object whose only recognized key is
 * "cards_data", and the nested object is handed to the adapter Moshi supplies for CardsData.
 * fromJson scans the object's names, fills one local and skips everything else. It builds
 * ResponseCardData only after the closing brace, so a missing or null "cards_data" ends in a
 * JsonDataException. toJson needs a non-null value and writes exactly that one key.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for ResponseCardData
 * Handles JSON serialization and deserialization of insurance dashboard card data
 */
internal class ResponseCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCardData>() {
    /**
     * selectName returns 0 for "cards_data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards_data")

    private val cardsDataAdapter: JsonAdapter<ResponseCardData.CardsData> =
        moshi.adapter(ResponseCardData.CardsData::class.java, emptySet(), "cardsData")

    override fun toJson(writer: JsonWriter, value_: ResponseCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards_data")
        cardsDataAdapter.toJson(writer, value_.cardsData)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseCardData {
        var cardsData: ResponseCardData.CardsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardsData = cardsDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cardsData",
                            "cards_data",
                            reader
                        )
                }

                -1 -> {
                    // On -1 the name is still unread, so both the name and its value must be
                    // skipped before the loop goes on; for example, {"meta":1,"cards_data":{...}}
                    // skips "meta" and then reads index 0.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCardData(
            cardsData = cardsData ?: throw Util.missingProperty(
                "cardsData",
                "cards_data",
                reader
            )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData)"
}

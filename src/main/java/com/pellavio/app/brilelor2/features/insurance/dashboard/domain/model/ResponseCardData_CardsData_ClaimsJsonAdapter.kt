/*
 * Converts one claims card, an object that pairs a required "card_data" statistics object with a
 * required integer "position". fromJson collects the two fields into locals in whatever order the
 * keys appear and skips any other keys. It constructs Claims after endObject only if both fields
 * were seen. toJson writes card_data first, then position.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for ResponseCardData.CardsData.Claims
 * Handles JSON serialization and deserialization of claims card items
 */
internal class ResponseCardData_CardsData_ClaimsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Claims>() {
    private val options: JsonReader.Options = JsonReader.Options.of("card_data", "position")

    private val cardDataAdapter: JsonAdapter<ResponseCardData.CardsData.Claims.CardData> =
        moshi.adapter(
            ResponseCardData.CardsData.Claims.CardData::class.java,
            emptySet(),
            "cardData"
        )

    /**
     * This adapter is backed by the primitive int type, so a JSON null for "position" fails while
     * reading instead of producing a null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    override fun toJson(writer: JsonWriter, value_: ResponseCardData.CardsData.Claims?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_data")
        cardDataAdapter.toJson(writer, value_.cardData)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Claims {
        var cardData: ResponseCardData.CardsData.Claims.CardData? = null
        // The local is nullable only to track whether "position" appeared; for example,
        // {"card_data":{...}} on its own leaves it null, and the build step throws for "position".
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardData = cardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cardData",
                            "card_data",
                            reader
                        )
                }

                1 -> {
                    position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                }

                -1 -> {
                    // Unknown keys such as "title" fall to -1 and are skipped whole, including any
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCardData.CardsData.Claims(
            cardData = cardData ?: throw Util.missingProperty(
                "cardData",
                "card_data",
                reader
            ),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Claims)"
}

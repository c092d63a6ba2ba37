/*
 * Converts one enrolments card, which has the same shape as the claims card: a required
 * "card_data" object and a required integer "position". Here "card_data" is an Enrolments.CardData
 * with its own adapter. fromJson reads the two keys in any order, lets a repeated key overwrite
 * the earlier value and skips unknown keys. Both fields are verified only once the object is
 * closed. toJson writes card_data, then position.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for ResponseCardData.CardsData.Enrolments
 * Handles JSON serialization and deserialization of enrollment card
 */
internal class ResponseCardData_CardsData_EnrolmentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Enrolments>() {
    /**
     * selectName yields 0 for "card_data", 1 for "position" and -1 otherwise; matching is exact,
     * so a key such as "Position" is not matched and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_data", "position")

    private val cardDataAdapter: JsonAdapter<ResponseCardData.CardsData.Enrolments.CardData> =
        moshi.adapter(
            ResponseCardData.CardsData.Enrolments.CardData::class.java,
            emptySet(),
            "cardData"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    /**
     * Throws NullPointerException on null input instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCardData.CardsData.Enrolments?) {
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

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Enrolments {
        var cardData: ResponseCardData.CardsData.Enrolments.CardData? = null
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

                // With {"position":2,"card_data":{...},"position":5}, the second value wins and
                // the card is built with position 5.
                1 -> {
                    position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCardData.CardsData.Enrolments(
            cardData = cardData ?: throw Util.missingProperty(
                "cardData",
                "card_data",
                reader
            ),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseCardData.CardsData.Enrolments)"
}

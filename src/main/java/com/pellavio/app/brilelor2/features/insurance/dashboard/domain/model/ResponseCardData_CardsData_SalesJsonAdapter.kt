/*
 * Converts the Sales card to and from a JSON object with a nested card_data object and an Int
 * position, in the same way as the Products card. Each recognized key is read into a nullable
 * local, and unknown keys are skipped. The result is built only once both values are set, and
 * writing emits card_data then position.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCardData_CardsData_SalesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Sales>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("card_data", "position")

    /**
     * The nested object is parsed by the adapter that the constructor's Moshi instance provides
     * for the Sales CardData type.
     */
    private val cardDataAdapter: JsonAdapter<ResponseCardData.CardsData.Sales.CardData> =
        moshi.adapter(ResponseCardData.CardsData.Sales.CardData::class.java, emptySet(), "cardData")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    override fun toJson(writer: JsonWriter, value: ResponseCardData.CardsData.Sales?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("card_data")
        cardDataAdapter.toJson(writer, value.cardData)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Sales)"

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Sales {
        var cardData: ResponseCardData.CardsData.Sales.CardData? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for card_data throws here instead of leaving the local unset for the
                // later missing check.
                0 -> cardData = cardDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardData", "card_data", reader)

                1 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)

                -1 -> {
                    // Consuming both the name and its value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Either key absent, as in {"card_data": {...}}, leaves a null local and throws
        // missingProperty naming that key.
        return ResponseCardData.CardsData.Sales(
            cardData = cardData ?: throw Util.missingProperty("cardData", "card_data", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
        )
    }
}

/*
 * Converts the Products card to and from a JSON object holding a nested card_data object and an
 * Int position. Reading passes the nested object to the adapter that Moshi supplies for the
 * Products CardData type and skips any other key. Both keys must be present and non-null before
 * the result is built, and writing emits card_data then position.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCardData_CardsData_ProductsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Products>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("card_data", "position")

    /**
     * Resolved through the Moshi instance given to the constructor, so card_data is parsed by
     * whatever adapter that instance holds for this type.
     */
    private val cardDataAdapter: JsonAdapter<ResponseCardData.CardsData.Products.CardData> =
        moshi.adapter(ResponseCardData.CardsData.Products.CardData::class.java, emptySet(), "cardData")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    override fun toJson(writer: JsonWriter, value: ResponseCardData.CardsData.Products?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("card_data")
        cardDataAdapter.toJson(writer, value.cardData)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Products)"

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Products {
        var cardData: ResponseCardData.CardsData.Products.CardData? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so a null card_data fails just as a missing one
                // does.
                0 -> cardData = cardDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardData", "card_data", reader)

                1 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)

                -1 -> {
                    // Unknown keys such as {"extra": [1, 2]} are skipped along with their whole
                    // value, so the nested structure is passed over.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"position": 2} alone, cardData is still null here and parsing fails with a
        // missing-property error.
        return ResponseCardData.CardsData.Products(
            cardData = cardData ?: throw Util.missingProperty("cardData", "card_data", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
        )
    }
}

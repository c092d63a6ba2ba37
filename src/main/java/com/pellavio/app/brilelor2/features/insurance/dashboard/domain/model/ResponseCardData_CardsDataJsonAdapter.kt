/*
 * Converts the CardsData object, which holds four required child cards under "claims",
 * "enrolments", "products" and "sales". Each card is handled by its own adapter, obtained from
 * Moshi once in the constructor and reused on every call. fromJson accepts the keys in any order,
 * keeps the last value when a key repeats and ignores unrecognized keys. All four keys must be
 * present and non-null, and that is checked only after the object is closed. toJson writes the
 * four keys in a fixed order, whatever order they had in the input.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for ResponseCardData.CardsData
 * Handles JSON serialization and deserialization of the container for all insurance cards
 */
internal class ResponseCardData_CardsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData>() {
    /**
     * selectName returns indexes in this order, and the when branches below depend on it:
     * "products" maps to 2 and "sales" to 3. Reordering these strings without renumbering the
     * branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "claims",
        "enrolments",
        "products",
        "sales"
    )

    private val claimsAdapter: JsonAdapter<ResponseCardData.CardsData.Claims> =
        moshi.adapter(
            ResponseCardData.CardsData.Claims::class.java,
            emptySet(),
            "claims"
        )

    private val enrolmentsAdapter: JsonAdapter<ResponseCardData.CardsData.Enrolments> =
        moshi.adapter(
            ResponseCardData.CardsData.Enrolments::class.java,
            emptySet(),
            "enrolments"
        )

    private val productsAdapter: JsonAdapter<ResponseCardData.CardsData.Products> =
        moshi.adapter(
            ResponseCardData.CardsData.Products::class.java,
            emptySet(),
            "products"
        )

    private val salesAdapter: JsonAdapter<ResponseCardData.CardsData.Sales> =
        moshi.adapter(
            ResponseCardData.CardsData.Sales::class.java,
            emptySet(),
            "sales"
        )

    /**
     * Passing null throws NullPointerException, so callers that may hold null need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCardData.CardsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claims")
        claimsAdapter.toJson(writer, value_.claims)
        writer.name("enrolments")
        enrolmentsAdapter.toJson(writer, value_.enrolments)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("sales")
        salesAdapter.toJson(writer, value_.sales)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData {
        var claims: ResponseCardData.CardsData.Claims? = null
        var enrolments: ResponseCardData.CardsData.Enrolments? = null
        var products: ResponseCardData.CardsData.Products? = null
        var sales: ResponseCardData.CardsData.Sales? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a child adapter returns null for a key that is present, the value is
                    // rejected at once, and the error names both the Kotlin property and the JSON
                    // key.
                    claims = claimsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claims", "claims", reader)
                }

                1 -> {
                    enrolments = enrolmentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enrolments",
                            "enrolments",
                            reader
                        )
                }

                2 -> {
                    products = productsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("products", "products", reader)
                }

                3 -> {
                    sales = salesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sales", "sales", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these arguments left to right, so the missing-key checks run in
        // declaration order; with both "claims" and "sales" absent, the error reports "claims".
        return ResponseCardData.CardsData(
            claims = claims ?: throw Util.missingProperty("claims", "claims", reader),
            enrolments = enrolments ?: throw Util.missingProperty(
                "enrolments",
                "enrolments",
                reader
            ),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            sales = sales ?: throw Util.missingProperty("sales", "sales", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData)"
}

/*
 * Moshi adapter that converts between an object with a "results" key and a
 * TransactionCreditDetailsResponse. Reading walks the object once, matches each name against a
 * prebuilt options table, skips unknown keys and hands the array to a FarmerLoan list adapter
 * obtained from Moshi. Writing emits only the results key.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionCreditDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionCreditDetailsResponse>() {
    /**
     * selectName returns index 0 for "results" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfFarmerLoanAdapter: JsonAdapter<List<FarmerLoan>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, FarmerLoan::class.java),
            emptySet(), "farmerLoans")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TransactionCreditDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionCreditDetailsResponse {
        var farmerLoans: List<FarmerLoan>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for results throws here instead of giving an empty list.
                    farmerLoans =
                        listOfFarmerLoanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "farmerLoans", "results", reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the results key never appears, a missing-property error is thrown. If the key
        // repeats, the last value read wins.
        return TransactionCreditDetailsResponse(
            farmerLoans = farmerLoans ?: throw Util.missingProperty(
                "farmerLoans", "results", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TransactionCreditDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfFarmerLoanAdapter.toJson(writer, value.farmerLoans)
        writer.endObject()
    }
}

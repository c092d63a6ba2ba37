/*
 * Reads and writes the ResponseKycList JSON object through Moshi. Each element of farmer_kyc_list
 * is handed to the FarmerKyc adapter obtained from the same Moshi instance. fromJson scans the
 * object's keys once, keeps the list and discards every other key. It then fails if the list never
 * appeared or was null.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseKycListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseKycList>() {
    /**
     * selectName returns 0 for farmer_kyc_list and -1 for any other key, which selects the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("farmer_kyc_list")

    private val listOfFarmerKycAdapter = moshi.adapter<List<ResponseKycList.FarmerKyc>>(Types.newParameterizedType(List::class.java,
        ResponseKycList.FarmerKyc::class.java), emptySet(), "farmerKycList")

    override fun fromJson(reader: JsonReader): ResponseKycList {
        var farmerKycList: List<ResponseKycList.FarmerKyc>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated farmer_kyc_list key overwrites the earlier list. An explicit null
                // throws here rather than giving an empty list, while [] yields an empty list.
                0 -> farmerKycList = listOfFarmerKycAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("farmerKycList", "farmer_kyc_list", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the loop, so a missing key is reported only once the whole object has been
        // read.
        return ResponseKycList(
            farmerKycList = farmerKycList ?: throw Util.missingProperty("farmerKycList", "farmer_kyc_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseKycList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("farmer_kyc_list")
        listOfFarmerKycAdapter.toJson(writer, value_.farmerKycList)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length: 21 for GeneratedJsonAdapter( plus 15 for
     * ResponseKycList plus 1 for the closing paren.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ResponseKycList").append(')')
    }
}

/*
 * Reads and writes the object holding trip_list, handing each array element to whatever adapter
 * Moshi holds for ResponseDeliveryOtp. A null or missing trip_list fails, and so does any element
 * that the element adapter rejects, so one bad trip aborts the whole list.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseDeliveryOtpListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDeliveryOtpList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trip_list")

    /**
     * The parameterized type keeps the element type; with List::class.java alone, elements would
     * not be read as ResponseDeliveryOtp.
     */
    private val listOfResponseDeliveryOtpAdapter: JsonAdapter<List<ResponseDeliveryOtp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseDeliveryOtp::class.java
            ),
            emptySet(),
            "tripList"
        )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseDeliveryOtpList").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseDeliveryOtpList {
        reader.beginObject()
        var tripList: List<ResponseDeliveryOtp>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null is rejected here.
                0 -> tripList = listOfResponseDeliveryOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripList", "trip_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {} reaches this point with tripList still null and throws
        // missingProperty for tripList and trip_list.
        return ResponseDeliveryOtpList(
            tripList = tripList ?: throw Util.missingProperty("tripList", "trip_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseDeliveryOtpList?) {
        // A null value is refused rather than written as JSON null; callers needing nullable
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trip_list")
        listOfResponseDeliveryOtpAdapter.toJson(writer, value.tripList)
        writer.endObject()
    }
}

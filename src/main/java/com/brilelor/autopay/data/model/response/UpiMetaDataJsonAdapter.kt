/*
 * Converts UpiMetaData to and from a JSON object with the keys upi_id_for_mandate and
 * send_auto_pay_mandate_api_response, using a String adapter and a nullable AutoPayApiResponse
 * adapter from the given Moshi instance. fromJson fills two locals in whatever order the keys
 * appear, then builds the object once the whole JSON object has been read. toJson writes both keys
 * in a fixed order.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpiMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpiMetaData>() {
    /**
     * Option indexes 0 and 1 match the branches in fromJson, so reordering these names sends each
     * value to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("upi_id_for_mandate", "send_auto_pay_mandate_api_response")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "upiIdForMandate")

    private val nullableAutoPayApiResponseAdapter: JsonAdapter<AutoPayApiResponse?> =
        moshi.adapter(AutoPayApiResponse::class.java, emptySet(), "apiResponse")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UpiMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): UpiMetaData {
        var upiIdForMandate: String? = null
        var apiResponse: AutoPayApiResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key throws here, before the missing-key check
                // below is reached.
                0 -> upiIdForMandate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upiIdForMandate", "upi_id_for_mandate", reader)
                // An absent key or a JSON null both leave apiResponse null, which the constructor
                // accepts.
                1 -> apiResponse = nullableAutoPayApiResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, this throws, so {"send_auto_pay_mandate_api_response":{}}
        // fails to parse.
        return UpiMetaData(
            upiIdForMandate ?: throw Util.missingProperty("upiIdForMandate", "upi_id_for_mandate", reader),
            apiResponse
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpiMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upi_id_for_mandate")
        stringAdapter.toJson(writer, value_.upiIdForMandate)
        writer.name("send_auto_pay_mandate_api_response")
        nullableAutoPayApiResponseAdapter.toJson(writer, value_.apiResponse)
        writer.endObject()
    }
}

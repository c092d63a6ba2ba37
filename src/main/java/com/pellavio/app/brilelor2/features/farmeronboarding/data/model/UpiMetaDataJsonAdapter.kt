/*
 * Converts UpiMetaData to and from JSON with the keys upi_id_for_mandate and
 * send_auto_pay_mandate_api_response. fromJson reads the keys in any order and skips unknown ones.
 * It builds the object only after endObject has consumed the whole object. toJson writes both keys
 * in that fixed order. The nested response is handed to whatever adapter Moshi supplies for
 * AutoPayApiResponse.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpiMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpiMetaData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("upi_id_for_mandate", "send_auto_pay_mandate_api_response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "upiIdForMandate")

    /**
     * This adapter is typed as nullable, so its result is stored without the null check that
     * guards the mandate id.
     */
    private val nullableAutoPayApiResponseAdapter: JsonAdapter<AutoPayApiResponse?> = moshi.adapter(AutoPayApiResponse::class.java, emptySet(), "apiResponse")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UpiMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): UpiMetaData {
        var upiIdForMandate: String? = null
        var apiResponse: AutoPayApiResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    upiIdForMandate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upiIdForMandate", "upi_id_for_mandate", reader)
                }
                1 -> {
                    // There is no null check here; if this key is absent, apiResponse simply stays
                    // null.
                    apiResponse = nullableAutoPayApiResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the mandate id is required; for example, {"upi_id_for_mandate":"x"} yields an
        // UpiMetaData whose apiResponse is null.
        return UpiMetaData(
            upiIdForMandate = upiIdForMandate ?: throw Util.missingProperty("upiIdForMandate", "upi_id_for_mandate", reader),
            apiResponse = apiResponse
        )
    }

    override fun toJson(writer: JsonWriter, value: UpiMetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upi_id_for_mandate")
        stringAdapter.toJson(writer, value.upiIdForMandate)
        writer.name("send_auto_pay_mandate_api_response")
        // The key name is written even when apiResponse is null, and how that null value is
        // emitted is left to the nested adapter.
        nullableAutoPayApiResponseAdapter.toJson(writer, value.apiResponse)
        writer.endObject()
    }
}

/*
 * Turns a JSON object into a ResponseCustomerInfo.Data and back using one optional boolean key.
 * fromJson walks the object key by key, keeps the value of the known key and skips every other
 * key, while toJson writes that single key with the held value.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ResponseCustomerInfo.Data].
 *
 * Field: `external_lender_supported` (boolean, nullable, null when absent).
 */
class ResponseCustomerInfo_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCustomerInfo.Data>() {

    /**
     * selectName returns 0 for this key and -1 for any other, and these are the two cases the when
     * in fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("external_lender_supported")

    /**
     * Boxed Boolean type, so a JSON null reads as a null property instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalLenderSupported")

    override fun fromJson(reader: JsonReader): ResponseCustomerInfo.Data {
        var externalLenderSupported: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalLenderSupported = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // After -1 the unmatched name is still pending, so it is consumed before its
                    // value is skipped; e.g. {"x":1} is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCustomerInfo.Data(
            externalLenderSupported = externalLenderSupported
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseCustomerInfo.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_lender_supported")
        nullableBooleanAdapter.toJson(writer, value.externalLenderSupported)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("ResponseCustomerInfo.Data").append(')')
            .toString()
}

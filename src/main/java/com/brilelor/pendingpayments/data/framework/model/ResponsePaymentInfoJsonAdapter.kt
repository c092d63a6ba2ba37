/*
 * Reads and writes the single-key envelope around ResponsePaymentAccount, and hands the inner
 * object to that type's adapter obtained from Moshi.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePaymentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponsePaymentInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableResponsePaymentAccountAdapter: JsonAdapter<ResponsePaymentAccount?> =
        moshi.adapter(ResponsePaymentAccount::class.java, emptySet(), "data")

    /**
     * An empty object, or one without a data key, yields ResponsePaymentInfo(null) rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader): ResponsePaymentInfo {
        var data: ResponsePaymentAccount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableResponsePaymentAccountAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than data is consumed along with its whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePaymentInfo(data)
    }

    override fun toJson(writer: JsonWriter, value: ResponsePaymentInfo?) {
        if (value == null) {
            // A null top-level value is rejected here, while a null inside data is left to the
            // nested adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableResponsePaymentAccountAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 matches the finished string: a 21-character prefix, a 19-character name and the
        // closing parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("ResponsePaymentInfo").append(')')
        return sb.toString()
    }
}

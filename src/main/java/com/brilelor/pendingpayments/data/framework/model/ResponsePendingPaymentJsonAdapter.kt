/*
 * Converts ResponsePendingPayment envelopes by reading the object key by key and passing the data
 * value to the summary adapter taken from Moshi at construction.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePendingPaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponsePendingPayment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableResponsePendingPaymentSummaryAdapter:
            JsonAdapter<ResponsePendingPaymentSummary?> =
        moshi.adapter(ResponsePendingPaymentSummary::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponsePendingPayment {
        // This starts as null, so a response without data still builds an envelope instead of
        // failing.
        var data: ResponsePendingPaymentSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole data value, so the loop resumes at the
                    // next key.
                    data = nullableResponsePendingPaymentSummaryAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Unmatched keys return -1 from selectName and must be skipped explicitly
                    // before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePendingPayment(data)
    }

    override fun toJson(writer: JsonWriter, value: ResponsePendingPayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableResponsePendingPaymentSummaryAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is 21 for the prefix, plus 22 for ResponsePendingPayment, plus 1 for the parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ResponsePendingPayment").append(')')
        return sb.toString()
    }
}

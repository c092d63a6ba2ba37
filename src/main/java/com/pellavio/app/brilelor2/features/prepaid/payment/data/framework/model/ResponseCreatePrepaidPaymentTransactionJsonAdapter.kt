/*
 * Reads and writes the create-transaction response, whose only key "data" wraps the transaction id
 * and acquirer order id. That inner object is handled by the nested Data adapter, obtained from
 * Moshi at construction. Reading ignores unrecognized keys and fails when data is absent or null;
 * writing always emits data.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseCreatePrepaidPaymentTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCreatePrepaidPaymentTransaction>() {
    /**
     * 61 equals the label length: 21 for the prefix, 39 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ResponseCreatePrepaidPaymentTransaction").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
    )

    private val dataAdapter: JsonAdapter<ResponseCreatePrepaidPaymentTransaction.Data> =
        moshi.adapter(ResponseCreatePrepaidPaymentTransaction.Data::class.java, emptySet(), "data")

    /**
     * A null value throws rather than being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, `value`: ResponseCreatePrepaidPaymentTransaction?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, `value`.data)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): ResponseCreatePrepaidPaymentTransaction {
        var data: ResponseCreatePrepaidPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole data object, so the loop resumes at the
                // next outer key.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if no data key was read; a repeated data key keeps its last
        // value.
        return ResponseCreatePrepaidPaymentTransaction(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }
}

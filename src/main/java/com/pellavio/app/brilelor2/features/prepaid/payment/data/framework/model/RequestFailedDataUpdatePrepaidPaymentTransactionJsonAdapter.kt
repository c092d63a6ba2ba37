/*
 * Converts the failed-update body between Kotlin and JSON; its single key "data" holds the txn_id
 * and success pair. The nested object is handled by the Data adapter looked up from Moshi at
 * construction, so this class only handles the outer object. Reading skips unknown keys and
 * requires data to be present and non-null.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestFailedDataUpdatePrepaidPaymentTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RequestFailedDataUpdatePrepaidPaymentTransaction>() {
    /**
     * 70 is the exact label length: 21 for the prefix, 48 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("RequestFailedDataUpdatePrepaidPaymentTransaction").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
    )

    private val dataAdapter: JsonAdapter<RequestFailedDataUpdatePrepaidPaymentTransaction.Data> =
        moshi.adapter(RequestFailedDataUpdatePrepaidPaymentTransaction.Data::class.java, emptySet(), "data")

    public override fun toJson(writer: JsonWriter, `value`: RequestFailedDataUpdatePrepaidPaymentTransaction?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested adapter writes the whole inner object, braces included.
        dataAdapter.toJson(writer, `value`.data)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): RequestFailedDataUpdatePrepaidPaymentTransaction {
        var data: RequestFailedDataUpdatePrepaidPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key appeared, construction throws missingProperty; a repeated data key keeps
        // the last value read.
        return RequestFailedDataUpdatePrepaidPaymentTransaction(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }
}

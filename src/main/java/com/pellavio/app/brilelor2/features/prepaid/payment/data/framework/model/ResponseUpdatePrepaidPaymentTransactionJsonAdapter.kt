/*
 * Converts the top-level update-transaction response, whose only known field "data" is passed to
 * the nested Data adapter that is obtained from the Moshi instance. fromJson skips every other
 * top-level field and requires "data" to be present and non-null. toJson writes only that one
 * field, and the nested adapter decides the layout inside it.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUpdatePrepaidPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUpdatePrepaidPaymentTransaction>() {

    private val options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ResponseUpdatePrepaidPaymentTransaction.Data> =
        moshi.adapter(ResponseUpdatePrepaidPaymentTransaction.Data::class.java, emptySet(), "data")

    override fun toString() = buildString {
        append("GeneratedJsonAdapter(")
        append("ResponseUpdatePrepaidPaymentTransaction")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseUpdatePrepaidPaymentTransaction {
        reader.beginObject()
        var data: ResponseUpdatePrepaidPaymentTransaction.Data? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter reads the whole inner object and enforces its own required
                // fields before control returns here.
                0 ->
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is caught only after endObject, so {"status":"ok"} is consumed completely and
        // then throws missingProperty.
        return ResponseUpdatePrepaidPaymentTransaction(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, transaction: ResponseUpdatePrepaidPaymentTransaction?) {
        // This matches the null rejection in the Data adapters.
        transaction ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // The nested adapter writes the inner object with its own fixed key order.
        dataAdapter.toJson(writer, transaction.data)
        writer.endObject()
    }
}

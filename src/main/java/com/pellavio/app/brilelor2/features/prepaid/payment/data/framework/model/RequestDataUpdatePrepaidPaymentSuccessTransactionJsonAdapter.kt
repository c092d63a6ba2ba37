/*
 * Converts RequestDataUpdatePrepaidPaymentSuccessTransaction to and from JSON, dealing only with
 * the wrapping "data" key. The Data adapter that Moshi supplies at construction reads and writes
 * the nested six-field object, so the field-level checks happen there. Reading tolerates extra
 * keys and throws on a null or missing "data". Writing emits a single "data" key.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestDataUpdatePrepaidPaymentSuccessTransactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestDataUpdatePrepaidPaymentSuccessTransaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is looked up in the constructor, so a Moshi that cannot supply a Data adapter
     * fails when this adapter is created rather than on first use.
     */
    private val dataAdapter: JsonAdapter<RequestDataUpdatePrepaidPaymentSuccessTransaction.Data> =
        moshi.adapter<RequestDataUpdatePrepaidPaymentSuccessTransaction.Data>(
            RequestDataUpdatePrepaidPaymentSuccessTransaction.Data::class.java, emptySet(), "data"
        )

    override fun toString(): String {
        return buildString(71) {
            append("GeneratedJsonAdapter(")
            append("RequestDataUpdatePrepaidPaymentSuccessTransaction")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestDataUpdatePrepaidPaymentSuccessTransaction {
        var data: RequestDataUpdatePrepaidPaymentSuccessTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"meta":{}} leaves data null after "meta" is skipped, so this throws a
        // missing-property error.
        return RequestDataUpdatePrepaidPaymentSuccessTransaction(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RequestDataUpdatePrepaidPaymentSuccessTransaction?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // name() must come before the delegated value, because JsonWriter refuses a value inside
        // an object without a pending name.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

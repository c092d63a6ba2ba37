/*
 * Converts RequestCreatePrepaidPaymentTransaction to and from JSON by handling only the outer
 * "data" key and passing the nested object to the Data adapter obtained from Moshi. Reading
 * accepts keys in any order, skips unknown keys and throws on a null or absent "data". Writing
 * always produces exactly one "data" key, and the Data adapter writes its value.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreatePrepaidPaymentTransactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCreatePrepaidPaymentTransaction>() {
    /**
     * selectName yields 0 when the current name is "data" and -1 for any other name, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RequestCreatePrepaidPaymentTransaction.Data> =
        moshi.adapter<RequestCreatePrepaidPaymentTransaction.Data>(
            RequestCreatePrepaidPaymentTransaction.Data::class.java, emptySet(), "data"
        )

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("RequestCreatePrepaidPaymentTransaction")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RequestCreatePrepaidPaymentTransaction {
        var data: RequestCreatePrepaidPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        // A literal JSON null fails at once, while a repeated "data" key simply
                        // overwrites the earlier value.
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
        // For input {} or {"other":1}, data is still null here, so this throws a missing-property
        // error instead of building a half-filled object.
        return RequestCreatePrepaidPaymentTransaction(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RequestCreatePrepaidPaymentTransaction?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

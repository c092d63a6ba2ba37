/*
 * Reads and writes RequestFailedDataUpdateABSPaymentTransaction as a JSON object with one key. The
 * inner txn_id and success fields are handled by the Data adapter taken from Moshi. Parsing
 * collects data into a nullable slot, skips unknown keys, and builds the result after endObject.
 * Writing emits exactly the data key.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestFailedDataUpdateABSPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestFailedDataUpdateABSPaymentTransaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RequestFailedDataUpdateABSPaymentTransaction.Data> =
            moshi.adapter(RequestFailedDataUpdateABSPaymentTransaction.Data::class.java, emptySet(), "data")

    
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("RequestFailedDataUpdateABSPaymentTransaction")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): RequestFailedDataUpdateABSPaymentTransaction {
        var data_: RequestFailedDataUpdateABSPaymentTransaction.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If data appears twice, the later object replaces the earlier one. A null value
                // fails here at once.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
            }
        }
        reader.endObject()
        // data_ is still null here only when the key was absent. For example, input {} throws
        // missingProperty for data.
        return RequestFailedDataUpdateABSPaymentTransaction(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestFailedDataUpdateABSPaymentTransaction?) {
        // A null top-level value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

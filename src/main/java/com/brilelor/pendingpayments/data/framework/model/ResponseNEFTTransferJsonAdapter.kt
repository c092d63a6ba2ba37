/*
 * Converts ResponseNEFTTransfer to and from JSON as a stream. fromJson reads keys in any order
 * into locals and builds the object when the JSON object closes. toJson writes the five keys in a
 * fixed order. Both directions share one string adapter and the options table, whose positions
 * must stay aligned with the when branches.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseNEFTTransferJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseNEFTTransfer>() {

    /**
     * Positions 0 to 4 are the indexes selectName returns, so reordering this list means
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "account_name", "bank_name", "account_no", "ifsc",
            "address"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountName")

    override fun fromJson(reader: JsonReader): ResponseNEFTTransfer {
        var accountName: String? = null
        var bankName: String? = null
        var accountNumber: String? = null
        var ifsc: String? = null
        var address: String? = null
        reader.beginObject()
        // A missing key leaves its variable null, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountName = nullableStringAdapter.fromJson(reader)
                1 -> bankName = nullableStringAdapter.fromJson(reader)
                2 -> accountNumber = nullableStringAdapter.fromJson(reader)
                3 -> ifsc = nullableStringAdapter.fromJson(reader)
                4 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped before reading on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseNEFTTransfer(accountName, bankName, accountNumber, ifsc, address)
    }

    override fun toJson(writer: JsonWriter, value: ResponseNEFTTransfer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, but whether a null field appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("account_no")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("ifsc")
        nullableStringAdapter.toJson(writer, value.ifsc)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is the exact output length: 21 for the prefix, 20 for the class name and 1
        // for the closing parenthesis.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("ResponseNEFTTransfer").append(')')
        return sb.toString()
    }
}

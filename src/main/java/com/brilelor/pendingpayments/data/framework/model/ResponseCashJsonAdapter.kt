/*
 * Reads and writes ResponseCash as a JSON object with the four keys account_name, bank_name,
 * account_no and ifsc. fromJson matches each key against options by index, decodes the matched
 * values with one shared nullable String adapter, and discards other keys together with their
 * values. toJson writes all four keys in that same order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCashJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCash>() {
    /**
     * Each key's position is the index that selectName returns, so this list and the when branches
     * in fromJson must change together. For example, account_no is index 2 and fills
     * accountNumber.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("account_name", "bank_name", "account_no", "ifsc")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountName")

    override fun fromJson(reader: JsonReader): ResponseCash {
        reader.beginObject()
        var accountName: String? = null
        var bankName: String? = null
        var accountNumber: String? = null
        var ifsc: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountName = nullableStringAdapter.fromJson(reader)
                1 -> bankName = nullableStringAdapter.fromJson(reader)
                2 -> accountNumber = nullableStringAdapter.fromJson(reader)
                3 -> ifsc = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips an unrecognised key and its whole value, including any nested objects
                    // or arrays, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseCash(
            accountName = accountName,
            bankName = bankName,
            accountNumber = accountNumber,
            ifsc = ifsc,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCash?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("account_no")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.name("ifsc")
        nullableStringAdapter.toJson(writer, value.ifsc)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ResponseCash").append(')')
    }
}

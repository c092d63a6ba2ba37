/*
 * Converts between a JSON object with "BRANCH" and "BANK" keys and ResponseBankBranchDetails.
 * Reading puts each key's string, or null, into the matching constructor argument, and writing
 * emits both keys in that fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBankBranchDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseBankBranchDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BRANCH",
        "BANK"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "branch")

    override fun fromJson(reader: JsonReader): ResponseBankBranchDetails {
        var branch: String? = null
        var bank: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is BRANCH and 1 is BANK. A
            // repeated key overwrites the earlier value, and a missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> branch = nullableStringAdapter.fromJson(reader)
                1 -> bank = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseBankBranchDetails(
        branch = branch,
        bank = bank
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseBankBranchDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BRANCH")
        nullableStringAdapter.toJson(writer, value.branch)
        writer.name("BANK")
        nullableStringAdapter.toJson(writer, value.bank)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: a 21-character prefix, the 25-character
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseBankBranchDetails").append(')')
    }
}

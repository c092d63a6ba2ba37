/*
 * Reads and writes `ResponseBankBranchDetails` with Moshi, mapping the uppercase BRANCH and BANK
 * keys to its two properties. Both properties use one nullable String delegate, so no key is
 * required and a missing key or a JSON null both give null.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseBankBranchDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBankBranchDetails>() {
    /**
     * Index 0 maps to BRANCH and index 1 to BANK; the branches in `fromJson` rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "BRANCH",
            "BANK",
        )

    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "branch",
        )

    override fun toString(): String =
        buildString("ResponseBankBranchDetails".length + 22) {
            append("GeneratedJsonAdapter(").append("ResponseBankBranchDetails").append(')')
        }

    /**
     * No checks follow the loop, so an empty object `{}` yields both fields null.
     */
    override fun fromJson(reader: JsonReader): ResponseBankBranchDetails {
        var branch: String? = null
        var bank: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> branch = nullableStringAdapter.fromJson(reader)
                1 -> bank = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseBankBranchDetails(branch = branch, bank = bank)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseBankBranchDetails?,
    ) {
        // A null model is refused; callers must wrap the adapter with `nullSafe()` to write null.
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
}

/*
 * Converts IFSCDetails to and from a JSON object with bank_name and branch_name keys. fromJson
 * collects both strings in any order, skips unknown keys and builds the object only after
 * endObject. toJson writes the two keys in a fixed order through one shared String adapter.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IFSCDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<IFSCDetails>() {
    /**
     * These indexes are what selectName returns and match branches 0 and 1; any other key gives
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_name", "branch_name")

    /**
     * Used for both bankName and branchName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bankName")

    override fun fromJson(reader: JsonReader): IFSCDetails {
        reader.beginObject()
        var bankName: String? = null
        var branchName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bankName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bankName",
                            "bank_name", reader
                        )

                1 ->
                    branchName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("branchName", "branch_name", reader)

                -1 -> {
                    // Both the name and its value are skipped, so the reader is left at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: an explicit JSON null fails inside the loop, and an absent key
        // fails here.
        return IFSCDetails(
            bankName = bankName
                ?: throw Util.missingProperty("bankName", "bank_name", reader),
            branchName = branchName
                ?: throw Util.missingProperty("branchName", "branch_name", reader)
        )
    }

    /**
     * A null value throws instead of being emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: IFSCDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("branch_name")
        stringAdapter.toJson(writer, value.branchName)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("IFSCDetails")
            .append(')')
            .toString()
}

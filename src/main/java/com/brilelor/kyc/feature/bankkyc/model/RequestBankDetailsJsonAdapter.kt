/*
 * Reads and writes RequestBankDetails as JSON through Moshi, with a string adapter for front_url
 * and a long adapter for bank_document_type. fromJson stores each value in a nullable local while
 * it walks the object, then requires both values before it builds the result. toJson writes both
 * keys in a fixed order.
 */
package com.brilelor.kyc.feature.bankkyc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestBankDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestBankDetails>() {
    /**
     * Index 0 is front_url and index 1 is bank_document_type, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "front_url",
        "bank_document_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "frontUrl"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "bankDocumentType"
    )

    override fun fromJson(reader: JsonReader): RequestBankDetails {
        var frontUrl: String? = null
        var bankDocumentType: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value is kept. An explicit null for either key
            // throws instead of being accepted.
            when (reader.selectName(options)) {
                0 -> {
                    frontUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frontUrl", "front_url", reader)
                }
                1 -> {
                    bankDocumentType = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bankDocumentType",
                            "bank_document_type",
                            reader
                        )
                }
                -1 -> {
                    // Keys outside the two options return -1 and are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, its local stays null and a missing-property error is
        // thrown. For example, {"front_url":"x"} on its own fails on bank_document_type.
        return RequestBankDetails(
            frontUrl = frontUrl ?: throw Util.missingProperty(
                "frontUrl",
                "front_url",
                reader
            ),
            bankDocumentType = bankDocumentType ?: throw Util.missingProperty(
                "bankDocumentType",
                "bank_document_type",
                reader
            )
        )
    }

    /**
     * Converts the specified [value] to JSON and writes it to [writer].
     */
    override fun toJson(writer: JsonWriter, value: RequestBankDetails?) {
        // A null value is rejected outright, so callers that need null output wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front_url")
        stringAdapter.toJson(writer, value.frontUrl)
        writer.name("bank_document_type")
        longAdapter.toJson(writer, value.bankDocumentType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestBankDetails)"
    }
}

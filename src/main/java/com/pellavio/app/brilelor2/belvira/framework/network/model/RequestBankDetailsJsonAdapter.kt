/*
 * Maps RequestBankDetails to and from a two-key JSON object with front_url and bank_document_type,
 * both required and non-null. fromJson collects the values by selectName index into nullable
 * locals and constructs the object after the closing brace; toJson writes the two keys in that
 * same order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestBankDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestBankDetails>() {

    /**
     * Index 0 is front_url and index 1 is bank_document_type; the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "front_url",
        "bank_document_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frontUrl")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bankDocumentType")

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("RequestBankDetails")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RequestBankDetails {
        reader.beginObject()
        var frontUrl: String? = null
        var bankDocumentType: Int? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped: for {"front_url":"u","bank_document_type":2,"x":1}, the x
            // pair is discarded and the result holds u and 2.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> frontUrl = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frontUrl", "front_url", reader)
                1 -> bankDocumentType = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankDocumentType", "bank_document_type", reader)
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object is consumed, through
        // missingProperty.
        return RequestBankDetails(
            frontUrl = frontUrl ?: throw Util.missingProperty("frontUrl", "front_url", reader),
            bankDocumentType = bankDocumentType
                ?: throw Util.missingProperty(
                    "bankDocumentType",
                    "bank_document_type", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestBankDetails?) {
        // A null value throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("front_url")
        this.stringAdapter.toJson(writer, value_.frontUrl)
        writer.name("bank_document_type")
        this.intAdapter.toJson(writer, value_.bankDocumentType)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and ResponseDocumentProofType.TranslatedTitle. It pairs the JSON
 * key "translation" with the Kotlin property title. Both fields are required strings and share one
 * String adapter. Missing or null values throw with both the property name and the JSON name, and
 * any other key is skipped.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseMasterData.ResponseDocumentProofType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseMasterData_ResponseDocumentProofType_TranslatedTitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType.TranslatedTitle>() {
    /**
     * Index 0 is language and index 1 is title. The JSON key "translation" is what fills title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "translation")

    /**
     * Serves both fields, and each one rejects a null result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "language")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseMasterData.ResponseDocumentProofType.TranslatedTitle"})"
    }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.TranslatedTitle {
        var language: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                // Error messages name the property title and the JSON key translation, so a
                // failure points at the key actually present in the input.
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "translation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"language":"en"} reaches this point with title still null and throws
        // missingProperty for title.
        return ResponseDocumentProofType.TranslatedTitle(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            title = title ?: throw Util.missingProperty("title", "translation", reader)
        )
    }

    /**
     * Throws on a null value. The written keys mirror the keys fromJson reads, so output parses
     * back unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDocumentProofType.TranslatedTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

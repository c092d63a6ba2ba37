/*
 * Maps ResponseDocumentProofType.TranslatedTitle to and from a two-key JSON object. The JSON key
 * "language" feeds the language property, and the JSON key "translation" feeds the title property.
 * Both values are required strings, read and written through one shared String adapter.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [ResponseDocumentProofType.TranslatedTitle].
 */
class ResponseDocumentProofType_TranslatedTitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType.TranslatedTitle>() {
    /**
     * Index 0 is language and index 1 is translation, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("language", "translation")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "language",
        )

    /**
     * Capacity 63 is 21 for the prefix, 41 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
                .append("ResponseDocumentProofType.TranslatedTitle")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.TranslatedTitle {
        var result0: String? = null
        var result1: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        result0 =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("language", "language", reader)
                    }

                1 ->
                    {
                        // The error helpers take the property name first and the JSON name second,
                        // and here they differ: title versus translation.
                        result1 =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("title", "translation", reader)
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both fields are required, so if either key never appeared, missingProperty throws; a
        // repeated key keeps its last value.
        return ResponseDocumentProofType.TranslatedTitle(
            language =
                result0
                    ?: throw Util.missingProperty("language", "language", reader),
            title =
                result1
                    ?: throw Util.missingProperty("title", "translation", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        title: ResponseDocumentProofType.TranslatedTitle?,
    ) {
        if (title == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, title.language)

        // The title property goes back out under "translation", so what toJson writes can be read
        // again by fromJson.
        writer.name("translation")
        stringAdapter.toJson(writer, title.title)

        writer.endObject()
    }
}

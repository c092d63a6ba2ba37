/*
 * Converts ResponseDocumentProofType.Translations to and from a JSON object whose single key
 * "name" holds a list of TranslatedTitle. List elements are handled by a list adapter that Moshi
 * supplies once, at construction. fromJson collects the value into a local and builds the object
 * only after the closing brace, and toJson writes the same key back.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseDocumentProofType_TranslationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseDocumentProofType.Translations>() {

    /**
     * Index 0 of this table is the only known key, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val listOfTranslatedTitleAdapter: JsonAdapter<List<ResponseDocumentProofType.TranslatedTitle>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseDocumentProofType.TranslatedTitle::class.java),
            emptySet(),
            "translatedTitle",
        )

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.Translations {
        reader.beginObject()
        var translatedTitle: List<ResponseDocumentProofType.TranslatedTitle>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "name" fails here, and if "name" appears twice, the later list
                // replaces the earlier one.
                0 -> translatedTitle = listOfTranslatedTitleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translatedTitle", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "name", such as {}, reaches this point with translatedTitle still null
        // and throws missingProperty.
        return ResponseDocumentProofType.Translations(
            translatedTitle = translatedTitle ?: throw Util.missingProperty("translatedTitle", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseDocumentProofType.Translations?) {
        // Null values are rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        listOfTranslatedTitleAdapter.toJson(writer, value.translatedTitle)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseDocumentProofType.Translations)"
}

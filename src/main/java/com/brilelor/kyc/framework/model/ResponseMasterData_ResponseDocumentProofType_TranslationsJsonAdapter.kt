/*
 * Converts between JSON objects and ResponseDocumentProofType.Translations, whose single required
 * property translatedTitle is stored under the JSON key "name". The list is read and written by a
 * List adapter that Moshi builds from a parameterized type. Each element goes through the
 * TranslatedTitle adapter, so one bad element fails the whole parse.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseMasterData.ResponseDocumentProofType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ResponseMasterData_ResponseDocumentProofType_TranslationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType.Translations>() {
    /**
     * The JSON key "name" is what fills translatedTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Types.newParameterizedType builds the List<TranslatedTitle> type, so Moshi returns a
     * collection adapter instead of treating the value as a plain List.
     */
    private val listOfTranslatedTitleAdapter: JsonAdapter<List<ResponseDocumentProofType.TranslatedTitle>>
            = moshi.adapter<List<ResponseDocumentProofType.TranslatedTitle>>(Types.newParameterizedType(List::class.java,
        ResponseDocumentProofType.TranslatedTitle::class.java), emptySet(), "translatedTitle")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseMasterData.ResponseDocumentProofType.Translations"})"
    }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.Translations {
        var translatedTitle: List<ResponseDocumentProofType.TranslatedTitle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws here. An empty array [] is accepted and gives an empty
                // list.
                0 -> translatedTitle = listOfTranslatedTitleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translatedTitle", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" never appeared, missingProperty throws for translatedTitle.
        return ResponseDocumentProofType.Translations(
            translatedTitle = translatedTitle
                ?: throw Util.missingProperty("translatedTitle", "name", reader)
        )
    }

    /**
     * Throws on a null value. Callers writing nullable values wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDocumentProofType.Translations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        listOfTranslatedTitleAdapter.toJson(writer, value_.translatedTitle)
        writer.endObject()
    }
}

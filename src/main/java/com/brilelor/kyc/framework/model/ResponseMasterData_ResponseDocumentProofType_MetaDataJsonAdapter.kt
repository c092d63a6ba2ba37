/*
 * Converts between JSON objects and ResponseDocumentProofType.MetaData. It reads and writes a
 * single required "translations" field through the Translations adapter obtained from Moshi, and
 * skips any other key.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseMasterData.ResponseDocumentProofType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseMasterData_ResponseDocumentProofType_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType.MetaData>() {
    /**
     * "translations" is the only key known here, at index 0. Every other key goes to the -1
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("translations")

    private val translationsAdapter: JsonAdapter<ResponseDocumentProofType.Translations> = moshi.adapter<ResponseDocumentProofType.Translations>(
        ResponseDocumentProofType.Translations::class.java, emptySet(), "translations"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseMasterData.ResponseDocumentProofType.MetaData"})"
    }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.MetaData {
        var translations: ResponseDocumentProofType.Translations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at this point rather than being stored.
                0 -> translations = translationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translations", "translations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws here, so an object like {} fails to
        // parse.
        return ResponseDocumentProofType.MetaData(
            translations = translations
                ?: throw Util.missingProperty("translations", "translations", reader)
        )
    }

    /**
     * Throws on a null value. Wrap the adapter in nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDocumentProofType.MetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }
}

/*
 * Reads and writes ResponseDocumentProofType.MetaData as a JSON object with one required key,
 * "translations", whose value is handled by a delegate Translations adapter obtained from Moshi.
 * Other keys are skipped when reading.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [ResponseDocumentProofType.MetaData].
 */
class ResponseDocumentProofType_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType.MetaData>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("translations")

    /**
     * Both directions go through this one adapter, so the JSON shape of translations is whatever
     * Moshi resolves for Translations.
     */
    private val translationsAdapter: JsonAdapter<ResponseDocumentProofType.Translations> =
        moshi.adapter(
            ResponseDocumentProofType.Translations::class.java,
            emptySet(),
            "translations",
        )

    /**
     * Capacity 56 is 21 for the prefix, 34 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
                .append("ResponseDocumentProofType.MetaData")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType.MetaData {
        var result: ResponseDocumentProofType.Translations? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once, and a missing key throws after endObject,
                    // so every object must contain translations.
                    result =
                        translationsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("translations", "translations", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ResponseDocumentProofType.MetaData(
            translations =
                result
                    ?: throw Util.missingProperty("translations", "translations", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        data: ResponseDocumentProofType.MetaData?,
    ) {
        // Null input throws instead of being written as JSON null, the same as in the other
        // adapters here.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("translations")
        translationsAdapter.toJson(writer, data.translations)

        writer.endObject()
    }
}

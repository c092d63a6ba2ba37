package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for the [PANOCRBody] domain model.
 */
class PANOCRBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PANOCRBody?>() {
    /**
     * Parses and returns domain model object [PANOCRBody] from the provided JSON reader.
     */
    override fun fromJson(reader: JsonReader): PANOCRBody? {
        // This stays null when the key is absent, and an explicit JSON null is kept as well, so
        // both cases build the same body.
        var panCardImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    panCardImage = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without reading the name, so unknown keys need both
                    // calls to move to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PANOCRBody(panCardImage = panCardImage)
    }

    /**
     * Writes the provided domain model into a JSON string using the provided JSON writer.
     *
     * @param [writer] The JSON writer used to write a JSON string.
     * @param [value]  The domain model [PANOCRBody] to write from.
     */
    override fun toJson(writer: JsonWriter, value: PANOCRBody?) {
        // Null values are refused here, so callers wrap the adapter in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan_card_image")
        nullableStringAdapter.toJson(writer, value.panCardImage)
        writer.endObject()
    }

    /**
     * The capacity of 32 fits the result exactly: 21 characters of prefix, 10 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PANOCRBody").append(')')
    }

    /**
     * Nullable [String] adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "panCardImage"
    )

    /**
     * The properties set of [PANOCRBody] used for accessing its values.
     */
    private val options = JsonReader.Options.of(
        "pan_card_image"
    )
}

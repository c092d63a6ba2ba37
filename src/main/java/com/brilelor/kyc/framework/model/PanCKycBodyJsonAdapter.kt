package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the [PanCKycBody] domain model.
 */
class PanCKycBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PanCKycBody?>() {
    /**
     * Parses and returns domain model object [PanCKycBody] from the provided JSON reader.
     */
    override fun fromJson(reader: JsonReader): PanCKycBody? {
        // This starts null so that, after the loop, a missing key can be told apart from a present
        // one.
        var panNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for pan_number fails here and never reaches the
                    // non-null property.
                    panNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panNumber", "pan_number", reader)
                }
                -1 -> {
                    // Unrecognised keys are consumed as a name and then a value, so the loop
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected once the whole object is read, because keys may come in any
        // order.
        return PanCKycBody(panNumber = panNumber ?: throw Util.missingProperty(
            "panNumber", "pan_number", reader))
    }

    /**
     * Writes the provided domain model into a JSON string using the provided JSON writer.
     *
     * @param [writer] The JSON writer used to write a JSON string.
     * @param [value]  The domain model [PanCKycBody] to write from.
     */
    override fun toJson(writer: JsonWriter, value: PanCKycBody?) {
        // Null values are refused, so callers wrap the adapter in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan_number")
        stringAdapter.toJson(writer, value.panNumber)
        writer.endObject()
    }

    /**
     * The capacity of 33 is 21 characters of prefix, 11 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PanCKycBody").append(')')
    }

    /**
     * [String] adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "panNumber"
    )

    /**
     * The properties set of [PanCKycBody] used for accessing its values.
     */
    private val options = JsonReader.Options.of(
        "pan_number"
    )
}

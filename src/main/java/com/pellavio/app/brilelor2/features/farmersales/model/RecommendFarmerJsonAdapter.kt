/*
 * Converts RecommendFarmer to and from a JSON object with the keys is_recommended and
 * show_recommended_message, using one Boolean adapter for both values. fromJson matches each name
 * in the object against options by index, skips unknown keys, and then requires both fields to be
 * present. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecommendFarmerJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendFarmer>() {
    /**
     * Option indices 0 and 1 follow this key order, and the when in fromJson branches on them.
     * Reordering the keys would send each value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_recommended",
        "show_recommended_message")

    /**
     * Both fields are Boolean, so they share this one adapter; the last argument names the
     * property in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isRecommended")

    /**
     * Capacity 37 is the exact text length: 21 characters for "GeneratedJsonAdapter(", plus 15 for
     * the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RecommendFarmer").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendFarmer {
        // Both locals stay null until their key is seen, and if a key repeats, the later value
        // wins.
        var isRecommended: Boolean? = null
        var showRecommendedMessage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isRecommended = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from a missing key.
                    if (isRecommended == null) {
                        throw Util.unexpectedNull("isRecommended",
                            "is_recommended", reader)
                    }
                }
                1 -> {
                    showRecommendedMessage = booleanAdapter.fromJson(reader)
                    if (showRecommendedMessage == null) {
                        throw Util.unexpectedNull("showRecommendedMessage",
                            "show_recommended_message", reader)
                    }
                }
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails with missingProperty. For example,
        // {"is_recommended":true} fails on showRecommendedMessage.
        return RecommendFarmer(
            isRecommended = isRecommended ?: throw Util.missingProperty("isRecommended",
                    "is_recommended", reader),
            showRecommendedMessage = showRecommendedMessage ?: throw Util.missingProperty("showRecommendedMessage",
                    "show_recommended_message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendFarmer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes fields in a fixed order, for example
        // {"is_recommended":true,"show_recommended_message":false}.
        writer.name("is_recommended")
        booleanAdapter.toJson(writer, value.isRecommended)
        writer.name("show_recommended_message")
        booleanAdapter.toJson(writer, value.showRecommendedMessage)
        writer.endObject()
    }
}

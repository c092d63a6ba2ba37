/*
 * Converts ResponseFields to and from JSON with Moshi's streaming reader and writer. The delegate
 * adapters are resolved once in the constructor and reused on every call. fromJson matches each
 * name against the options table and reads its value into a local nullable. It builds the data
 * class only after the object is closed. toJson writes the eleven names in the same order that the
 * options table lists them.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseFields>() {

    /**
     * The position of each name here is its case number in fromJson, so "show_label" is 5.
     * Inserting or reordering names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "key", "type", "label", "value", "regex", "show_label", "editable",
            "ocr_value", "input_type", "inputs", "max_character_length"
        )

    /**
     * Used only for key. This adapter is non-null, so the null check in fromJson guards against
     * explicit JSON nulls.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "key"
    )

    /**
     * Shared by all seven nullable String properties, from fieldType through maxCharacterLength.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "fieldType")

    // Boxed type so that JSON nulls are accepted
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showLabel")

    /**
     * The parameterized List<ResponseInput> type lets Moshi read each element with the
     * ResponseInput adapter.
     */
    private val nullableListOfResponseInputAdapter =
        moshi.adapter<List<ResponseInput>?>(
            Types.newParameterizedType(List::class.java, ResponseInput::class.java),
            emptySet(),
            "inputs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ResponseFields)"

    override fun fromJson(reader: JsonReader): ResponseFields {
        // Every local starts as null, so a missing key can be detected after the loop.
        var key: String? = null
        var fieldType: String? = null
        var label: String? = null
        var value: String? = null
        var regex: String? = null
        var showLabel: Boolean? = null
        var editable: Boolean? = null
        var ocrValue: String? = null
        var keyboardType: String? = null
        var inputs: List<ResponseInput>? = null
        var maxCharacterLength: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names not in options. Skipping both the name and
                    // its value lets extra server fields pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "key": null throws a JsonDataException here rather than later.
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                }

                // These properties accept explicit null. If a name repeats in the object, the
                // later value overwrites the earlier one.
                1 -> fieldType = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                4 -> regex = nullableStringAdapter.fromJson(reader)
                5 -> showLabel = nullableBooleanAdapter.fromJson(reader)
                6 -> editable = nullableBooleanAdapter.fromJson(reader)
                7 -> ocrValue = nullableStringAdapter.fromJson(reader)
                8 -> keyboardType = nullableStringAdapter.fromJson(reader)
                9 -> inputs = nullableListOfResponseInputAdapter.fromJson(reader)
                10 -> maxCharacterLength = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // An absent key throws. For example, {"type":"text"} fails, while {"key":"a"} yields an
        // object whose other properties are all null.
        return ResponseFields(
            key = key
                ?: throw Util.missingProperty("key", "key", reader),
            fieldType = fieldType,
            label = label,
            value = value,
            regex = regex,
            showLabel = showLabel,
            editable = editable,
            ocrValue = ocrValue,
            keyboardType = keyboardType,
            inputs = inputs,
            maxCharacterLength = maxCharacterLength
        )
    }

    /**
     * A null top-level value is rejected outright, and callers wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its property is null. The writer's serializeNulls
        // setting decides whether a name followed by null is kept or dropped.
        writer.beginObject()

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.fieldType)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)

        writer.name("show_label")
        nullableBooleanAdapter.toJson(writer, value_.showLabel)

        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, value_.editable)

        writer.name("ocr_value")
        nullableStringAdapter.toJson(writer, value_.ocrValue)

        writer.name("input_type")
        nullableStringAdapter.toJson(writer, value_.keyboardType)

        writer.name("inputs")
        nullableListOfResponseInputAdapter.toJson(writer, value_.inputs)

        writer.name("max_character_length")
        nullableStringAdapter.toJson(writer, value_.maxCharacterLength)

        writer.endObject()
    }
}

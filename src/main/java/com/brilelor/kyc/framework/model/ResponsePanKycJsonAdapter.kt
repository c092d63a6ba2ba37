/*
 * Converts between JSON objects and ResponsePanKyc values with Moshi, and requires all six fields
 * to be present and non-null. fromJson stores each field in a local nullable variable as its name
 * is matched, and builds the object only after the closing brace. toJson writes the six fields
 * back in a fixed order. The two delegate adapters are fetched once from the Moshi instance given
 * to the constructor, and both directions reuse them.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponsePanKycJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePanKyc>() {
    /**
     * The order of these names fixes the indices that selectName returns below: 0 is isValid and 5
     * is panStatus. Reordering this list therefore requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isValid", "lastName",
            "middleName", "name", "number", "panStatus")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isValid")

    /**
     * This one String adapter is shared by all five string fields in both fromJson and toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "lastName")

    public override fun fromJson(reader: JsonReader): ResponsePanKyc {
        var isValid: Boolean? = null
        var lastName: String? = null
        var middleName: String? = null
        var name: String? = null
        var number: String? = null
        var panStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once and names the field. A key that never
                // appears is reported later, after the object has been fully read.
                0 -> isValid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isValid", "isValid", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastName", "lastName", reader)
                2 -> middleName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("middleName", "middleName", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                4 -> number = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("number", "number", reader)
                5 -> panStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("panStatus", "panStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the six are consumed without error, so the reader is left
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key was absent. The exception is thrown for
        // the first such field in this argument order, for example isValid before lastName.
        return ResponsePanKyc(
                isValid = isValid ?: throw Util.missingProperty("isValid",
                        "isValid", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName",
                        "lastName", reader),
                middleName = middleName ?: throw Util.missingProperty("middleName",
                        "middleName", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                number = number ?: throw Util.missingProperty("number",
                        "number", reader),
                panStatus = panStatus ?: throw Util.missingProperty("panStatus",
                        "panStatus", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. The message points to nullSafe
     * for callers that need that case.
     */
    public override fun toJson(writer: JsonWriter, value: ResponsePanKyc?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isValid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("panStatus")
        stringAdapter.toJson(writer, value.panStatus)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResponsePanKyc").append(')')
    }
}

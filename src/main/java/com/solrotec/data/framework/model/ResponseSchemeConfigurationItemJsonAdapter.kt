/*
 * Converts one ResponseSchemeConfigurationItem between JSON and objects. The two keys are matched
 * by index in options. Both fields are mandatory: a JSON null fails as soon as it is read, and a
 * missing key fails after the object closes.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSchemeConfigurationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSchemeConfigurationItem>() {
    /**
     * Index 0 is "drop_down" and index 1 is "scheme_id", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drop_down", "scheme_id")

    private val listOfDropDownAdapter: JsonAdapter<List<DropDown>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DropDown::class.java), emptySet(),
            "dropDown"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "schemeId")

    override fun fromJson(reader: JsonReader): ResponseSchemeConfigurationItem {
        var dropDown: List<DropDown>? = null
        var schemeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The list adapter returns null for a JSON null, which is turned into an exception
                // naming the property and JSON key. Unlike the data adapter, this makes null and
                // absence both errors.
                0 -> dropDown = listOfDropDownAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dropDown", "drop_down", reader
                    )
                // A numeric scheme_id such as 42 is accepted and stored as "42".
                1 -> schemeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "schemeId", "scheme_id", reader
                    )
            }
        }
        reader.endObject()
        // Both checks run only after endObject. An object with only "scheme_id" therefore consumes
        // the full input before failing on drop_down.
        return ResponseSchemeConfigurationItem(
            dropDown = dropDown ?: throw Util.missingProperty("dropDown", "drop_down", reader),
            schemeId = schemeId ?: throw Util.missingProperty("schemeId", "scheme_id", reader)
        )
    }

    /**
     * toJson writes drop_down first and scheme_id second. Both are non-null here, so both keys
     * always appear.
     */
    override fun toJson(writer: JsonWriter, value: ResponseSchemeConfigurationItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drop_down")
        listOfDropDownAdapter.toJson(writer, value.dropDown)
        writer.name("scheme_id")
        stringAdapter.toJson(writer, value.schemeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseSchemeConfigurationItem"})"
    }
}

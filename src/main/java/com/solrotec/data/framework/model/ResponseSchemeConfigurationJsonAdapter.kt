/*
 * Reads and writes the envelope {"data": [ ... ]} holding a list of configuration items. Each
 * element is delegated to the item adapter that Moshi resolves for
 * ResponseSchemeConfigurationItem. The list itself must be present and non-null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSchemeConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSchemeConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once per adapter instance. Any element that lacks drop_down or scheme_id makes the
     * whole list, and therefore the whole envelope, fail to read.
     */
    private val listOfResponseSchemeConfigurationItemAdapter: JsonAdapter<List<ResponseSchemeConfigurationItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseSchemeConfigurationItem::class.java
            ), emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): ResponseSchemeConfiguration {
        var data: List<ResponseSchemeConfigurationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and gives an empty list. Only JSON null is rejected
                // at this point.
                0 -> data = listOfResponseSchemeConfigurationItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
            }
        }
        reader.endObject()
        // A missing "data" key is reported here, only after all other keys have been skipped.
        return ResponseSchemeConfiguration(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes the list under "data". An empty list is written as [].
     */
    override fun toJson(writer: JsonWriter, value: ResponseSchemeConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfResponseSchemeConfigurationItemAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseSchemeConfiguration"})"
    }
}

/*
 * Converts MetaData to and from a JSON object with Moshi, writing "key" then "value" and reading
 * them in any order. Reading fills two locals in a loop that matches names, skips unknown names,
 * and builds the object only after the closing brace. A missing or null "key" fails, while "value"
 * may be absent or null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    /**
     * The position in this list is what selectName returns: 0 for "key" and 1 for "value". Any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * Asking for Any gives Moshi's general object adapter, so value decodes to maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")
    override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.value)
        writer.endObject()
    }
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaData").append(')')
    }
    override fun fromJson(reader: JsonReader): MetaData {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "value" stays null, the same as an explicit JSON null.
        return MetaData(
            key = key ?: throw missingProperty("key", "key", reader),
            value = value
        )
    }
}

/*
 * Converts State to and from JSON, requiring both id and name. fromJson stores each key's value in
 * a nullable local and throws if a present key yields null. After the object ends, it throws again
 * if either key never appeared. toJson writes id, then name, using the int and String adapters
 * built once from Moshi.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<State>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * javaPrimitiveType selects the adapter for primitive int, and the !! cannot fail for Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("State").append(')')
    }

    override fun fromJson(reader: JsonReader): State {
        // Null here means the key has not been seen yet, which the checks after endObject rely on.
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // Rejects a null result for the non-null id, naming the property and the
                        // reader's path.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"name":"X"} reaches here with id still null, so missingProperty is thrown for
        // id.
        return State(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}

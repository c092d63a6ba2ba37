/*
 * Reads and writes a User as a JSON object with a single numeric "id" field through Moshi, handing
 * the number itself to a Long adapter taken from the supplied Moshi instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, which is 0 for "id" and -1 for any other
            // key; an unknown key has its name and value skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object with no "id" key is rejected here, while a repeated "id" keeps the last value
        // read.
        return id?.let {
            User(it)
        } ?: throw Util.missingProperty("id", "id", reader)
    }

    override fun toJson(writer: JsonWriter, user: User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, user.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}

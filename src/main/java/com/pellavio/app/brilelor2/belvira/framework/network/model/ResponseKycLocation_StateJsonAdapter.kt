/*
 * Reads and writes a ResponseKycLocation.State as a JSON object with the keys created_at, id, name
 * and updated_at. fromJson collects the values by their index in options and skips unknown keys.
 * After endObject it requires name and updated_at and leaves created_at and id nullable. toJson
 * writes the four keys in the same order through the same three delegate adapters.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_StateJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.State>()
{

    /**
     * selectName maps "created_at" to 0 and "updated_at" to 3, and the when branches below follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "name", "updated_at")

    private val n_string: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val n_Long: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val n_String: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 47 = 21 + 25 + 1, the length of "GeneratedJsonAdapter(ResponseKycLocation.State)".
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("ResponseKycLocation.State").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.State
    {
        reader.beginObject()
        // By key index, the locals hold created_at, id, name and updated_at, in the same order as
        // the constructor arguments.
        var name: String? = null
        var id: Long? = null
        var name_: String? = null
        var name__: String? = null

        while (reader.hasNext())
        {
            val index = reader.selectName(options)

            if (index != -1)
            {
                when (index)
                {
                    0 -> name = n_string.fromJson(reader)
                    1 -> id = n_Long.fromJson(reader)
                    // Returning null for a required key throws immediately, before the rest of the
                    // object is read.
                    2 -> name_ = n_String.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    3 -> name__ = n_String.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
            }
            else
            {
                // Skipping both the name and the value of an unknown key keeps the reader on the
                // next key.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // Example: {"name":"x"} passes this check and then fails below with missingProperty for
        // updated_at.
        if (name_ == null)
            throw Util.missingProperty("name", "name", reader)

        if (name__ == null)
            throw Util.missingProperty("updatedAt", "updated_at", reader)

        return ResponseKycLocation.State(name, id, name_, name__)
    }


    override fun toJson(writer: JsonWriter, name: ResponseKycLocation.State?)
    {
        // Writing a null State throws; the message suggests wrapping the adapter with nullSafe.
        if (name == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        n_string.toJson(writer, name.createdAt)
        writer.name("id")
        n_Long.toJson(writer, name.id)
        writer.name("name")
        n_String.toJson(writer, name.name)
        writer.name("updated_at")
        n_String.toJson(writer, name.updatedAt)
        writer.endObject()
    }
}

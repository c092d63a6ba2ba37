/*
 * Reads and writes a ResponseKycLocation.District as a JSON object with the keys created_at, id,
 * name, state and updated_at. fromJson loops over the keys, dispatches on their position in
 * options, and leaves keys it does not know unread. It then checks the three required fields,
 * name, state and updated_at, before building the result. created_at and id stay null when they
 * are missing. toJson writes the five keys back in options order.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_DistrictJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.District>()
{

    /**
     * Each index that selectName returns must match a branch in fromJson; for example "state"
     * gives 3 and is decoded by the primitive long adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "name", "state", "updated_at")

    private val n_string: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val n_Long: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val n_String: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val n_long: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "state")

    /**
     * 50 is the length of "GeneratedJsonAdapter(ResponseKycLocation.District)": 21 + 28 + 1.
     */
    override fun toString(): String = StringBuilder(50).append("GeneratedJsonAdapter(").append("ResponseKycLocation.District").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.District
    {
        reader.beginObject()
        // In order of key index, the locals hold created_at, id, name, state and updated_at, which
        // matches the constructor arguments.
        var name: String? = null
        var id: Long? = null
        var name_: String? = null
        var id_: Long? = null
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
                    // n_String serves both name and updated_at, and each branch throws its own
                    // unexpectedNull when the adapter returns null.
                    2 -> name_ = n_String.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    3 -> id_ = n_long.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    4 -> name__ = n_String.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
            }
            else
            {
                // An unrecognised key and its value are both skipped, so any nested objects under
                // that key are left unread.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // These checks run only after the whole object has been consumed, so an error about a
        // missing key reports the reader's position at the end of that object.
        if (name_ == null)
            throw Util.missingProperty("name", "name", reader)

        if (id_ == null)
            throw Util.missingProperty("state", "state", reader)

        if (name__ == null)
            throw Util.missingProperty("updatedAt", "updated_at", reader)

        return ResponseKycLocation.District(name, id, name_, id_, name__)
    }


    override fun toJson(writer: JsonWriter, name: ResponseKycLocation.District?)
    {
        // A null District throws instead of being written.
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
        writer.name("state")
        n_long.toJson(writer, name.state)
        writer.name("updated_at")
        n_String.toJson(writer, name.updatedAt)
        writer.endObject()
    }
}

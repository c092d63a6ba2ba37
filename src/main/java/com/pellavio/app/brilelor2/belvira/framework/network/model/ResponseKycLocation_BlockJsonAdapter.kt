/*
 * Reads and writes a ResponseKycLocation.Block as a JSON object with the keys created_at,
 * district, id, name and updated_at. fromJson matches each key against options, decodes its value
 * with one of the four delegate adapters, and checks the required fields only after the whole
 * object has been read. toJson writes all five keys, in the same order, through the same
 * delegates. district, name and updated_at are required, while created_at and id may be absent or
 * null.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_BlockJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.Block>()
{

    /**
     * selectName returns a position in this list, so the branches in fromJson depend on this
     * order: "district" gives 1 and "updated_at" gives 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "district", "id", "name", "updated_at")

    /**
     * The delegates are built once, when the adapter is created, and are reused for every value;
     * the last argument is the property name that Moshi puts in its error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "district")

    private val longAdapter_: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter_: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The builder capacity of 47 is the exact length of
     * "GeneratedJsonAdapter(ResponseKycLocation.Block)": 21 + 25 + 1.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("ResponseKycLocation.Block").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.Block
    {
        reader.beginObject()
        // The locals are filled by key index rather than by what their names suggest: they hold
        // created_at, district, id, name and updated_at in turn, which is the order of the
        // constructor arguments.
        var name: String? = null
        var id: Long? = null
        var name_: Long? = null
        var name__: String? = null
        var name___: String? = null

        while (reader.hasNext())
        {
            val index = reader.selectName(options)

            if (index != -1)
            {
                when (index)
                {
                    0 -> name = stringAdapter.fromJson(reader)
                    // If the adapter returns null here, unexpectedNull is thrown at once, naming
                    // both the property and the JSON key.
                    1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district", reader)
                    2 -> name_ = longAdapter_.fromJson(reader)
                    3 -> name__ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    4 -> name___ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
            }
            else
            {
                // Keys that are not in options give -1; their name and value are both skipped so
                // that reading stays aligned with the next key.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // When a key appears more than once, the last value wins. A required key that never
        // appeared throws missingProperty here, after endObject.
        return ResponseKycLocation.Block(name, id ?: throw Util.missingProperty("district", "district", reader), name_, name__
            ?: throw Util.missingProperty("name", "name", reader), name___ ?: throw Util.missingProperty("updatedAt", "updated_at", reader))
    }


    override fun toJson(writer: JsonWriter, name: ResponseKycLocation.Block?)
    {
        // A null value is rejected instead of being written as JSON null.
        if (name == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, name.createdAt)
        writer.name("district")
        longAdapter.toJson(writer, name.district)
        writer.name("id")
        longAdapter_.toJson(writer, name.id)
        writer.name("name")
        stringAdapter_.toJson(writer, name.name)
        writer.name("updated_at")
        stringAdapter_.toJson(writer, name.updatedAt)
        writer.endObject()
    }
}

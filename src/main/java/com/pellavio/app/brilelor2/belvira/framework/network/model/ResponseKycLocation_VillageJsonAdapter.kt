/*
 * Reads and writes a ResponseKycLocation.Village as a JSON object with the keys block, created_at,
 * id, name and updated_at. All five values are nullable, so fromJson performs no required-field
 * checks: missing or null keys simply stay null, and {} decodes to a Village with every field
 * null. Only two delegate adapters are used. One nullable Long adapter serves block and id, and
 * one nullable String adapter serves the other three keys.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_VillageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.Village>()
{

    /**
     * Branch indices follow this order: "block" gives 0 and "id" gives 2, and both are read with
     * longAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block", "created_at", "id", "name", "updated_at")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "block")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * 49 = 21 + 27 + 1, the length of "GeneratedJsonAdapter(ResponseKycLocation.Village)".
     */
    override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(").append("ResponseKycLocation.Village").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.Village
    {
        reader.beginObject()
        var block: Long? = null
        var createdAt: String? = null
        var id: Long? = null
        var name: String? = null
        var updatedAt: String? = null

        while (reader.hasNext())
        {
            val index = reader.selectName(options)

            if (index != -1)
            {
                when (index)
                {
                    // Each value is assigned as it is read without a null check, so a JSON null
                    // and a missing key both leave the field null.
                    0 -> block = longAdapter.fromJson(reader)
                    1 -> createdAt = stringAdapter.fromJson(reader)
                    2 -> id = longAdapter.fromJson(reader)
                    3 -> name = stringAdapter.fromJson(reader)
                    4 -> updatedAt = stringAdapter.fromJson(reader)
                }
            }
            else
            {
                // Unknown keys are skipped together with their values.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // The constructor arguments are passed in options order, and a duplicate key keeps its
        // last value.
        return ResponseKycLocation.Village(block, createdAt, id, name, updatedAt)
    }


    override fun toJson(writer: JsonWriter, village: ResponseKycLocation.Village?)
    {
        if (village == null)
        {
            // The Village itself must be non-null; its null fields are still passed on to the
            // delegate adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("block")
        longAdapter.toJson(writer, village.block)
        writer.name("created_at")
        stringAdapter.toJson(writer, village.createdAt)
        writer.name("id")
        longAdapter.toJson(writer, village.id)
        writer.name("name")
        stringAdapter.toJson(writer, village.name)
        writer.name("updated_at")
        stringAdapter.toJson(writer, village.updatedAt)
        writer.endObject()
    }
}

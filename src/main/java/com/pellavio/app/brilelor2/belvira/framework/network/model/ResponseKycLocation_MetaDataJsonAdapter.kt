/*
 * Reads and writes a ResponseKycLocation.MetaData, whose only key is updated_by. It passes the
 * nested object to the adapter that Moshi supplies for UpdateBy, and it skips any other key. No
 * field is required: an empty object {} gives MetaData(null).
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.MetaData>()
{

    private val options: JsonReader.Options = JsonReader.Options.of("updated_by")

    /**
     * Moshi resolves this adapter when MetaData's adapter is created. It is expected to decode and
     * encode the nested updated_by object.
     */
    private val updatedByAdapter: JsonAdapter<ResponseKycLocation.UpdateBy?> = moshi.adapter(ResponseKycLocation.UpdateBy::class.java, emptySet(), "updatedBy")

    override fun toString(): String = StringBuilder(50).append("GeneratedJsonAdapter(").append("ResponseKycLocation.MetaData").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.MetaData
    {
        reader.beginObject()

        // The value stays null if updated_by is absent or null. A duplicate key replaces the
        // earlier value.
        var updateBy: ResponseKycLocation.UpdateBy? = null

        while (reader.hasNext())
        {
            val index = reader.selectName(options)

            if (index != -1)
            {
                when (index)
                {
                    0 -> updateBy = updatedByAdapter.fromJson(reader)
                }
            }
            else
            {
                // Unknown keys and their whole values are skipped.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        return ResponseKycLocation.MetaData(updateBy)
    }


    override fun toJson(writer: JsonWriter, metaData: ResponseKycLocation.MetaData?)
    {
        if (metaData == null)
        {
            // The null check covers only the MetaData itself; a null updatedBy inside it is passed
            // on to the delegate adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_by")
        updatedByAdapter.toJson(writer, metaData.updatedBy)
        writer.endObject()
    }
}

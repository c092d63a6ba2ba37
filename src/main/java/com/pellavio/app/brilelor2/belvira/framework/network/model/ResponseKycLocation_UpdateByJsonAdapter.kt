/*
 * Reads and writes a ResponseKycLocation.UpdateBy, which has the single required key user_id, read
 * as a primitive long. fromJson skips any other keys and throws if user_id is absent. It also
 * throws if the long adapter returns null for user_id. toJson writes only user_id.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseKycLocation_UpdateByJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation.UpdateBy>()
{

    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    /**
     * This uses the primitive long type, so the value is non-null in Kotlin and a null result has
     * to be handled explicitly in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "userId")

    /**
     * 50 = 21 + 28 + 1, the length of "GeneratedJsonAdapter(ResponseKycLocation.UpdateBy)".
     */
    override fun toString(): String = StringBuilder(50).append("GeneratedJsonAdapter(").append("ResponseKycLocation.UpdateBy").append(')').toString()


    override fun fromJson(reader: JsonReader): ResponseKycLocation.UpdateBy
    {
        reader.beginObject()
        var userId: Long? = null

        while (reader.hasNext())
        {
            val index = reader.selectName(options)

            if (index != -1)
            {
                when (index)
                {
                    0 ->
                    {
                         // If user_id appears more than once, the last value is kept.
                         userId = longAdapter.fromJson(reader)
                              ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
            }
            else
            {
                // Any key other than user_id is skipped together with its value.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // This check catches an object with no user_id at all, such as {}, after the object has
        // been closed.
        if (userId == null)
            throw Util.missingProperty("userId", "user_id", reader)

        return ResponseKycLocation.UpdateBy(userId)
    }


    override fun toJson(writer: JsonWriter, updateBy: ResponseKycLocation.UpdateBy?)
    {
        if (updateBy == null)
        {
            // A null UpdateBy throws rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, updateBy.userId)
        writer.endObject()
    }
}

/*
 * Converts GroupLeader to and from a JSON object keyed full_name and id. While scanning keys,
 * fromJson gathers values into nullable locals. It builds the object only after endObject, so an
 * id that never appeared can still be detected and rejected.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupLeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupLeader>() {

    /**
     * Index 0 is full_name and index 1 is id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "full_name",
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(GroupLeader)"

    override fun fromJson(reader: JsonReader): GroupLeader {
        var fullName: String? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullName = nullableStringAdapter.fromJson(reader)
                // A JSON null for id is rejected here. A missing id is handled separately and
                // fails when the object is constructed.
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GroupLeader(
            fullName = fullName,
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * A null value throws instead of being written as null; callers that need to write null wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GroupLeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}

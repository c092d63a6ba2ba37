/*
 * Converts BrilelorCenter to and from a JSON object with the keys full_address, id and name.
 * fromJson walks the object's keys once. It sends each matched key, by its position in options, to
 * the string or int adapter and keeps the value in a local. It builds the instance only after
 * endObject. toJson writes the three keys back in a fixed order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrilelorCenterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrilelorCenter>() {

    /**
     * The order here fixes the indices that the when branches in fromJson test: 0 is full_address,
     * 1 is id and 2 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "full_address",
        "id",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullAddress")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(BrilelorCenter)"

    override fun fromJson(reader: JsonReader): BrilelorCenter {
        var fullAddress: String? = null
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key's name and value are
            // both skipped. So {"id":5,"x":[1]} yields BrilelorCenter(null, 5, null). A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> fullAddress = nullableStringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id throws missingProperty here, while missing strings stay null.
        return BrilelorCenter(
            fullAddress = fullAddress,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: BrilelorCenter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("full_address")
        nullableStringAdapter.toJson(writer, value.fullAddress)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}

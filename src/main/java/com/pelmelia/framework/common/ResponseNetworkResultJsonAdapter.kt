package com.pelmelia.framework.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The adapter Moshi looks up for the generic envelope ResponseNetworkResult<T> (its @JsonClass asks for a generated
 * one); the payload, under "result", gets its adapter from the type argument.
 */
internal class ResponseNetworkResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ResponseNetworkResult<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "result")

    override fun fromJson(reader: JsonReader): ResponseNetworkResult<T> {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableTAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseNetworkResult(data)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseNetworkResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseNetworkResult)"
}

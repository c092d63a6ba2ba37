package com.pelmelia.framework.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The adapter Moshi looks up for the generic envelope ResponseNetworkData<T> (its @JsonClass asks for a generated
 * one); the payload's adapter comes from the type argument.
 */
internal class ResponseNetworkDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ResponseNetworkData<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseNetworkData<T> {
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
        return ResponseNetworkData(data)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseNetworkData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseNetworkData)"
}

package com.pelmelia.framework.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The adapter Moshi looks up for the generic envelope ResponseNetworkDataList<T> (its @JsonClass asks for a generated
 * one); the list's items get their adapter from the type argument.
 */
internal class ResponseNetworkDataListJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ResponseNetworkDataList<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableListOfTAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseNetworkDataList<T> {
        var data: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfTAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseNetworkDataList(data)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseNetworkDataList<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseNetworkDataList)"
}

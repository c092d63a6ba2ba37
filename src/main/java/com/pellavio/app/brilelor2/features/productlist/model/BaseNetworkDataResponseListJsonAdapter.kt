/*
 * Reads and writes BaseNetworkDataResponseList with Moshi, using a List adapter built from the
 * single element type supplied. Only the "data" key is read and other keys are skipped. The list
 * is written back as the only field.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

class BaseNetworkDataResponseListJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter < BaseNetworkDataResponseList<T>>() {
        
    init {
                // One type argument is expected, because types[0] becomes the list's element type.
                require(types.size == (1)) { "TypeVariable mismatch: Expecting ${(1)} type for generic type variables [${"T"}], but received ${types.size}" }
    }
    private val options: JsonReader.Options = JsonReader.Options.of("data")

        /**
         * For example, types [String] yields an adapter for List<String>, so each element is
         * decoded by the String adapter.
         */
        private val listOfTNullableAnyAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")
    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").
                append("BaseNetworkDataResponseList").append(')') }

    public override fun fromJson(reader: JsonReader): BaseNetworkDataResponseList<T> {
        var data: List<Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null list is an error, while an empty array is accepted as an empty
                    // list.
                    data = listOfTNullableAnyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseNetworkDataResponseList<T>(
            data = data as List<T>? ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
    
    public override fun toJson(writer: JsonWriter, value: BaseNetworkDataResponseList<T>?) {
        // Writing a null wrapper throws unless nullSafe is applied.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

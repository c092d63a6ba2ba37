/*
 * Reads and writes BaseNetworkDataResponse with Moshi and passes the payload to an adapter
 * resolved for the single type argument. Parsing walks the object, keeps only "data" and skips
 * every other key. Writing emits an object with just that field.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

class BaseNetworkDataResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter <BaseNetworkDataResponse<T>>() {
        
    init {
                // Exactly one type argument is required, because types[0] is looked up for T.
                require(types.size == (1)) { "TypeVariable mismatch: Expecting ${(1)} type for generic type variables [${"T"}], but received ${types.size}" }
    }
    
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    

    
            private val tNullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(types[0],
                emptySet(), "data")
    
    public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").
                append("BaseNetworkDataResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BaseNetworkDataResponse<T> {
                var data: Any? = null
                reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data fails here instead of being stored.
                    data = tNullableAnyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key needs both its name and its value skipped to keep the reader
                    // aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the data key never appeared, the variable is still null, and parsing ends in a
        // missing-property error.
        return BaseNetworkDataResponse<T>(
            data = data as T ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
    
    public override fun toJson(writer: JsonWriter, value: BaseNetworkDataResponse<T>?) {
        // A null wrapper is rejected, so callers must apply nullSafe to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

/*
 * Adapts the generic page wrapper ResponseDCAuthPaging<R>, where R is known only at runtime and
 * arrives in the types array. The results adapter is built from that runtime type, while next and
 * count use nullable string and boxed-int adapters. Because next and count have Kotlin defaults,
 * fromJson records in a bit mask which of them appeared. When either is missing, it calls the
 * class's synthetic defaults constructor through reflection and caches it in constructorRef after
 * the first lookup.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.lang.reflect.Type

import com.squareup.moshi.internal.Util

class ResponseDCAuthPagingJsonAdapter<R>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResponseDCAuthPaging<R>>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads arriving
     * together may each do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseDCAuthPaging<R>>? = null

    /**
     * This init block runs before the property initializers below it. A types array of the wrong
     * size therefore fails here with IllegalArgumentException, before types[0] is ever read.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [R], but received " + types.size
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("next", "count", "results")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    /**
     * types[0] is the runtime type given for R. results is read and written with whatever adapter
     * Moshi holds for that type.
     */
    private val nullableRNullableAnyAdapter: JsonAdapter<R?> = moshi.adapter(types[0], emptySet(), "results")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("ResponseDCAuthPaging").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseDCAuthPaging<R> {
        reader.beginObject()
        var next: String? = null
        var count: Int? = null
        var results: Any? = null
        // A bit stays set for each defaulted property that was absent from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    next = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks next as present, even when its JSON value was null.
                    mask = mask and 1.inv()
                }

                1 -> {
                    count = this.nullableIntAdapter.fromJson(reader)
                    // Clearing bit 1 marks count as present.
                    mask = mask and 2.inv()
                }

                // results has no default and so no bit in the mask. If its key is absent, it stays
                // null.
                2 -> results = this.nullableRNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both defaulted keys were present. In that
        // case the plain constructor is enough.
        if (mask == -4) {
            return ResponseDCAuthPaging(next, count, results as R)
        }
        // Missing properties go through the synthetic constructor so their defaults apply
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter types mirror the compiled constructor: next, boxed count, results
            // erased to Any, the Int mask, and the marker type that sets it apart from the primary
            // constructor.
            constructor = ResponseDCAuthPaging::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ) as Constructor<ResponseDCAuthPaging<R>>
            this.constructorRef = constructor
        }
        // For example, JSON with only count and results leaves the mask at -3. Bit 0 is still set,
        // so next takes its default null, and the trailing null fills the marker parameter.
        return constructor.newInstance(next, count, results, mask, null)
    }

    override fun toJson(writer: JsonWriter, paging: ResponseDCAuthPaging<R>?) {
        if (paging == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, paging.next)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, paging.count)
        writer.name("results")
        this.nullableRNullableAnyAdapter.toJson(writer, paging.results)
        writer.endObject()
    }
}

/*
 * Converts ResponseOrderList to and from JSON. Unlike the order detail adapter, it requires count
 * and results: a JSON null for either fails the read at once, and a missing key fails after the
 * whole object has been consumed. next and previous accept any JSON value through a generic
 * adapter, and results goes through a list adapter that Moshi builds from the ResponseOnlineOrder
 * element type.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseOrderListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseOrderList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    /**
     * Requested for primitive int, so it cannot yield a usable null and count is effectively
     * required.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * Reads next and previous as whatever the JSON holds; Moshi's Object adapter returns numbers
     * as Double, objects as Map and arrays as List.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "next")

    /**
     * Types.newParameterizedType builds List<ResponseOnlineOrder> so Moshi can pick the element
     * adapter; plain List::class.java would carry no element type.
     */
    private val listOfResponseOnlineOrderAdapter: JsonAdapter<List<ResponseOnlineOrder>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseOnlineOrder::class.java,
            ),
            emptySet(),
            "results",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ResponseOrderList)"

    override fun fromJson(reader: JsonReader): ResponseOrderList {
        var count: Int? = null
        var next: Any? = null
        var previous: Any? = null
        var results: List<ResponseOnlineOrder>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null count fails here through Util.unexpectedNull; results is
                // checked the same way below.
                0 ->
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)

                1 -> next = nullableAnyAdapter.fromJson(reader)
                2 -> previous = nullableAnyAdapter.fromJson(reader)
                3 -> results =
                    listOfResponseOnlineOrderAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results", "results", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing-key checks run only after endObject, so {"count": 3} is read fully and then
        // fails because results never appeared.
        return ResponseOrderList(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            next = next,
            previous = previous,
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseOrderList?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableAnyAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableAnyAdapter.toJson(writer, value_.previous)
        writer.name("results")
        listOfResponseOnlineOrderAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

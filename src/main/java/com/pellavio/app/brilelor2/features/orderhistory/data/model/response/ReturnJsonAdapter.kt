/*
 * Maps Return to and from a JSON object with the keys last_updated_at, return_lines and status.
 * fromJson reads keys in any order into nullable locals and builds a Return only once all three
 * are present and non-null. The return_lines array is handed whole to a list adapter obtained from
 * Moshi, which resolves the adapter for each ReturnLine element. toJson writes the keys back in
 * the order of options.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReturnJsonAdapter(moshi: Moshi) : JsonAdapter<Return>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "last_updated_at",
        "return_lines",
        "status",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "lastUpdatedAt"
    )

    /**
     * This is built as the parameterized type List<ReturnLine> so that Moshi picks a collection
     * adapter for it. An empty array gives an empty list, while a JSON null array is rejected in
     * fromJson.
     */
    private val listOfReturnLineAdapter: JsonAdapter<List<ReturnLine>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReturnLine::class.java
            ),
            emptySet(),
            "returnLines"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Capacity 28 is the exact output length: 21 for the prefix, 6 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Return")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Return {
        var lastUpdatedAt: Double? = null
        var returnLines: List<ReturnLine>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastUpdatedAt = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastUpdatedAt",
                        "last_updated_at",
                        reader
                    )

                1 -> returnLines = listOfReturnLineAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "returnLines",
                        "return_lines",
                        reader
                    )

                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as extra fields in the response, are skipped together
                    // with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several keys are missing the error reports
        // last_updated_at before return_lines, and return_lines before status.
        return Return(
            lastUpdatedAt = lastUpdatedAt ?: throw Util.missingProperty(
                "lastUpdatedAt",
                "last_updated_at",
                reader
            ),
            returnLines = returnLines ?: throw Util.missingProperty(
                "returnLines",
                "return_lines",
                reader
            ),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Return?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_updated_at")
        doubleAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.name("return_lines")
        listOfReturnLineAdapter.toJson(writer, value_.returnLines)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

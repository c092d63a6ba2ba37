/*
 * Converts ResponseSalesReport to and from JSON by matching keys against a prebuilt options table
 * and handing each value to an adapter fetched from Moshi at construction. fromJson gathers fields
 * into nullable locals, skips unknown keys, and builds the object only after endObject. A missing
 * count or results fails, but next may stay null. toJson writes the three keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSalesReportJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSalesReport>() {
    /**
     * Option indexes 0, 1, 2 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "results")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    private val listOfSalesResultAdapter: JsonAdapter<List<ResponseSalesReport.SalesResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponseSalesReport.SalesResult::class.java), emptySet(), "results")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseSalesReport").append(')') 
    }

    override fun fromJson(reader: JsonReader): ResponseSalesReport {
        var responseSalesReport_count: Int? = null
        var responseSalesReport_next: String? = null
        var responseSalesReport_results: List<ResponseSalesReport.SalesResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, which keeps it apart from an absent key,
                // reported later as missing.
                0 -> responseSalesReport_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader) 
                1 -> responseSalesReport_next = nullableStringAdapter.fromJson(reader) 
                2 -> responseSalesReport_results = listOfSalesResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader) 
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, for example count 3 then count 5 yields 5; absent
        // required keys throw missingProperty here.
        return ResponseSalesReport(
            responseSalesReport_count ?: throw Util.missingProperty("count", "count", reader), 
            responseSalesReport_next,
            responseSalesReport_results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSalesReport?) {
        // This adapter does not accept null itself; a null report only works through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        // The next key is always written; how a null value appears depends on the writer's null
        // setting.
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("results")
        listOfSalesResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}

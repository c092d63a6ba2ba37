/*
 * Reads and writes IfscDetails JSON with Moshi's streaming API. Both fields are optional: fromJson
 * starts them at null, assigns only the keys it finds and skips any other key. toJson hands both
 * values, null or not, to the writer under their fixed key names.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IfscDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<IfscDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bank_name",
        "branch_name")

    /**
     * One String adapter serves both fields; a JSON null gives null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "bankName")

    override fun toString(): String = "GeneratedJsonAdapter(${"IfscDetails"})"

    override fun fromJson(reader: JsonReader): IfscDetails {
        var bankName: String? = null
        var branchName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankName = nullableStringAdapter.fromJson(reader)
                1 -> branchName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys and explicit-null keys give the same result, so {} parses to
        // IfscDetails(null, null).
        return IfscDetails(
            bankName = bankName,
            branchName = branchName)
    }

    override fun toJson(writer: JsonWriter, value: IfscDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_name")
        // A null value is written as a JSON null; whether the key is then emitted follows the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("branch_name")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.endObject()
    }
}

/*
 * Converts AutoDebit to and from JSON with Moshi, mapping due_date and next_due_date onto nullable
 * strings through one shared adapter. No field is required, so an absent or null key just leaves
 * its property null, and unknown keys are skipped.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoDebitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoDebit>() {
    /**
     * Index 0 is due_date and index 1 is next_due_date, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("due_date",
            "next_due_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "dueDate")

    override fun toString(): String = "GeneratedJsonAdapter(${"AutoDebit"})"

    override fun fromJson(reader: JsonReader): AutoDebit {
        var dueDate: String? = null
        var nextDueDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted here without an error, and a key that appears twice keeps its
                // last value.
                0 -> dueDate = nullableStringAdapter.fromJson(reader)
                1 -> nextDueDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no presence check, so {} gives AutoDebit(null, null).
        return AutoDebit(
            dueDate = dueDate,
            nextDueDate = nextDueDate
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoDebit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("due_date")
        // Null properties are passed to the writer as null; whether the key is emitted then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("next_due_date")
        nullableStringAdapter.toJson(writer, value.nextDueDate)
        writer.endObject()
    }
}

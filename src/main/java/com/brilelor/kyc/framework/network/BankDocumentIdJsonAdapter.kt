/*
 * Reads and writes BankDocumentId as a one-key JSON object through Moshi's streaming API. fromJson
 * scans every key, keeps only id, and builds the object after the closing brace. toJson delegates
 * to writeNonNull, which emits just the id key, so extra input keys are dropped.
 */
package com.brilelor.kyc.framework.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankDocumentIdJsonAdapter(moshi: Moshi) : JsonAdapter<BankDocumentId>() {
    /**
     * This is the only key recognised, and its index 0 is the single matched case below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    override fun fromJson(reader: JsonReader): BankDocumentId {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id is rejected here rather than treated as absent.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} reaches this point with id still null and fails as a missing property.
        var result = BankDocumentId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
        return result
    }

    fun writeNonNull(writer: JsonWriter, value_: BankDocumentId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("BankDocumentId")
        append(')')
    }

    /**
     * A null value throws, so callers needing nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BankDocumentId?) {
        writeNonNull(writer, value_)
    }
}

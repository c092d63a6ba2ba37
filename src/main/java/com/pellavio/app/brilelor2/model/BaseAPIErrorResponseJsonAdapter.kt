/*
 * Converts BaseAPIErrorResponse to and from JSON with Moshi, using a name table for reading and
 * one delegate adapter per field. Reading walks the object once and keeps whichever known keys
 * appear. Writing always emits both names in a fixed order.
 */
package com.pellavio.app.brilelor2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseAPIErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseAPIErrorResponse>() {

    /**
     * Index order here matches the when branches in fromJson: 0 is error and 1 is detail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "detail")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(Error::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "detail")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("BaseAPIErrorResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BaseAPIErrorResponse {
        reader.beginObject()
        var error_: Error? = null
        var detail: String? = null
        // A key given twice keeps its last value, and a missing key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> error_ = this.nullableErrorAdapter.fromJson(reader)
                1 -> detail = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseAPIErrorResponse(
            error = error_,
            detail = detail,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseAPIErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written even when their values are null; whether those nulls reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value_!!.error)
        writer.name("detail")
        this.nullableStringAdapter.toJson(writer, value_!!.detail)
        writer.endObject()
    }
}

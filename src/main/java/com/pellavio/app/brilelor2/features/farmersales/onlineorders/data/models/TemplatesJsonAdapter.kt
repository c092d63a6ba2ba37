/*
 * Converts Templates to and from JSON with Moshi. Unlike the nullable models, sms is non-null and
 * has a default. fromJson therefore tracks whether the key appeared, and when it did not, it calls
 * the no-argument constructor so that Kotlin applies the default.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Templates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sms")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sms")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Templates").append(')')
    }

    override fun fromJson(reader: JsonReader): Templates {
        var sms: String? = null
        // This flag decides between the two constructor calls below.
        var sms_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the string adapter throws through Util.unexpectedNull instead of
                    // storing null in a non-null field.
                    sms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms", "sms",
                        reader)
                    sms_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} gives Templates() with the default name, while {"sms":"a"} gives sms "a".
        return if (sms_set) {
            Templates(
                sms = sms as String,
            )
        } else {
            Templates()
        }
    }

    override fun toJson(writer: JsonWriter, value: Templates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        stringAdapter.toJson(writer, value.sms)
        writer.endObject()
    }
}

/*
 * Converts Timeline to and from a JSON object with the keys cta, main, step and sub. The string
 * and int adapters are looked up once from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys in any order and matches each one against the options table by index. It
 * keeps the matched values in nullable locals, skips unknown keys, and builds the Timeline only
 * after the whole object has been read. toJson always writes all four keys in one fixed order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Timeline>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is cta, 1 is main, 2 is step
     * and 3 is sub, so reordering this list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta", "main", "step", "sub")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cta")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "step")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Timeline").append(')')
    }

    override fun fromJson(reader: JsonReader): Timeline {
        var cta: String? = null
        var main: String? = null
        var step: Int? = null
        var sub: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in options; skipping both its name
                    // and its value means extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null under a present key throws at once, while a key that is missing
                    // entirely is caught later, when the Timeline is built.
                    cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                }
                1 -> {
                    main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
                }
                2 -> {
                    step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                }
                3 -> {
                    sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and if any of the four keys never appeared, a
        // missing-property error is thrown here.
        return Timeline(
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Timeline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        stringAdapter.toJson(writer, value.cta)
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.name("step")
        intAdapter.toJson(writer, value.step)
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)
        writer.endObject()
    }
}

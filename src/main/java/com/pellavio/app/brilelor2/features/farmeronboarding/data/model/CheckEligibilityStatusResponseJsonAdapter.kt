/*
 * Converts CheckEligibilityStatusResponse to and from JSON with Moshi, using one shared string
 * adapter to map the snake_case keys to the three nullable properties. fromJson reads keys in any
 * order, skips unknown ones and records in a bit mask which known keys appeared. When all three
 * appeared it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * which it finds by reflection and caches. toJson writes the three keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CheckEligibilityStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckEligibilityStatusResponse>() {
    /**
     * The index of each name here is what selectName returns, so it must match the when branches
     * in fromJson: 0 is max_range, 1 is min_range and 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_range",
    "min_range",
    "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        emptySet(), "maxRange")

    /**
     * Caches the reflected defaults constructor. Concurrent first calls may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CheckEligibilityStatusResponse>? = null

    /**
     * The capacity 52 equals the output length: 21 for the prefix, 30 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CheckEligibilityStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEligibilityStatusResponse {
        var maxRange: String? = null
        var minRange: String? = null
        var status: String? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxRange = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    minRange = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were seen. For {"status":"ok"} the
        // mask is -5, and the reflective path runs.
        if (mask0 == -8) {
            return CheckEligibilityStatusResponse(
                maxRange = maxRange,
                minRange = minRange,
                status = status
            )
        }
        // Some properties are missing: use the defaults constructor.
        val localConstructor: Constructor<CheckEligibilityStatusResponse> = this.constructorRef
            ?: CheckEligibilityStatusResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // In the defaults constructor a set bit selects that property's default of null, so the
        // values passed for absent keys are ignored.
        return localConstructor.newInstance(maxRange, minRange, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CheckEligibilityStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_range")
        nullableStringAdapter.toJson(writer, value.maxRange)
        // Whether a null property is actually written depends on the writer's serializeNulls
        // setting.
        writer.name("min_range")
        nullableStringAdapter.toJson(writer, value.minRange)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

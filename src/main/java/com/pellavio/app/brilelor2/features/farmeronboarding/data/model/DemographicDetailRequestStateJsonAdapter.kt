/*
 * Converts DemographicDetailRequestState to and from JSON with Moshi and hands the nested data
 * object to Moshi's adapter for DemographicDetailRequest. fromJson tracks which keys are present
 * in a bit mask. With both present it calls the primary constructor; otherwise the cached
 * reflective defaults constructor fills in what was absent. toJson writes isError and then data.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DemographicDetailRequestStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DemographicDetailRequestState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isError",
    "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java,
        emptySet(), "isError")

    private val nullableDemographicDetailRequestAdapter:
            JsonAdapter<DemographicDetailRequest?> = moshi.adapter(DemographicDetailRequest::class.java,
        emptySet(), "data")

    /**
     * Cached after the first lookup, so later calls that take the defaults path skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<DemographicDetailRequestState>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DemographicDetailRequestState")
            .append(')') }

    override fun fromJson(reader: JsonReader): DemographicDetailRequestState {
        // The initial false reaches the constructor only on the defaults path, where bit 0 is
        // still set, so the constructor uses its own default instead.
        var isError: Boolean? = false
        reader.beginObject()
        var data: DemographicDetailRequest? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // isError must be a JSON boolean, and a null here throws. data is different: a
                    // null there is accepted and still clears bit 1.
                    isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
                            "isError", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    data = nullableDemographicDetailRequestAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. {"data":null} alone gives -3 and takes the
        // reflective path, with isError defaulted to false.
        if (mask0 == -4) {
            // The cast cannot fail, because isError starts as false and only receives non-null
            // values.
            return DemographicDetailRequestState(
                    isError = isError as Boolean,
                    data = data
            )
        }
        // Some properties are missing: use the defaults constructor.
        val localConstructor: Constructor<DemographicDetailRequestState> = this.constructorRef
            ?: DemographicDetailRequestState::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, DemographicDetailRequest::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that distinguishes the synthetic defaults
        // constructor.
        return localConstructor.newInstance(isError, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DemographicDetailRequestState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isError")
        booleanAdapter.toJson(writer, value.isError)
        writer.name("data")
        nullableDemographicDetailRequestAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

/*
 * Converts ReasonItem to and from a JSON object with keys code, reason and product_variant_ids,
 * using Moshi's String and List<Long> adapters for the values. fromJson reads the keys in any
 * order and rejects a missing or null code or reason. It then builds the object with the plain
 * constructor or the default-filling one, depending on whether product_variant_ids appeared.
 * toJson always writes all three keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ReasonItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonItem>() {
    /**
     * Key order fixes the indexes selectName returns: 0 code, 1 reason, 2 product_variant_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "reason",
        "product_variant_ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "productVariantIds")

    /**
     * Caches the reflective default-argument constructor; a race between threads can only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReasonItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReasonItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ReasonItem {
        var code: String? = null
        var reason: String? = null
        var productVariantIds: List<Long>? = null
        // Bit mask of constructor arguments still left to their defaults: -1 sets every bit, and
        // only bit 2 (value 4) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is dropped with its value; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                1 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
                }
                2 -> {
                    productVariantIds = nullableListOfLongAdapter.fromJson(reader)
                    // Clears bit 2 even when the JSON value is null, so an explicit null is passed
                    // instead of the default: -1 and -5 gives -5.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -5 means the list key was seen, so the ordinary constructor can take every value
        // directly.
        if (mask0 == -5) {
            return ReasonItem(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                productVariantIds = productVariantIds,
            )
        } else {
            val localConstructor = constructorRef ?:
            ReasonItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passes mask0 with bit 2 still set, so Kotlin fills productVariantIds with its
            // declared default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                productVariantIds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReasonItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("product_variant_ids")
        nullableListOfLongAdapter.toJson(writer, value_.productVariantIds)
        writer.endObject()
    }
}

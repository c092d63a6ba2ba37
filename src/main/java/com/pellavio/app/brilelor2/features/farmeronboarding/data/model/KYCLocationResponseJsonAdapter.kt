/*
 * Reads and writes KYCLocationResponse, whose five properties are all nullable with null defaults.
 * fromJson records which keys appeared in a bit mask, with one bit per property. When every key
 * was seen, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, which fills the unseen properties with their defaults. toJson
 * writes all five names every time, in a fixed order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
class KYCLocationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KYCLocationResponse>() {
    /**
     * The option indexes set the mask bits: state is bit 0, district bit 1, block bit 2, village
     * bit 3 and pin_code bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "district",
        "block", "village", "pin_code")

    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
        moshi.adapter(AddressResponse::class.java, emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zip")

    @Volatile
    private var constructorRef: Constructor<KYCLocationResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KYCLocationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KYCLocationResponse {
        var state: AddressResponse? = null
        var district: AddressResponse? = null
        var block: AddressResponse? = null
        var village: AddressResponse? = null
        var zip: String? = null
        // -1 has every bit set, which means every property still takes its default. Reading a key
        // clears that key's bit, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableAddressResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    district = nullableAddressResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    block = nullableAddressResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    village = nullableAddressResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means all five keys appeared and
        // no defaults are needed.
        if (mask0 == 0xffffffe0.toInt()) {
            return KYCLocationResponse(
                state = state,
                district = district,
                block = block,
                village = village,
                zip = zip,
            )
        } else {
            // Example: if only "state" and "pin_code" are present, mask0 is 0xffffffee. Bits 1 to
            // 3 stay set, so district, block and village take their defaults.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<KYCLocationResponse> =
                this.constructorRef ?:
                    KYCLocationResponse::class.java.getDeclaredConstructor(
                        AddressResponse::class.java,
                        AddressResponse::class.java,
                        AddressResponse::class.java,
                        AddressResponse::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // mask0 tells the constructor which parameters to replace with defaults. The trailing
            // null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                state,
                district,
                block,
                village,
                zip,
                mask0,
                null,
            )
        }
    }

    /**
     * Null properties are still passed to the writer with their names. Whether they appear as JSON
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: KYCLocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableAddressResponseAdapter.toJson(writer, value.state)
        writer.name("district")
        nullableAddressResponseAdapter.toJson(writer, value.district)
        writer.name("block")
        nullableAddressResponseAdapter.toJson(writer, value.block)
        writer.name("village")
        nullableAddressResponseAdapter.toJson(writer, value.village)
        writer.name("pin_code")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.endObject()
    }
}

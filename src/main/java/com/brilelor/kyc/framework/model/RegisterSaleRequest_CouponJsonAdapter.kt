/*
 * Converts RegisterSaleRequest.Coupon to and from a JSON object with the keys "code" and
 * "discount", handing each value to a nullable adapter taken from the given Moshi. fromJson
 * records in a bitmask which keys appeared. When both appeared it uses the plain constructor;
 * otherwise it uses the default-argument constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterSaleRequest_CouponJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterSaleRequest.Coupon>() {
    /**
     * The position of each name here is what selectName returns, so the when branches 0 and 1 must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "discount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
    "code")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
    emptySet(), "discount")

    @Volatile
    private var constructorRef: Constructor<RegisterSaleRequest.Coupon>? = null

    public override fun fromJson(reader: JsonReader): RegisterSaleRequest.Coupon {
        var code: String? = null
        var discount: Double? = null
        // Bit n cleared means the n-th property was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default.
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    discount = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives ~3, which is 0xfffffffc. A body of only {"code":"A"} leaves
        // 0xfffffffe and takes the else branch, where discount gets its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            RegisterSaleRequest.Coupon(
                code = code,
                discount = discount
            )
        } else {
            // Some properties are missing: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<RegisterSaleRequest.Coupon> = this.constructorRef ?:
                    RegisterSaleRequest.Coupon::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The bits still set in mask0 tell the default-argument constructor which parameters
            // to replace with defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                /* 0 */ code,
                /* 1 */ discount,
                /* 2 */ mask0,
                /* 3 */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterSaleRequest.Coupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("discount")
        this.nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RegisterSaleRequest.Coupon").append(')')
    }
}

/*
 * Converts RegisterSaleRequest objects to and from JSON for Moshi, handing each of the eight
 * properties to a child adapter obtained from the Moshi instance at construction. fromJson reads
 * keys in any order into locals, enforces the three required properties, and records in a bitmask
 * which of the five optional ones appeared. When any optional key is missing, it builds the object
 * through a defaults constructor that it finds by reflection and caches in constructorRef. toJson
 * names all eight keys in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for the [RegisterSaleRequest] domain model.
 */
class RegisterSaleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterSaleRequest?>() {
    /**
     * Parses and returns domain model object [RegisterSaleRequest] from the provided JSON reader.
     */
    override fun fromJson(reader: JsonReader): RegisterSaleRequest? {
        // Each local stays null until its key is read, so a null left in orderDetails, totalPrice
        // or paymentDetails after the loop means that required key never appeared.
        var orderDetails: List<RegisterSaleRequest.SaleItemRequest>? = null
        var totalPrice: String? = null
        var paymentDetails: List<RegisterSalePaymentModeRequest>? = null
        var insurance: RegisterSaleRequest.CropInsuranceRequest? = null
        var otpHashForCreditByLender: String? = null
        // If the key never appears, bit 5 stays set and the defaults constructor replaces this
        // false with the class's own default.
        var isFromPelneNix = false
        var coupon: RegisterSaleRequest.Coupon? = null
        var netPrice: Double? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key. That
            // position is both the branch number and, for optional properties, the mask bit, so
            // reordering options changes both.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    orderDetails = listOfSaleItemRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderDetails", "order_details", reader)
                }
                1 -> {
                    totalPrice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)
                }
                2 -> {
                    paymentDetails = listOfRegisterSalePaymentModeRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
                }
                3 -> {
                    // A JSON null is accepted and still clears bit 3, so an explicit null is kept
                    // as null rather than replaced by the default.
                    insurance = nullableCropInsuranceRequestAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    otpHashForCreditByLender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // Unlike the other optional properties, this one rejects an explicit null
                    // because the Kotlin property is a non-null Boolean.
                    isFromPelneNix = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFromPelneNix", "is_from_pelnenix", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    coupon = nullableCouponAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    netPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 3 through 7 sum to 8+16+32+64+128 = 248, and -1 with those bits cleared is -249.
        // For example, if only insurance appears, the mask is -1 and not 8, which is -9, so this
        // branch is skipped.
        if (mask0 == -249) {
            // All optional properties were present, so the primary constructor is used
            return RegisterSaleRequest(
                orderDetails = orderDetails ?: throw Util.missingProperty(
                    "orderDetails", "order_details", reader),
                totalPrice = totalPrice ?: throw Util.missingProperty(
                    "totalPrice", "total_price", reader),
                paymentDetails = paymentDetails ?: throw Util.missingProperty(
                    "paymentDetails", "payment_details", reader),
                insurance = insurance,
                otpHashForCreditByLender = otpHashForCreditByLender,
                isFromPelneNix = isFromPelneNix,
                coupon = coupon,
                netPrice = netPrice
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing optional properties
        val localConstructor: Constructor<RegisterSaleRequest> = this.constructorRef
            ?: RegisterSaleRequest::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                List::class.java,
                RegisterSaleRequest.CropInsuranceRequest::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                RegisterSaleRequest.Coupon::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The bits still set in the mask tell Kotlin's synthetic constructor which parameters to
        // take from their defaults, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER
        // slot. Null required values are still rejected before the call.
        return localConstructor.newInstance(
            orderDetails ?: throw Util.missingProperty(
                "orderDetails", "order_details", reader),
            totalPrice ?: throw Util.missingProperty(
                "totalPrice", "total_price", reader),
            paymentDetails ?: throw Util.missingProperty(
                "paymentDetails", "payment_details", reader),
            insurance,
            otpHashForCreditByLender,
            isFromPelneNix,
            coupon,
            netPrice,
            mask0,
            null
        )
    }

    /**
     * Writes the provided domain model into a JSON string using the provided JSON writer.
     *
     * @param [writer] The JSON writer used to write a JSON string.
     * @param [value]  The domain model [RegisterSaleRequest] to write from.
     */
    override fun toJson(writer: JsonWriter, value: RegisterSaleRequest?) {
        // A null request is refused here, so writing one needs the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, including null optional ones, is passed to its adapter, and the output
        // key order follows these calls rather than the options list.
        writer.beginObject()
        writer.name("order_details")
        listOfSaleItemRequestAdapter.toJson(writer, value.orderDetails)
        writer.name("total_price")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("payment_details")
        listOfRegisterSalePaymentModeRequestAdapter.toJson(writer, value.paymentDetails)
        writer.name("insurance")
        nullableCropInsuranceRequestAdapter.toJson(writer, value.insurance)
        writer.name("otp_hash_for_credit_by_lender")
        nullableStringAdapter.toJson(writer, value.otpHashForCreditByLender)
        writer.name("is_from_pelnenix")
        booleanAdapter.toJson(writer, value.isFromPelneNix)
        writer.name("coupon")
        nullableCouponAdapter.toJson(writer, value.coupon)
        writer.name("net_price")
        nullableDoubleAdapter.toJson(writer, value.netPrice)
        writer.endObject()
    }

    /**
     * The capacity 41 is the 21-character prefix, plus 19 characters for the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RegisterSaleRequest").append(')')
    }

    /**
     * Cached defaults constructor of [RegisterSaleRequest].
     */
    @Volatile
    private var constructorRef: Constructor<RegisterSaleRequest>? = null

    /**
     * [List] of [RegisterSaleRequest.SaleItemRequest] adapter.
     */
    private val listOfSaleItemRequestAdapter: JsonAdapter<List<RegisterSaleRequest.SaleItemRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RegisterSaleRequest.SaleItemRequest::class.java
            ),
            emptySet(),
            "orderDetails"
        )

    /**
     * [String] adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalPrice"
    )

    /**
     * [List] of [RegisterSalePaymentModeRequest] adapter.
     */
    private val listOfRegisterSalePaymentModeRequestAdapter: JsonAdapter<List<RegisterSalePaymentModeRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RegisterSalePaymentModeRequest::class.java
            ),
            emptySet(),
            "paymentDetails"
        )

    /**
     * Nullable [RegisterSaleRequest.CropInsuranceRequest] adapter.
     */
    private val nullableCropInsuranceRequestAdapter = moshi.adapter<RegisterSaleRequest.CropInsuranceRequest?>(
        RegisterSaleRequest.CropInsuranceRequest::class.java,
        emptySet(),
        "insurance"
    )

    /**
     * Nullable [String] adapter.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "otpHashForCreditByLender"
    )

    /**
     * [Boolean] adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isFromPelneNix"
    )

    /**
     * Nullable [RegisterSaleRequest.Coupon] adapter.
     */
    private val nullableCouponAdapter = moshi.adapter<RegisterSaleRequest.Coupon?>(
        RegisterSaleRequest.Coupon::class.java,
        emptySet(),
        "coupon"
    )

    /**
     * Nullable [Double] adapter.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "netPrice"
    )

    /**
     * The properties set of [RegisterSaleRequest] used for accessing its values.
     */
    private val options = JsonReader.Options.of(
        "order_details",
        "total_price",
        "payment_details",
        "insurance",
        "otp_hash_for_credit_by_lender",
        "is_from_pelnenix",
        "coupon",
        "net_price"
    )
}

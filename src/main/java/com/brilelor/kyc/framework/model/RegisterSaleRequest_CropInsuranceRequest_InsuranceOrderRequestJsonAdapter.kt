/*
 * Maps RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest, the element type of the
 * policy_order_details list, to and from JSON. Five keys are required: two longs, an int, the cost
 * string and a list of QR code strings. Each fails with unexpectedNull when its value decodes to
 * null and with missingProperty when it is absent. Only multiplier_factor is optional, so the
 * bitmask has one meaningful bit, and that bit decides between the plain constructor and the
 * default-argument constructor cached in constructorRef. toJson writes all six keys in the order
 * of options.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public
        class
        RegisterSaleRequest_CropInsuranceRequest_InsuranceOrderRequestJsonAdapter(
    moshi:
    Moshi
) :
    JsonAdapter<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest>() {
    // Positions here are the selectName results matched by the when branches below, so reordering
    // one side needs the same change on the other.
    private val options: JsonReader.Options = JsonReader.Options.of("product_variant",
    "group_insurance_product_id", "units_purchased", "cost_to_farmer", "qr_codes", "multiplier_factor")

    // Requested for the primitive long type; it serves both product_variant and
    // group_insurance_product_id.
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
    "variantId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
    "insuranceQuantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
    "costToFarmer")

    // The type is built with Types.newParameterizedType, so Moshi decodes qr_codes as a JSON array
    // of strings.
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
    "qrCodes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
    "multiplierFactor")

    // Set on the first object without multiplier_factor and reused afterwards; @Volatile makes the
    // stored value visible across threads.
    @Volatile
    private var constructorRef: Constructor<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest>? = null

    public override
    fun
            fromJson(reader: JsonReader): RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest {
        // These are boxed and nullable while reading, so an absent key can be told apart from a
        // real value such as 0.
        var variantId: Long? = null
        var insuranceId: Long? = null
        var insuranceQuantity: Int? = null
        var costToFarmer: String? = null
        var qrCodes: List<String>? = null
        var multiplierFactor: String? = null
        // Bit n cleared means the n-th optional property was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // None of the required branches touch mask0; their presence is checked by the null
                // tests after the loop.
                0 -> variantId = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variantId",
                "product_variant", reader)
                1 -> insuranceId = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insuranceId",
                "group_insurance_product_id", reader)
                2 -> insuranceQuantity = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insuranceQuantity",
                "units_purchased", reader)
                3 -> costToFarmer = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("costToFarmer",
                "cost_to_farmer", reader)
                4 -> qrCodes = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qrCodes", "qr_codes",
                reader)
                5 -> {
                    // A JSON null for multiplier_factor still clears bit 5, so the object gets
                    // null rather than the default.
                    multiplierFactor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // With bit 5 cleared, mask0 is ~0x20, which is 0xffffffdf; bits 0 to 4 are never cleared.
        // A body without multiplier_factor leaves mask0 at -1, so the else branch runs and the
        // default-argument constructor sees bit 5 set.
        return if (mask0 == 0xffffffdf.toInt()) {
            RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest(
                variantId = variantId ?: throw Util.missingProperty("variantId",
                "product_variant", reader),
                insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId",
                "group_insurance_product_id", reader),
                insuranceQuantity = insuranceQuantity ?: throw
                        Util.missingProperty("insuranceQuantity", "units_purchased", reader),
                costToFarmer = costToFarmer ?: throw Util.missingProperty("costToFarmer",
                "cost_to_farmer", reader),
                qrCodes = qrCodes ?: throw Util.missingProperty("qrCodes", "qr_codes",
                reader),
                multiplierFactor = multiplierFactor
            )
        } else {
            // The optional property is missing: use the synthetic constructor so its default applies.
            val localConstructor: Constructor<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest> =
                this.constructorRef ?:
            RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest::class.java.
                    getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values are checked again before the reflective call, so a missing key
            // throws missingProperty instead of reaching the constructor; mask0 and a null marker
            // fill the last two parameters.
            localConstructor.newInstance(
                /* 0 */ variantId ?: throw Util.missingProperty("variantId",
                "product_variant", reader),
                /* 1 */ insuranceId ?: throw Util.missingProperty("insuranceId",
                "group_insurance_product_id", reader),
                /* 2 */ insuranceQuantity ?: throw Util.missingProperty("insuranceQuantity",
                "units_purchased", reader),
                /* 3 */ costToFarmer ?: throw Util.missingProperty("costToFarmer",
                "cost_to_farmer", reader),
                /* 4 */ qrCodes ?: throw Util.missingProperty("qrCodes", "qr_codes",
                reader),
                /* 5 */ multiplierFactor,
                /* 6 */ mask0,
                /* 7 */ null
            )
        }
    }

    public override
    fun
            toJson(writer: JsonWriter, value_: RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including multiplier_factor when it is null, subject to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("product_variant")
        this.longAdapter.toJson(writer, value_.variantId)
        writer.name("group_insurance_product_id")
        this.longAdapter.toJson(writer, value_.insuranceId)
        writer.name("units_purchased")
        this.intAdapter.toJson(writer, value_.insuranceQuantity)
        writer.name("cost_to_farmer")
        this.stringAdapter.toJson(writer, value_.costToFarmer)
        writer.name("qr_codes")
        this.listOfStringAdapter.toJson(writer, value_.qrCodes)
        writer.name("multiplier_factor")
        this.nullableStringAdapter.toJson(writer, value_.multiplierFactor)
        writer.endObject()
    }

    public override
    fun
            // 84 is 21 for the prefix, 62 for the nested class name and 1 for the parenthesis.
            toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest").
                append(')')
    }
}

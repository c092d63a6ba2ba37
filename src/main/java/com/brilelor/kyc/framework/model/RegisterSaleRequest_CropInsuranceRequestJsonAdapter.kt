/*
 * Maps RegisterSaleRequest.CropInsuranceRequest to and from JSON, translating snake_case keys such
 * as "otp_hash" and "policy_order_details" to its properties. Two values are required:
 * cost_to_farmer as a string, and policy_order_details as a list that Moshi decodes element by
 * element with the adapter for InsuranceOrderRequest. Both are rejected when null or absent. The
 * other four are nullable and tracked in a bitmask, so absent ones fall back to defaults through a
 * reflectively found default-argument constructor cached in constructorRef. toJson writes all six
 * keys in the declared order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterSaleRequest_CropInsuranceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterSaleRequest.CropInsuranceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otp_hash", "cost_to_farmer",
    "policy_order_details", "farmer_identity_proof", "farmer_bank_account", "name_according_to_id_proof")

    /**
     * Shared by the two nullable string keys, otp_hash and name_according_to_id_proof.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
    "otpHash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
    "costToFarmer")

    private val listOfInsuranceOrderRequestAdapter:
        JsonAdapter<List<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest>> =
        moshi.adapter<List<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest>>(
    Types.newParameterizedType(List::class.java,
        RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest::class.java),
    emptySet(), "insuranceOrderDetails")

    /**
     * Shared by farmer_identity_proof and farmer_bank_account.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
    "identityProofId")

    @Volatile
    private var constructorRef: Constructor<RegisterSaleRequest.CropInsuranceRequest>? = null

    public override fun fromJson(reader: JsonReader): RegisterSaleRequest.CropInsuranceRequest {
        var otpHash: String? = null
        // Bit n cleared means the n-th optional property was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        var costToFarmer: String? = null
        var insuranceOrderDetails: List<RegisterSaleRequest.CropInsuranceRequest.InsuranceOrderRequest>? = null
        var identityProofId: Long? = null
        var farmerBankProofId: Long? = null
        var farmerName: String? = null
        // Unknown keys are skipped, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    otpHash = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // Required values clear no bit. A JSON null here fails at once with
                // unexpectedNull, while an absent key is caught after the loop with
                // missingProperty.
                1 -> costToFarmer = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("costToFarmer", "cost_to_farmer", reader)
                2 -> insuranceOrderDetails = this.listOfInsuranceOrderRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("insuranceOrderDetails", "policy_order_details", reader)
                3 -> {
                    identityProofId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    farmerBankProofId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    farmerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Only bits 0, 3, 4 and 5 can be cleared, so when every optional key is present mask0 is
        // ~0x39, which is 0xffffffc6, and bits 1 and 2 stay set. If only otp_hash and the two
        // required keys arrive, mask0 is 0xfffffffe and the else branch runs; bits 3 to 5 stay
        // set, so those three properties take their defaults.
        return if (mask0 == 0xffffffc6.toInt()) {
            RegisterSaleRequest.CropInsuranceRequest(
                otpHash = otpHash,
                costToFarmer = costToFarmer ?: throw Util.missingProperty("costToFarmer",
                "cost_to_farmer", reader),
                insuranceOrderDetails = insuranceOrderDetails ?: throw
                        Util.missingProperty("insuranceOrderDetails", "policy_order_details", reader),
                identityProofId = identityProofId,
                farmerBankProofId = farmerBankProofId,
                farmerName = farmerName
            )
        } else {
            // Some optional properties are missing: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<RegisterSaleRequest.CropInsuranceRequest> =
                this.constructorRef ?:
            RegisterSaleRequest.CropInsuranceRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required values are null-checked here too, so a missing key throws before any
            // instance is built; mask0 goes in as the default-selection mask and null as the
            // marker.
            localConstructor.newInstance(
                /* 0 */ otpHash,
                /* 1 */ costToFarmer ?: throw Util.missingProperty("costToFarmer", "cost_to_farmer", reader),
                /* 2 */ insuranceOrderDetails ?: throw Util.missingProperty("insuranceOrderDetails",
                "policy_order_details", reader),
                /* 3 */ identityProofId,
                /* 4 */ farmerBankProofId,
                /* 5 */ farmerName,
                /* 6 */ mask0,
                /* 7 */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterSaleRequest.CropInsuranceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go to their adapters unchanged; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("otp_hash")
        this.nullableStringAdapter.toJson(writer, value_.otpHash)
        writer.name("cost_to_farmer")
        this.stringAdapter.toJson(writer, value_.costToFarmer)
        writer.name("policy_order_details")
        this.listOfInsuranceOrderRequestAdapter.toJson(writer, value_.insuranceOrderDetails)
        writer.name("farmer_identity_proof")
        this.nullableLongAdapter.toJson(writer, value_.identityProofId)
        writer.name("farmer_bank_account")
        this.nullableLongAdapter.toJson(writer, value_.farmerBankProofId)
        writer.name("name_according_to_id_proof")
        this.nullableStringAdapter.toJson(writer, value_.farmerName)
        writer.endObject()
    }

    /**
     * 62 is 21 for the prefix, 40 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("RegisterSaleRequest.CropInsuranceRequest").append(')')
    }
}

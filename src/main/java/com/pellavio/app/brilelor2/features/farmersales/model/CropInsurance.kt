/*
 * Holds one crop insurance policy as parsed by Gson, whose @SerializedName keys map the server's
 * JSON names onto these properties, and passes it between Android components as a Parcelable. The
 * premium fields are mutable, so premium details can be attached after parsing.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so the nested policy, benefit, product and
 * premium types must be ones it can write.
 */
@Parcelize
data class CropInsurance(
    val id: Long,

    @SerializedName("type_of_policy")
    val policyType: PolicyType,
    @SerializedName("perils")
    val benefits: List<InsuranceBenefit>,
    @SerializedName("product_variant")
    val insuredProducts: List<InsuredProduct>,
    @SerializedName("policy_start_at")
    val startDateInShortUTC: String,
    @SerializedName("policy_end_at")
    val endDateInLongUTC: String,
    @SerializedName("cost_to_farmer")
    var costToFarmer: String,
    @SerializedName("sum_insured")
    var sumInsured: String,
    @SerializedName("pdf_hosted_link")
    var pdfShortLink: String? = null,
    @SerializedName("is_qr_enabled")
    var isQrEnabled: Boolean? = null,
    var multiplierFactor: Double? = null,
    @SerializedName("discount_percentage_on_total_premium")
    val discountPercentageOnTotalPremium: Double?,
    @SerializedName("insurance_type")
    var insuranceType: String,
    var premiumOption: ResponsePremiumOptions.PremiumOption? = null,
    var responsePremiumOptions: ResponsePremiumOptions? = null
) : Parcelable, TemplateData {

    /**
     * Returns true for any argument without reading it, and areContentsTheSame below does the
     * same.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return true
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return true
    }
}

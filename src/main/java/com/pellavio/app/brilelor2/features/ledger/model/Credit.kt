/*
 * Holds one credit summary as Gson parses it from snake_case JSON keys. It carries labels, colours
 * and amounts for the available limit, the outstanding and overdue values, and the total
 * sanctioned limit. As TemplateData it answers two checks. The item check compares the available
 * limit only. The content check compares the available limit and the outstanding amount.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.TemplateData
import com.google.gson.annotations.SerializedName

data class Credit(
    @SerializedName("bg_color")
    val bgColor: String,

    @SerializedName("credit_limit")
    val availableCreditLimit: Double,

    @SerializedName("credit_limit_label")
    val availableCreditLimitLabel: String,

    @SerializedName("credit_line_label")
    val creditLineLabel: String?,

    @SerializedName("divider_color")
    val dividerColor: String,
    @SerializedName("outstanding_amount_label")
    val outstandingAmountLabel: String,
    @SerializedName("outstanding_amount")
    val outstandingAmount: Double,
    @SerializedName("outstanding_details")
    val outstandingDetails: List<SummaryItem>?,
    @SerializedName("type")
    val viewType: String,
    @SerializedName("belongs_to_gapl")
    val belongToGAPL: Boolean? = false,
    @SerializedName("total_sanctioned_credit_limit_label")
    val totalSanctionCreditLimitLabel: String,
    @SerializedName("total_sanctioned_credit_limit")
    val totalSanctionCreditLimit: Double,
    @SerializedName("icon_color")
    val iconColor: String?,
    @SerializedName("overdue_amount")
    val overdueAmount: Double,
    @SerializedName("overdue_amount_label")
    val overdueAmountLabel: String?,
    @SerializedName("overdue_limit")
    val overdueLimit: Double,
    @SerializedName("overdue_limit_label")
    val overdueLimitLabel: String?,
    @SerializedName("available_overdue_limit")
    val availableOverdueLimit: Double,
    @SerializedName("available_overdue_limit_label")
    val availableOverdueLimitLabel: String?
) :TemplateData{

    // Contents match only when the other item is also a Credit with an equal available limit and
    // outstanding amount. Changes to labels, colours or overdue values do not make the contents
    // differ.
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return  templateData is Credit &&
                availableCreditLimit == templateData.availableCreditLimit &&
                outstandingAmount == templateData.outstandingAmount

    }

    // Identity rests on the available credit limit alone. For example, two Credit objects with a
    // limit of 5000.0 count as the same item even if every other field differs.
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is Credit &&
                availableCreditLimit == templateData.availableCreditLimit
    }

}

package com.pellavio.app.brilelor2.features.ledger.model

import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.TemplateData
import gd.c_2

data class Credit(
    @c_2("bg_color")
    val bgColor: String,

    @c_2("credit_limit")
    val availableCreditLimit: Double,

    @c_2("credit_limit_label")
    val availableCreditLimitLabel: String,

    @c_2("credit_line_label")
    val creditLineLabel: String?,

    @c_2("divider_color")
    val dividerColor: String,
    @c_2("outstanding_amount_label")
    val outstandingAmountLabel: String,
    @c_2("outstanding_amount")
    val outstandingAmount: Double,
    @c_2("outstanding_details")
    val outstandingDetails: List<SummaryItem>?,
    @c_2("type")
    val viewType: String,
    @c_2("belongs_to_gapl")
    val belongToGAPL: Boolean? = false,
    @c_2("total_sanctioned_credit_limit_label")
    val totalSanctionCreditLimitLabel: String,
    @c_2("total_sanctioned_credit_limit")
    val totalSanctionCreditLimit: Double,
    @c_2("icon_color")
    val iconColor: String?,
    @c_2("overdue_amount")
    val overdueAmount: Double,
    @c_2("overdue_amount_label")
    val overdueAmountLabel: String?,
    @c_2("overdue_limit")
    val overdueLimit: Double,
    @c_2("overdue_limit_label")
    val overdueLimitLabel: String?,
    @c_2("available_overdue_limit")
    val availableOverdueLimit: Double,
    @c_2("available_overdue_limit_label")
    val availableOverdueLimitLabel: String?
) :TemplateData{

    /**
     * Only the available limit and the outstanding amount decide equal contents. Changes to
     * labels, colors or overdue figures alone are not treated as a content change.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return  templateData is Credit &&
                availableCreditLimit == templateData.availableCreditLimit &&
                outstandingAmount == templateData.outstandingAmount

    }

    /**
     * Identity rests on availableCreditLimit alone, compared as an exact Double. Two Credit items
     * with equal limits count as the same item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is Credit &&
                availableCreditLimit == templateData.availableCreditLimit
    }

}

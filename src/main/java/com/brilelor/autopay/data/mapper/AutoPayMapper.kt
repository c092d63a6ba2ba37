package com.brilelor.autopay.data.mapper

import app.mandate.model.MandateEntity
import com.brilelor.autopay.data.model.response.AutoDebit
import com.brilelor.autopay.data.model.response.AutoPayMandate

/**
 * Maps the mandates of the AutoPay services to entities; the next auto-debit dates go on each.
 */
class AutoPayMapper {

    /**
     * A missing mandate maps to an entity with no status, so callers treat it as not set up.
     */
    fun mapMandate(mandate: AutoPayMandate?, autoDebit: AutoDebit?) = MandateEntity(
        createdAt = mandate?.createdAt.orEmpty(),
        id = mandate?.id ?: 0,
        upiId = mandate?.metaData?.upiIdForMandate.orEmpty(),
        selected = mandate?.selected ?: false,
        status = mandate?.status.orEmpty(),
        expiryAt = mandate?.expiryAt,
        dueDate = autoDebit?.dueDate,
        nextDueDate = autoDebit?.nextDueDate,
        errorResponse = mandate?.metaData?.apiResponse?.error?.errorMsg
    )

    fun mapMandates(mandates: List<AutoPayMandate>, autoDebit: AutoDebit?) =
        mandates.map { mapMandate(it, autoDebit) }
}

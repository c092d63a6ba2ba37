/*
 * Filters mandate entities by exact status strings and turns them into view data for display. The
 * find methods return the first match in list order, or null when nothing matches.
 * mapActiveMandates keeps every active entry in its original order. Conversion reformats the
 * creation timestamp through DateUtils and uses empty text when the expiry is null.
 */
package app.mandates.mapping

import app.mandate.model.MandateEntity
import com.brilelor.autopay.presentation.models.GetMandatesViewData
import com.brilelor.autopay.presentation.utils.DateUtils

class MandateMapper {

    fun mapActiveMandates(
        mandatesList: List<MandateEntity>
    ): List<GetMandatesViewData> {
        // An empty list, or one with no active entries, gives an empty result.
        return mandatesList
            .filter { it.status == "MANDATE_ACTIVE" }
            .map { toUiModel(it) }
    }

    fun findExpiredMandate(
        mandatesList: List<MandateEntity>
    ): MandateEntity? {
        return mandatesList.find { it.status == "MANDATE_EXPIRED" }
    }

    fun findSetupRequestSentModel(
        mandatesList: List<MandateEntity>
    ): GetMandatesViewData? {
        // Uses the same search as findSetupRequestSentEntity, then converts the match, so a
        // missing match stays null.
        return mandatesList
            .find { it.status == "SETUP_REQUEST_SENT" }
            ?.let(::toUiModel)
    }

    fun findSetupRequestSentEntity(
        mandatesList: List<MandateEntity>
    ): MandateEntity? {
        return mandatesList.find { it.status == "SETUP_REQUEST_SENT" }
    }

    fun toUiModel(
        mandatesEntity: MandateEntity
    ): GetMandatesViewData {
        // createdAt is read with the YYYY_MM_DD_HH_MM_SS_SSSS_Z pattern and written in
        // HH_MM_A_T_DD_MM_YY, while the other fields are passed across unchanged.
        return GetMandatesViewData(
            createdAt = DateUtils.convertDateFormat(
                dateString = mandatesEntity.createdAt,
                inputFormat = DateUtils.YYYY_MM_DD_HH_MM_SS_SSSS_Z,
                outputFormat = DateUtils.HH_MM_A_T_DD_MM_YY
            ),
            id = mandatesEntity.id,
            upiId = mandatesEntity.upiId,
            selected = mandatesEntity.selected,
            status = mandatesEntity.status,
            expiryTime = mandatesEntity.expiryAt.orEmpty(),
            dueDate=mandatesEntity.dueDate,
            nextDueDate=mandatesEntity.nextDueDate
        )
    }
}

/*
 * Loads a user's mandate list for screens built on the polling base class, which receives the
 * details use case. getMandates switches loading on and off around the fetch and hands either the
 * list or the failure message to the subclass. The mapper helpers then pick out the active,
 * setup-request-sent or expired entries for display.
 */
package com.brilelor.autopay.presentation.common

import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import com.brilelor.autopay.domain.usecases.GetMandatesUseCase
import com.brilelor.autopay.presentation.utils.errorMessage
import app.mandates.mapping.MandateMapper
import app.mandate.model.MandateEntity
import result.ApiResult
import com.brilelor.autopay.presentation.models.GetMandatesViewData

abstract class BaseGetMandatesViewModel(
    private val getMandatesUseCase: GetMandatesUseCase,
    getMandateDetailsUseCase: GetMandateDetailsUseCase,
    private val mapper: MandateMapper
) : BaseMandatePollingVM(getMandateDetailsUseCase) {

    abstract fun assignMandates(mandates: List<MandateEntity>)

    abstract fun setLoading(isLoading: Boolean)

    abstract fun handleError(message: String)

    /**
     * Each of these helpers only delegates to the mapper, which decides which entry matches.
     */
    fun mapMandates(entities: List<MandateEntity>): List<GetMandatesViewData> = mapper.mapActiveMandates(entities)

    fun mapToSummary(entities: List<MandateEntity>): GetMandatesViewData? = mapper.findSetupRequestSentModel(entities)

    fun mapToDetail(entities: List<MandateEntity>): MandateEntity? = mapper.findSetupRequestSentEntity(entities)

    fun mapToPrimary(entities: List<MandateEntity>): MandateEntity? = mapper.findExpiredMandate(entities)


    /**
     * locus is passed to the use case as its force-refresh flag.
     */
    fun getMandates(authId: String ,locus: Boolean = false) {
        callInViewModelScope {
            setLoading(true)

            val result = getMandatesUseCase.getMandates(authId,locus)

            when (result) {
                is ApiResult.Success -> assignMandates(result.data)
                is ApiResult.Failure -> handleError(result.errorMessage())
            }

            setLoading(false)
        }
    }

    /**
     * Needs both status MANDATE_ACTIVE and selected: for [active unselected, active selected] the
     * second is mapped, and no match returns null.
     */
    fun findActiveMandate(list: List<MandateEntity>): GetMandatesViewData? {
        val model =
            list.firstOrNull { it.status == "MANDATE_ACTIVE" && it.selected }
        return model?.let { mapper.toUiModel(it) }
    }
}

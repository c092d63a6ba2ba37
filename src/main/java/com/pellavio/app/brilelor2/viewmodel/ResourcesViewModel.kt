/*
 * Decides whether the resources screen shows the credit program and pending-application entries.
 * Creating the view model starts the credit program summary load. When the summary says the
 * program is shown, a pending-count load is also started. The summary's two flags are posted to
 * LiveData and stored in AppPreference. Failed or empty results leave the flags as they were,
 * which starts as false.
 */
package com.pellavio.app.brilelor2.viewmodel

import analytics.InsuranceDashboardAnalyticsWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetCreditProgramSummaryUseCase
import com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetPendingApplicationsCountUseCase
import com.pellavio.app.brilelor2.utilities.AppPreference

class ResourcesViewModel(
    private val getCreditProgramSummaryUseCase: GetCreditProgramSummaryUseCase,
    private val getPendingApplicationsCountUseCase: GetPendingApplicationsCountUseCase,
    private val insuranceDashboardAnalyticsWrapper: InsuranceDashboardAnalyticsWrapper
) : ViewModel() {

    private val _showCreditSummary = MutableLiveData(false)
    val showCreditSummary: LiveData<Boolean> = _showCreditSummary

    private val _isSingleFarmerOnBoardingEnable = MutableLiveData(false)
    val isSingleFarmerOnBoardingEnable: LiveData<Boolean> get() = _isSingleFarmerOnBoardingEnable


    private val _showPendingApplications = MutableLiveData(false)
    val showPendingApplications: LiveData<Boolean> = _showPendingApplications


    /**
     * Runs once for each view model instance, so the summary is fetched again only when a new
     * instance is created.
     */
    init {
        loadCreditProgramSummary()
    }

    fun loadPendingApplicationCount() = callInViewModelScope {
        when (val result = getPendingApplicationsCountUseCase.invoke()) {
            is ApiResult.Success -> {
                // Any positive count shows the section: 3 gives true and 0 gives false. A result
                // that is not Success leaves the earlier value.
                _showPendingApplications.postValue(result.data > 0)
            }

            else -> {
            }
        }
    }

    private fun loadCreditProgramSummary() = callInViewModelScope {
        when (val result = getCreditProgramSummaryUseCase.invoke()) {
            is ApiResult.Success -> {
                // Null data skips both the LiveData posts and the preference writes, so stored
                // values from an earlier run stay in place.
                result.data?.let { result ->
                    val showFarmerFinancing = result.showCreditProgram
                    if (showFarmerFinancing) {
                        // The pending-count request is started before the summary flag is posted,
                        // and only when the program is shown.
                        loadPendingApplicationCount()
                    }
                    _showCreditSummary.postValue(showFarmerFinancing)
                    // Persisted so the flag is available outside this view model.
                    AppPreference.putValue(
                        "showFarmerFinancing",
                        showFarmerFinancing
                    )
                    _isSingleFarmerOnBoardingEnable.postValue(result.isSingleFarmerOnBoardingEnable)
                    AppPreference.putValue(
                        "showSingleFarmerCreditOnBoarding",
                        result.isSingleFarmerOnBoardingEnable
                    )
                }
            }

            else -> {
            }
        }
    }

    fun trackInsuranceDashboard() {
        insuranceDashboardAnalyticsWrapper.trackInsuranceDashboard()
    }

}

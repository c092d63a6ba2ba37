/*
 * Drives an onboarding dashboard for the phone number held in saved state: it loads the ticket's
 * documents, maps them into view data and decides where the user goes next. Dashboard data lives
 * in viewModelState and reaches the screen as uiState, while navigation, snackbar and API errors
 * go out through shared flows. getAllDocuments is the central path: on success it stores the
 * mapped data, then runs the home, business-type and credit checks in that order. A 404 makes
 * handleNewUser create a ticket, which loads documents again with the new id. Limit enhancement is
 * kept in its own separate state flow.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.events.UiEvent
import result.ApiResult
import app.onboarding.TicketEvent
import com.brilelor.androidbase.helper.callInViewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.CreateTicketUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDashboardsDocumentsUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.LimitEnhancementUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SendFCMTokenUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UserInfoUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LimitEnhancementState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardDocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardViewModelState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DigitalOnboardingDashboardViewModel(
    private val mapper: DocumentMapper,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val getDashboardsDocumentsUseCase: GetDashboardsDocumentsUseCase,
    private val createTicketUseCase: CreateTicketUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val sendFCMTokenUseCase: SendFCMTokenUseCase,
    private val limitEnhancementUseCase: LimitEnhancementUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set by onDocumentKeySelected and consumed by the next successful getAllDocuments through
     * handleNachCompletion, which clears it, so one click yields at most one completion event.
     */
    private var isNachStarted = false
    /**
     * Stays false when sending fails, so every later dashboard load for a non-partner fetches and
     * sends the token again until one send succeeds.
     */
    private var fcmTokenSent: Boolean = false

    val viewModelState = MutableStateFlow(OnboardingDashboardViewModelState())
    /**
     * The initial value is mapped from the current state, so a first collector never sees a
     * default; WhileSubscribed stops the mapping while nothing collects.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    /**
     * Holds only the limit enhancement data; getLimitEnhancement still toggles the loading flag in
     * viewModelState, not here.
     */
    private val _uiState = MutableStateFlow(LimitEnhancementState())
    val uiLimitState = _uiState.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()

    /**
     * Falls back to an empty string, which is then sent as-is to the ticket and document use
     * cases.
     */
    private var phoneNumber: String = savedStateHandle["phone_number"] ?: ""
    private var isFromLogin: Boolean? = savedStateHandle["FROM_LOGIN"]
    /**
     * Read by the home-eligibility rule and the FCM gating, and passed to the document fetch.
     */
    var isExistingBrilelorPartner: Boolean? = savedStateHandle["existing_brilelor_partner"]
        private set

    val apiExceptionEvent: SharedFlow<Any> get() = _apiExceptionEvent
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent
    val onboardingActionEvent: SharedFlow<TicketEvent> get() = _onboardingActionEvent

    /**
     * Keeps only documents whose key is in this fixed list, which is rebuilt on each call; any
     * other key, such as business_type, fails the predicate.
     */
    val filterDocumentList: (OnboardingDashboardDocumentViewData) -> Boolean = {
        listOf(
            "pan_number",
            "bank_details",
            "gstin",
            "business_details",
            "license",
            "video_kyc",
            "aadhaar",
            "security_deposit",
            "gapl_agreement",
            "blank_cheque",
            "loan_agreement",
            "nach_details",
            "autopay_setup"
        ).contains(it.key)
    }

    /**
     * Budget for handleNewUser, which compares it and then decrements: calls see 3, 2, 1 and 0 and
     * proceed, the fifth sees -1 and returns. It is never reset.
     */
    private var createTicketRetry = 3
    /**
     * Written by fetchTicket and postTicket and used as the id fallback in getAllDocuments;
     * handleNewUser writes only the ticket id in viewModelState.
     */
    var ticketId = ""
        private set

    var clickedKey = ""
        private set

    /**
     * Emits SubmitAmount only while the lender screen flag is set and the user has neither
     * accepted nor declined, so isCreditAvailed is still null; a missing amount is sent as an
     * empty string.
     */
    private fun checkAndRedirectToCreditSelection() = callInViewModelScope {

        if (viewModelState.value.showLenderCreditChangeScreen.isTrue &&
            viewModelState.value.isCreditAvailed == null
        ) {
            _onboardingActionEvent.emit(
                TicketEvent.SubmitAmount(
                    viewModelState.value.ticketId,
                    viewModelState.value.eligibleCreditAmount ?: ""
                )
            )
        }
    }

    /**
     * Redirects only when the mapped list holds exactly one document and it is business_type; an
     * empty list or a longer one emits nothing.
     */
    private fun checkAndRedirectToBusinessType() = callInViewModelScope {

        viewModelState.value.documents?.let { documents ->

            if (documents.size == 1) {
                documents.find {
                    it.key == "business_type"
                }?.let { dashboardDocument ->
                    _onboardingActionEvent.emit(
                        TicketEvent.UploadDocument(
                            viewModelState.value.ticketId,
                            dashboardDocument.key
                        )
                    )
                }
            }
        }
    }

    /**
     * On failure this is called with null. The state test then passes, and a null list counts as
     * empty, so an existing partner is still sent home.
     */
    private suspend fun checkHomeEligibility(response: OBDashboardEntity?) {

        // An activated ticket always opens home; otherwise only an existing partner with no pending documents does
        if (response?.state != "activated" &&
            (!isExistingBrilelorPartner.isTrue || response?.documentList.isNullOrEmpty().not())
        ) return

        openHomeScreen()
    }

    private fun handleNewUser() = callInViewModelScope {
        // Post-decrement, so the value compared is the one before the decrement.
        if (createTicketRetry-- < 0) return@callInViewModelScope
        viewModelState.setLoading(true)
        // Reached from handleApiError on a 404. If the reload after creation also returns 404,
        // this runs again until the retry budget runs out.
        when (val response = createTicketUseCase.invoke(phoneNumber, "new")) {
            is ApiResult.Success -> {
                viewModelState.update {
                    it.copy(
                        ticketId = response.data?.id ?: ""
                    )
                }
                sendLoginAnalytics()
                // getAllDocuments starts its own coroutine, so this one does not wait for the
                // reload to finish.
                getAllDocuments()
            }

            is ApiResult.Failure -> AppUtils.handleApiFailure(response, _apiExceptionEvent)
        }
        viewModelState.setLoading(false)
    }


    /**
     * Only an HTTP 404 is taken to mean no ticket exists yet; every other failure is forwarded to
     * the shared failure handler.
     */
    private suspend fun handleApiError(apiError: ApiResult.Failure){
        when(apiError){
            is ApiResult.Failure.ExceptionFailure -> AppUtils.handleApiFailure(apiError , _apiExceptionEvent)
            is ApiResult.Failure.HttpError -> {
                if (apiError.code == 404) {
                    handleNewUser()
                } else
                    AppUtils.handleApiFailure(apiError , _apiExceptionEvent)
            }
        }
    }

    private suspend fun openHomeScreen() {
        // LiveData.asFlow does not complete, so this keeps collecting until the coroutine is
        // cancelled and the checks after checkHomeEligibility in getAllDocuments do not run once
        // home is opened.
        userInfoUseCase.invoke().asFlow().collectLatest { response ->
            if (response.code == 200) {
                // Each 200 response stores both login preferences before emitting Refresh; any
                // other code shows the response error in a snackbar.
                AppPreference.putValue("app_login", true)
                AppPreference.putValue("IsDeHaati", true)
                _onboardingActionEvent.emit(TicketEvent.Refresh)
            } else
                _uiEvent.emit(UiEvent.ShowSnackbar("${response.error}"))
        }
    }

    private fun handleNachCompletion(response: OBDashboardEntity?) {
        if(isNachStarted) {
            // findLast picks the last nach_details entry if there are several. A missing entry or
            // any state other than verified skips the event, but the flag is still cleared.
            if(response?.documentList?.findLast { it.key == "nach_details" }?.state == "verified")
                onboardingAnalysis.onNachOnboardingCompleted()
            isNachStarted = false
        }
    }

    /**
     * Runs from the Firebase success listener in its own coroutine, so it finishes after the load
     * that started it.
     */
    private fun sendFcmToken(token: String) = callInViewModelScope {
        viewModelState.setLoading(true)
        when (val response = sendFCMTokenUseCase.invoke(token)) {
            is ApiResult.Success -> {
                fcmTokenSent = true
            }

            is ApiResult.Failure -> AppUtils.handleApiFailure(response, _apiExceptionEvent)
        }
        viewModelState.setLoading(false)
    }

    private fun sendLoginAnalytics() {
        if (isFromLogin.isTrue)
            onboardingAnalysis.onNewSignUp(viewModelState.value.ticketId)
    }

    private fun MutableStateFlow<OnboardingDashboardViewModelState>.setLoading(isLoading: Boolean) {
        update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Clears the navigate flag that postTicket sets, so the screen can consume the navigation
     * once.
     */
    fun resetState() {
        viewModelState.update {
            it.copy(
                navigate = false
            )
        }
    }

    /**
     * Uses the given number rather than the saved one, with a null ticket id. It sets only the id
     * and the existing-ticket flag; a failure just clears loading and emits no error.
     */
    fun fetchTicket(number: String) = callInViewModelScope {
        viewModelState.setLoading(true)
        when (val response = getDashboardsDocumentsUseCase.invoke(number, null)) {
            is ApiResult.Success -> {
                ticketId = response.data?.id ?: ""
                viewModelState.update {
                    it.copy(
                        ticketId = ticketId,
                        isExistingTicket = response.data?.ticketType == "existing",
                        isLoading = false
                    )
                }
            }

            is ApiResult.Failure -> viewModelState.setLoading(false)
        }
    }

    fun getAllDocuments(allDocs: Boolean = false) = callInViewModelScope {
        viewModelState.setLoading(true)
        // The ticket id is empty until a ticket is created or loaded, and allDocs is passed
        // through unchanged.
        when (val response = getDashboardsDocumentsUseCase.invoke(phoneNumber, viewModelState.value.ticketId, isExistingBrilelorPartner.booleanOrFalse() , allDocs)) {
            is ApiResult.Success -> {
                handleNachCompletion(response.data)
                // A response without an id keeps the id from fetchTicket or postTicket.
                val id = response.data?.id ?: ticketId
                val message = response.data?.dashboardMessage ?: ""
                val messageType = response.data?.dashboardMessageType ?: ""
                val documentList = mapper.toDashboardItems(response.data)
                val hasFpo = mapper.hasFpoField(response.data)
                val state = response.data?.state ?: ""
                // With no credit data, the accepted flag and the amount become null and the lender
                // screen flag becomes false, so the credit redirect cannot fire.
                val creditAvailed = response.data?.availCredit
                viewModelState.update {
                    it.copy(
                        documents = documentList,
                        isLoading = false,
                        ticketId = id,
                        showFpoNote = hasFpo,
                        dashboardMessage = message,
                        dashboardMessageType = messageType,
                        phase = state,
                        isCreditAvailed = creditAvailed?.isAccepted,
                        eligibleCreditAmount = creditAvailed?.amountApproved,
                        showLenderCreditChangeScreen = creditAvailed?.show.booleanOrFalse()
                    )
                }
                // Only for users who are not existing partners; the token arrives asynchronously,
                // after the checks below have already run.
                if (isExistingBrilelorPartner.isNullOrFalse && fcmTokenSent.isNullOrFalse){
                    FirebaseMessaging.getInstance().token.addOnSuccessListener {
                        sendFcmToken(it)
                    }

                }
                // Order matters: once home is opened, the business-type and credit redirects are
                // not reached.
                checkHomeEligibility(response.data)
                checkAndRedirectToBusinessType()
                checkAndRedirectToCreditSelection()
            }

            is ApiResult.Failure -> {
                viewModelState.setLoading(false)
                checkHomeEligibility(null)
                handleApiError(response)
            }
        }
    }

    fun getLimitEnhancement() = callInViewModelScope {
        viewModelState.setLoading(true)
        // A missing amount becomes 0.0f and is passed as the first constructor parameter of the
        // state copy.
        when (val response = limitEnhancementUseCase.invoke()) {
            is ApiResult.Success -> {
                _uiState.update {
                    it.copy(
                        response.data?.limitEnhancementAmount ?: 0.0f,
                    )
                }
            }

            is ApiResult.Failure -> AppUtils.handleApiFailure(response, _apiExceptionEvent)
        }
        viewModelState.setLoading(false)
    }

    /**
     * Only nach_details has an effect: it arms the completion check and logs the click.
     */
    fun onDocumentKeySelected(key: String) {
        if(key == "nach_details") {
            isNachStarted = true
            onboardingAnalysis.onNachDetailsClicked()
        }
    }

    /**
     * Creates a ticket of type existing and sets navigate, which stays true until resetState
     * clears it.
     */
    fun postTicket() = callInViewModelScope {
        viewModelState.setLoading(true)
        when (val response = createTicketUseCase.invoke(phoneNumber, "existing")) {
            is ApiResult.Success -> {
                ticketId = response.data?.id ?: ""
                viewModelState.update {
                    it.copy(
                        ticketId = ticketId,
                        navigate = true
                    )
                }
            }

            is ApiResult.Failure -> AppUtils.handleApiFailure(response, _apiExceptionEvent)
        }
        viewModelState.setLoading(false)
    }

    /**
     * Only stores the key for callers to read back; nothing in this class reads it.
     */
    fun updateClickedKey(string: String) {
        clickedKey = string
    }
}

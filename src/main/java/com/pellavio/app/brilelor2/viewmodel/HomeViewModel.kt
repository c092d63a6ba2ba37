/*
 * Backs the home screen. It loads center data and app config on creation, exposes a paged list of
 * home widgets as templates, and gathers API timings for a page-load analytics event. Widget
 * entities from the use case are filtered and mapped to Template objects, colored in the order
 * they pass through the mapping, and cached. They are then combined with outstanding-payment data
 * so that new-home widgets carry a restriction flag. Timings from the widget loads and the center
 * load are merged into apiDataFlow, which trackPageLoadTime turns into one event.
 */
package com.pellavio.app.brilelor2.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper.toViewTemplateType
import com.pellavio.app.brilelor2.analytics.AnalyticsHolder
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.features.home.domain.AppConfigUseCase
import com.pellavio.app.brilelor2.features.home.domain.HomeWidgetsUseCase
import com.pellavio.app.brilelor2.features.home.entities.CommonWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.NewHomeWidgetsEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingFarmersWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingPaymentsHomeWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableBannersEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableSchemeEntity
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.pagingSource.measureAsync
import com.pellavio.app.brilelor2.repository.UserDataRepository
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import com.solrotec.presentation.analytics.IAbsAnalytics
import app.feedback.ApiData
import app.ui.contract.AppPreferences
import home.widgets.mapper.HomeWidgetMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import permissionsmanager.PermissionsManager

class HomeViewModel(
    private val userDataRepository: UserDataRepository,
    homeWidgetsUseCase: HomeWidgetsUseCase,
    private  val appConfigUseCase: AppConfigUseCase,
    private val homeWidgetsViewMapper: HomeWidgetMapper,
    private val absAnalytics: IAbsAnalytics,
    private val ledgerAnalytics: LedgerAnalyticsImpl,
    private val permissionsManager: PermissionsManager,
    private val localStore: AppPreferences,
    private val permissionsAnalytics: AnalyticsHolder,
    private val analyticsInteractor: AnalyticsInteractor,
) : ViewModel() {


    /**
     * Read through the forceFetch lambda handed to the widget use case, so the use case sees the
     * current value each time it invokes the lambda, not the value held at construction.
     */
    var isForceFetch: Boolean = false


    /**
     * Maps an API label to its timing and trace id. updateTimeTaken and loadBrilelorCenter each
     * copy the current map, add entries and emit it. clearApiDataFlow resets it to empty.
     */
    val apiDataFlow = MutableStateFlow<Map<String, ApiData>>(emptyMap())

    private val _brilelorCenterData = MutableLiveData<Any>()
    val brilelorCenterData: LiveData<Any> = _brilelorCenterData


    /**
     * Stays true until the first searchAnimation flow is collected. After that, every collection
     * shows the first hint statically.
     */
    private var playAnimation = true


    fun trackSchemeClick(schemeName: String, schemeStatus: String) {
        absAnalytics.logOnWidgetViewed(schemeName, schemeStatus)
    }

    fun trackAbsScreenOpen() {
        absAnalytics.resetSession()
    }

    fun trackSchemeSelected(schemeName: String) {
        absAnalytics.onOrderNowClickedFromWidget(schemeName)
    }

    fun trackAbsItemClick(id: String, name: String, type: String) {
        absAnalytics.onSchemeCardClickedFromHomePage(id, name, type)
    }

    fun trackLedgerBottomBarEvent(bundle: Bundle) {
        with(ledgerAnalytics) {
            // Bundle.getDouble returns 0.0 when "amount" is missing. A bottom_bar_type that
            // matches none of the four strings logs nothing.
            val amount = bundle.getDouble("amount")
            val date = bundle.getString("date")
            val lmsActivatedUser = AppPreference.getBoolean("isLMSActivated")
            when (bundle.getString("bottom_bar_type")) {
                "interest_will_start" -> trackInterestWidget(
                    false,
                    true,
                    amount,
                    date,
                    lmsActivatedUser
                )

                "ordering_will_blocked" -> trackOverdueWidget(
                    true,
                    true,
                    amount,
                    date,
                )

                "interest_started" -> trackInterestWidget(
                    true,
                    true,
                    amount,
                    date,
                    lmsActivatedUser
                )

                "ordering_blocked" -> trackOverdueWidget(
                    false,
                    true,
                    amount,
                    date,
                )
            }
        }
    }

    fun updateScreenName(screenName: String) {
        userDataRepository.setScreenName(screenName)
    }


    /**
     * Launches two independent coroutines and waits for neither, so the center data and the config
     * may finish in either order.
     */
    fun loadInitialData() {
        loadBrilelorCenter()
        loadAppConfig()
    }
    /**
     * Product rows longer than this are cut to this many items plus a trailing view-more card.
     */
    private val maxProductCards = 10
    /**
     * Starts at -1 so that the first pre-increment in applyBackgroundColor yields index 0.
     */
    private var productCatIndex = -1
    private var isProductCatColorSet = false
    private val productCatBackColors = arrayOf(
        ColorResIds.white_ice,
        ColorResIds.serenade,
        ColorResIds.spring_sun,
        ColorResIds.solitude,
        ColorResIds.serenade2,
        ColorResIds.lily_white
    )
    private var productIndex = -1
    private val productBackColors = arrayOf(
        ColorResIds.solitude,
        ColorResIds.serenade,
        ColorResIds.earlyDown,
    )

    /**
     * Starts at null, so combine can emit at once. Until setOutstandingData is called, showDialog
     * resolves to false through orFalse.
     */
    private val outstandingDataFlow = MutableStateFlow<OutstandingData?>(null)

    /**
     * Initializers run in declaration order. apiDataFlow and _brilelorCenterData are declared above
     * this block, so they exist when the load calls start.
     */
    init {
        loadInitialData()
    }

    /**
     * Each entry adds two attributes. For example, the key "Brilelor Center Api" yields "Brilelor
     * Center Api(seconds)" and "Brilelor Center Api(apiTraceId)". The render time is taken in
     * milliseconds, so 2500 is sent as 2.5.
     */
    fun trackPageLoadTime(apiDataMap: Map<String, ApiData>, screenRenderTime: Long) {
        val event = TrackingData.ScreenEvent(
            "Page Load Time", "Home"
        )
        for ((key, value) in apiDataMap) {
            event.addDouble("$key(seconds)", value.timeTaken)
            event.addString("$key(apiTraceId)", value.apiTraceId)
        }
        event.addDouble("Screen Render Time", (screenRenderTime.toDouble()) / 1000)
        analyticsInteractor.trackScreenAsync(event)
    }


    /**
     * Merges new timings into apiDataFlow. A key that is already present is overwritten by the
     * newer value.
     */
    private val updateTimeTaken: (Map<String, ApiData>) -> Unit = { apiData ->
        viewModelScope.launch {
            val mutableData = apiDataFlow.value.toMutableMap()
            mutableData.putAll(apiData)
            apiDataFlow.emit(mutableData)
        }
    }

    // Drops common widgets without a known view type and maps the rest to templates.
    val flowData: Flow<PagingData<Template>> = homeWidgetsUseCase.getHomePageWidgetsNew(
        updateTimeTaken = updateTimeTaken,
        forceFetch = {isForceFetch},
    )
        .map { pagingData ->
            pagingData.filter { entity ->
                if (entity is CommonWidgetEntity) {
                    // A common widget is kept only when its viewType is non-null and maps to a
                    // known template type. This is what makes the !! uses in the mapping branch
                    // below hold.
                    entity.viewType?.let {
                        toViewTemplateType(it)
                    } != null
                } else {
                    true
                }
            }.map { entity ->
                when (entity) {
                    is CommonWidgetEntity -> {
                        val templateData =
                            homeWidgetsViewMapper.toCommonWidgetViewData(entity)
                        // Mutates templateData and also advances the view model's color counters.
                        // As a result, the colors depend on the order in which items pass through
                        // this map.
                        applyBackgroundColor(templateData)
                        Template(
                            type = entity.viewType!!,
                            templateData = templateData,
                            templateType = toViewTemplateType(entity.viewType!!)!!
                        )
                    }

                    is NewHomeWidgetsEntity -> {
                        val templateData =
                            homeWidgetsViewMapper.toNewHomeWidgetViewData(entity)
                        Template(
                            type = entity.viewType,
                            templateData = templateData,
                            templateType = toViewTemplateType(
                                entity.viewType
                            )!!
                        )
                    }

                    is ScrollableSchemeEntity -> {
                        // The stored animation count is read at mapping time.
                        // incrementSessionCount raises it.
                        val templateData = homeWidgetsViewMapper.toScrollableSchemeViewData(
                            entity,
                            AppPreference.getSchemeWidgetAnimationCount()
                        )
                        Template(
                            type = "scrollable_abs_schemes",
                            templateData = templateData,
                            templateType = ViewTemplateType.SCROLLABLE_ABS_SCHEMES
                        )
                    }

                    is PendingFarmersWidgetEntity -> {
                        val templateData = homeWidgetsViewMapper.toPendingFarmersViewData(entity)
                        Template(
                            type = "pending_farmers_widget",
                            templateData = templateData,
                            templateType = ViewTemplateType.PENDING_FARMERS_WIDGET
                        )
                    }

                    is PendingPaymentsHomeWidgetEntity -> {
                        // The center id is read from preferences each time a pending-payments
                        // entity is mapped.
                        val userId = AppPreference.getString("brilelor_center_id")
                        val templateData =
                            homeWidgetsViewMapper.toPendingPaymentsViewData(entity, userId)
                        Template(
                            type = "pending_payments_widget",
                            templateData = templateData,
                            templateType = ViewTemplateType.PENDING_PAYMENTS_WIDGET
                        )
                    }

                    else -> {
                        // Every entity not matched above is cast to ScrollableBannersEntity. Any
                        // other type throws ClassCastException here.
                        val templateData =
                            homeWidgetsViewMapper.toScrollableBannersViewData(entity as ScrollableBannersEntity)
                        Template(
                            type = "scrollable_banners",
                            templateData = templateData,
                            templateType = ViewTemplateType.SCROLLABLE_BANNERS
                        )
                    }
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)
        .combine(outstandingDataFlow) { pagingData, outstandingData ->
            pagingData.map { template ->
                if (template.templateData is NewHomeWidgetViewData) {
                    // This runs on the already-cached paging data, so a new outstanding value
                    // re-flags the widgets without reloading them. Only NewHomeWidgetViewData is
                    // copied, and every other template passes through unchanged.
                    template.copy(
                        templateData = template.templateData.copy(
                            hasOutstandingRestriction = outstandingData?.showDialog.orFalse()
                        )
                    )
                } else {
                    template
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)



    /**
     * Failure is only recorded to Crashlytics, wrapped as a RuntimeException carrying the
     * formatted message. Success with null data saves nothing.
     */
    private fun loadAppConfig(): Job {
        return viewModelScope.launch {

            val result = appConfigUseCase.getAppConfig()
            when (result) {
                is ApiResult.Success -> {
                    // Each save skips a null field, so whatever value was stored before stays in
                    // place.
                    result.data?.let { it ->
                        saveFertilizerSubcategories(it.fertilizerSubcategory)
                        saveMinOrderAmount(it.minOrderAmount)
                        saveRegularOrderEtaDays(it.regularOrderEtaDays)
                        saveWaiveOffCartValue(it.deliveryFeeWaiveOffCartValue)
                        saveWaiveOffLabels(it.dfWaveOffLabels)
                    }

                }
                is ApiResult.Failure -> {
                    val exception = RuntimeException(result.formattedErrorMessage)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

    /**
     * The list is stored as a set, so duplicates collapse and order is lost. For example, ["a",
     * "b", "a"] is stored as {"a", "b"}.
     */
    private fun saveFertilizerSubcategories(fertilizerSubcategoryList: List<String>?) =
        fertilizerSubcategoryList?.let {
            AppPreference.putStringSet(
                "fertilizer_subcategory_list",
                it.toSet()
            )
        }

    private fun saveMinOrderAmount(minOrderAmount: Float?) =
        minOrderAmount?.let { AppPreference.setMinOrderAmount(it) }

    private fun saveRegularOrderEtaDays(orderEtaDays: Int?) =
        orderEtaDays?.let { AppPreference.setOrderEtaDays(it) }

    private fun saveWaiveOffCartValue(value: Float?) {
        value?.let {
            AppPreference.putValue(
                "dfWaiveOffCartValue", it
            )
        }
    }

    private fun saveWaiveOffLabels(labels: List<String>?) {
        labels?.let {
            AppPreference.putStringSet(
                "dfWaiveOffLabels", it.toSet()
            )
        }
    }

    private fun loadBrilelorCenter(): Job {
        return viewModelScope.launch {
            // measureAsync pairs the repository result with its duration in seconds. The center is
            // always fetched with isForceFetch = true, whatever the view model flag says.
            val brileLorResponse = measureAsync {
                userDataRepository.getBrileLorCenter(isForceFetch = true)
            }
            val timeTaken = brileLorResponse.timeSeconds
            val mutableData = apiDataFlow.value.toMutableMap()
            mutableData.put(
                "Brilelor Center Api",
                ApiData(timeTaken, (brileLorResponse.result as UiState<*>).apiTraceId ?: "")
            )
            apiDataFlow.emit(mutableData)
            // The timing is emitted before the result is posted, so observers of the center data
            // can already find its timing in apiDataFlow.
            _brilelorCenterData.postValue(brileLorResponse.result)
        }
    }

    // Alternates product group backgrounds with white and caps product rows with a "view more" card.
    private fun applyBackgroundColor(entity: CommonWidgetViewData) {
        // Product groups alternate between a palette color and white. For three groups in a row,
        // the first gets white_ice with index 0 and sets the flag. The second gets white and
        // clears the flag. The third gets serenade with index 1.
        if (entity.dataType == "product_group") {
            entity.backgroundColor = if (this.isProductCatColorSet) {
                this.isProductCatColorSet = false
                ColorResIds.white
            } else {
                this.isProductCatColorSet = true
                val i = ++productCatIndex
                this.productCatBackColors[i % this.productCatBackColors.size]
            }
        } else if (entity.dataType == "product") {
            // For example, 13 items become the first 10 plus a view-more card carrying "3".
            if (entity.items.size > maxProductCards) {
                val list = entity.items.subList(0, maxProductCards).toMutableList()
                list.add(createViewMoreWidget(entity.items.size - maxProductCards))
                entity.items = list
            }

            // Product rows cycle through three colors independently of the groups. Clearing the
            // flag means the next product group takes a palette color rather than white.
            val i = ++this.productIndex
            entity.backgroundColor =
                this.productBackColors[i % this.productBackColors.size]
            this.isProductCatColorSet = false
        } else {
            // Any other widget type also clears the flag, so white is only ever used directly
            // after a colored product group.
            this.isProductCatColorSet = false
        }
    }

    /**
     * The count of hidden items goes in as a string in the seventh constructor argument, and the
     * other fields are empty or null.
     */
    private fun createViewMoreWidget(i: Int): CommonWidgetViewData {
        return CommonWidgetViewData(
            "product_view_more",
            null,
            null,
            null,
            null,
            emptyList(),
            i.toString(),
            null,
            "",
            null,
            null,
            null,
            ""
        )
    }


    fun setOutstandingData(outstandingData: OutstandingData) {
        callInViewModelScope {
            // The value is emitted into a StateFlow, so emitting a value equal to the current one
            // does not re-run the combine.
            outstandingDataFlow.emit(outstandingData)
        }
    }

    // Types each hint out and, except after the last one, erases it again.
    fun searchAnimation(hints: Array<String>): Flow<String> {
        // The flag flips when the flow is collected, not when this method is called. For hints
        // ["ab", "cd"], it emits "a" and "ab", pauses 500 ms, then emits "a" and "". After that it
        // emits "c" and "cd", and "cd" stays on screen. With an empty array, first() throws on any
        // collection after the first.
        return flow {
            if (playAnimation) {
                playAnimation = false
                hints.forEachIndexed { index, searchHint ->
                    buildString {
                        searchHint.forEach { chr ->
                            append(chr)
                            emit(this.toString())
                            delay(80)
                        }
                        if (index != hints.lastIndex) {
                            delay(500)
                            searchHint.forEach { _ ->
                                deleteAt(this.lastIndex)
                                emit(this.toString())
                                delay(60)
                            }
                        }
                    }
                }
            } else {
                emit(hints.first())
            }
        }
    }

    fun incrementSessionCount() {
        // Read-then-write on the stored count. The new value is picked up the next time a scheme
        // widget is mapped.
        AppPreference.setSchemeWidgetAnimationCount(AppPreference.getSchemeWidgetAnimationCount() + 1)
    }

    fun clearApiDataFlow() {
        viewModelScope.launch {
            // Empties the timing map so that timings gathered later start from an empty map rather
            // than adding to the old ones.
            apiDataFlow.emit(mapOf())
        }
    }
}

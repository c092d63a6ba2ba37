/*
 * Loads and shows the details of one sent promotional message: product, send date, sale metric
 * text, and the farmers who received it, split into sold-to, interested and all-farmers lists.
 * initFromArgs seeds the state from navigation and has to run before getPromotionalMessageDetails
 * or getPromotionalSMS, because both read requesterId from the state. Every result goes into one
 * MutableStateFlow, exposed read-only as viewState, which also holds the loading flags, error
 * text, SMS preview dialog and selected filter. Analytics events fire when details load, when the
 * preview opens or closes, and when a filter is picked.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.FilterData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionalMessageDetailFragmentArgs
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageDetailsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalSmsUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import uitext.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessageDetailViewModel(
    private val getPromotionalMessageDetailsUseCase: GetPromotionalMessageDetailsUseCase,
    private val getPromotionalSmsUseCase: GetPromotionalSmsUseCase,
    private val analytics: ProductPromotionAnalytics
): ViewModel() {

    /**
     * Holds all screen state. Each method changes it only through copy inside update, so fields a
     * call doesn't set are kept.
     */
    private val _viewState: MutableStateFlow<MessageDetailState> = MutableStateFlow(value = MessageDetailState())
    val viewState: StateFlow<MessageDetailState> = _viewState

    /**
     * Buckets receivers by status into a map ordered ORDERED, VIEWED, SENT, leaving out empty
     * buckets. A null status counts as SENT, and ORDERED and VIEWED farmers are also added to
     * SENT, so SENT lists everyone. Example: statuses ORDERED, null, VIEWED give ORDERED=[f1],
     * VIEWED=[f3], SENT=[f1, f2, f3].
     */
    private fun groupFarmersByStatus(campaignReceivers: List<Farmer>): Map<String, MutableList<Farmer>> {
        // Statuses other than the three known ones get a bucket here but are not copied into the
        // result.
        val grouped = LinkedHashMap<String, MutableList<Farmer>>()
        campaignReceivers.forEach { farmer ->
            val status = farmer.status ?: "SENT"
            grouped.getOrPut(status) { mutableListOf() }.add(farmer)
            // Ordered and viewed farmers are also listed under all farmers
            if (status == "ORDERED" || status == "VIEWED") {
                grouped.getOrPut("SENT") { mutableListOf() }.add(farmer)
            }
        }
        // Each bucket is sorted by descending statusUpdatedAt.
        grouped.values.forEach { farmers ->
            if (farmers.size > 1) {
                farmers.sortWith(StatusUpdatedComparator())
            }
        }
        // mapOf keeps this pair order, which sets both the filter order and the default filter.
        // filterValues drops missing buckets, and the ?: only makes the value type non-null.
        return mapOf(
            "ORDERED" to grouped.remove("ORDERED"),
            "VIEWED" to grouped.remove("VIEWED"),
            "SENT" to grouped.remove("SENT")
        ).filterValues { it != null }.mapValues { it.value ?: mutableListOf() }
    }

    /**
     * Unknown keys fall back to the all-farmers title.
     */
    private fun getFilterTitle(statusKey: String): String =
        when (statusKey) {
            "ORDERED" -> Brilelor2.getInstance().getString(AppStringResources.sold_to)
            "VIEWED" -> Brilelor2.getInstance().getString(AppStringResources.interested_farmers)
            "SENT" -> Brilelor2.getInstance().getString(AppStringResources.all_farmers)
            else -> Brilelor2.getInstance().getString(AppStringResources.all_farmers)
        }

    /**
     * Builds one filter entry per bucket, in the map's order, labelled with the localized title
     * plus the farmer count, e.g. title (3).
     */
    private fun buildFilterData(campaignReceivers: Map<String, MutableList<Farmer>>): List<FilterData> =
        campaignReceivers.map { (statusKey, farmers) ->
            FilterData(
                status = statusKey,
                statusLabel = "${getFilterTitle(statusKey)} (${farmers.size})"
            )
        }

    /**
     * Fetches details for the stored requesterId and replaces the loading state with either the
     * grouped result or an error text.
     */
    fun getPromotionalMessageDetails() {
        viewModelScope.launch {
            _viewState.update { currentState ->
                currentState.copy(
                    isLoading = true
                )
            }
            val requesterId = _viewState.value.requesterId

            when (val result = getPromotionalMessageDetailsUseCase.getPromotionalMessageDetails(requesterId)) {
                is ApiResult.Failure -> {
                    // Shows the server's message when there is one, otherwise the generic error
                    // string.
                    _viewState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            apiErrorResponse = result.errorMsg?.let { UiText.PlainText(it) }
                                ?: UiText.Resource(AppStringResources.something_went_wrong)
                        )
                    }
                }

                is ApiResult.Success -> {
                    // A success without data is handled like a failure, with the generic error.
                    result.data?.let { promotionalDetail ->
                        _viewState.update { currentState ->
                            val campaignReceiversMap =
                                groupFarmersByStatus(promotionalDetail.campaignReceivers)

                            // messageSentTo counts the SENT bucket, which already includes the
                            // ordered and interested farmers.
                            analytics.viewDetailsPromotionClicked(
                                productName = promotionalDetail.productName.orEmpty(),
                                promotionSentDate = promotionalDetail.date.orEmpty(),
                                messageSentTo = campaignReceiversMap["SENT"]?.size ?: 0,
                                productSoldTo = campaignReceiversMap["ORDERED"]?.size ?: 0,
                                interestedFarmers = campaignReceiversMap["VIEWED"]?.size ?: 0,
                                messageChannel = promotionalDetail.channel
                            )

                            // date and dateTime are two formats of the same raw date, which is
                            // empty when missing. A non-empty sale metric text from the args wins;
                            // otherwise the server template is used, with <total_sale_price>
                            // replaced by the args' total. The first filter is ORDERED if anyone
                            // ordered, else VIEWED, else SENT, and it is SENT when there are no
                            // receivers.
                            currentState.copy(
                                isLoading = false,
                                channel = promotionalDetail.channel,
                                productName = promotionalDetail.productName,
                                productPrice = promotionalDetail.productPrice,
                                date = DateTimeUtils.formatOrderDate(promotionalDetail.date.orEmpty()),
                                dateTime = DateTimeUtils.formatDateTimeDisplay(promotionalDetail.date.orEmpty()),
                                saleMetricText = _viewState.value.saleMetricText.takeIf { it?.isNotEmpty() == true }
                                    ?: promotionalDetail.saleMetricText?.replace("<total_sale_price>", _viewState.value.totalSalePrice),
                                numberOfCustomers = promotionalDetail.customerCount ?: 0,
                                campaignReceivers = campaignReceiversMap,
                                filterLabel = buildFilterData(campaignReceiversMap),
                                selectedFilter = campaignReceiversMap.keys.firstOrNull() ?: "SENT"
                            )
                        }
                    } ?: run {
                        _viewState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                apiErrorResponse = UiText.Resource(AppStringResources.something_went_wrong)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the SMS preview. An open dialog is closed; otherwise the dialog opens, using the
     * cached text if there is any or fetching it first.
     */
    fun getPromotionalSMS() {
        viewModelScope.launch {
            if (_viewState.value.showSmsDialog) {
                _viewState.update { currentState ->
                    currentState.copy(
                        showSmsDialog = false
                    )
                }
                analytics.onPreviewMessageClosed()
                return@launch
            }
            analytics.onPreviewMessageOpened()

            // Cached text avoids a second request. An empty text from the server is not cached, so
            // the next open fetches again.
            if (_viewState.value.promotionalSms.isNotEmpty()) {
                _viewState.update { currentState ->
                    currentState.copy(
                        showSmsDialog = true
                    )
                }
                return@launch
            }

            _viewState.update { currentState ->
                currentState.copy(
                    isPreviewLoading = true
                )
            }

            // The requesterId doubles as the message id for the SMS request.
            val messageId = _viewState.value.requesterId
            when (val result = getPromotionalSmsUseCase.getPromotionalSMS(messageId)) {
                is ApiResult.Failure -> {
                    _viewState.update { currentState ->
                        currentState.copy(
                            isPreviewLoading = false,
                            apiErrorResponse = result.errorMsg?.let { UiText.PlainText(it) }
                                ?: UiText.Resource(AppStringResources.something_went_wrong)
                        )
                    }
                }

                is ApiResult.Success -> {
                    // Stores the text and opens the dialog in one update, so both change in the
                    // same state emission.
                    result.data?.let { promotionalSms ->
                        _viewState.update { currentState ->
                            currentState.copy(
                                isPreviewLoading = false,
                                promotionalSms = promotionalSms.promotionalSms.orEmpty(),
                                showSmsDialog = true
                            )
                        }
                    } ?: run {
                        _viewState.update { currentState ->
                            currentState.copy(
                                isPreviewLoading = false,
                                apiErrorResponse = UiText.Resource(AppStringResources.something_went_wrong)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the filter tap with its event name and bucket size, then selects the filter. An unknown
     * key logs an empty name and size 0, and is still stored as the selected filter.
     */
    fun onFilterSelected(selectedFilter: String){
        val name = when(selectedFilter) {
            "SENT" -> "Clicked All Farmers Filter"
            "ORDERED" -> "Clicked Sold To Filter"
            "VIEWED" -> "Clicked Interested Farmers Filter"
            else -> ""
        }
        analytics.onFarmerDetailFilterClicked(
            eventName = name,
            size = viewState.value.campaignReceivers[selectedFilter]?.size ?: 0
        )
        _viewState.update {
            it.copy(selectedFilter = selectedFilter)
        }
    }

    /**
     * Copies the navigation args into state; the two fetch methods read requesterId from here.
     */
    fun initFromArgs(args: PromotionalMessageDetailFragmentArgs) {
        _viewState.update {
            it.copy(requesterId = args.requesterId, totalSalePrice = args.totalSalePrice, promotionImpactText = args.promotionImpactText, saleMetricText = args.saleMetricText)
        }
    }
}

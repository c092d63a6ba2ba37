/*
 * Holds the data-binding state of a farmer dashboard screen and routes its clicks, searches and
 * contact-permission results to two listeners. setUpListeners must run first, because it stores
 * both listeners and builds the two adapters and the permission launcher that nearly every other
 * method reaches through lateinit fields. Load results come in through updateUiState and typed
 * queries through the SearchView listener. Both paths end in updateSearchResults, which refills
 * the farmer list, falls back to a contact search when no farmer matched, and sets
 * searchResultState.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerFilter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmersAndSecurityAmount
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import listeners.ContactListener
import listeners.FarmerDashboardListener
import listeners.FarmerListener
import listeners.UserContactListener
import permissionsmanager.PermissionsManager
import viewholder.ViewHolderFactoryRegistry

class FarmerDashboardPresenter(
    private val templateHelper: FarmerSalesTemplateHelper,
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val permissionsManager: PermissionsManager,
    private val permissionHandler: PermissionCallbackFactory,
    private val analytics: PosAnalytics,
) {

    /**
     * Assigned only in setUpListeners, so reading it, or calling anything that uses it, before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var farmerListAdapter: TemplateListAdapter
        private set
    lateinit var contactListAdapter: TemplateListAdapter
        private set
    private lateinit var listenerFarmerContact: ContactListener
    private lateinit var listenerFarmerDashboard: FarmerDashboardListener

    private lateinit var permissionsLauncher: PermissionLauncher

    /**
     * When true, a farmer-details tap goes straight to selling products and skips the detail
     * screen and its analytics event.
     */
    var skipFarmerDetails = false
        private set

    private val screenName = "ScreenFarmerSale"

    val isSortLabelVisible = ObservableBoolean(false)
    val isFilterVisible = ObservableBoolean(false)
    val sortLabel = ObservableField("")

    /**
     * isEmpty and isNotEmpty are set separately, so both are false while loading or after a
     * failure.
     */
    val isEmpty = ObservableBoolean(true)
    val isNotEmpty = ObservableBoolean(false)
    val isFailed = ObservableBoolean(false)
    val isLoading = ObservableBoolean(true)
    val isContactListEmpty = ObservableBoolean(true)
    val searchResultState = ObservableField(SearchResultState.FARMERS)
    val securityAmount = ObservableDouble(0.0)
    val isSecurityAmountVisible = ObservableBoolean(false)
    /**
     * The latest query text, stored before each search so that the contact fallback and the
     * add-new decision both see the current text.
     */
    val lastSearchedContact = ObservableField("")

    /**
     * Each flag is recomputed from the state on every call. A Success with an empty farmer list
     * sets isEmpty but does not touch the adapters, security amount or filter visibility, so they
     * keep their previous values. For example, a Success with three farmers gives isEmpty false
     * and isNotEmpty true, then refreshes the lists.
     */
    fun updateUiState(state: UiState<*>) {
        isLoading.set(state is UiState.Loading)
        isFailed.set(state is UiState.Failure)
        isEmpty.set(
            state is UiState.Success
                    && (state.data as FarmersAndSecurityAmount).farmers.isEmpty()
        )
        isNotEmpty.set(
            state is UiState.Success
                    && (state.data as FarmersAndSecurityAmount).farmers.isNotEmpty()
        )
        if (state is UiState.Success && (state.data as FarmersAndSecurityAmount).farmers.isNotEmpty()) {
            (state.data as FarmersAndSecurityAmount).let {
                updateSearchResults(it.farmers)
                updateSecurityAmount(it.securityAmount)
                setFilterVisible(it.showFarmerFilter)
            }
        }
    }

    /**
     * The farmer adapter is replaced on every call, so an empty result clears it. Contacts are
     * searched only when no farmer matched; otherwise contacts stays empty and the contact adapter
     * keeps its old items.
     */
    private fun updateSearchResults(farmers: List<Farmer>) {
        val farmerTemplates = templateHelper.createTemplatesFromFarmers(farmers)
        farmerListAdapter.replaceItems(farmerTemplates)
        var contacts = listOf<UserContact>()
        if (farmers.isEmpty()) {
            // no farmer matched, so fall back to the user's contacts
            isEmpty.set(true)
            isNotEmpty.set(false)
            contacts = listenerFarmerContact.searchContacts(lastSearchedContact.get().orEmpty())
            contactListAdapter.replaceItems(
                templateHelper.createTemplatesFromUserContacts(contacts)
            )
            isContactListEmpty.set(contacts.isEmpty())
        }

        when {
            farmers.isNotEmpty() -> {
                isEmpty.set(false)
                isNotEmpty.set(true)
                searchResultState.set(SearchResultState.FARMERS)
            }

            contacts.isNotEmpty() -> {
                searchResultState.set(SearchResultState.CONTACTS)
            }

            // Reached only when neither farmers nor contacts matched; a non-empty all-digit query
            // is offered as a new number to add.
            !lastSearchedContact.get().isNullOrEmpty() && TextUtils.isDigitsOnly(lastSearchedContact.get()) -> {
                searchResultState.set(SearchResultState.ADD_NEW)
            }

            else -> {
                searchResultState.set(SearchResultState.NONE)
            }
        }
    }

    /**
     * A null amount only hides the amount and leaves the last value in securityAmount.
     */
    private fun updateSecurityAmount(amount: Double?) {
        if (amount != null) {
            securityAmount.set(amount)
            isSecurityAmountVisible.set(true)
        } else {
            isSecurityAmountVisible.set(false)
        }
    }

    private fun setFilterVisible(visible: Boolean) {
        isFilterVisible.set(visible)
    }

    /**
     * A plain contact is added as a farmer, with the phone number used as the name when the name
     * is null. A contact already linked to a farmer opens that farmer, passing an empty auth id
     * when farmerAuthId is null.
     */
    private fun createContactCallback() = VHCallbackType(
        ViewTemplateType.USER_CONTACT,
        object : UserContactListener {
            override fun onUserContactSelected(userContact: UserContact) {
                listenerFarmerContact.onAddFarmer(
                    userContact.phoneNumber,

                    userContact.name ?: userContact.phoneNumber
                )
            }

            override fun onUserContactFarmerSelected(userContact: UserContact) {
                listenerFarmerContact.onFarmerSelected(
                    userContact.farmerId,
                    userContact.farmerAuthId.orEmpty()
                )
            }

        }
    )

    /**
     * A plain farmer tap only toggles promotion. A details tap either sells directly or opens the
     * detail screen.
     */
    private fun createFarmerCallback() = VHCallbackType(
        ViewTemplateType.FARMER,
        object : FarmerListener {
            override fun onFarmerClicked(farmer: Farmer) {
                listenerFarmerDashboard.onPromotionToggled(farmer)
            }

            override fun onFarmerDetailsClicked(farmer: FarmerDetails) {
                if (skipFarmerDetails) {
                    listenerFarmerDashboard.openSellProducts(farmer.id, farmer.authId)
                } else {
                    // The two flags come from comparing the tag with each filter, so a tag that
                    // matches neither passes false for both.
                    listenerFarmerDashboard.openFarmerDetail(
                        farmer.id,
                        farmer.authId,
                        farmer.tag == FarmerFilter.NonFinanced.tag,
                        farmer.tag == FarmerFilter.Financed.tag
                    )
                    analytics.trackButtonClick(screenName)
                }
            }

        }
    )

    /**
     * Both adapters share the same view-holder registry and differ only in their callback. The
     * permission launcher opens the contact list when the contacts permission is granted and the
     * new-farmer form when it is denied.
     */
    fun setUpListeners(
        _listener1: FarmerDashboardListener,
        _listener2: ContactListener
    ) {
        listenerFarmerDashboard = _listener1
        listenerFarmerContact = _listener2

        farmerListAdapter = TemplateListAdapter(
            viewHolderItemProvider,
            "",
            createFarmerCallback()
        )
        contactListAdapter = TemplateListAdapter(
            viewHolderItemProvider,
            "",
            createContactCallback()
        )
        permissionsLauncher = permissionsManager.createPermissionLauncher(
            permissions = Permissions.getContactsPermissions(),
            callbacks = permissionHandler.createPermissionCallbacks(
                onPermissionGranted = { listenerFarmerDashboard.openContactList() },
                onPermissionDenied = { listenerFarmerDashboard.openAddNewFarmer() },
            )
        )
    }

    fun setSkipFarmerDetails(skipFarmerDetails: Boolean) {
        this.skipFarmerDetails = skipFarmerDetails
    }

    fun applySortType(context: Context, sortType: String) {
        isSortLabelVisible.set(true)
        sortLabel.set(getSortLabelText(context, sortType))
    }

    private fun getSortLabelText(context: Context, sortType: String): String {
        // Any unrecognised sort key falls back to the most-recent label.
        return when (sortType) {
            "most_recent" -> context.getString(AppStringResources.sort_by_most_recent)
            "a_z" -> context.getString(AppStringResources.sort_by_a_z)
            "credit_high_to_low" -> context.getString(AppStringResources.sort_by_credit_high_to_low)
            else -> context.getString(AppStringResources.sort_by_most_recent)
        }
    }

    fun hideSortLabel() {
        isSortLabelVisible.set(false)
    }

    /**
     * Clears the search on both listeners; lastSearchedContact is left unchanged here.
     */
    fun clearSearch() {
        listenerFarmerContact.clearSearch()
        listenerFarmerDashboard.clearSearch()
    }

    fun refreshDashboard() {
        listenerFarmerDashboard.fetchFarmers()
    }

    fun trackScreenView() {
        analytics.trackScreenView(screenName)
    }

    /**
     * Registers the fragment with the launcher that onResume and onAddFarmerClick later launch.
     */
    fun launchPermissions(fragment: Fragment) {
        permissionsLauncher.registerFragment(fragment)
    }

    fun unregisterPermissions() {
        permissionsLauncher.unregister()
    }

    /**
     * Both callbacks store the query before searching, because updateSearchResults reads
     * lastSearchedContact. A null submitted query becomes an empty string. Returning true marks
     * the event as handled.
     */
    fun createSearchQueryListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(farmerQuery: String?): Boolean {
                lastSearchedContact.set(farmerQuery.orEmpty())
                listenerFarmerDashboard.hideKeyboard()
                updateSearchResults(listenerFarmerDashboard.searchContacts(farmerQuery.orEmpty()))
                analytics.trackSearch(farmerQuery.orEmpty(), screenName)

                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                lastSearchedContact.set(newText)
                updateSearchResults(listenerFarmerDashboard.searchContacts(newText))
                analytics.trackSearch(newText, screenName)
                return true
            }

        }
    }

    /**
     * Launches the same contacts-permission request as onAddFarmerClick each time the screen
     * resumes.
     */
    fun onResume() {
        permissionsLauncher.launch()
        analytics.trackScreenViewed(screenName)
    }

    fun getItemDecoration() = DividerItemDecoration(24, 10)

    /**
     * Retrying after a failure simply fetches the farmers again.
     */
    fun onFailureClick() = refreshDashboard()

    fun onFilterClick() = listenerFarmerDashboard.openFilter()

    fun onFilterSelectorClick() = listenerFarmerDashboard.openSort()

    // Tapping the applied sort label opens the sort choices again.
    fun onAppliedFilterClick() = listenerFarmerDashboard.openSort()

    /**
     * With the contacts permission the contact list opens, without it the new-farmer form.
     */
    fun onAddFarmerClick() = permissionsLauncher.launch()

    // Adds the searched number that matched no farmer or contact.
    fun onTapToAddClick() = listenerFarmerContact.onAddFarmerWithPhone()

    /**
     * Reflects whether the last Success from updateUiState or the last search found farmers.
     */
    fun hasResults() = isNotEmpty.get()

    /**
     * Tells the view which result to show: farmers, contacts, an add-new-number prompt, or
     * nothing.
     */
    enum class SearchResultState {
        FARMERS, CONTACTS, ADD_NEW, NONE
    }
}

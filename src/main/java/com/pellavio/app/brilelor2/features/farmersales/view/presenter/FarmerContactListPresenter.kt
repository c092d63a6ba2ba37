/*
 * Presents a searchable list of the user's contacts so that one can be picked as a farmer or added
 * as a new one, exposing its state through data-binding observables. setListener must run first:
 * it stores the ContactListener and builds the list adapter, whose row callback sends taps back to
 * that listener. Each query from the SearchView is stored in lastSearchedContact and passed to
 * listener.searchContacts. The result goes through updateContactList, which rebuilds the rows and
 * decides whether to offer adding the typed number. updateState and handleRegistrationState turn
 * loading and registration states into flags, and a successful registration opens the new farmer.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import listeners.ContactListener
import listeners.UserContactListener
import viewholder.ViewHolderFactoryRegistry

class FarmerContactListPresenter(
    private val templateHelper: FarmerSalesTemplateHelper,
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val analytics: PosAnalytics,
) {

    /**
     * Created in setListener; because the property is lateinit, reading it before then throws.
     */
    lateinit var contactListAdapter: TemplateListAdapter
        private set
    /**
     * Every forwarded user action goes through this listener, so setListener must run before any
     * other method is called.
     */
    private lateinit var listener: ContactListener
    private val screenName = "ScreenFarmerContactList"

    val isLoading = ObservableBoolean(false)
    val isRegistering = ObservableBoolean(false)
    val isContactListEmpty = ObservableBoolean(false)
    /**
     * Set only by updateContactList; ADD_NEW tells the layout to offer adding the searched number.
     */
    var searchResultState: ObservableField<FarmerDashboardPresenter.SearchResultState> =
        ObservableField(FarmerDashboardPresenter.SearchResultState.NONE)
        private set
    /**
     * Holds the text that was last typed or submitted; updateContactList and onAddContactClick
     * both read it.
     */
    var lastSearchedContact = ObservableField("")
        private set

    /**
     * Only rows of the USER_CONTACT template type receive this callback.
     */
    private fun createUserContactCallback(): VHCallbackType {
        return VHCallbackType(
            viewType = ViewTemplateType.USER_CONTACT,
            callback = object : UserContactListener {
                // A contact with no name is passed with its phone number in place of the name.
                override fun onUserContactSelected(userContact: UserContact) {
                    listener.onAddFarmer(
                        userContact.phoneNumber,
                        userContact.name ?: userContact.phoneNumber
                    )
                }

                // A null farmerAuthId is passed on as an empty string.
                override fun onUserContactFarmerSelected(userContact: UserContact) {
                    listener.onFarmerSelected(
                        userContact.farmerId,
                        userContact.farmerAuthId ?: ""
                    )
                }
            },
        )
    }


    /**
     * Clears any earlier query before logging the view, so the screen opens with no search
     * applied.
     */
    fun onScreenOpened() {
        listener.clearSearch()
        analytics.trackScreenViewed(screenName)
    }

    fun getDividerDecoration(): DividerItemDecoration {
        return DividerItemDecoration(
            20,
            10
        )
    }

    // Opens the new-farmer form without a number.
    fun onNewContactClick() = listener.onAddFarmerWithPhone()

    /**
     * Adds the searched number that matched no contact. Without a name the number stands in for
     * it, as for a contact without one.
     */
    fun onAddContactClick() {
        // A null value becomes an empty string, so the listener never receives null.
        val phoneNumber = lastSearchedContact.get().orEmpty()
        listener.onAddFarmer(phoneNumber, phoneNumber)
    }

    /**
     * Hides the keyboard and clears the search, then logs the screen view again, as onScreenOpened
     * does.
     */
    fun onBackPressed() {
        listener.hideKeyboard()
        listener.clearSearch()
        analytics.trackScreenViewed(screenName)
    }

    fun createQueryListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            /**
             * A null query is treated as empty, and submitting also hides the keyboard. Returning
             * true from either method marks the query as handled.
             */
            override fun onQueryTextSubmit(s: String?): Boolean {
                lastSearchedContact.set(s ?: "")
                listener.hideKeyboard()
                // searchContacts returns its result directly, so the rows are replaced within this
                // call.
                updateContactList(listener.searchContacts(s ?: ""))
                return true
            }

            /**
             * Each text change records the text and runs the search again.
             */
            override fun onQueryTextChange(newText: String): Boolean {
                lastSearchedContact.set(newText)
                updateContactList(listener.searchContacts(newText))
                return true
            }
        }
    }

    /**
     * isRegistering is true only while Loading, and any other state clears it. Failure shows a
     * message, SuccessfullyAdded opens that farmer, and any other state only resets the flag.
     */
    fun handleRegistrationState(context: Context, state: FarmerRegistrationState) {
        isRegistering.set(state is FarmerRegistrationState.Loading)
        val isFailure = state is FarmerRegistrationState.Failure
        when {
            isFailure -> listener.showMessage(context.getString(AppStringResources.unable_to_add_farmer))
            state is FarmerRegistrationState.SuccessfullyAdded -> {
                listener.onFarmerSelected(
                    state.farmerId,
                    state.farmerAuthId
                )
            }
        }
    }

    fun onResume() {
        analytics.trackScreenView(screenName)
    }

    fun setListener(_listener: ContactListener) {
        listener = _listener
        this.contactListAdapter = TemplateListAdapter(
            viewHolderItemProvider,
            "",
            createUserContactCallback()
        )
    }

    /**
     * isLoading is true only for Loading. Only Success changes the list: an empty list just sets
     * isContactListEmpty, while a non-empty list clears that flag and replaces the rows.
     */
    fun updateState(state: UiState<*>) {
        isLoading.set(state is UiState.Loading)
        if (state is UiState.Success) {
            // Success data is cast to a list here, so data of any other type throws
            // ClassCastException.
            if ((state.data as List<*>).isEmpty())
                isContactListEmpty.set(true)
            else {
                isContactListEmpty.set(false)
                updateContactList(state.data as List<UserContact>)
            }
        }
    }

    /**
     * With no matching templates, a last query of "98" gives ADD_NEW, while "ab" or "" gives NONE.
     * Any match gives NONE.
     */
    fun updateContactList(contactNumbers: List<UserContact>) {
        val templates = templateHelper.createTemplatesFromUserContacts(contactNumbers)
        // ADD_NEW is offered only when nothing matched and the last query is non-empty and all
        // digits, that is, something that can be entered as a new number.
        searchResultState.set(
            if (templates.isEmpty() && !lastSearchedContact.get().isNullOrEmpty() && TextUtils.isDigitsOnly(
                    lastSearchedContact.get()
                ))
                FarmerDashboardPresenter.SearchResultState.ADD_NEW
             else FarmerDashboardPresenter.SearchResultState.NONE
        )
        // The state is set before the rows are replaced, so both reflect the same result.
        contactListAdapter.replaceItems(templates)
    }

}

/*
 * Presenter for the add-farmer screen: it holds data-binding observables and forwards view events
 * (text changes, gender picks, button clicks) to an AddFarmerListener. Search and registration
 * results come back through onSearchStateChanged and onRegistrationStateChanged, which turn each
 * state into visibility flags, error messages, dialogs or navigation. setPresenter must run before
 * any method that touches listener or permissionsLauncher, because both are lateinit. An Exists
 * search result stores the farmer's id, auth id and DC flag, and onAddClicked later reads them to
 * pick its action.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import addfarmer.AddFarmerListener
import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchState
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.ui.contract.ImageSource
import kotlin.properties.Delegates
import permissionsmanager.PermissionsManager

class AddNewFarmerPresenter(
    private val permissionsManager: PermissionsManager,
    private val permissionHandler: PermissionCallbackFactory,
    private val analytics: PosAnalytics,

    ) {

    private lateinit var listener: AddFarmerListener
    private lateinit var permissionsLauncher: PermissionLauncher
    private var isFarmerAddedToDC = false
    /**
     * Read only after a successful registration, to choose between opening a sale and opening the
     * farmer detail.
     */
    private var skipFarmerDetail = false
    private val screenName = "ScreenAddNewFarmer"

    val isLoading = ObservableBoolean(false)
    val isSearching = ObservableBoolean(false)

    val isAddButtonVisible = ObservableBoolean(false)
    val isFarmerNameVisible = ObservableBoolean(false)
    val isFinancedDcVisible = ObservableBoolean(false)
    val isSearchResultVisible = ObservableBoolean(false)
    val isAddedToDCLabel = ObservableField("")
    val searchedFarmerName = ObservableField("")
    val searchedFarmerPhoneNumber = ObservableField("")
    val isSearchedFarmerImageAvailable = ObservableBoolean(false)
    val searchedFarmerImageUrl = ObservableField("")
    val firstLetterOfName = ObservableField("")
    val endDrawable = ObservableInt(0)
    val isPhoneNumberEnabled = ObservableBoolean(true)
    val isFarmerNameEnabled = ObservableBoolean(true)
    val enteredPhoneNumber = ObservableField("")
    val isErrorVisible = ObservableBoolean(false)
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is first assigned,
     * and only showSearchedFarmerDetails assigns it. So onAddClicked is valid only after an Exists
     * search result.
     */
    private var idOfSearchedFarmer: Long by Delegates.notNull()
    private var authIdOfSearchedFarmer: String = ""

    /**
     * onSubmitClicked compares listener.gender with this same literal and treats a match as no
     * gender chosen.
     */
    val gender = ObservableField("Not Selected")

    /**
     * onSubmitClicked sets this to tell the two errors apart: true means the name is missing and
     * false means the gender is missing.
     */
    val nameError = ObservableBoolean(true)

    val enteredFarmerName = ObservableField("")

    /**
     * The branch comes from the last Exists result: if the farmer is already in the DC, the detail
     * opens; otherwise the farmer is added by id.
     */
    fun onAddClicked() {
        if (isFarmerAddedToDC) {
            listener.openFarmerDetail(idOfSearchedFarmer, authIdOfSearchedFarmer)
        } else {
            listener.addFarmerToDc(idOfSearchedFarmer)
            analytics.trackScreenViewed(screenName)
        }
    }

    fun onNameTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.onNameChanged(s.toString())
        isErrorVisible.set(false)
    }

    /**
     * Only a load failure has an effect: it clears the image flag that showSearchedFarmerDetails
     * set from a non-null imageFile.
     */
    fun createImageLoadCallback(): ImageSource {
        return object : ImageSource {
            override fun onLoadFailed() {
                isSearchedFarmerImageAvailable.set(false)
            }
        }
    }

    fun onPhoneTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.onPhoneChanged(s.toString())
        // Search starts once a full phone number has been typed
        if (s.length >= 10) {
            // The phone field stays locked until a search state arrives, because
            // updateSearchVisibility re-enables it for every search state.
            isPhoneNumberEnabled.set(false)
            isLoading.set(true)
            isSearching.set(true)
            listener.searchFarmer()
        }
    }

    fun onScreenExit() {
        analytics.trackScreenView(screenName)
    }

    fun requestPermissions() {
        permissionsLauncher.launch()
    }

    fun onFarmerAdded(farmerRegistrationState: FarmerRegistrationState.SuccessfullyAdded) {
        listener.onFarmerRegistered(farmerRegistrationState)
    }

    fun launchPermissionsFrom(fragment: Fragment) {
        permissionsLauncher.registerFragment(fragment)
    }

    fun selectFemale() {
        gender.set("FEMALE")
        isErrorVisible.set(false)
        listener.onGenderChanged("FEMALE")
    }

    fun selectMale() {
        gender.set("MALE")
        isErrorVisible.set(false)
        listener.onGenderChanged("MALE")
    }

    fun onNameEntered(name: String) {
        enteredFarmerName.set(name)
        listener.onNameChanged(name)
        isErrorVisible.set(false)
    }

    /**
     * Loading flags are updated before messages or navigation, so inputs are re-enabled by the
     * time an error is shown.
     */
    fun onRegistrationStateChanged(
        context: Context,
        state: FarmerRegistrationState,
    ) {
        updateLoadingState(state)
        handleRegistrationState(state, context)
    }

    fun setEnteredPhoneNumber(phoneNumber: String) {
        this.enteredPhoneNumber.set(phoneNumber)
    }

    /**
     * Builds the contacts-permission launcher. A grant is forwarded to the listener and a denial
     * does nothing. The lambda reads the listener field, so it sees whatever listener is current
     * when it runs.
     */
    fun setPresenter(_listener: AddFarmerListener) {
        listener = _listener
        permissionsLauncher = permissionsManager.createLauncher(
            Permissions.getContactsPermissions(),
            permissionHandler.createPermissionCallbacks(
                onPermissionGranted = { listener.onPermissionGranted() },
                onPermissionDenied = {},
            ),
        )
    }

    /**
     * The flag reset and visibility update run for every state, then the per-state actions follow,
     * and the end drawable is set last.
     */
    fun onSearchStateChanged(
        context: Context,
        state: FarmerSearchState,
        keepEnteredNumber: Boolean,
        financedDc: Boolean,
    ) {
        updateSearchVisibility(state, financedDc)

        // Unknown clears the typed number unless the caller asked to keep it. No other state
        // clears it here.
        if (state is FarmerSearchState.Unknown && !keepEnteredNumber) {
            this.enteredPhoneNumber.set("")
        }

        if (state is FarmerSearchState.Exists) {
            showSearchedFarmerDetails(context, state.details)
        }

        // A failure both reports a message through the listener and opens an error dialog carrying
        // the state's error code.
        if (state is FarmerSearchState.Failure) {
            val failureMessage = context.getString(AppStringResources.couldnt_find_farmer)
            listener.showError(failureMessage)
            AppUtils.showErrorDialog(context.findActivity() as Activity, state.errorCode, null)

        }

        if (state is FarmerSearchState.InvalidPhoneNumber) {
            listener.showError(context.getString(AppStringResources.pls_enter_valid_phone_number))
        }

        updateEndDrawable(state)
    }

    fun setSkipFarmerDetail(skipFarmerDetail: Boolean) {
        this.skipFarmerDetail = skipFarmerDetail
    }

    fun unregisterPermissions() {
        permissionsLauncher.unregister()
    }


    private fun handleRegistrationState(
        state: FarmerRegistrationState,
        context: Context,
    ) {
        // Failure is checked by type, while NameNotEntered is compared by equality as a single
        // value. Any state that matches none of the three branches, such as Loading, gets no
        // action here beyond the flags already set.
        if (state is FarmerRegistrationState.Failure) {
            val message = context.getString(AppStringResources.registration_failed)
            listener.showError(message)
            AppUtils.showErrorDialog(context.findActivity() as Activity, state.responseCode, null)
        } else if (state == FarmerRegistrationState.NameNotEntered) {
            val nameNotEnteredMessage =
                context.getString(AppStringResources.enter_farmer_name)
            listener.showError(nameNotEnteredMessage)
        } else if (state is FarmerRegistrationState.SuccessfullyAdded) {
            // The phone number is cleared before navigation, whichever screen opens next.
            setEnteredPhoneNumber("")
            if (skipFarmerDetail) {
                listener.openSale(state.farmerId, state.farmerAuthId)
            } else {
                listener.openFarmerDetail(state.farmerId, state.farmerAuthId)
            }
        }
    }

    private fun updateEndDrawable(state: FarmerSearchState) {
        // The tick appears only for a search that ended with a definite answer (Exists or
        // NotExists). Setting 0 clears it for every other state.
        if (state is FarmerSearchState.Exists || state == FarmerSearchState.NotExists) {
            endDrawable.set(DrawableIds.ic_tick)
        } else {
            endDrawable.set(0)
        }
    }

    private fun updateLoadingState(state: FarmerRegistrationState) {
        // Only Loading locks the phone and name inputs; any other registration state unlocks them.
        val loading = state is FarmerRegistrationState.Loading
        isLoading.set(loading)
        isPhoneNumberEnabled.set(!loading)
        isFarmerNameEnabled.set(!loading)
    }

    /**
     * For example, NotExists with financedDc false shows the name field and the add button but
     * hides the financed-DC option. Exists shows only the result card.
     */
    private fun updateSearchVisibility(state: FarmerSearchState, financedDc: Boolean) {
        isLoading.set(false)
        isSearching.set(false)
        isPhoneNumberEnabled.set(true)
        isFarmerNameEnabled.set(true)
        isSearchResultVisible.set(state is FarmerSearchState.Exists)
        val isFarmerNotExisting = state is FarmerSearchState.NotExists
        isFarmerNameVisible.set(
            isFarmerNotExisting
        )
        isFinancedDcVisible.set(isFarmerNotExisting && financedDc)
        isAddButtonVisible.set(isFarmerNotExisting)
    }

    private fun showSearchedFarmerDetails(
        context: Context,
        details: FarmerDetails,
    ) {
        isFarmerAddedToDC = details.isAddedToDC
        isAddedToDCLabel.set(getAddedToDcLabelText(context, details.isAddedToDC))
        // A null name falls back to the phone number for display.
        searchedFarmerName.set(details.name ?: details.phoneNumber)
        searchedFarmerPhoneNumber.set(details.phoneNumber)
        isSearchedFarmerImageAvailable.set(details.imageFile != null)
        firstLetterOfName.set(firstLetterOf(details.name, details.phoneNumber))
        searchedFarmerImageUrl.set(details.imageFile)
        idOfSearchedFarmer = details.id
        authIdOfSearchedFarmer = details.authId
    }

    /**
     * For example, name "Asha" gives "A", while a null or empty name with phone "9876543210" gives
     * "9". If the name is missing, the phone number must be non-empty, or first() throws
     * NoSuchElementException.
     */
    private fun firstLetterOf(name: String?, phoneNumber: String): String =
        ((name?.takeIf { it.isNotEmpty() }) ?: phoneNumber).first().toString()

    /**
     * The label reflects the DC state: the "added" string when the farmer is already in the DC,
     * the "add" string when not.
     */
    private fun getAddedToDcLabelText(context: Context, isAdded: Boolean) =
        context.getString(if (isAdded) AppStringResources.added else AppStringResources.add)

    /**
     * The name is checked first, so a missing name hides a missing gender. A name of only spaces
     * counts as empty after trim. Submission and analytics happen only when both checks pass.
     */
    fun onSubmitClicked() {
        val isFarmerNameEmpty = listener.farmerName.trim().isEmpty()
        if (isFarmerNameEmpty) {
            isErrorVisible.set(true)
            nameError.set(true)
        } else if (listener.gender == "Not Selected") {
            isErrorVisible.set(true)
            nameError.set(false)
        } else {
            listener.submitFarmer()
            analytics.trackScreenViewed(screenName)
        }
    }
}

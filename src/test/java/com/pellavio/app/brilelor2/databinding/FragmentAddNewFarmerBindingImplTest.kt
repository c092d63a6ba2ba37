/*
 * Checks the phone field wiring in the add-farmer binding. Every text change goes to
 * AddNewFarmerPresenter, which forwards it to the listener, starts a farmer search once the number
 * is complete, and disables the field. The listener records phone changes and counts searches, and
 * leaves all other callbacks empty. The presenter must be set and its bindings run before text is
 * typed, so that the field's watcher is attached.
 */
package com.pellavio.app.brilelor2.databinding

import addfarmer.AddFarmerListener
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissionsmanager.PermissionsManager

/**
 * Adding a farmer: the phone field's watcher in the binding hands every change to the presenter, which
 * searches the farmer once ten digits are typed and locks the field while the search runs.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentAddNewFarmerBindingImplTest {
    @Test
    fun aFullPhoneNumberStartsTheFarmerSearchAndLocksTheField() {
        // The app theme is wrapped around the context so the layout's theme attributes resolve
        // when it is inflated.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_add_new_farmer, FrameLayout(context), false)
        // The binding is built directly on the inflated root, with no DataBindingComponent.
        val binding = FragmentAddNewFarmerBindingImpl(null, root)
        val phones = mutableListOf<String>()
        var searches = 0
        val presenter = AddNewFarmerPresenter(PermissionsManager(context), PermissionCallbackFactory(), PosAnalytics(quietAnalytics()))
        presenter.setPresenter(object : AddFarmerListener {
            override val farmerName = ""
            override val gender = "Not Selected"
            override fun openFarmerDetail(farmerId: Long, farmerAuthId: String) {}
            override fun addFarmerToDc(farmerId: Long) {}
            override fun onNameChanged(name: String) {}
            override fun onPhoneChanged(phoneNumber: String) { phones += phoneNumber }
            override fun searchFarmer() { searches++ }
            override fun onFarmerRegistered(farmerRegistrationState: FarmerRegistrationState.SuccessfullyAdded) {}
            override fun onGenderChanged(gender: String) {}
            override fun onPermissionGranted() {}
            override fun showError(message: String) {}
            override fun openSale(farmerId: Long, farmerAuthId: String) {}
            override fun submitFarmer() {}
        })
        binding.setPresenter(presenter)
        // The pending bindings must run before setText, so that the watcher is in place when the
        // text changes.
        binding.executePendingBindings()

        // Five digits are reported as a change but start no search.
        binding.phoneNumber.setText("98765")
        assertEquals(0, searches)
        binding.phoneNumber.setText("9876543210")
        // Runs the binding again so the field picks up the state the presenter set during the
        // search.
        binding.executePendingBindings()
        // Both texts reached onPhoneChanged in order, and the search ran only for the ten-digit
        // one.
        assertEquals(listOf("98765", "9876543210"), phones)
        assertEquals(1, searches)
        assertFalse(binding.phoneNumber.isEnabled)
    }
}

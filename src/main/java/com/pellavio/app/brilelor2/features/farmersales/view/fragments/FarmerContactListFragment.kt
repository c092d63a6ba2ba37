/*
 * Shows a searchable list of phone contacts for farmer onboarding and turns the user's picks into
 * navigation to farmer screens. Once the view is created it asks for contacts permission. If
 * granted, contact numbers are loaded into the activity-scoped view model. If denied, a message
 * appears in the empty-list view. The view model's contact and registration state is observed for
 * the view's lifetime and passed to the injected presenter. The presenter calls back through the
 * listener built in onCreate, which carries the isFinancedDc flag from the fragment arguments into
 * every navigation.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.google.android.material.snackbar.Snackbar
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentFarmerContactListBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.fragments.ToolbarFragment
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppUtils
import listeners.ContactListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissionsmanager.PermissionsManager

@AndroidEntryPoint
class FarmerContactListFragment : Hilt_FarmerContactListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! below.
     */
    private var _binding: FragmentFarmerContactListBinding? = null
    private val binding: FragmentFarmerContactListBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: FarmerContactListPresenter

    @Inject
    lateinit var permissionHandler: PermissionCallbackFactory

    @Inject
    lateinit var permissionsManager: PermissionsManager
    private var permissionsLauncher: PermissionLauncher? = null

    /**
     * Scoped to the activity, so loaded contacts and search state outlive this fragment's view.
     */
    private val viewModel: FarmerOnBoardingViewModel by activityViewModels()

    /**
     * Stays false when the fragment is created without arguments.
     */
    private var isFinancedDc = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFinancedDc = FarmerContactListFragmentArgs.fromBundle(it).isFinancedDc
        }

        // Registered before any view exists, yet each listener method that touches binding works
        // only while the view is alive.
        presenter.setListener(createContactListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFarmerContactListBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached before the binding reference is dropped.
        binding.recyclerView.adapter = null
        _binding = null
        // Clears the shared view model's search and registration state, so observers on a new view
        // don't immediately receive the old result.
        viewModel.resetSearchAndRegistrationState()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new launcher is created and launched each time the view is created; its callbacks
        // write to binding.
        checkContactsPermission()
        binding.setPresenter(presenter)

        observeContactsNumbersState()
        observeRegistrationState()
    }

    private fun checkContactsPermission() {
        permissionsLauncher = permissionsManager.createLauncher(
            permissions = Permissions.getContactsPermissions(),
            callback =
                permissionHandler.createPermissionCallbacks(onPermissionGranted = {
                    if (viewModel.allContactsNumbersState.value == null) {
                        viewModel.loadContactNumbers()
                    }
                }, onPermissionDenied = {
                    binding.emptyList.text =
                        getString(AppStringResources.msg_no_search_without_contact_perm)
                    binding.emptyList.setVisible()
                }),
        ).also {
            // The launcher is registered with this fragment before launch is called.
            it.registerFragment(this)
            it.launch()
        }
    }

    private fun createContactListener(): ContactListener {
        return object : ContactListener {
            override fun hideKeyboard() {
                AppUtils.hideKeyboard(requireContext(), binding.search)
            }

            override fun showMessage(message: String) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }

            override fun onFarmerSelected(
                farmerId: Long,
                farmerAuthId: String,
            ) {
                findNavController().navigateWithDirectionsIfExists(
                    ContactListFragmentDirections
                        .actionToFarmerDetail(farmerId, farmerAuthId, isFinancedDc = isFinancedDc)
                )
            }

            override fun clearSearch() {
                binding.search.setQuery("", false)
            }

            /**
             * The search itself runs in the shared view model, not in the presenter.
             */
            override fun searchContacts(query: String) = viewModel.searchContacts(query)

            override fun onAddFarmer(
                phoneNumber: String,
                farmerName: String,
            ) {
                findNavController().navigateWithDirectionsIfExists(
                    ContactListFragmentDirections
                        .actionToAddNewFarmer(
                            isFinancedDc,
                            phoneNumber,
                            farmerName,
                        )
                )
            }

            /**
             * The phone number comes from the presenter's last searched contact rather than from a
             * selected row.
             */
            override fun onAddFarmerWithPhone() {
                findNavController().navigateWithDirectionsIfExists(
                    ContactListFragmentDirections
                        .actionToAddNewFarmer(isFinancedDc, presenter.lastSearchedContact.get())
                )
            }
        }
    }

    private fun observeContactsNumbersState() {
        // Tied to viewLifecycleOwner so updates stop when the view, and therefore binding, goes
        // away.
        viewModel.allContactsNumbersState.observe(viewLifecycleOwner) {
            presenter.updateState(it)
        }
    }

    private fun observeRegistrationState() {
        viewModel.registrationState.observe(viewLifecycleOwner) {
            // Only a Failure with code 401 bypasses the presenter and goes to the app-wide
            // unauthorized handler; every other failure and all non-failure states reach
            // handleRegistrationState.
            if (it is FarmerRegistrationState.Failure) {
                if (it.responseCode == 401) {
                    AppUtils.handleUnauthorized(requireActivity())
                } else {
                    presenter.handleRegistrationState(requireContext(), it)
                }
            } else {
                presenter.handleRegistrationState(requireContext(), it)
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // The title text is coloured white by passing the hex string to AppUtils.colorText.
        getActionBar()?.title = AppUtils.colorText(getString(AppStringResources.farmer_contact_list), "#ffffff")
        setActivityToolbarVisible(true)
        setActionBarColor(ColorResIds.colorAccent)
    }

    companion object
}

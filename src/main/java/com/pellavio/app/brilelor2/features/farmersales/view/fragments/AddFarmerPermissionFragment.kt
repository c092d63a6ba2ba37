/*
 * Shows a contacts-permission screen that asks for the permission as soon as its view is created,
 * then moves on to the farm sale landing screen. That move happens when the permission request
 * finishes or when the user taps the container, whichever comes first. The permission launcher is
 * created once in onCreate, registered and launched in onViewCreated, and unregistered in
 * onDestroyView, so that order must hold. Deep-link arguments are handed to an activity-scoped
 * view model, so other screens in the same activity can read them.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentAddFarmerPermissionBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import com.pellavio.app.brilelor2.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissionsmanager.PermissionsManager

@AndroidEntryPoint
class AddFarmerPermissionFragment : HiltAddFarmerPermissionFragment() {

    private var _binding: FragmentAddFarmerPermissionBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException,
     * because _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so later fragments in the same activity share this instance and the
     * deep-link bundle stored in it.
     */
    private val viewModel: FarmerOnBoardingViewModel by activityViewModels()

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var permissionHandler: PermissionCallbackFactory
    private lateinit var permissionsLauncher: PermissionLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before onViewCreated, which registers and launches the launcher; an unset
        // lateinit there would throw UninitializedPropertyAccessException.
        setupPermissionsLauncher()

        // Arguments are passed through even when null.
        viewModel.setDeepLinkBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddFarmerPermissionBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Undoes the registration made in onViewCreated, so each new view registers exactly once.
        unregisterPermissionsLauncher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerPermissionsLauncher()
        // Runs on every view creation, so coming back to this fragment's view asks for the
        // permission again.
        permissionsLauncher.launch()
        // A tap navigates right away, without waiting for the permission result.
        binding.parentContainer.setOnClickListener {
            navigateToScreen()
        }
    }

    private fun registerPermissionsLauncher() {
        permissionsLauncher.registerFragment(this)
    }

    private fun unregisterPermissionsLauncher() {
        permissionsLauncher.unregister()
    }

    private fun navigateToScreen() {
        // A missing screenType stays null and is passed into the directions unchanged.
        val screenType = arguments?.getString("screenType")
        val deepLinks =
            PermissionFragmentDirections.actionToFarmSaleLanding(screenType)
        findNavController().navigateWithDirectionsIfExists(deepLinks)
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.provide_contact_permission)
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    // The next screen opens whether or not the contact permission is granted
    fun setupPermissionsLauncher() {
        // Both outcomes lead to the same navigation.
        permissionsLauncher = permissionsManager.createPermissionLauncher(
            permissions = Permissions.getContactsPermissions(),
            callbacks = permissionHandler.createPermissionCallbacks(
                onPermissionGranted = { navigateToScreen() },
                onPermissionDenied = { navigateToScreen() },
            )
        )
    }
}

/*
 * Runs the profile screen: it shows the user's details, lists onboarding documents split into
 * pending and submitted, uploads a new profile photo and keeps a WhatsApp consent switch in step
 * with a stored value. onViewCreated sets up the lists, click handlers, data loads and camera
 * permission launcher, and onDestroyView unregisters that launcher, so clicks only work while the
 * view exists. A photo flows from the permission callback to the image picker, comes back in
 * onActivityResult into picFile, and updateDehaatiInfo uploads it and reloads user info. The
 * switch listener writes consentState, and sendWhatsappConsent stores that value once the server
 * accepts it.
 */
package com.pellavio.app.brilelor2.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker
import com.pellavio.app.brilelor2.controllers.OrderAnalyticsTracker
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.databinding.FragmentViewProfileBinding
import com.pellavio.app.brilelor2.enums.ConsentState
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.openWhatsAppBusinessOrDefault
import com.pellavio.app.brilelor2.extensions.openWhatsAppOrDefault
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel
import com.pellavio.app.brilelor2.features.home.presentation.adapters.SubmitDocumentAdapter
import com.pellavio.app.brilelor2.features.home.presentation.ui.SecurityAmountDetailsView
import com.pellavio.app.brilelor2.model.Result
import com.pellavio.app.brilelor2.model.SecurityAmountDetails
import com.pellavio.app.brilelor2.model.User
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.utilities.AppConstants
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.viewmodel.MasterViewModel
import com.pellavio.app.brilelor2.viewmodel.UserDataViewModel
import app.ui.contract.AppPreferences
import app.ui.contract.PdfDownloader
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageBinder
import imagemodel.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import permissionsmanager.PermissionsManager
import uistrings.StringIds
import callback.PermissionCallback
import viewholder.ViewHolderFactoryRegistry
import java.io.File
import java.text.MessageFormat

@AndroidEntryPoint
class ProfileFragment : HiltProfileFragment(), View.OnClickListener,
    View.OnTouchListener {

    companion object {
        private const val PROFILE_IMAGE = 1111
        fun newInstance() = ProfileFragment()
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    private val viewModel: MasterViewModel by viewModels()

    private val userViewModel: UserDataViewModel by viewModels()

    private val digitalOnboardingDashboardViewModel: DigitalOnboardingDashboardViewModel by viewModels()

    /**
     * Holds the picked photo; onActivityResult sets it and updateDehaatiInfo both uploads it and
     * decodes it for the avatar on success.
     */
    private var picFile: File? = null

    /**
     * The consent value that sendWhatsappConsent stores after a 200 response; the switch listener
     * sets it just before each request.
     */
    private var consentState: ConsentState = ConsentState.INITIATED

    /**
     * Both adapters start empty and getAllDocuments replaces their lists on every document state
     * emission.
     */
    private val submitDocumentAdapter by lazy {
        SubmitDocumentAdapter(arrayListOf())
    }

    private val pendingDocumentAdapter by lazy {
        SubmitDocumentAdapter(arrayListOf(), true)
    }


    @Inject
    lateinit var permissionsHandler: PermissionResultHandler

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Inflated on first access without a parent, and onCreateView returns this same root each
     * time.
     */
    private val binding: FragmentViewProfileBinding by lazy {
        FragmentViewProfileBinding.inflate(LayoutInflater.from(context))
    }

    @Inject
    lateinit var controller: OrderAnalyticsTracker

    @Inject
    lateinit var localStore: AppPreferences

    @Inject
    lateinit var feedAnalytics: FeedAnalyticsTracker

    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    @Inject
    lateinit var attachmentUtils: PdfDownloader

    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    @Inject
    lateinit var onboardingUtils: OnboardingUtils

    @Inject
    lateinit var imageBinder: ImageBinder

    /**
     * Assigned in setupImagePermissions during onViewCreated; onClick and onDestroyView use it, so
     * neither may run before the view is created.
     */
    lateinit var imagePermissionsLauncher: PermissionLauncher

    /**
     * Runs once per fragment instance, not on each view recreation, so the screen is recorded only
     * once even if the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel.trackScreen("MyProfile")
        viewModel.invalidateScreen("MyProfile")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroy() {
        // Clears the "/tempImage" folder through AppUtils before the superclass teardown.
        AppUtils.deleteFolder("/tempImage")
        super.onDestroy()
    }

    override fun onDestroyView() {
        setupToolbar()
        // The launcher and any permission message are released before super, while the view still
        // exists.
        imagePermissionsLauncher.unregister()
        permissionsHandler.dismissMessage()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rereads the stored consent on every resume, so the switch reflects the latest saved
        // value.
        updateWhatsappSwitch()
        controller.trackOrderPlaced()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Lists and click handlers are ready before the loads start, so results arriving later
        // have adapters to fill.
        restoreToolbar()
        setupRecyclerViews(binding)
        setClickListeners()
        getUserInfo()
        getAllDocuments()
        setupImagePermissions()
    }

    private fun setupImagePermissions() {
        // The launcher asks for camera permissions; its callback opens the image picker through
        // permissionsHandler.
        imagePermissionsLauncher = permissionsManager.createLauncher(
            permissions = Permissions.getCameraPermissions(),
            callback = createPermissionsCallback()
        )
        imagePermissionsLauncher.registerFragment(this)
    }

    private fun setClickListeners() {
        binding.apply {
            imageLayout.setOnClickListener(this@ProfileFragment)
            btnAccountClosure.setOnClickListener(this@ProfileFragment)
            submitDocuments.setOnClickListener(this@ProfileFragment)
            phoneNumberEdit.setOnClickListener(this@ProfileFragment)
            addressValueEdit.setOnClickListener(this@ProfileFragment)
        }
    }

    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ) = false

    /**
     * Views with other ids, or a null view, fall through the when and do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.imageLayout -> {
                controller.trackOrderCancelled()
                imagePermissionsLauncher.launch()
            }

            // Account closure opens WhatsApp with a fixed text; the phone and address edits send
            // their own fixed request texts.
            ResourceIds.btn_account_closure -> checkWhatsAppInstalled()
            ResourceIds.phoneNumberEdit -> sendWhatsappMessage("I want to change my current mobile number")
            ResourceIds.addressValueEdit -> sendWhatsappMessage("I want to change my current FarmLink center address")
            ResourceIds.submitDocuments -> {
                digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedSubmitDocumentsFromProfile()
                // Starts onboarding with the stored mobile number and the flag set to true.
                onboardingUtils.launchOnboarding(
                    localStore.getString("dehaati_mobile"),
                    requireActivity(),
                    true
                )
            }
        }
    }

    private fun updateWhatsappSwitch() {
        // The listener is set only after the stored state is shown, so neither this nor the
        // view's restored state sends a consent request; only the user's changes do.
        binding.whatsappLayout.whatsappSwitch.setOnCheckedChangeListener(null)
        // On when the stored value equals the COMPLETED or INITIATED state; any other value, such
        // as STOPPED, shows it off.
        binding.whatsappLayout.whatsappSwitch.isChecked =
            getWhatsappConsentState() == ConsentState.COMPLETED.state || getWhatsappConsentState() == ConsentState.INITIATED.state
        binding.whatsappLayout.whatsappSwitch.setOnCheckedChangeListener { _, isChecked ->
            consentState = if (isChecked) ConsentState.COMPLETED else ConsentState.STOPPED
            sendWhatsappConsent()
        }
    }

    private fun getWhatsappConsentState() =
        AppPreference.getInt("whatsAppConsentState")

    /**
     * Submitted and pending documents get separate vertical lists with their own adapters.
     */
    private fun setupRecyclerViews(binding: FragmentViewProfileBinding) {
        binding.submittedDocumentsView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = submitDocumentAdapter
        }
        binding.documentsView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = pendingDocumentAdapter
        }
    }

    private fun getAllDocuments() {
        digitalOnboardingDashboardViewModel.getAllDocuments(allDocs = true)
        // This runs in the view's lifecycle scope, so collection lasts until the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null documents list skips the emission and leaves both lists unchanged.
            digitalOnboardingDashboardViewModel.uiState.collect { uiState ->
                uiState.documents?.let {
                    // A document counts as pending when its state is "pending" or empty; for
                    // states "pending", "" and "approved" the first two are pending and the third
                    // is submitted.
                    val pendingDocs =
                        it.filter { document ->
                            document.documentState == "pending" || document.documentState.isEmpty()
                        }
                    // With no pending documents the pending views and adapter keep whatever they
                    // showed before.
                    if (pendingDocs.isNotEmpty()) {
                        binding.submitDocuments.setVisible()
                        binding.documentsView.setVisible()
                        binding.pendingDocText.setVisible()
                        pendingDocumentAdapter.list = pendingDocs
                        pendingDocumentAdapter.notifyDataSetChanged()
                    }
                    // List minus removes every element equal to one in pendingDocs, leaving only
                    // non-pending documents.
                    submitDocumentAdapter.list = it - pendingDocs
                    submitDocumentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful gallery results with data are handled, and only the first URI of
        // "image_list" is used.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.GALLERY_REQUEST_CODE &&
            data != null
        ) {
            val imageList = data.getParcelableArrayListExtra<Uri>("image_list")
            if (imageList != null) {
                // picFile stays null when the fragment is detached or the conversion yields no
                // file, and then no upload starts.
                picFile = activity?.let { AppUtils.getFileFromUri(it, imageList[0]) }
                picFile?.let { updateDehaatiInfo() }
            }
        }
    }

    private fun updateDehaatiInfo() {
        AppUtils.showProgress(requireActivity())
        // The loader is hidden on any response; success shows the local file at once, then reloads
        // user info to refresh the stored profile.
        userViewModel.uploadScreenFile("MyProfile", picFile).observe(viewLifecycleOwner, { response ->
                AppUtils.hideLoader(requireActivity())
                when (response) {
                    is Result.Success -> {
                        val drawable = BitmapDrawable(resources, picFile?.absolutePath)
                        // The decoded bitmap can be null if the file does not decode, in which
                        // case the avatar is left as it was.
                        drawable.bitmap?.let { binding.userImage.setImageBitmap(it) }
                        AppUtils.showMessage("Image uploaded")
                        getUserInfo()
                    }

                    else -> {
                        AppUtils.showError(requireActivity(), response.responseCode, response.errorMessage)
                    }
                }
            })
    }

    private fun getUserInfo() {
        // The loader shown here is hidden only once a non-null response arrives while the fragment
        // is attached.
        AppUtils.showProgress(requireContext()) // Start loading state
        userViewModel.getBrilelorCenterInfo().observe(viewLifecycleOwner, { response ->
            if (activity == null || !isAdded || response == null) return@observe // Ensure activity is valid
            AppUtils.hideLoader(requireActivity(), this)

            // Only code 200 counts as success; the security amount card appears only when the
            // response is a User with details.
            if (response.code == 200) {
                (response.response as? User)?.let { user ->
                    user.securityAmountDetails?.let { setupSecurityAmountDetailsView(it) }
                }
                userProfileAnalytics.onUserInfoRefresh()
                bindUserInfo()
            } else {
                AppUtils.showError(requireActivity(), response.code, response.error)
            }
        })
        // Set right away with the prefix string; once bindUserInfo runs after a 200 response it
        // replaces this with the bare stored number.
        binding.phoneNumber.text = MessageFormat.format("{0} {1}", getString(AppStringResources._91), AppPreference.getString("dehaati_mobile"))
    }

    private fun bindUserInfo() {
        // Reads the stored user from AppPreference rather than the response object.
        AppPreference.user.apply {
            binding.proprietorName.text = name
            binding.firmName.text = brilelor_info?.name
            binding.node.text = node_name
            binding.phoneNumber.text = AppPreference.getString("dehaati_mobile")
            binding.addressValue.text = brilelor_info?.formatAddress()
            // Launch coroutine to load the image.
            viewLifecycleOwner.lifecycleScope.launch {
                loadUserImage(this@apply)
            }
        }
    }

    private fun loadUserImage(user: User) {
        // With no image URL nothing is bound and the current image stays.
        user.image?.let {
            val imageRequest = ImageRequest(url = it, placeholder = DrawableIds.user)
            binding.userImage.let { imageView -> imageBinder.bind(request = imageRequest, into = imageView) }
        }
    }

    /**
     * The block opens the image picker for this fragment with 1 as its last argument; the handler
     * ties any message to binding.root.
     */
    private fun createPermissionsCallback(): PermissionCallback = permissionsHandler.createPermissionCallback(binding.root) {
        AppUtils.openImagePicker(requireActivity(), this, 1)
    }

    private fun checkWhatsAppInstalled() {
        // WhatsApp is tried first, then WhatsApp Business, and analytics is sent only when one of
        // them opens.
        when {
            requireContext().isAppInstalled("com.whatsapp") -> {
                requireContext().openWhatsAppOrDefault(getString(AppStringResources.dont_work_with_brilelor))
                sendProfileAnalytics()
            }

            requireContext().isAppInstalled("com.whatsapp.w4b") -> {
                requireContext().openWhatsAppBusinessOrDefault(getString(AppStringResources.dont_work_with_brilelor))
                sendProfileAnalytics()
            }

            else -> AppUtils.showMessage(getString(StringIds.whatsapp_not_installed))
        }
    }

    private fun sendProfileAnalytics() {
        // Sends the stored center id and mobile number with the closure click.
        with(appPreferences) {
            userProfileAnalytics.trackClosureButtonClicked(
                getString("brilelor_center_id"),
                getString("dehaati_mobile")
            )
        }
    }

    /**
     * Same app order as checkWhatsAppInstalled, but nothing happens when neither app is installed.
     */
    fun sendWhatsappMessage(description: String) {
        if (requireContext().isAppInstalled("com.whatsapp")) {
            requireContext().openWhatsAppOrDefault(description)
        } else if (requireContext().isAppInstalled("com.whatsapp.w4b")) {
            requireContext().openWhatsAppBusinessOrDefault(description)
        }
    }

    private fun setupSecurityAmountDetailsView(securityAmountDetails: SecurityAmountDetails) {
        // The card is made visible here and its Compose content is replaced on each successful
        // user info load.
        binding.securityAmountDetails.apply {
            isVisible = true
            setContent {
                SecurityAmountDetailsView(securityAmountDetails = securityAmountDetails)
            }
        }
    }

    private fun sendWhatsappConsent() {
        val isSwitchOn = binding.whatsappLayout.whatsappSwitch.isChecked
        // The request carries the switch's current checked state and the stored mobile number.
        userViewModel.fetchUserByPhone(isSwitchOn, AppPreference.getString("dehaati_mobile"))
            .observe(viewLifecycleOwner) { response ->
                val state =
                    if (response.code == 200) consentState.state else ConsentState.INITIATED.state
                AppPreference.putValue("whatsAppConsentState", state)
            }
    }

    override fun resetToolbar() {
        // The title is set after super so it overrides whatever the base toolbar reset applies.
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.my_profile)
    }
}

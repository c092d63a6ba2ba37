/*
 * Runs the phone-number login screen: it takes a number typed in or picked from the Identity
 * phone-number hint, checks its length and a regex, and looks up the number's consent status
 * before requesting an OTP. After that lookup, isWhatsappConsentNeeded compares the stored
 * consentState with whatsappSwitch to decide whether the consent must be updated first; both paths
 * end in generateOtp, which opens OTPFragment on success. onViewCreated wires the listeners and
 * link spans, asks for the number hint and launches the permission request, and onDestroyView
 * unregisters both launchers. A server-configuration dialog edits endpoint values stored in
 * AppPreference and resets apiClient after saving them.
 */
package com.pellavio.app.brilelor2.features.login.views

import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.controllers.SupportCallController
import com.pellavio.app.brilelor2.databinding.DialogServerConfigurationBinding
import com.pellavio.app.brilelor2.databinding.FragmentLoginBinding
import com.pellavio.app.brilelor2.enums.ConsentState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppConstants
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import com.pellavio.app.brilelor2.viewmodel.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import idling.SimpleIdlingResource
import javax.inject.Inject
import app.tracking.ComponentProvider
import callback.PermissionCallback
import permissionsmanager.PermissionsManager
import tracing.ScreenLoadTracker

/**
 * The fragment is its own TextWatcher for the number field and its own click listener, and onClick
 * routes by view id.
 */
@AndroidEntryPoint
class LoginFragment : HiltLoginFragment(), TextWatcher, View.OnClickListener {

    @Inject
    lateinit var handleLinkUtils: HandleLinkUtils

    @Inject
    lateinit var controller: SupportCallController

    @Inject
    lateinit var onBoardginAnalysis: DigitalOnboardingAnalysis

    /**
     * Assigned in requestPermissions during onViewCreated; onDestroyView calls unregister on it,
     * so the view must have been created before it is destroyed.
     */
    lateinit var permissionsLauncher: PermissionLauncher

    @Inject
    lateinit var permissionsHandler: PermissionResultHandler

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var apiClient: ComponentProvider

    private val authViewModel: AuthViewModel by viewModels()
    private val userViewModel: UserDataViewModel by viewModels()

    private var idlingResource: SimpleIdlingResource? = null
    /**
     * Passed to OTPFragment as the value of the argument_send_otp key; nothing shown here changes
     * it from false.
     */
    private var sendOtp = false
    /**
     * Starts at INITIATED and is overwritten by each status lookup in checkWhatsappConsentStatus;
     * isWhatsappConsentNeeded reads it right after that assignment.
     */
    private var consentState = ConsentState.INITIATED

    /**
     * Inflated without a parent on first access and kept for the fragment's lifetime, so
     * onCreateView and every later access return this same binding.
     */
    val binding by lazy {
        FragmentLoginBinding.inflate(LayoutInflater.from(context))
    }

    companion object {
        private val TAG: String = LoginFragment::class.java.simpleName
        fun logTag() = TAG

        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The screen name is set on both view models before any view exists, so it is in place for
     * calls made from onViewCreated onward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authViewModel.setScreenName("ScreenPhoneNumber")
        userViewModel.trackScreen("ScreenPhoneNumber")
    }

    /**
     * The order matters: the text and click listeners are attached before requestPhoneNumberHint,
     * whose result can fill the field and submit it. Long-pressing the number field asks for the
     * hint again, and returning true consumes the long press.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupTermsAndConditions()
        setupCallUsLink()
        hideWhatsappOptions()
        requestPhoneNumberHint()

        binding.number.setOnLongClickListener {
            requestPhoneNumberHint()
            return@setOnLongClickListener true
        }

        showAppVersion()
        requestPermissions()
    }

    private fun setupListeners() {
        binding.number.addTextChangedListener(this)
        binding.nextButton.setOnClickListener(this)
    }

    private fun setupTermsAndConditions() {
        setupTermsText()
    }

    private fun openPrivacyPolicy() {
        val privacyUrl = resources.getString(AppStringResources.privacyUrl)
        handleLinkUtils.openLink(privacyUrl)
    }

    /**
     * Setting the hint launcher to null makes the hint success listener's null-check skip the
     * launch if that callback arrives after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        permissionsLauncher.unregister()
        permissionsHandler.dismissMessage()
        phoneNumberHintIntentResultLauncher?.unregister()
        phoneNumberHintIntentResultLauncher = null
    }

    /**
     * trackCallTapped is sent on every resume, including returns from the dialer or the hint
     * picker.
     */
    override fun onResume() {
        super.onResume()
        controller.trackCallTapped()
    }

    /**
     * Runs when the fragment is constructed, before onCreate, so the load tracking starts as early
     * as possible.
     */
    init {
        ScreenLoadTracker.start()
    }

    /**
     * AndroidX requires registerForActivityResult before the fragment reaches CREATED; a property
     * initializer meets that because it runs during construction.
     */
    private var phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onPhoneNumberHintResult(result)
        }

    /**
     * getPhoneNumberFromIntent throws when the picker is dismissed or returns no number. The
     * exception is only printed, so the field keeps whatever was typed.
     */
    private fun onPhoneNumberHintResult(result: ActivityResult) {
        try {
            val phoneNumber = Identity.getSignInClient(requireActivity())
                .getPhoneNumberFromIntent(result.data)
            onPhoneNumberReceived(phoneNumber)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When AppUtils allows a hint, the Identity client returns a PendingIntent, which is wrapped
     * in an IntentSenderRequest and launched; the picked number comes back through
     * onPhoneNumberHintResult. Otherwise the field is focused and the soft keyboard is shown so
     * the user can type right away.
     */
    private fun requestPhoneNumberHint() {
        val context = requireContext()
        if (AppUtils.canRequestPhoneNumberHint(context)) {
            val request = GetPhoneNumberHintIntentRequest.builder().build()
            Identity.getSignInClient(requireActivity())
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { pendingIntent: PendingIntent ->
                    phoneNumberHintIntentResultLauncher?.let {
                        val intentSender = pendingIntent.intentSender
                        val builder = IntentSenderRequest.Builder(intentSender)
                        val intentSenderRequest = builder.build()
                        it.launch(intentSenderRequest)
                    }
                }
                .addOnFailureListener { ignoreHintFailure(it) }
        } else {
            binding.number.requestFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.number, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The exception is dropped, and the number field is left for manual entry.
     */
    private fun ignoreHintFailure(exception: Exception) {
        //no-op
    }

    /**
     * The launcher is created, tied to this fragment and launched straight away, so the permission
     * prompt appears as soon as the view is set up.
     */
    private fun requestPermissions() {
        permissionsLauncher = permissionsManager.createLauncher(
            Permissions.getPermissions(),
            createPermissionsCallback(),
        )
        permissionsLauncher.registerFragment(this)
        permissionsLauncher.launch()
    }

    /**
     * binding.root is handed to the handler along with an empty lambda as the second argument, so
     * no extra action is supplied from this fragment.
     */
    private fun createPermissionsCallback(): PermissionCallback {
        return permissionsHandler.createPermissionCallback(
            binding.root,
            {},
        )
    }

    /**
     * A fixed version suffix is appended to the localized label; its leading space separates the
     * two parts.
     */
    private fun showAppVersion() {
        binding.appVersion.text =
            getString(AppStringResources.app_version) + " 12.1.8"
    }

    /**
     * The ClickableSpan covers the whole phone string, from 0 to phone.length. A tap records the
     * call and then dials a fixed number through AppUtils. LinkMovementMethod is required for the
     * TextView to pass taps to the span.
     */
    private fun setupCallUsLink() {
        val unableToConnectText =
            SpannableString(getString(AppStringResources.if_you_are_unable_to_connect_call))
        val phone = getString(AppStringResources.tollfree_number)
        val callText = SpannableString(phone).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    controller.trackTollFreeCall("+9100-55501234")
                    AppUtils.makeCall(requireActivity(), "+9100-55501234")
                }
            }, 0, phone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.callUsAt.apply {
            text = TextUtils.concat(unableToConnectText, " ", callText)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The span runs from 0 to privacyPolicy.length, so content must be at least that long or
     * setSpan throws; the caller builds content from the same string. A tap records a helpline tap
     * and opens the privacy URL.
     */
    private fun setClickableLink(content: SpannableString, privacyPolicy: String) {
        content.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                controller.trackHelplineTap()
                openPrivacyPolicy()
            }
        }, 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Only the middle segment gets the color, bold and click spans. TextUtils.concat keeps those
     * spans and joins the three parts with single spaces, so clickToAcceptText stays plain,
     * unclickable text.
     */
    private fun setupTermsText() {
        val privacyPolicy =
            getString(AppStringResources.terms_of_service_amp_privacy_policy)
        val agreementText =
            SpannableString(getString(AppStringResources.by_registering_you_agree_to_our))
        val privacyPolicyText = SpannableString(privacyPolicy)
        val clickToAcceptText = SpannableString(
            getString(AppStringResources.click_here_to_accept)
        )

        privacyPolicyText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResIds.hyperlink
                )
            ), 0, privacyPolicyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyPolicyText.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            privacyPolicyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setClickableLink(privacyPolicyText, privacyPolicy)
        binding.terms.apply {
            text = TextUtils.concat(
                agreementText, " ", privacyPolicyText,
                " ", clickToAcceptText
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The local binding shadows the fragment's binding and belongs to the dialog. The fields are
     * filled from the stored preferences, and the spinner's start position comes from the stored
     * BaseUrl, compared without regard to case. For example, a value equal to qaUrl selects 2, and
     * a value that matches none of the three selects 3. Picking a position rewrites the text
     * fields only; nothing is stored until btnSave is tapped.
     */
    private fun showServerConfigDialog() {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                LayoutResources.dialog_server_configuration,
                null,
                false,
            ) as DialogServerConfigurationBinding
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        dialog.setTitle(AppStringResources.change_server)
        dialog.setTitle(AppStringResources.change_server)
        val keycloackDomainText = binding.keycloakDomainValue
        val baseUrlText = binding.baseUrl
        val khetiBaseUrlText = binding.khetiBaseUrl
        val khetiGraphqlUrlText = binding.khetiGraphqlUrl
        val bucketText = binding.bucket
        val buildTypeSpinner = binding.buildTypeSpinner
        keycloackDomainText.setText(AppPreference.getString("KeycloakDomain"))
        baseUrlText.setText(AppPreference.getString("BaseUrl"))
        khetiBaseUrlText.setText(AppPreference.getKhetiBaseUrl(requireContext()))
        khetiGraphqlUrlText.setText(AppPreference.getKhetiGraphqlUrl(requireContext()))
        bucketText.setText(AppPreference.getString("Bucket"))
        val baseUrl = AppPreference.getString("BaseUrl")
        if (baseUrl.equals(resources.getString(AppStringResources.sapQaUrl), ignoreCase = true)) {
            buildTypeSpinner.setSelection(0)
        } else if (baseUrl.equals(resources.getString(AppStringResources.sapAlphaUrl), ignoreCase = true)) {
            buildTypeSpinner.setSelection(1)
        } else if (baseUrl.equals(resources.getString(AppStringResources.qaUrl), ignoreCase = true)) {
            buildTypeSpinner.setSelection(2)
        } else {
            buildTypeSpinner.setSelection(3)
        }
        buildTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                i: Int,
                l: Long,
            ) {
                // Positions 0 and 1 change only the base URL and keep the bucket. Position 2 sets
                // both to the QA values, and position 3 restores the stored BaseUrl and sets the
                // local bucket.
                when (i) {
                    0 -> baseUrlText.setText(
                        resources.getString(AppStringResources.sapQaUrl)
                    )

                    1 -> baseUrlText.setText(
                        resources.getString(AppStringResources.sapAlphaUrl)
                    )

                    2 -> {
                        baseUrlText.setText(
                            resources.getString(AppStringResources.qaUrl)
                        )
                        bucketText.setText(resources.getString(AppStringResources.qaBucket))
                    }

                    3 -> {
                        baseUrlText.setText(AppPreference.getString("BaseUrl"))
                        bucketText.setText(resources.getString(AppStringResources.localBucket))
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        binding.btnSave.setOnClickListener { v: View? ->
            saveServerConfig(
                binding,
                dialog,
                v,
            )
        }
        dialog.show()
    }

    /**
     * All five fields are stored exactly as typed, blanks included, under the keys shown.
     * apiClient.reset runs only after every value is written, and the dialog closes last.
     */
    private fun saveServerConfig(
        binding: DialogServerConfigurationBinding,
        dialog: Dialog,
        v: View?,
    ) {
        AppPreference.putValue(
            "KeycloakDomain",
            binding.keycloakDomainValue.text.toString(),
        )
        AppPreference.putValue(
            "BaseUrl",
            binding.baseUrl.text.toString(),
        )
        AppPreference.putValue(
            "khetiBaseUrl",
            binding.khetiBaseUrl.text.toString(),
        )
        AppPreference.putValue(
            "khetiGraphqlUrl",
            binding.khetiGraphqlUrl.text.toString(),
        )
        AppPreference.putValue(
            "Bucket",
            binding.bucket.text.toString(),
        )
        apiClient.reset()
        dialog.dismiss()
    }

    /**
     * If the number field's text is null, an empty string is submitted, and the length check then
     * rejects it.
     */
    override fun onClick(v: View?) {
        if (v?.id == ResourceIds.nextButton) {
            onPhoneNumberSubmitted((binding.number.text ?: "").toString())
        } else if (v?.id == ResourceIds.changeServer) {
            showServerConfigDialog()
        }
    }

    private fun checkConsentForNumber(number: String) {
        checkWhatsappConsentStatus(number)
    }

    /**
     * The switch is read once when this runs. On a 200 response the stored state is COMPLETED if
     * the switch was on and STOPPED if it was off; any other code stores INITIATED. generateOtp is
     * called in every case, so a failed consent update does not block the OTP.
     */
    private fun updateWhatsAppConsentAndGenerateOtp(number: String) {
        val consentChecked = binding.whatsappLayout.whatsappSwitch.isChecked
        userViewModel.fetchUserByPhone(
            consentChecked,
            number,
        ).observe(viewLifecycleOwner) { response ->
            val newState = if (consentChecked) ConsentState.COMPLETED else ConsentState.STOPPED
            val state = if (response.code == 200) newState.state else ConsentState.INITIATED.state
            AppPreference.putValue("whatsAppConsentState", state)
            generateOtp(number)
        }
    }

    /**
     * The tracking call runs before validation, so rejected numbers are tracked too. The length is
     * checked before the regex. For example, "12345" gets the 10-digit error, while a 10-character
     * string that fails the regex gets the enter_correct_number error.
     */
    private fun onPhoneNumberSubmitted(number: String) {
        controller.trackPhoneCall(number)
        if (isValidPhoneNumber(number)) {
            if (AppConstants.getMobileNumberRegex().matches(number)) {
                checkConsentForNumber(number)
            } else {
                binding.number.error = resources.getString(AppStringResources.enter_correct_number)
                binding.number.requestFocus()
            }
        } else {
            binding.number.error = resources.getString(AppStringResources.please_enter_10_digit_number)
            binding.number.requestFocus()
        }
    }

    /**
     * Hides changeServer and otpCheckbox whenever the view is created.
     */
    private fun hideWhatsappOptions() {
        binding.changeServer.visibility = View.GONE
        binding.otpCheckbox.visibility = View.GONE
    }

    /**
     * The progress dialog stays up until the lookup answers. On a 200 response the payload is cast
     * to Boolean, true giving COMPLETED and false giving STOPPED; 404 and every other code give
     * INITIATED. The state is saved before isWhatsappConsentNeeded picks the path to generateOtp.
     */
    private fun checkWhatsappConsentStatus(number: String) {
        AppUtils.showProgressDialog(requireContext())
        userViewModel.getUserByPhone(number).observe(viewLifecycleOwner) { response ->
            AppUtils.hideProgressDialog(requireActivity())
            consentState = when (response.code) {
                200 -> if (response.response as Boolean) ConsentState.COMPLETED else ConsentState.STOPPED
                404 -> ConsentState.INITIATED
                else -> ConsentState.INITIATED
            }
            AppPreference.putValue("whatsAppConsentState", consentState.state)
            if (isWhatsappConsentNeeded()) updateWhatsAppConsentAndGenerateOtp(number)
            else generateOtp(number)
            getIdlingResource()
        }
    }

    /**
     * Clearing the earlier observers stops repeated submissions from stacking callbacks. A new
     * LiveData observer receives the current value synchronously when it is attached to an active
     * owner. The requested flag is still false at that moment, so a stale result from an earlier
     * attempt is ignored; only the emission caused by authViewModel.generateOtp below is handled.
     */
    private fun generateOtp(number: String) {
        AppUtils.showProgressDialog(requireActivity())
        var requested = false
        authViewModel.otpResponseCode.removeObservers(viewLifecycleOwner)
        authViewModel.otpResponseCode.observe(viewLifecycleOwner) { response ->
            if (!requested) return@observe
            // The progress dialog is dismissed for any emission handled here, including states
            // that are neither Success nor Failure.
            AppUtils.dismissProgressDialog(requireActivity(), this@LoginFragment)
            if (response is UiState.Success<*>) {
                onBoardginAnalysis.onPhoneNumberEntered(number)
                AppPreference.putValue("dehaati_mobile", number)
                AppUtils.replaceFragment(
                    this@LoginFragment.requireActivity(),
                    OTPFragment.newInstance(
                        bundleOf(
                            getString(AppStringResources.argument_send_otp) to sendOtp
                        )
                    ),
                    ResourceIds.frag_container,
                    "",
                )
            } else if (response is UiState.Failure<*>) {
                // For example, code 503 with the message "busy" becomes "503: busy", which is sent
                // to both the controller and Crashlytics.
                val errorMessage = "${response.responseCode}: ${response.errorMessage}"
                controller.reportOtpGenerateFailure("send otp", errorMessage)
                FirebaseCrashlytics.getInstance().recordException(Exception(errorMessage))
                if (response.responseCode == 503) { // Handle login attempts exceeded
                    showLoginAttemptsExceeded()
                } else {
                    AppUtils.handleApiError(requireActivity(), response.responseCode, response.errorMessage)
                }
            }
            getIdlingResource()
        }
        requested = true
        authViewModel.generateOtp(number)
    }

    private fun showLoginAttemptsExceeded() {
        AppUtils.showToast(getString(AppStringResources.exceded_the_login_attempt))
    }

    fun getIdlingResource(): SimpleIdlingResource? {
        return idlingResource
    }

    /**
     * Returns false only when the saved state already matches the switch: COMPLETED with the
     * switch on, or STOPPED with it off. INITIATED always returns true, so a first-time or failed
     * lookup always goes through the consent update.
     */
    private fun isWhatsappConsentNeeded(): Boolean {
        return !(consentState == ConsentState.COMPLETED && binding.whatsappLayout.whatsappSwitch.isChecked) &&
                !(consentState == ConsentState.STOPPED && !binding.whatsappLayout.whatsappSwitch.isChecked)
    }

    /**
     * Checks the length only, so non-digit characters can pass; the regex check in
     * onPhoneNumberSubmitted rejects them afterwards.
     */
    private fun isValidPhoneNumber(number: CharSequence): Boolean {
        return number.toString().length == 10
    }

    /**
     * removePrefix removes "+91" only when the number starts with it; otherwise the text is used
     * unchanged. Setting the text fires afterTextChanged, and the number is then submitted at
     * once, so picking a hint starts the consent check and OTP request without tapping next.
     */
    private fun onPhoneNumberReceived(phoneNumber: String) {
        val number = phoneNumber.removePrefix("+91")
        binding.number.setText(number)
        onPhoneNumberSubmitted(number)
    }
    /**
     * The action bar is hidden only when the host is a BaseActivity; any other host is left as it
     * is.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        val activity = activity as? BaseActivity
        activity?.supportActionBar?.hide()
    }

    /**
     * Reads the field itself rather than s. The keyboard is hidden only at exactly 10 characters,
     * so 9 or 11 characters leave it open.
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.number.text?.length == 10)
            AppUtils.hideKeyboard(requireContext(), requireView())
    }

    /**
     * Empty because TextWatcher requires the method and nothing happens before the text changes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Empty for the same reason; all handling is in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

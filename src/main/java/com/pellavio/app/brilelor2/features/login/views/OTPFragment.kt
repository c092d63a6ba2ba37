/*
 * Runs the six-box OTP login screen for the mobile number stored in preferences, auto-filling the
 * code from an SMS Retriever broadcast or moving focus box by box as digits are typed and deleted.
 * A complete code goes to the auth SDK. On success the token is stored and a session lookup
 * decides between fetching user info then opening MainActivity, or launching onboarding. A
 * 30-second countdown gates resending, and five failed verifications lock the boxes for 60
 * seconds. The shared fields focus and otp link the focus, text, key and SMS callbacks.
 */
package com.pellavio.app.brilelor2.features.login.views

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.example.dehaatauthsdk.BrileLorAuth
import com.example.dehaatauthsdk.TokenCallback
import com.example.dehaatauthsdk.TokenInfo
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.controllers.ErrorReportController
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.databinding.FragmentOtpBinding
import com.pellavio.app.brilelor2.extensions.collectResult
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.LoginEventModel
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.USERTYPE
import com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.SmsBroadcastReceiver
import com.pellavio.app.brilelor2.viewmodel.UserDataViewModel
import com.pellavio.app.brilelor2.viewmodel.UserSessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The fragment is its own focus, text, key and click listener for all six boxes. Focus, key and
 * click callbacks tell boxes apart by view id. Text callbacks carry no view, so they rely on the
 * focus field instead.
 */
@AndroidEntryPoint
class OTPFragment :
    HiltOTPFragment(),
    View.OnFocusChangeListener,
    TextWatcher,
    View.OnKeyListener,
    View.OnClickListener {

    /**
     * Read from the "dehaati_mobile" preference in onCreate. It is used for the session lookup,
     * the resend request, click tracking and the onboarding launch.
     */
    private lateinit var phoneNumber: String
    /**
     * Read from the fragment arguments in onCreate, under a key taken from a string resource. It
     * is false when there are no arguments or the key is absent.
     */
    private var sendOtpToNonProd: Boolean = false
    private val contactsViewModel by viewModels<UserSessionViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()
    private val userViewModel by viewModels<UserDataViewModel>()
    /**
     * Both timers are built in onViewCreated. The start helpers check isInitialized, so a start
     * call made before then does nothing.
     */
    private lateinit var timer: CountDownTimer
    private lateinit var lockTimer: CountDownTimer
    /**
     * Incremented once per failed verification and compared with 5 in handleVerifyFailure. It goes
     * back to 0 only when the lock countdown finishes.
     */
    private var wrongOtpCount = 0
    private lateinit var broadcastReceiver: SmsBroadcastReceiver
    /**
     * Number (1 to 6) of the box whose focus last changed, or 0 before any focus event.
     * afterTextChanged and the SMS listener read it to know which box is being edited.
     */
    private var focus = 0
    /**
     * Rebuilt from all six boxes on every text change. It is the exact string sent for
     * verification, so only a length of 6 counts as complete.
     */
    private var otp = ""
    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    @Inject
    lateinit var onboardingUtils: OnboardingUtils

    @Inject
    lateinit var onboardAnalysis: DigitalOnboardingAnalysis

    @Inject
    lateinit var controller: ErrorReportController


    /**
     * Inflated on first access without a parent and kept for the fragment instance's lifetime.
     * Every onCreateView therefore returns this same root view.
     */
    private val binding: FragmentOtpBinding by lazy {
        FragmentOtpBinding.inflate(
            LayoutInflater.from(context),
        )
    }

    /**
     * Handles the result of a resend request, and the loader is hidden for every state. Success
     * restarts the resend countdown. Failure is reported to the controller and to Crashlytics as
     * "code: message", for example "500: Server error". A 503 then shows only the
     * attempts-exceeded toast instead of the generic API error.
     */
    private fun observeOtpResponse() {
        authViewModel.otpResponseCode.observe(viewLifecycleOwner) { state ->
            AppUtils.hideLoader(requireActivity(), this@OTPFragment)
            when (state) {
                is UiState.Success -> {
                    startResendTimer()
                }

                is UiState.Failure -> {
                    val errorMessage = "${state.responseCode}: ${state.errorMessage}"
                    controller.reportOtpGenerateFailure(
                        "resend otp",
                        errorReason = errorMessage
                    )
                    FirebaseCrashlytics.getInstance().recordException(Exception("resend OTP : $errorMessage"))
                    if (state.responseCode == 503) {
                        showAttemptsExceeded()
                        return@observe
                    }
                    AppUtils.showApiError(
                        requireActivity(),
                        state.responseCode,
                        state.errorMessage
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Finishing the host activity after starting MainActivity removes the login screen from the
     * back stack.
     */
    private fun navigateToMain() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * SMS callbacks can arrive after the view is destroyed, and touching the lazily held binding
     * then would update a detached view.
     */
    private fun isViewUnavailable() = !isAdded || view == null

    /**
     * Receives callbacks from the registered SmsBroadcastReceiver. Only a received message changes
     * the screen, and a timeout just shows a hint toast.
     */
    private val otpReceiveListener = object : SmsBroadcastReceiver.SmsListener {
        override fun onRetrieverStarted() {

        }

        override fun onSmsTimeout() {
            AppUtils.showToast(
               activity?.getString(AppStringResources.check_recieved_sms)
            )
        }

        // Takes the first run of six consecutive digits in the message. "Code 482913 is valid"
        // fills the boxes with 4, 8, 2, 9, 1, 3, and "12345678" yields "123456". Each setText
        // fires afterTextChanged, which advances focus. A message with no six-digit run changes
        // nothing.
        override fun onOtpMessageReceived(otpMessage: String) {
            if (isViewUnavailable()) return
            val pattern = "(\\d{6})"
            val regex = Pattern.compile(pattern)
            val matcher = regex.matcher(otpMessage)
            if (matcher.find()) {
                matcher.group(0)?.let {
                    binding.otp1.setText(it.substring(0, 1))
                    binding.otp2.setText(it.substring(1, 2))
                    binding.otp3.setText(it.substring(2, 3))
                    binding.otp4.setText(it.substring(3, 4))
                    binding.otp5.setText(it.substring(4, 5))
                    binding.otp6.setText(it.substring(5, 6))
                }
                // When the sixth field already had focus, its afterTextChanged has submitted.
                if (focus != 6) submitOtp()
            }
        }
    }

    /**
     * Does nothing except show the six-digit toast unless all six boxes hold a digit. Otherwise it
     * hides the keyboard, shows the loader and starts verification.
     */
    private fun submitOtp() {
        if (isOtpComplete()) {
            AppUtils.hideKeyboard(requireContext(), binding.otp4)
            AppUtils.showLoader(requireActivity())
            verifyOtp()
        }
    }

    /**
     * Sixty-second lock countdown, ticking each second. Each tick shows retryLogin with the
     * remaining time. When it finishes, the failure counter resets, the text is hidden, and the
     * boxes and the resend click are restored. The isAdded check comes first, so requireActivity
     * is only called while attached.
     */
    private fun createLockTimer() {
        lockTimer = object : CountDownTimer(TIMER_LOCK_MILS, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAdded && !requireActivity().isFinishing) {
                    // The countdown is shown as mm:ss with the minutes fixed at 00. For example,
                    // 45000 ms left gives "00:45", and 7000 ms gives "00:07".
                    val secs = millisUntilFinished / 1000
                    val unit = if (secs < 10) "00:0" else "00:"
                    with(binding.retryLogin) {
                        visibility = View.VISIBLE
                        text = getString(
                            AppStringResources.retry_login,
                            unit + secs
                        )
                    }
                }
            }

            override fun onFinish() {
                if (isAdded && !requireActivity().isFinishing) {
                    wrongOtpCount = 0
                    with(binding.retryLogin) {
                        text = ""
                        visibility = View.GONE
                    }
                    enableOtpInputs(binding = binding)
                }
            }
        }
    }

    /**
     * Set Focus change and Key listener to the edittext
     */
    private fun setOtpListeners() {
        binding.otp1.onFocusChangeListener = this
        // Removing the watcher before adding it keeps the fragment registered once per box. A
        // second registration would run afterTextChanged twice for each edit.
        binding.otp1.removeTextChangedListener(this)
        binding.otp1.addTextChangedListener(this)
        binding.otp1.setOnKeyListener(this)
        binding.otp2.onFocusChangeListener = this
        binding.otp2.removeTextChangedListener(this)
        binding.otp2.addTextChangedListener(this)
        binding.otp2.setOnKeyListener(this)
        binding.otp3.onFocusChangeListener = this
        binding.otp3.removeTextChangedListener(this)
        binding.otp3.addTextChangedListener(this)
        binding.otp3.setOnKeyListener(this)
        binding.otp4.onFocusChangeListener = this
        binding.otp4.removeTextChangedListener(this)
        binding.otp4.addTextChangedListener(this)
        binding.otp4.setOnKeyListener(this)
        binding.otp5.onFocusChangeListener = this
        binding.otp5.removeTextChangedListener(this)
        binding.otp5.addTextChangedListener(this)
        binding.otp5.setOnKeyListener(this)
        binding.otp6.onFocusChangeListener = this
        binding.otp6.removeTextChangedListener(this)
        binding.otp6.addTextChangedListener(this)
        binding.otp6.setOnKeyListener(this)
    }

    /**
     * Thirty-second countdown during which resend is disabled and grey and shows the time left.
     * With the "language" preference set to "hi", the time comes before the phrase; otherwise
     * after. At 25 s that gives "you 00:25 phrase" versus "you phrase 00:25". When it finishes,
     * resend is enabled, turned green and labelled.
     */
    private fun createResendTimer() {
        timer = object : CountDownTimer(TIMER_RESEND_MILS, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                if (isAdded && !requireActivity().isFinishing) {
                    with(binding.resendOtp) {
                        isEnabled = false
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResIds.greytext
                            )
                        )
                        val secs = millisUntilFinished / 1000
                        val unit = if (secs < 10) "00:0" else "00:"
                        // The patterns differ only in where the unit and seconds sit. Seconds
                        // under 10 get the "00:0" unit, so 7 s prints as 00:07.
                        text = if (AppPreference.getString("language") == "hi") {
                            MessageFormat.format(
                                "{0} {1}{2} {3}",
                                getString(AppStringResources.you),
                                unit,
                                secs.toString(),
                                getString(
                                    AppStringResources.can_resend_otp_in,
                                )
                            )
                        } else
                            MessageFormat.format(
                                "{0} {1} {2}{3}",
                                getString(AppStringResources.you),
                                getString(AppStringResources.can_resend_otp_in),
                                unit,
                                secs.toString()
                            )
                    }
                }
            }

            override fun onFinish() {
                if (isAdded && !requireActivity().isFinishing) {
                    with(binding.resendOtp) {
                        isEnabled = true
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResIds.primaryGreen
                            )
                        )
                        text =
                            resources.getString(AppStringResources.resend_otp)
                    }
                }
            }
        }
    }

    /**
     * Each call makes a new receiver wired to otpReceiveListener and registers it for
     * SMS_RETRIEVED_ACTION as not exported. onDestroyView unregisters the instance held in
     * broadcastReceiver.
     */
    private fun registerSmsReceiver() {
        broadcastReceiver = SmsBroadcastReceiver().apply {
            setListener(otpReceiveListener)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun startLockTimer() {
        if (::lockTimer.isInitialized) {
            lockTimer.start()
        }
    }

    private fun startResendTimer() {
        if (::timer.isInitialized) {
            timer.start()
        }
    }

    /**
     * Login analytics events carry the user type and the current wall-clock time in milliseconds.
     * EXISTING marks an account the session lookup knows, and ONBOARDING marks a new one.
     */
    private fun logExistingUserAnalytics() {
        onboardAnalysis.onLogin(LoginEventModel(USERTYPE.EXISTING, System.currentTimeMillis()))
    }

    private fun logOnboardingAnalytics() {
        onboardAnalysis.onLogin(LoginEventModel(USERTYPE.ONBOARDING, System.currentTimeMillis()))
    }

    /***
     * Verify the entered OTP using auth sdk
     */
    private fun verifyOtp() {
        onboardAnalysis.onOtpEntered()
        AppUtils.showLoader(requireContext())
        BrileLorAuth.Builder()
            .setProjectCode("businessapp")
            .setMobile(AppPreference.getString("dehaati_mobile"))
            .setOtp(otp).setListener(object : TokenCallback {
                override fun onSuccess(tokenInfo: TokenInfo) {
                    if (!isAdded || requireActivity().isFinishing) {
                        return
                    }
                    onboardAnalysis.onOtpVerify(true)
                    onTokenReceived(tokenInfo)
                }

                override fun onFailure(e: Exception?) {
                    // The failure reason is the exception message followed by its cause's message,
                    // e.g. "Timeout Connection reset". A null exception gives an empty reason.
                    // Reporting happens before the attachment check, so it still occurs when the
                    // screen is gone.
                    val errorMsg = StringBuilder()
                    if (e != null) {
                        errorMsg.append(e.message)
                        if (e.cause != null) {
                            errorMsg.append(" ").append(e.cause?.message)
                        }
                    }
                    controller.reportVerifyOtpFailure(
                        "auth otp verify",
                        errorReason = errorMsg.toString()
                    )
                    if (e != null) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    if (!isAdded || requireActivity().isFinishing) {
                        return
                    }
                    onboardAnalysis.onOtpVerify(false)
                    handleVerifyFailure(e)
                }
            }).build()
            .authenticate(requireContext())
    }

    /**
     * The lookup is observed with the view lifecycle, so a result that arrives after the view is
     * destroyed is not delivered.
     */
    private fun verifyContacts() {
        contactsViewModel.fetchSession(
            phoneNumber,
            userRole = "brilelor_coordinator",
        ).observe(viewLifecycleOwner) { result -> handleContactsResponse(result) }
    }

    /**
     * Code 200 with a response of true means an existing user, and the loader stays up while user
     * info loads. Code 200 with false, null or a non-Boolean response, and code 404, both launch
     * onboarding. Any other code shows the API error and reports it.
     */
    private fun handleContactsResponse(result: BaseResponse) {
        if (activity == null ||
            !isAdded
        ) {
            return
        }
        when (result.code) {
            200 -> {
                //do existing user login
                val response = result.response as? Boolean
                if (response == true) {
                    logExistingUserAnalytics()
                    getUserInfo()
                } else {
                    logOnboardingAnalytics()
                    onboardingUtils.launchOnboarding(phoneNumber, activity)
                }
            }

            404 -> {
                // launch onboarding flow
                AppUtils.dismissProgress(requireActivity())
                logOnboardingAnalytics()
                onboardingUtils.launchOnboarding(phoneNumber, activity)
            }

            else -> {
                // Check Coordinator details API failed
                AppUtils.dismissProgress(requireActivity())
                AppUtils.showApiError(requireActivity(), result.code, result.error)
                val errorMessage = "${result.code}: ${result.error}"
                controller.reportContactsVerificationFailure(
                    "contacts verification",
                    errorReason = errorMessage
                )
            }
        }
    }

    /**
     * Each clear fires afterTextChanged, which rebuilds otp. Emptied fields never move focus,
     * because a focus move needs a length of 1.
     */
    private fun clearOtpFields() {
        binding.otp1.text.clear()
        binding.otp2.text.clear()
        binding.otp3.text.clear()
        binding.otp4.text.clear()
        binding.otp5.text.clear()
        binding.otp6.text.clear()
    }

    /**
     * Detaching the resend click listener blocks resending for the whole lock period.
     * enableOtpInputs puts it back.
     */
    private fun disableOtpInputs(binding: FragmentOtpBinding) {
        binding.otp1.isEnabled = false
        binding.otp2.isEnabled = false
        binding.otp3.isEnabled = false
        binding.otp4.isEnabled = false
        binding.otp5.isEnabled = false
        binding.otp6.isEnabled = false
        binding.resendOtp.setOnClickListener(null)
    }

    private fun enableOtpInputs(binding: FragmentOtpBinding) {
        binding.otp1.isEnabled = true
        binding.otp2.isEnabled = true
        binding.otp3.isEnabled = true
        binding.otp4.isEnabled = true
        binding.otp5.isEnabled = true
        binding.otp6.isEnabled = true
        binding.resendOtp.setOnClickListener(this@OTPFragment)
    }

    /**
     * The loader shown here is hidden by observeOtpResponse when the view model reports any state.
     */
    private fun requestResendOtp(phoneNo: String) {
        AppUtils.showLoader(requireActivity())
        authViewModel.generateOtp(phoneNo)
    }

    /**
     * Starts the fetch and then collects its outcome with the view lifecycle. Success stores the
     * login flags and opens MainActivity. Failure shows and reports the error under the "user
     * info" tag. Loading and any other state are ignored.
     */
    private fun getUserInfo() {
        userViewModel.getUserAndDCInfo()
        collectResult(userViewModel.navigateToHome, viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Success -> {
                    AppUtils.hideLoader(requireActivity(), this@OTPFragment)
                    userProfileAnalytics.onUserInfoRefresh()
                    AppPreference.putValue("app_login", true)
                    AppPreference.putValue("IsDeHaati", true)
                    navigateToMain()
                }

                is UiState.Failure -> {
                    AppUtils.hideLoader(requireActivity(), this@OTPFragment)
                    AppUtils.showApiError(
                        requireActivity(),
                        result.responseCode,
                        result.formattedErrorMsg
                    )
                    val errorMessage = "${result.responseCode}: ${result.formattedErrorMsg}"
                    controller.reportContactsVerificationFailure(
                        "user info",
                        errorReason = errorMessage
                    )
                }

                is UiState.Loading -> {
                }

                else -> {
                }
            }
        }
    }

    /**
     * A failure whose message is exactly "Invalid ID Token" asks the user to correct the device
     * time. Otherwise the toast shows the SDK message, or the enter-correct-code text if there is
     * none. Failures one to four clear the boxes and refocus the first one. The fifth also
     * disables input and starts the lock.
     */
    private fun handleVerifyFailure(e: Exception?) {
        AppUtils.hideLoader(requireActivity(), fragment = this@OTPFragment)
        if(e?.message == "Invalid ID Token")
            AppUtils.showToast(getString(AppStringResources.correct_device_time))
        else
            AppUtils.showToast(e?.message ?: getString(AppStringResources.enter_correct_code))
        wrongOtpCount++
        clearOtpFields()
        binding.otp1.requestFocus()
        if (wrongOtpCount == 5) {
            clearOtpFields()
            disableOtpInputs(binding = binding)
            startLockTimer()
        }
    }

    /**
     * The login flag and token are stored before the account lookup, which then decides where the
     * user goes.
     */
    private fun onTokenReceived(info: TokenInfo) {
        AppPreference.putValue("app_login", true)
        AppPreference.saveTokenInfo(info)
        verifyContacts()
    }

    private fun showAttemptsExceeded() {
        AppUtils.showToast(getString(AppStringResources.exceded_the_login_attempt))
    }

    /**
     * Starts the Play services SMS Retriever that delivers a matching SMS through
     * SMS_RETRIEVED_ACTION. Both listeners are empty, so whether the start succeeds has no effect
     * here.
     */
    private fun initiateSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {

        }
        task.addOnFailureListener {

        }
    }

    /**
     * The box that changed is inferred from focus. One digit typed in box n, for n from 1 to 5,
     * moves focus to box n+1. Box 6 submits once all six digits are present, e.g. otp "482913". If
     * box 3 is empty, typing in box 6 only shows the six-digit toast.
     */
    override fun afterTextChanged(editable: Editable?) {
        binding.run {
            val fieldText = editable.toString()
            otp =
                "" + otp1.text + otp2.text + otp3.text + otp4.text + otp5.text + otp6.text
            when (focus) {
                1 -> if (fieldText.length == 1) otp2.requestFocus()
                2 -> if (fieldText.length == 1) otp3.requestFocus()
                3 -> if (fieldText.length == 1) otp4.requestFocus()
                4 -> if (fieldText.length == 1) otp5.requestFocus()
                5 -> if (fieldText.length == 1) otp6.requestFocus()
                6 -> if (fieldText.length == 1 && isOtpComplete()) submitOtp()
            }
        }
    }

    /**
     * Besides returning the check, it shows the six-digit toast whenever the code is shorter or
     * longer than 6.
     */
    private fun isOtpComplete(): Boolean {
        return if (otp.length == 6) true else {
            AppUtils.showToast(getString(AppStringResources.enter_six_digit_otp))
            false
        }
    }

    /**
     * Hides the action bar only when the host is a BaseActivity; other hosts keep theirs.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        (activity as? BaseActivity)?.let {
            it.supportActionBar?.hide()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Resend is tracked with the user's number before the request is made. The call-us view tracks
     * the fixed number and opens the dialer with it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.resendOtp -> {
                controller.trackPhoneCall(phoneNumber)
                requestResendOtp(phoneNumber)
            }

            ResourceIds.callUsAt -> {
                controller.trackTollFreeCall("+0000-00000000")
                AppUtils.openDialer(
                    requireActivity(),
                    "+0000-00000000"
                )
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The phone number must be read here, before any click or lookup uses it. The screen name goes
     * to all three view models, and the soft input is requested visible so the keyboard opens with
     * the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumber = AppPreference.getString("dehaati_mobile")
        sendOtpToNonProd = arguments?.getBoolean(getString(AppStringResources.argument_send_otp)) ?: false
        contactsViewModel.trackScreen("ScreenOTP")
        authViewModel.setScreenName("ScreenOTP")
        userViewModel.trackScreen("ScreenOTP")
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Cancelling both timers stops ticks from touching the binding after the view is gone.
     * Unregistering throws IllegalArgumentException if the receiver is not registered, and that
     * case is only reported.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
        lockTimer.cancel()
        try {
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            controller.trackErrorMessage("IllegalArgumentException : unable to unregister broadcast")
        }
    }

    /**
     * hasFocus is not checked, so a box that loses focus also sets the value. If focus leaves the
     * boxes, the last box's number remains.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            ResourceIds.otp1 -> {
                focus = 1
            }

            ResourceIds.otp2 -> {
                focus = 2
            }

            ResourceIds.otp3 -> {
                focus = 3
            }

            ResourceIds.otp4 -> {
                focus = 4
            }

            ResourceIds.otp5 -> {
                focus = 5
            }

            ResourceIds.otp6 -> {
                focus = 6
            }
        }
    }

    /**
     * Only delete key-down events are handled. A box holding a digit is cleared. An empty box 2 to
     * 6 clears the previous box and moves focus there: boxes "1","2","" with delete in box 3 clear
     * box 2. Returning true consumes the event, and an empty box 1 returns false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        var flag = false
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            val fieldText = (v as EditText).text.toString()
            when (v.id) {
                ResourceIds.otp1 -> if (fieldText.length == 1) {
                    binding.otp1.text.clear()
                    flag = true
                }
                ResourceIds.otp2 -> when {
                    fieldText.length == 1 -> {
                        binding.otp2.text.clear()
                        flag = true
                    }
                    fieldText.isEmpty() -> {
                        binding.otp1.text.clear()
                        binding.otp1.requestFocus()
                        flag = true
                    }
                }
                ResourceIds.otp3 -> when {
                    fieldText.length == 1 -> {
                        binding.otp3.text.clear()
                        flag = true
                    }
                    fieldText.isEmpty() -> {
                        binding.otp2.text.clear()
                        binding.otp2.requestFocus()
                        flag = true
                    }
                }
                ResourceIds.otp4 -> when {
                    fieldText.length == 1 -> {
                        binding.otp4.text.clear()
                        flag = true
                    }
                    fieldText.isEmpty() -> {
                        binding.otp3.text.clear()
                        binding.otp3.requestFocus()
                        flag = true
                    }
                }
                ResourceIds.otp5 -> when {
                    fieldText.length == 1 -> {
                        binding.otp5.text.clear()
                        flag = true
                    }
                    fieldText.isEmpty() -> {
                        binding.otp4.text.clear()
                        binding.otp4.requestFocus()
                        flag = true
                    }
                }
                ResourceIds.otp6 -> when {
                    fieldText.length == 1 -> {
                        binding.otp6.text.clear()
                        flag = true
                    }
                    fieldText.isEmpty() -> {
                        binding.otp5.text.clear()
                        binding.otp5.requestFocus()
                        flag = true
                    }
                }
            }
        }
        return flag
    }

    override fun onPause() {
        super.onPause()
        AppUtils.hideKeyboard(requireActivity(), view)
    }

    override fun onResume() {
        super.onResume()
        controller.trackCallTapped()
    }

    /**
     * The observer and the listeners are set before the timers are built. The timers must exist
     * before startResendTimer, or its guard skips the countdown. Running the countdown last keeps
     * resend disabled from the first tick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOtpResponse()
        setOtpListeners()
        createResendTimer()
        createLockTimer()
        binding.apply {
            resendOtp.setOnClickListener(this@OTPFragment)
            callUsAt.text = AppUtils.getCallUsText(requireActivity())
            callUsAt.setOnClickListener(this@OTPFragment)
        }
        initiateSmsRetriever()
        registerSmsReceiver()
        startResendTimer()
    }

    companion object {
        /**
         * Resend waits 30 s and a lock lasts 60 s, both counted down in 1 s ticks.
         */
        private const val TIMER_RESEND_MILS = 30000L
        private const val TIMER_LOCK_MILS = 60000L
        private const val TIMER_INTERVAL = 1000L

        /**
         * The bundle becomes the arguments from which onCreate reads the send-otp flag.
         */
        fun newInstance(bundle: Bundle): OTPFragment {
            return OTPFragment().apply {
                arguments = bundle
            }
        }
    }
}

package com.pellavio.app.brilelor2.features.login.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.adapter.LanguageSelectorAdapter
import com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.databinding.FragmentLanguageSelectionBinding
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.extensions.setAppLanguage
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.AuthStateChecker
import com.pellavio.app.brilelor2.utilities.ResultCallback
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import javax.inject.Inject

/**
 * Fragment that allows users to select their preferred language.
 *
 * This class shows a list of languages. Users can pick a language and tap "Continue."
 * The fragment saves the selection and updates the app's language.
 * It also tracks analytics for language selection.
 *
 * ## Navigation Context
 * The behavior differs based on how the fragment is launched:
 * - From Menu: "Continue" button launches MainActivity
 * - From Login: "Continue" button navigates to LoginFragment
 *
 * @see FragmentLanguageSelectionBinding for the associated view binding
 */
@AndroidEntryPoint
class LanguageSelectionFragment : HiltLanguageSelectionFragment() {

    private lateinit var binding: FragmentLanguageSelectionBinding

    /**
     * Represents the possible origins of the Language Selection Fragment.
     * The origin parameter will be received as argument.
     *
     * @property MENU When launched from the menu
     * @property LOGIN When launched from the login screen
     */
    enum class PreviousScreenType {
        MENU, LOGIN
    }


    @Inject
    lateinit var loginUtils: AuthStateChecker

    @Inject
    lateinit var onboardAnalysis: DigitalOnboardingAnalysis

    @Inject
    lateinit var controller: LanguageAnalyticsTracker

    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    private lateinit var latestSelectedLanguage: String

    private lateinit var previousScreenType: PreviousScreenType
    /**
     * Reads preferences on every access, so after saveLanguage it returns the new code.
     */
    private val savedLanguage: String
        get() = AppPreference.getString("language")

    private lateinit var languageSelectionAdapter: LanguageSelectorAdapter

    companion object {
        private val TAG = LanguageSelectionFragment::class.java.simpleName
        /**
         * Key under which the caller passes a PreviousScreenType that tells this screen where it
         * was opened from.
         */
        const val NEXT_SCREEN = "next_screen"
        fun getTag() = TAG

        /**
         * Creates a new instance of LanguageSelectionFragment with the specified arguments.
         *
         * @param bundle The arguments to pass to the fragment, typically including its origin
         * @return A new instance of LanguageSelectionFragment
         */
        fun newInstance(bundle: Bundle): LanguageSelectionFragment {
            val fragment = LanguageSelectionFragment()
            // Passing the bundle as arguments lets it survive when the system recreates the
            // fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    // Create a Callback for Adapter List Change
    private val languageSelectionListener = object : ResultCallback<SupportedLanguage> {
        override fun onResult(data: SupportedLanguage) {
            // The choice is only held in memory here. Nothing is stored until the continue button
            // is tapped.
            latestSelectedLanguage = data.code
            updateLanguageSelection()
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        (activity as? BaseActivity)?.supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLanguageSelectionBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so it fires each time the screen comes back to the foreground, not
        // only on first creation.
        controller.trackLanguageScreenOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardAnalysis.onLanguagePageViewed(previousScreenType)
        // Must run before updateWelcomeTexts, which reads latestSelectedLanguage. Reading that
        // lateinit before it is set would throw.
        loadSavedLanguage()
        updateWelcomeTexts()
        setupRecyclerView()
        setupContinueButton()
    }

    /**
     * Reads arguments passed to the fragment and initializes the previous screen type.
     * Defaults to LOGIN if no origin is specified.
     */
    private fun readArguments() = arguments?.apply {
        // Runs from onCreate so previousScreenType is set before onViewCreated uses it. If
        // NEXT_SCREEN is absent or null it falls back to LOGIN. A value of any other type fails
        // the cast.
        previousScreenType = (get(NEXT_SCREEN) as PreviousScreenType?) ?: PreviousScreenType.LOGIN
    }

    /**
     * Loads the previously saved language preference as the initial selection.
     */
    private fun loadSavedLanguage() {
        latestSelectedLanguage = savedLanguage
    }

    /**
     * Updates welcome text and button text based on the currently selected language.
     * Provides localized text for the welcome message and continue button.
     */
     private fun updateWelcomeTexts() = binding.apply {
        // Any code not listed here shows the English texts.
        when (latestSelectedLanguage) {
            SupportedLanguage.HINDI.code -> {
                welcomeText.text = getString(R.string.select_your_language_hi)
                nextButton.text = getString(R.string.continue_hi)
            }

            SupportedLanguage.MARATHI.code -> {
                welcomeText.text = getString(R.string.select_your_language_mr)
                nextButton.text = getString(R.string.continue_mr)
            }

            SupportedLanguage.BENGALI.code -> {
                welcomeText.text = getString(R.string.select_your_language_bn)
                nextButton.text = getString(R.string.continue_bn)
            }

            SupportedLanguage.GUJARATI.code -> {
                welcomeText.text = getString(R.string.select_your_language_gu)
                nextButton.text = getString(R.string.continue_gu)
            }

            else -> {
                welcomeText.text = getString(R.string.select_your_language_en)
                nextButton.text = getString(R.string.continue_en)
            }
        }

    }

    /**
     * Initializes the RecyclerView for displaying language options.
     * Sets up the adapter, item decoration, and selection listener.
     */
    private fun setupRecyclerView() {
        languageSelectionAdapter = LanguageSelectorAdapter(
            languageSelectionCallback = languageSelectionListener
        )
        binding.languageRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languageSelectionAdapter
            val spacing = AppUtils.dpToPx(context, 8)
            addItemDecoration(SpacingItemDecoration(spacing, spacing))
        }
    }

    /**
     * Updates the language selection UI when a new language is selected.
     * Updates both the adapter selection and welcome texts.
     */
    private fun updateLanguageSelection() {
        languageSelectionAdapter.setSelectedLanguage(latestSelectedLanguage)
        updateWelcomeTexts()
        // Reports the language just picked, which is not stored yet at this point.
        controller.trackLanguageChanged(latestSelectedLanguage)
    }

    /**
     * Configures the main action button to save the selected language and proceed
     * to the next screen based on navigation context.
     */
    private fun setupContinueButton() {
        binding.continueButton.setOnClickListener {
            // Order matters. Tracking receives the newly picked language. saveLanguage then
            // stores the new code, and setAppLanguage reads it back through savedLanguage, so the
            // new choice is the one applied.
            controller.trackLanguageSelected(latestSelectedLanguage)
            saveLanguage()
            setAppLanguage(requireActivity(), savedLanguage)
            userProfileAnalytics.trackUserProperties()

            // Runs last, so the language is already saved and applied before the next screen
            // opens.
            handleContinue()
        }
    }

    /**
     * Handles continuing to the next screen based on the previous screen type.
     * Calls the appropriate method based on navigation context.
     */
    private fun handleContinue() {
        onboardAnalysis.onLanguageSelection(latestSelectedLanguage, previousScreenType)
        when (previousScreenType) {
            PreviousScreenType.MENU -> launchMainActivity()
            PreviousScreenType.LOGIN -> navigateToLogin()
        }
    }

    /**
     * Saves the selected language to the app preferences.
     */
    private fun saveLanguage() {
        AppPreference.putValue("language", latestSelectedLanguage)
    }

    /**
     * Launches MainActivity to return to the main app interface.
     * Called when this screen was accessed from the app menu.
     */
    private fun launchMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are finished instead
            // of a second copy being stacked on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Navigates to the LoginFragment to continue the login process.
     * Called when this screen was accessed from the login screen.
     */
    private fun navigateToLogin() {
        AppUtils.replaceFragment(
            requireActivity(),
            LoginFragment.newInstance(),
            R.id.frag_container,
            null,
            LoginFragment.logTag(),
        )
    }
}

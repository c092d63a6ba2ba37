/*
 * Hosts the festive greeting Compose screen inside a fragment and routes the screen's callbacks to
 * analytics events and navigation actions. The shared `selectedFestival` on
 * `ComposeFestiveGreetingViewModel` is written from two sources: the default festival flow of
 * `FestivalListViewModel`, collected inside the composition, and a `festival_name` value in the
 * current back stack entry's saved state, observed once the view exists. Whichever of these writes
 * last decides the festival. `analytics` is read in `onCreate`, so it must be injected by then.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose.ComposeFestiveGreetingScreen
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import com.pellavio.app.brilelor2.utilities.AppPreference
import javax.inject.Inject

class ComposeFestiveGreetingFragment : ComposeFestiveGreetingHiltFragment() {
    /**
     * Holds the current back stack entry's handle. It stays null until `observeSelectedFestival`
     * runs, or when there is no current entry.
     */
    private var savedStateHandle: SavedStateHandle? = null

    private val viewModel: ComposeFestiveGreetingViewModel by viewModels()

    /**
     * `viewModels()` scopes this instance to this fragment, so the default festival it emits comes
     * from a fragment-local copy.
     */
    private val festivalListViewModel: FestivalListViewModel by viewModels()

    @Inject
    lateinit var analytics: FestiveGreetingsAnalytics

    /**
     * Picks up a festival that another destination stores on this entry's saved state. Because the
     * LiveData is bound to `viewLifecycleOwner`, the observer is removed when the view is
     * destroyed and is added again for each new view.
     */
    private fun observeSelectedFestival() {
        val backStackEntry = findNavController().currentBackStackEntry
        savedStateHandle = backStackEntry?.savedStateHandle
        // The key must match the one the writer uses. With a different key, nothing arrives and
        // the default festival stays selected.
        savedStateHandle?.getLiveData<FestivalEntity>("festival_name")?.observe(
            viewLifecycleOwner
        ) { festival ->
            applySelectedFestival(festival)
        }
    }

    private fun applySelectedFestival(festival: FestivalEntity) {
        viewModel.selectedFestival = festival
    }

    private fun navigateToFestivalPreview(festival: String) {
        // The SMS click is tracked before navigating, so it is recorded even if the action is not
        // performed.
        analytics.trackSendViaSmsClicked()
        val action = FestiveGreetingActions.actionToFarmerList(festival)
        findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToDefaultLanguagePreview() {
        val lang = AppPreference.festiveGreetingsLang

        // The stored language preference goes through `getSupportedLanguage`, and only its `code`
        // is passed to the festival list.
        val action = FestiveGreetingActions.actionToFestivalList(viewModel.getSupportedLanguage(lang).code)
        findNavController().navigateWithDirectionsIfExists(action)
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.festive_greetings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackFestiveGreetingsPageVisited(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment lifecycle. This way the
            // composition is released along with the view when the fragment sits on the back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner,
                ),
            )
            setContent {
                AppTheme {
                    ComposeFestiveGreetingScreen(
                        onFestivalPreview = ::navigateToFestivalPreview,
                        onDefaultLanguagePreview = ::navigateToDefaultLanguagePreview,
                        onShareGreeting = { language, id, festival, type ->
                            analytics.trackGreetingSentViaWhatsapp(
                                language,
                                id,
                                festival,
                                type,
                            )
                        },
                        onTrackSelection = { tab, selection ->
                            analytics.trackTabOptionSelected(tab, selection)
                        },
                        onTrackView = { language, festival ->
                            analytics.trackBannerOptionPageSwipe(language, festival)
                        }
                    )
                    // Keyed on `Unit`, so it starts once per composition and keeps collecting
                    // until the composition leaves. Every emission overwrites `selectedFestival`,
                    // including one chosen through the saved state.
                    LaunchedEffect(Unit) {
                        festivalListViewModel.selectedDefaultFestivalState.collect {
                            viewModel.selectedFestival = it
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is created so that `viewLifecycleOwner` is available for the
        // LiveData observer.
        observeSelectedFestival()
    }
}

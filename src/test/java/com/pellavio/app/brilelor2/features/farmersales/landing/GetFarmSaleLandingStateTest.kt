/*
 * Drives GetFarmSaleLandingState.updateViewState with a repository stub that returns a fixed
 * ApiResult, so only the mapping from feed to FarmSaleLandingState is under test. The feed is
 * parsed from JSON with the same Gson instance that GetListOfDashboardItems receives. Each case
 * starts from a loading state and checks what the use case sets.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.CardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.state.FarmSaleLandingState
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uitext.UiText

/**
 * The sell-to-farmer dashboard: the feed's items become dashboard cards by their view type, and an
 * empty or failed feed shows an error. (An unknown view type is reported to Crashlytics, which has
 * no component under Robolectric, so that path is not run here.)
 */
@RunWith(RobolectricTestRunner::class)
class GetFarmSaleLandingStateTest {
    /**
     * Shared by feed parsing and GetListOfDashboardItems so both read JSON the same way.
     */
    private val gson = Gson()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Idempotent: the app's own start-up makes the same default app on a background thread.
        FirebaseApp.initializeApp(context)
    }

    /**
     * Parses a JSON array straight into the response type.
     */
    private fun feed(json: String): SellToFarmerDashboardResponse =
        gson.fromJson(json, SellToFarmerDashboardResponse::class.java)

    /**
     * runBlocking is enough because the stub returns its result without suspending.
     */
    private fun landingState(result: ApiResult<SellToFarmerDashboardResponse>): FarmSaleLandingState {
        val repository = object : ISellToFarmerDashboardRepository {
            override suspend fun getDashboardResponse(): ApiResult<SellToFarmerDashboardResponse> = result
        }
        return runBlocking {
            GetFarmSaleLandingState(repository, GetListOfDashboardItems(gson))
                .updateViewState(FarmSaleLandingState(isLoading = true))
        }
    }

    @Test
    fun feedBecomesCards() {
        val state = landingState(
            ApiResult.Success(
                feed(
                    """[{"view_type":"CARD","item":{"metadata":{"deep_link":"fl","title":"Farmers"},
                         "button":[{"deep_link":"af","title":"Add farmer","is_primary":true}]}}]"""
                )
            )
        )

        assertEquals(false, state.isLoading)
        // !! fails the test with a NullPointerException if no cards were built.
        val items = state.dashboardDetails!!
        assertEquals(listOf("CARD"), items.map { it.viewType })
        // The item's data is typed by its view type, and CARD yields a CardResponse.
        val card = items.single().data as CardResponse
        assertEquals("fl", card.metadata!!.deepLink)
        // button is a list, and single checks that exactly one button came through.
        assertEquals("af", card.button!!.single().deepLink)
    }

    @Test
    fun emptyOrFailedFeedShowsAnError() {
        // A successful but empty feed is treated like a failure: no details and the generic
        // message.
        val empty = landingState(ApiResult.Success(feed("[]")))
        assertEquals(null, empty.dashboardDetails)
        assertEquals(UiText.Resource(AppStringResources.something_went_wrong), empty.errorMessage)

        // The second argument is null here, so the errorMsg text is what reaches errorMessage.
        val failed = landingState(ApiResult.Failure(500, null, errorMsg = "feed down"))
        assertEquals(false, failed.isLoading)
        assertEquals(UiText.PlainText("feed down"), failed.errorMessage)
    }
}

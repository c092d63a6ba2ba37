/*
 * Checks what the Aadhaar step's view state holds once its screen has opened and before any photo
 * is read. The screen is composed in a bare ComponentActivity. It is driven by an
 * AadhaarDetailViewModel built from three use cases, and all three share one reflection proxy as
 * their repository. The proxy answers checkEligibilityStatus with ApiResult.Success(null) and
 * returns null for every other method. The state is read only after the screen's title shows.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.AadhaarOcrUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import result.ApiResult
import java.lang.reflect.Proxy

/** The Aadhaar step opened for a farmer: what it takes from the farmer before any photo is read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingStepAadhaarScanTest {
    /** The eligibility poll the step starts with gets no application yet. */
    private val repository = Proxy.newProxyInstance(
        ISingleFarmerOnBoardingRepository::class.java.classLoader,
        arrayOf(ISingleFarmerOnBoardingRepository::class.java),
    ) { _, method, _ -> if (method.name == "checkEligibilityStatus") ApiResult.Success(null) else null } as ISingleFarmerOnBoardingRepository

    /**
     * A field, so the composed screen and the later assertions read the same instance; analytics
     * go through quietAnalytics().
     */
    private val viewModel = AadhaarDetailViewModel(
        AadhaarOcrUseCase(repository),
        CheckEligibilityUseCase(repository),
        CheckEligibilityStatusUseCase(repository),
        SingleOnBoardingAnalytics(quietAnalytics()),
    )

    @Test
    fun theFarmersPhoneNumberIsNotPutInTheAddressOrTheAadhaarNumber() {
        // setup() takes the activity through its lifecycle to resumed, so that setContent has a
        // live window to compose into.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            OnBoardingStepPAadhaarScanScreen(
                viewModel = viewModel,
                farmerInfo = FarmerInfo(101L, "Sunil Kumar", "9876543210"),
                openLandDetailScreen = {},
                onBackPress = {},
            )
        }
        // Waiting for the title means the screen has composed and its view model has been used
        // before the state is read.
        ComposeScreen.waitForScreen("Upload farmers aadhaar card")

        val state = viewModel.viewState.value
        assertNull(state.address)
        assertNull(state.aadhaarNumber)
        // The phone number comes from FarmerInfo's third argument, while address and Aadhaar
        // number stay null because no scan has filled them.
        assertEquals("9876543210", state.phoneNumber)
    }
}

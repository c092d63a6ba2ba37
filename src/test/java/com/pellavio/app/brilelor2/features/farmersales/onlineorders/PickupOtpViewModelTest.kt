package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import androidx.lifecycle.SavedStateHandle
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GenerateOrderPickupOtpUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.ValidateOrderPickupOtpUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel
import orders.OnlineOrderMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Handing a self-pickup order over with the farmer's OTP: opening the screen sends the OTP to the
 * farmer, a full 4-digit OTP is checked at once, and a rejected OTP shows as wrong until it is
 * edited; the order is not marked delivered.
 */
@RunWith(RobolectricTestRunner::class)
class PickupOtpViewModelTest {
    private val repository = FakeOnlineOrdersRepository()

    @Before
    fun setUp() = startFirebase()

    @Test
    fun aRejectedOtpShowsAsWrongUntilEdited() {
        val viewModel = PickupOtpViewModel(
            GenerateOrderPickupOtpUseCase(repository),
            ValidateOrderPickupOtpUseCase(repository),
            UpdateOrderStatusUseCase(repository),
            OnlineOrderMapper(),
            SavedStateHandle(
                mapOf("farmer_id" to 42, "farmer_name" to "Ramesh", "farmer_phone_number" to "9876543210", "order_id" to 7)
            ),
        )
        settle()
        assertEquals(listOf("otp 42"), repository.calls)
        assertEquals("Ramesh", viewModel.uiState.value.farmerName)

        viewModel.onOtpChanged("1234")
        settle()
        assertTrue(repository.calls.contains("validate 1234 42"))
        assertTrue(viewModel.uiState.value.isInvalidOtp)
        assertFalse(repository.calls.any { it.startsWith("status") })

        viewModel.onOtpChanged("123")
        settle()
        assertFalse(viewModel.uiState.value.isInvalidOtp)
    }
}

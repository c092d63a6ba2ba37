package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import android.os.Looper
import app.farmer.state.Address
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.BlockAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DistrictAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.KYCLocationUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PincodeAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.StateAddressUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.VillageAddressUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The farmer's address for the basic-details step: a request is built only from a full address. */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {
    private val repository = Proxy.newProxyInstance(
        ISingleFarmerOnBoardingRepository::class.java.classLoader,
        arrayOf(ISingleFarmerOnBoardingRepository::class.java)
    ) { _, method, _ -> error("no call expected: ${method.name}") } as ISingleFarmerOnBoardingRepository

    private val viewModel = AddressViewModel(
        StateAddressUseCase(repository),
        DistrictAddressUseCase(repository),
        BlockAddressUseCase(repository),
        VillageAddressUseCase(repository),
        KYCLocationUseCase(repository),
        PincodeAddressUseCase(repository),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRequestIsBuiltOnlyOnceEveryLevelAndThePincodeArePicked() {
        viewModel.saveSelectedState(Address(1, "Punjab"))
        viewModel.saveSelectedDistrict(Address(2, "Ludhiana"))
        viewModel.saveSelectedBlock(Address(3, "Khanna"))
        idle()
        assertTrue(viewModel.buildDemographicRequest().isError)

        viewModel.saveSelectedVillage(Address(4, "Rasulra"))
        viewModel.savePincode("141401")
        idle()
        val request = viewModel.buildDemographicRequest()

        assertEquals(false, request.isError)
        assertEquals(listOf(1, 2, 3, 4), request.data!!.run { listOf(state, district, block, village) })
        assertEquals("141401", request.data!!.zip)
    }
}

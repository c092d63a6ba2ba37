/*
 * A no-argument click callback that resets the view model and logs an analytics event, then opens
 * the land detail screen with the farmer info updated by the name from the current UI state.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.State

import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

import app.farmer.state.AadhaarDetailUiState

import kotlin.jvm.internal.Lambda

internal class LandDetailNavigationAction(
    private val viewModel: AadhaarDetailViewModel,
    private val farmerInfo: FarmerInfo?,
    private val openLandDetailScreen: Function1<FarmerInfo?, Unit>,
    private val uiStateDelegate: State<AadhaarDetailUiState>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.resetState()
        viewModel.logAnalyticsEvent()
        var updatedFarmerInfo: FarmerInfo? = null
        farmerInfo?.let {
            // Copies every field of the passed farmer except the name, which is read from
            // uiStateDelegate at click time; a null farmerName becomes an empty string.
            updatedFarmerInfo = FarmerInfo(
                id = it.id,
                name = uiStateDelegate.value.farmerName ?: "",
                number = it.number,
                authId = it.authId,
                imageUrl = it.imageUrl
            )
        }
        // If farmerInfo is null, the screen still opens and receives null.
        openLandDetailScreen.invoke(updatedFarmerInfo)
    }
}

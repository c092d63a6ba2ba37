package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.compose.material.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class ScaffoldContent(
    private val scaffoldState: u0_2,
    private val farmerInfo: FarmerInfo,
    private val uiState: State<*>,
    private val context: Context,
    private val viewModel: AddressViewModel,
    private val demographicDetailViewModel: DemographicDetailViewModel,
    private val demographicDetailState: State<*>,
    private val onBackPress: (Any?) -> Unit,
    private val showCamera: MutableState<Boolean>,
    private val selectedState: State<*>,
    private val selectedDistrict: State<*>,
    private val selectedBlock: State<*>,
    private val selectedVillage: State<*>,
    private val selectedPincode: State<*>,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the runtime reports this group can be skipped and the flags show no change, the
        // body is skipped and OnBoardingScaffold keeps its last output.
        if ((changed and 0x000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end are both guarded by isTraceInProgress, so a trace section is
            // opened only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    -713497906,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingBasicDetailsScreen.<anonymous>.<anonymous> (OnBoardingBasicDetailsScreen.kt:176)",
                )
            }
            // sheetHeight is read from uiState on every run of this body, so each recomposition
            // passes the current height rather than one captured at construction.
            val sheetHeight = getAddressUiState(uiState).sheetHeight
            val farmerInfo1 = farmerInfo
            // The top bar and camera slots are wrapped in composableLambda with fixed keys. The
            // runtime can then find and update the same lambda on recomposition, so each key must
            // stay constant and distinct.
            OnBoardingScaffold(
                scaffoldState = scaffoldState,
                farmerInfo = farmerInfo1,
                sheetHeight = sheetHeight,
                topBarContent =
                    composableLambda(
                        composer,
                        763887151,
                        true,
                        TopBarContent(
                            context,
                            farmerInfo1,
                            viewModel,
                            demographicDetailViewModel,
                            demographicDetailState,
                        ),
                    ),
                backNavigationAction = BackNavigationAction(onBackPress, farmerInfo),
                cameraContent =
                    composableLambda(
                        composer,
                        102992177,
                        true,
                        CameraSheetContent(
                            showCamera,
                            viewModel,
                            demographicDetailState,
                            selectedState,
                            selectedDistrict,
                            selectedBlock,
                            selectedVillage,
                            selectedPincode,
                        ),
                    ),
                composer,
                199744,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

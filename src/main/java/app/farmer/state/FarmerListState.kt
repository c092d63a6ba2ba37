/*
 * Holds immutable state combining a query string, a loading flag, a farmer list and onboarding
 * sheet data.
 */
package app.farmer.state

import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SingleOnBoardingViewData
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo

/**
 * Every field has a default, so FarmerListState() is an idle, empty state; update it with copy,
 * where a null onBoardingErrorMsg means no error.
 */
data class FarmerListState(
    val queryText: String = "",
    val isLoading: Boolean = false,
    val farmerList: List<FarmerInfo> = emptyList(),
    val noRecordFound: Boolean = false,
    val singleOnBoardingViewData: SingleOnBoardingViewData? = null,
    val showBottomSheet: Boolean  = false,
    val onBoardingErrorMsg: Pair<Int , String>? = null
)

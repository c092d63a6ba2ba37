package garvidor.ordering.state

import app.booking.viewdata.TbsGarviDorViewData

/**
 * Represents the UI state for the scheme detail.
 */
sealed class GarviDorUiState {
    object Loading : GarviDorUiState()
    /**
     * Holds raw view data; formatted dates and progress are derived in toDetailState.
     */
    data class Detail(val garviDorViewData: TbsGarviDorViewData) : GarviDorUiState()
    data class Error(val msg: String) : GarviDorUiState()
    object Empty : GarviDorUiState()
}

package garvidor.ordering.state

/**
 * Mirrors GarviDorUiState, but Detail carries an already mapped GarviDorItem.
 */
sealed class DetailState {
    object Loading : DetailState()
    data class Detail(val detail: GarviDorItem) : DetailState()
    data class Error(val msg: String) : DetailState()
    object Empty : DetailState()
}

/*
 * Immutable PAN screen state: captured image URI, name and number with error flags, status,
 * navigation flag and progress.
 */
package app.farmer.state

data class PanDetailUiState(
    val isLoading: Boolean = false,
    val snackBarMessage: Int? = null,
    val panUri: String? = null,
    val farmerName: String? = null,
    val panNumber: String? = null,
    val isFarmerNameError: Boolean = false,
    val isPanNumberError: Boolean = false,
    val isPanError: Boolean = false,
    val showCapturedInformation: Boolean = false,
    val applicationStatus: String? = null,
    val proceedToNextScreen: Boolean = false,
    val completePercentage: Float = 0f
)

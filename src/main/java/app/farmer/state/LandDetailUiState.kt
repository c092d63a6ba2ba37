/*
 * Holds immutable state for a land area and credit limit form, with area strings, limit values and
 * sheet flags.
 */
package app.farmer.state

/**
 * Land areas are nullable strings, while totalLandArea defaults to 0.0 but may be null; the custom
 * and assigned limits stay null until set.
 */
data class LandDetailUiState(
    val isLoading: Boolean = false,
    val snackBarMessage: Int? = null,
    val ownLandArea: String? = null,
    val rentedLandArea: String? = null,
    val totalLandArea: Double? = 0.0,
    val isOwnLandAreaError: Boolean = false,
    val assignedLimitAmount: String = "",
    val showBottomSheet: Boolean = false,
    val completePercentage: Float = 0f,
    val phoneNumber: String? = null,
    val farmerName: String? = null,
    val isCustomCl: Boolean = false,
    val minCreditLimit: String = "",
    val customCreditLimit: Double? = null,
    val assignedCreditLimit: Double? = null,
    val showCustomCreditSheet: Boolean = false
)

/*
 * Holds auto-pay setup values with no defaults, so each of its eleven fields must be supplied when
 * it is built.
 */
package app.farmer.state

data class AutoPaySetupUIState(
    val isLoading: Boolean,
    val upiId: String,
    val enableBtn: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
    val forSelf: Boolean,
    val showExpandedView: Boolean,
    val completePercentage: Float,
    val authId: String,
    val phoneNumber: String?,
    val farmerName: String?,
)

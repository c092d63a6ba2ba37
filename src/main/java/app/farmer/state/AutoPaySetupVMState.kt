/*
 * Keeps auto-pay setup state with a default for every field and turns it into AutoPaySetupUIState
 * by copying each field as is.
 */
package app.farmer.state

data class AutoPaySetupVMState(
    val isLoading: Boolean = false,
    val upiId: String = "",
    val enableBtn: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val forSelf: Boolean = true,
    val showExpandedView: Boolean = false,
    val completePercentage: Float = 0f,
    val authId: String = "",
    val phoneNumber: String? = null,
    val farmerName: String? = null,
) {
    /**
     * A field added here but not passed on is dropped without error, while one added to
     * AutoPaySetupUIState fails compilation until it is mapped.
     */
    fun toAutoPaySetupUiState(): AutoPaySetupUIState {
        return AutoPaySetupUIState(
            isLoading = this.isLoading,
            upiId = this.upiId,
            enableBtn = this.enableBtn,
            isError = this.isError,
            errorMessage = this.errorMessage,
            forSelf = this.forSelf,
            showExpandedView = this.showExpandedView,
            completePercentage = this.completePercentage,
            authId = this.authId,
            phoneNumber = this.phoneNumber,
            farmerName = this.farmerName
        )
    }

}

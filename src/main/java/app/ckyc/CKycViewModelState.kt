/*
 * Holds the ckyc screen state; by default every flag is false and both statuses are Idle.
 */
package app.ckyc

data class CKycViewModelState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val cKycStatus: CKycStatus = CKycStatus.Idle,
    val saleStatus: CKycStatus = CKycStatus.Idle
){
    /**
     * Passes fields by position, so the CKycUiState constructor order must stay the same.
     */
    fun toUiState(): CKycUiState {
        return CKycUiState(isLoading, isError, isSuccess, cKycStatus, saleStatus)
    }
}

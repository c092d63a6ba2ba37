/*
 * Read-only snapshot of the loading, error and success flags plus two CKycStatus values.
 */
package app.ckyc

data class CKycUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isSuccess: Boolean,
    val cKycStatus: CKycStatus,
    val saleStatus: CKycStatus
)

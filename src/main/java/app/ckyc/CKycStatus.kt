/*
 * Closed set of two states, Idle and Pending, used for ckyc and sale progress.
 */
package app.ckyc

sealed class CKycStatus() {
    object Idle: CKycStatus()
    object Pending: CKycStatus()
}

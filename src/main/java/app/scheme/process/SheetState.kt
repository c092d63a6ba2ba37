/*
 * A sheet is either Idle or in exactly one Failure. Every failure except Other is a singleton.
 */
package app.scheme.process

sealed class SheetState {
    object Idle : SheetState()
    sealed class Failure : SheetState() {
        object NoInternet : Failure()
        object ServerError : Failure()
        object InvalidAmount : Failure()
        object Cancelled : Failure()
        object Expired : Failure()
        object Rejected : Failure()
        /**
         * The only failure that carries data; two instances are equal when their msg strings
         * match.
         */
        data class Other(val msg: String) : Failure()
        object Unknown : Failure()
        object Empty : Failure()
    }
}

package app.scheme.process

/**
 * Where the user stands in a scheme; the scheme screens pick banners and actions from it.
 */
sealed class SchemeStatus {
    object Default : SchemeStatus()
    object Booking : SchemeStatus()
    object Booked : SchemeStatus()
    object Active : SchemeStatus()
    object Ordering : SchemeStatus()
    object OrderNow : SchemeStatus()
    object PostOrdering : SchemeStatus()
    object Ended : SchemeStatus()
}

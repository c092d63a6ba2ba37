/*
 * Mostly mutable e-sign status; status is nullable but starts as an empty string.
 */
package app.farmer.state

data class EsignStatus(
    var status: String? = "",
    var isLoading: Boolean = false,
    var isEsignClicked: Boolean = false,
    var waitAPICall: Boolean = false,
    val eSignBottomSheet: Boolean = false,
)

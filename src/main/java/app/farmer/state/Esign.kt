/*
 * Holds e-sign state; only esignUrl is a var, so it can change in place without copy().
 */
package app.farmer.state

data class Esign(
    var esignUrl: String = "",
    val showBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val retryBottomSheet: Boolean = false,
    val pollDuration: Int? = null,
    val showTimer: Boolean = false,
)

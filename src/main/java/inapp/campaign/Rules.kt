/*
 * Screen name and set of context strings; either may be null.
 */
package inapp.campaign

data class Rules(
    val screenName: String?,
    val context: Set<String>?
)

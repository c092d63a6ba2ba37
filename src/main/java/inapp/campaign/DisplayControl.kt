/*
 * Pairs a campaign's screen and context rules with a delay value.
 */
package inapp.campaign

data class DisplayControl(
    val rules: Rules,
    val delay: Long
)

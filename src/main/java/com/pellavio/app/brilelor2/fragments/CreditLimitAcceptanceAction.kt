/*
 * Forwards each invocation to the fragment's credit limit click handler.
 */
package com.pellavio.app.brilelor2.fragments

private class CreditLimitAcceptanceAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onCreditLimitClick()
    }
}

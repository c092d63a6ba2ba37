/*
 * Forwards each invocation to the fragment's credit limit approved handler.
 */
package com.pellavio.app.brilelor2.fragments

private class CreditLimitApprovedAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onCreditLimitApprovedClick()
    }
}

/*
 * Forwards each invocation to the fragment's pending document click handler.
 */
package com.pellavio.app.brilelor2.fragments

private class PendingDocumentRetryAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onPendingDocumentClick()
    }
}

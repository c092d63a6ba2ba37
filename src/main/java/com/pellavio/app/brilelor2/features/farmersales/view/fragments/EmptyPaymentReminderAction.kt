/*
 * Provides a singleton Function0 callback that does nothing when invoked.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

private object EmptyPaymentReminderAction : Function0<Unit> {
    override fun invoke() {}
}

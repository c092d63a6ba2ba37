/*
 * Immutable screen state holding the loading status, the order intent data and two flags choosing
 * the empty or content view.
 */
package app.bellenia

import app.payment.viewdata.CustomerOrderIntentViewData

data class CustomerOrderIntentsUiState(
  val isLoading: Boolean,
  val customerOrderIntentData: CustomerOrderIntentViewData?,
  val showEmptyScreen: Boolean,
  val showScreenContent: Boolean,
)

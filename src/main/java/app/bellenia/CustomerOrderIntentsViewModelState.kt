/*
 * Holds the view model state with defaults and derives the screen state from it in toUiState. Both
 * view flags depend on whether the customer list is null or empty.
 */
package app.bellenia

import app.payment.viewdata.CustomerOrderIntentViewData

data class CustomerOrderIntentsViewModelState(
  val isLoading: Boolean = false,
  val customerOrderIntentData: CustomerOrderIntentViewData? = null,
  val shouldLogLandedOnScreenEvent: Boolean = true,
) {
  /**
   * Convert this [CustomerOrderIntentsViewModelState] into a more strict [CustomerOrderIntentsUiState]
   */
  fun toUiState(): CustomerOrderIntentsUiState {
    // Example: loading with no customers gives both flags false, while a non-empty list gives
    // showScreenContent true even during loading; shouldLogLandedOnScreenEvent is not carried
    // over.
    return CustomerOrderIntentsUiState(
      isLoading = isLoading,
      customerOrderIntentData = customerOrderIntentData,
      showEmptyScreen = if (!isLoading) customerOrderIntentData?.customerList?.customers.isNullOrEmpty() else false,
      showScreenContent = !customerOrderIntentData?.customerList?.customers.isNullOrEmpty(),
    )
  }
}

/*
 * Shows online orders in two tabs, each backed by its own OnlineOrdersViewModel: one built with
 * the order type DOORSTEP and one with SELF_PICKUP. onCreateView returns a ComposeView. On first
 * composition its content creates both view models and hands them to OnlineOrderTabsScreen along
 * with the navigation callbacks. Those callbacks either move within the navigation graph or start
 * BuzzOrderNotificationActivity, using boolean extras to choose which screen it opens. Fragment
 * results under "orderDataDD" and "orderDataPAS" write an updated order back into the matching
 * view model and clear its selection.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeWrapper
import com.pellavio.app.brilelor2.compose.utils.createCustomViewModelFactory
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationActivity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils

class OnlineOrdersFragment : OrderListFragmentHiltBase() {

    /**
     * Both fields are assigned only inside the composition in onCreateView, so reading either one
     * before the first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelDD: OnlineOrdersViewModel
    private lateinit var viewModelPAS: OnlineOrdersViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle, not the fragment lifecycle, so a fragment
            // whose view is rebuilt composes again and re-fetches both view models from the same
            // store.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ThemeWrapper {
                    // View models are scoped to the current back stack entry, or to the fragment if there is none
                    val ownerDD: ViewModelStoreOwner =
                        findNavController().currentBackStackEntry ?: this@OnlineOrdersFragment
                    val factoryDD =
                        createCustomViewModelFactory(ownerDD, bundleOf("Online Order Type" to "DOORSTEP"))
                    // Both view models come from the same owner, so the distinct keys "0" and "1"
                    // are what keep them two separate instances; with equal keys both tabs would
                    // share one view model.
                    viewModelDD = viewModel(ownerDD, "0", factoryDD)
                    val ownerPAS: ViewModelStoreOwner =
                        findNavController().currentBackStackEntry ?: this@OnlineOrdersFragment
                    val factoryPAS =
                        createCustomViewModelFactory(ownerPAS, bundleOf("Online Order Type" to "SELF_PICKUP"))
                    viewModelPAS = viewModel(ownerPAS, "1", factoryPAS)
                    OnlineOrderTabsScreen(
                        onlineOrderViewModelDD = viewModelDD,
                        onlineOrderViewModelPAS = viewModelPAS,
                        navigateToOrderDetail = ::navigateToOrderDetail,
                        navigateToRejectionReasons = ::navigateToRejectionReasons,
                        navigateToOtpVerification = ::navigateToOtpVerification,
                        navigateToQrCode = { AppUtils.navigateToQrCode(requireActivity()) },
                        navigateToSuccessScreen = ::navigateToSuccessScreen,
                        navigateToFailureScreen = ::navigateToFailureScreen,
                        finishActivity = requireActivity()::finish,
                        navigateToSaleLoss = ::navigateToSaleLoss
                    )
                }
            }
        }
        // This runs on every onCreateView, but registering a listener for a request key that
        // already has one replaces it, so each key keeps a single listener.
        lookForPendingResult()
        return composeView
    }

    private fun lookForPendingResult() {
        setFragmentResultListener(
            "orderDataDD"
        ) { _, bundle ->
            val updatedOrderResult: OnlineOrderViewData? =
                bundle.getParcelable("orderDataDD")
            // A missing or null parcel under the key leaves the list and the selection unchanged.
            updatedOrderResult?.let {
                with(viewModelDD) {
                    updateOrderInList(updatedOrderResult)
                    // The selection is cleared only after the list holds the updated order.
                    clearSelectedOrder()
                }
            }
        }
        setFragmentResultListener(
            "orderDataPAS"
        ) { _, bundle ->
            val updatedOrderResult: OnlineOrderViewData? =
                bundle.getParcelable("orderDataPAS")
            updatedOrderResult?.let {
                with(viewModelPAS) {
                    updateOrderInList(updatedOrderResult)
                    clearSelectedOrder()
                }
            }
        }
    }

    private fun navigateToFailureScreen(message: String?, isPaymentFailed: Boolean) {
        val intent = Intent(requireContext(), BuzzOrderNotificationActivity::class.java)
        // A null message is still stored under the key as a null extra.
        intent.putExtra("order_rejection_msg", message)
        // The activity reads the flag under "is_payment_failed"; a payment failure passes true.
        intent.putExtra("is_payment_failed", isPaymentFailed)
        intent.putExtra("open_failure_screen", true)
        startActivity(intent)
    }

    private fun navigateToOrderDetail(item: OnlineOrderViewData) {
        val action = OrderListDirections.toOrderDetail(item.id)
        this.findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToOtpVerification(item: OnlineOrderViewData) {
        val action =
            OrderListDirections.toPickupOtpVerification(
                item.buyerDetails.id,
                item.buyerDetails.name,
                item.buyerDetails.number,
                item.id.toInt()
            )
        this.findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToRejectionReasons(item: OnlineOrderViewData?) {
        // A null item triggers no navigation at all.
        item?.apply {
            // Order requests open the notification activity's rejection screen with a mapped
            // notification and the request number. Other orders go to the in-graph rejection
            // reasons with their details and id.
            if (item.isOrderRequest) {
                val intent = Intent(requireContext(), BuzzOrderNotificationActivity::class.java)
                intent.putExtra(
                    "buzz_order_data",
                    viewModelDD.mapToBuzzNotification(item)
                )
                intent.putExtra(
                    "open_rejection_screen",
                    true
                )
                intent.putExtra(
                    "order_request_number",
                    item.orderRequestNumber
                )
                startActivity(intent)
            } else {
                // orderDetails is copied into an array because the directions argument takes an
                // array type.
                val action = OrderListDirections.toRejectionReasons(
                    item.orderDetails.toTypedArray(), item.id
                )
                findNavController().navigateWithDirectionsIfExists(action)
            }
        }
    }

    private fun navigateToSaleLoss() {
        val action = OrderListDirections.toSaleLoss()
        this.findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToSuccessScreen(isSoCreated: Boolean) {
        val intent = Intent(requireContext(), BuzzOrderNotificationActivity::class.java)
        intent.putExtra("is_so_created", isSoCreated)
        // As with the failure screen, the boolean "open_…_screen" extra tells the activity which
        // screen to show.
        intent.putExtra("open_success_screen", true)
        startActivity(intent)
    }

    companion object {}

    override fun resetToolbar() {
        super.resetToolbar()
        // When getActionBar() returns null, nothing is hidden.
        getActionBar()?.hide()
    }
}

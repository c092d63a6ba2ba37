/*
 * Shows the detail screen for one farmer sale transaction. Navigation arguments supply the
 * transaction, its category and the farmer id, and the presenter gets a callback object. The
 * transaction detail is then loaded through the activity-scoped view model, and each state it
 * emits is forwarded to the presenter. Print requests go as Messenger messages to an external
 * service, bound in onCreate, re-bound in onStart when not bound, and unbound in onStop. Editing a
 * sale item opens a dialog after storing the caller's listener, and that listener gets the edited
 * item back through a fragment result. A back press navigates to the farmer detail screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.FillSpace
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.databinding.FragmentSaleOrderDetailBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.OrderPlacedBy
import com.pellavio.app.brilelor2.features.farmersales.utils.getPlacedByLabel
import com.pellavio.app.brilelor2.features.farmersales.utils.getStatusMessage
import com.pellavio.app.brilelor2.features.farmersales.utils.getStatusTextColor
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.TransactionDetailFragmentDirections
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragmentArgs
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import listeners.FarmerTransactionDetailListener
import listeners.SaleItemUpdateListener

/**
 * Hilt injects presenter and paxGateway, and onCreate relies on both.
 */
@AndroidEntryPoint
class FarmerTransactionHyperLocalDetailFragment :
    FarmerTransactionHyperLocalDetailFragmentHiltBase() {
    companion object {
        /**
         * The edit dialog must send its result under this request key, with the item stored under
         * EDITED_SALE_ITEM_BUNDLE_KEY; otherwise the listener in onViewCreated never receives it.
         */
        const val EDIT_PRICE_AND_QUANTITY_REQUEST_KEY = "edit_price_and_quantity_dialog"
        const val EDITED_SALE_ITEM_BUNDLE_KEY = "edited_sale_item"
    }

    @Inject
    lateinit var presenter: FarmerTransactionDetailPresenter

    @Inject
    lateinit var paxGateway: PaxMessageFactory

    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view, and
     * saleOrderState can already hold a value when it is observed.
     */
    private val viewModel: SaleTransactionViewModel by activityViewModels()

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSaleOrderDetailBinding? = null

    /**
     * Set only from the navigation arguments in onCreate; if arguments are absent, this and
     * transactionCategory stay uninitialized and the first read throws.
     */
    private lateinit var transaction: FarmerTransaction
    private lateinit var transactionCategory: String
    private var farmerId: Long = 0
    /**
     * True only when bindService returned true, and cleared again in onStop after unbinding.
     */
    private var isBound = false
    /**
     * Non-null only between onServiceConnected and a disconnect or onStop; while it is null,
     * printReceipt sends nothing.
     */
    private var serviceMessenger: Messenger? = null

    /**
     * Holds the listener from editSaleItem until the dialog result arrives, then is cleared so
     * each listener gets at most one result.
     */
    private var saleItemUpdateListener: SaleItemUpdateListener? = null

    override val binding: FragmentSaleOrderDetailBinding
        get() = requireBinding()

    /**
     * Throws NullPointerException if the binding is read outside the view lifecycle, for example
     * from a callback that runs after onDestroyView.
     */
    private fun requireBinding() = _binding!!

    /**
     * The presenter calls into this object to reload data, navigate, print or edit items.
     */
    private fun createCallbacks() = object : FarmerTransactionDetailListener {
        override fun refresh() {
            // Uses the same three values as the first load in onViewCreated; the result comes back
            // through the saleOrderState observer.
            viewModel.loadTransactionDetail(farmerId, transaction, transactionCategory)
        }

        override fun openLoans(loanIds: String) {
            val action =
                TransactionDetailFragmentDirections
                    .actionTransactionDetailToTransactionCreditDetailsFragment(
                        loanIds = loanIds,
                    )
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun printReceipt(transactionDetail: FarmerTransactionDetail) {
            try {
                val message =
                    paxGateway.createPrintMessage(
                        requireContext(),
                        transactionDetail,
                    )
                // When no service is connected, the safe call drops the message. Send failures are
                // only printed, and print failures reported by the service arrive through
                // observePaxPrintingResponse.
                serviceMessenger?.send(message)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun openDashboard() {
            val action = TransactionDetailFragmentDirections.actionToSaleCart()
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun editSaleItem(
            editableSaleItem: EditableSaleItem,
            saleItemUpdateListener: SaleItemUpdateListener,
            editType: String,
        ) {
            // Qualified this is needed because the parameter has the same name as the field.
            this@FarmerTransactionHyperLocalDetailFragment.saleItemUpdateListener =
                saleItemUpdateListener
            // The listener is stored before navigating, so it is in place when the dialog's
            // fragment result is delivered.
            val action = TransactionDetailFragmentDirections.actionTransactionDetailToEditPriceAndQty(editableSaleItem)
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun updateSaleItem(saleItem: SaleItem) {
            viewModel.updateSaleItem(saleItem)
        }
    }

    @Composable
    private fun OrderDetails(
        status: String?,
        orderPlacedBy: OrderPlacedBy?,
    ) {
        Column(modifier = Modifier.padding(appDimensions().contentPadding)) {
            val context = LocalContext.current
            // Keyed on status, so the message and color are recomputed only when the status
            // changes, not on every recomposition.
            val statusMessage = remember(status) { getStatusMessage(context, status) }
            val statusTextColor = remember(status) { getStatusTextColor(status) }

            // Keyed on orderPlacedBy in the same way; a null label is shown as empty text below.
            val placedBy = remember(orderPlacedBy) { getPlacedByLabel(context, orderPlacedBy) }

            Row {
                Text(
                    text = stringResource(R.string.order_details),
                    style =
                        text14Sp(
                            color = AppColors.getNeutral90Color(),
                        ),
                )

                FillSpace()

                Text(
                    text = statusMessage,
                    style =
                        text14Sp(
                            color = AppColors.getNeutral90Color(),
                        ),
                    modifier =
                        Modifier
                            .clip(smallShape())
                            .background(color = statusTextColor)
                            .padding(
                                horizontal = appDimensions().chipPaddingHorizontal,
                                vertical = appDimensions().chipPaddingVertical,
                            ),
                )
            }

            Row(modifier = Modifier.padding(top = appDimensions().verticalSpacing)) {
                Text(
                    text = stringResource(R.string.order_placed_by),
                    style =
                        textMedium14Sp(
                            color = AppColors.getNeutral60Color(),
                        ),
                )

                FillSpace()

                Text(
                    text = placedBy ?: "",
                    style =
                        text14Sp(
                            color = AppColors.getNeutral90Color(),
                        ),
                )
            }
        }
    }

    /**
     * bindService returns a Boolean, and a null context gives null; the check it == true turns
     * both false and null into isBound = false.
     */
    private fun bindPaxService() =
        Intent()
            .apply {
                // Setting the package makes the intent explicit, which Android 5.0 and later
                // require for bindService.
                action = "com.pelnenix.masterapp.SERVER"
                `package` = "com.pelnenix.masterapp"
            }.run {
                context?.bindService(
                    this,
                    connection,
                    Context.BIND_AUTO_CREATE,
                ).also { isBound = it == true }
            }

    /**
     * Initialized when the fragment is constructed, so it exists before onCreate first calls
     * bindPaxService.
     */
    private val connection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder,
            ) {
                // Wraps the binder so printReceipt can send messages to the service.
                serviceMessenger = Messenger(service)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // The binding stays registered after a disconnect, so isBound is left for onStop.
                serviceMessenger = null
            }
        }

    private fun observePaxPrintingResponse() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Only Failure states show a snackbar, and every other state is ignored.
        paxGateway.getPaxResponseState()
            .observe(
                viewLifecycleOwner,
                {
                    if (it is PaxResponseState.Failure) {
                        AppUtils.showSnackbar(it.payload.response.responseMessage)
                    }
                },
            )
    }

    private fun observeTransactionDetail() {
        viewModel.saleOrderState.observe(
            viewLifecycleOwner,
            {
                // An unauthorized (401) failure logs the user out instead of updating the screen.
                // Every other state, including other failures, goes to the presenter.
                if (it is UiState.Failure && it.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    AppUtils.logout(requireActivity())
                } else {
                    presenter.updateState(requireContext(), it!!)
                }
            },
        )
    }

    private fun updateOrderDetails(
        status: String?,
        orderPlacedBy: OrderPlacedBy?,
    ) {
        // Both values are required; if either is null, the order details view and the divider are
        // both hidden.
        val shouldShow = status != null && orderPlacedBy != null
        binding.orderDetails.setVisibleOrGone(shouldShow)
        binding.divider.setVisibleOrGone(shouldShow)

        if (status != null && orderPlacedBy != null) {
            // Content is set only when both values are present, so a hidden view never composes
            // with missing data.
            binding.orderDetails.setContent {
                AppTheme {
                    OrderDetails(status, orderPlacedBy)
                }
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(R.string.transaction_details)
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    private val onBackPressed =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val action =
                    if (viewModel.isSkipFarmerDetails())
                        TransactionDetailFragmentDirections.actionToFarmerDetailSkip(
                            viewModel.getFarmerId(),
                            viewModel.getFarmerAuthId(),
                        )
                    else
                        TransactionDetailFragmentDirections
                            .actionToFarmerDetail(
                                viewModel.getFarmerId(),
                                viewModel.getFarmerAuthId(),
                                viewModel.isWelreVikFlow(),
                            )

                findNavController().navigateWithDirectionsIfExists(action)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val safeArgs = FarmerTransactionHyperLocalDetailFragmentArgs.fromBundle(it)
            transactionCategory = safeArgs.posTransactionCategory
            transaction = safeArgs.transaction
            farmerId = safeArgs.farmerId
        }

        // Must come after argument parsing, because it reads transactionCategory.
        presenter.initialize(transactionCategory, createCallbacks())

        // A successful bind here sets isBound, so the check in onStart skips a second bind on the
        // first start.
        bindPaxService()

        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentSaleOrderDetailBinding.inflate(
                LayoutInflater.from(context),
                container,
                false,
            )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are detached while the binding can still be read, because the binding getter
        // throws once _binding is null.
        binding.recyclerView.adapter = null
        binding.paymentModesRecyclerView.adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // After onStop has unbound and cleared the flag, this re-binds when the fragment returns
        // to the foreground.
        if (!isBound) {
            bindPaxService()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onScreenShown()
    }

    override fun onStop() {
        super.onStop()
        // Unbinding is skipped unless a bind was made; messenger and flag are reset here
        // too, since unbindService does not call onServiceDisconnected.
        if (isBound) {
            // The messenger and flag are reset only after an actual unbind, so a later onStart
            // binds again.
            context?.unbindService(connection)
            serviceMessenger = null
            isBound = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding access to the presenter.
        binding.setPresenter(presenter)
        // Observers are attached before the load starts. Because this runs on every view creation,
        // the detail is reloaded each time the view is recreated.
        observeTransactionDetail()
        observePaxPrintingResponse()
        viewModel.loadTransactionDetail(farmerId, transaction, transactionCategory)

        // Order details come from the navigation argument, not the loaded detail, so a refresh
        // does not change them.
        updateOrderDetails(transaction.status, transaction.orderPlacedBy)

        // Receives the edited sale item from the edit price and quantity dialog.
        setFragmentResultListener(
            EDIT_PRICE_AND_QUANTITY_REQUEST_KEY,
        ) { _, result ->
            val editedSaleItem =
                result.getParcelable<EditableSaleItem>(EDITED_SALE_ITEM_BUNDLE_KEY)
            // A missing item is ignored and the stored listener is kept. A present item is
            // delivered once, and then the listener is cleared.
            if (editedSaleItem != null) {
                saleItemUpdateListener?.onSaleItemUpdated(editedSaleItem)
                saleItemUpdateListener = null
            }
        }
    }
}

/*
 * Shows one farmer sale transaction. Navigation arguments supply the farmer, transaction and
 * category ids, and the shared activity view model loads the detail with them. Each UI state it
 * emits goes to the injected presenter, except a 401 failure, which goes to the unauthorized-user
 * handler. The presenter calls back through the FarmerTransactionDetailListener object to refresh,
 * navigate, edit items or print. Printing sends messages through a Messenger obtained by binding
 * an external service, and edited sale items come back as a fragment result routed to the listener
 * saved when the edit began.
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentSaleOrderDetailBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.FarmerTransactionDetailListener
import listeners.SaleItemUpdateListener

@AndroidEntryPoint
class FarmerTransactionDetailFragment : FarmerTransactionDetailFragmentHiltBase() {

    @Inject
    internal lateinit var presenter: FarmerTransactionDetailPresenter

    @Inject
    lateinit var paxGateway: PaxMessageFactory

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentSaleOrderDetailBinding? = null

    override val binding: FragmentSaleOrderDetailBinding
        get() = _binding!!

    private val viewModel: SaleTransactionViewModel by activityViewModels()

    /**
     * These three ids are set in onCreate only when arguments exist. Without arguments, the
     * lateinit strings stay unset and presenter.initialize throws.
     */
    private var farmerId: Long =0

    private lateinit var transactionId: String

    private lateinit var transactionCategory: String

    /**
     * True only when the last bindService call returned true. It stops onStart from binding twice
     * and onStop from unbinding a connection that was never bound.
     */
    private var isBound = false

    /**
     * Holds the listener from the most recent editSaleItem until one fragment result is delivered
     * to it.
     */
    private var saleItemUpdateListener: SaleItemUpdateListener? = null

    /**
     * Stays null until the service connects. Print requests made while it is null are dropped by
     * the safe call in printReceipt.
     */
    private var serviceMessenger: Messenger? = null

    override fun resetToolbar(){
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.transaction_details))
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceMessenger = Messenger(service)
        }

        // Runs when the service process goes away unexpectedly, not on unbindService. The binding
        // stays registered and reconnects when the service restarts, so it is still unbound in onStop.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
        }
    }

    /**
     * Enabled from creation and registered with this fragment as lifecycle owner, so it only
     * handles back while the fragment is started. It navigates to farmer detail, using the skip
     * variant when the view model says to skip farmer details.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val action = if(viewModel.isSkipFarmerDetails()) {
                TransactionDetailDirections
                    .farmerDetailSkipAction(viewModel.getFarmerId() , viewModel.getFarmerAuthId())
            } else {
                TransactionDetailDirections
                    .farmerDetailAction(viewModel.getFarmerId() , viewModel.getFarmerAuthId() , viewModel.isWelreVikFlow())
            }
            findNavController().navigateWithDirectionsIfExists(action)
        }
    }

    private val actions = object : FarmerTransactionDetailListener {
        override fun refresh() {
            // Reloads with the same three ids that onViewCreated uses for the first load.
            viewModel.loadTransactionDetail(
                farmerId = farmerId,
                transactionId = transactionId,
                transactionCategory = transactionCategory,
            )
        }

        override fun openDashboard() {
            findNavController().navigateWithDirectionsIfExists(TransactionDetailDirections.saleCartAction())
        }

        override fun openLoans(loanIds: String) {
            findNavController()
                .navigateWithDirectionsIfExists(TransactionDetailDirections.transactionCreditDetailsAction(loanIds))
        }

        override fun printReceipt(transactionDetail: FarmerTransactionDetail) {
            try {
                // The print message is built from the detail the presenter passes in. A
                // RemoteException from send is only logged, and the user sees nothing.
                val printMessage = paxGateway.createPrintMessage(requireContext(), transactionDetail)

                serviceMessenger?.send(printMessage)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun editSaleItem(editableSaleItem: EditableSaleItem, listener: SaleItemUpdateListener, editType : String) {
            // Saved before navigating so the fragment result listener in onViewCreated can hand
            // the edited item back to this caller.
            saleItemUpdateListener = listener

            val action = TransactionDetailDirections.editPriceAndQtyAction(editableSaleItem)
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun updateSaleItem(saleItem: SaleItem) {
            viewModel.updateSaleItem(saleItem)
        }
    }

    companion object {
        private const val RESULT_KEY = "edit_price_and_quantity_dialog"
        private const val GET_EDITABLE_SALE_ITEM_KEY = "edited_sale_item"
    }

    /**
     * Same value as binding, and it throws the same way when no view exists.
     */
    fun getViewBinding() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = FarmerTransactionDetailArgs.fromBundle(it)
            transactionCategory = args.posTransactionCategory
            transactionId = args.transactionId
            farmerId = args.farmerId
        }
        // Needs the category set just above, so the arguments must be read first.
        presenter.initialize(transactionCategory, actions)
        // Binding here means the first onStart sees isBound true and skips binding. After onStop
        // unbinds, the next onStart binds again.
        bindPaxService()

        requireActivity().onBackPressedDispatcher.addCallback(this@FarmerTransactionDetailFragment, onBackPressed)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through LayoutInflater.from(context) instead of the inflater parameter, with
        // attachToRoot false so the fragment manager adds the view.
        _binding = FragmentSaleOrderDetailBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are detached while the binding is still reachable, because after the next line
        // the views can no longer be accessed.
        binding.recyclerView.adapter = null
        binding.paymentModesRecyclerView.adapter = null
        _binding = null

    }

    override fun onStart() {
        super.onStart()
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
        // Only unbind after a successful bindService call; unbinding a connection that was never
        // bound throws IllegalArgumentException.
        if (isBound) {
            context?.unbindService(connection)
            // onServiceDisconnected does not run on unbindService, so the messenger is cleared
            // here to stop sends to a released binder.
            serviceMessenger = null
            isBound = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPresenter(presenter)


        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added when it is recreated.
        observeTransactionDetail()

        observePaxPrintingResponse()

        // Runs each time the view is created, so a recreated view fetches the detail again.
        viewModel.loadTransactionDetail(
            farmerId = farmerId,
            transactionId = transactionId,
            transactionCategory = transactionCategory,
        )
        // The dialog result must carry the item under GET_EDITABLE_SALE_ITEM_KEY. If no item is
        // present, nothing is forwarded and the saved listener is kept for a later result.
        setFragmentResultListener(RESULT_KEY) { _, bundle ->
            val result = bundle.getParcelable<EditableSaleItem>(GET_EDITABLE_SALE_ITEM_KEY)
            result?.let {
                saleItemUpdateListener?.onSaleItemUpdated(it)
                // Cleared after one delivery, so a later result without a new edit is not
                // forwarded.
                saleItemUpdateListener = null
            }
        }
        // Set every time the view is created, whatever state the load ends in.
        viewModel.setOrderPlaced(true)
    }

    private fun observeTransactionDetail() {
        viewModel.saleOrderState.observe(viewLifecycleOwner) { uiState ->
            // 401: the session is no longer authorized
            if ((uiState is UiState.Failure) && (uiState.responseCode == 401)) {
                AppUtils.handleUnauthorizedUser(requireActivity())
            } else {
                presenter.updateState(requireContext(), uiState)
            }
        }
    }

    private fun observePaxPrintingResponse() {
        paxGateway.getPaxResponseState().observe(viewLifecycleOwner) { paxResponseState ->
            if (paxResponseState is PaxResponseState.Failure) {
                // Only failures produce feedback, shown as a toast with the service's response
                // message. Other states are ignored here.
                AppUtils.showToast(paxResponseState.payload.response.responseMessage)
            }
        }
    }

    // Binds to the POS terminal service used for printing receipts
    private fun bindPaxService(): Boolean? {
        // The action and package target one external app's service. If that app is missing,
        // bindService returns false.
        val serviceIntent = Intent().apply {
            action = "com.pelnenix.masterapp.SERVER"
            `package` = "com.pelnenix.masterapp"
        }

        // Returns null when the fragment has no context. In that case, and when bindService
        // returns false, isBound becomes false, so onStop skips unbinding and the next onStart
        // tries again.
        return context?.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
            .also { isBound = it == true }
    }
}

package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.utilities.AppPreference
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentReminderBottomSheet : HiltPaymentReminderBottomSheet() {

    private lateinit var phoneNumber: String
    private lateinit var name: String
    private  var pendingCredit: Float=0f

    /**
     * Scoped to the activity, so farmerId is read from the instance the host screen shares.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    private val paymentReminderViewModel: PaymentReminderViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
        var upiNumber = ""
        var lastReminderDate = ""
        var payWithUpi = false
        // Arguments are required: without them phoneNumber and name stay unset, and composing the
        // screen reads them and throws.
        arguments?.let {
            val args = PaymentReminderBottomSheetArgs.fromBundle(it)
            phoneNumber = args.phoneNumber
            name = args.name
            pendingCredit = args.pendingCredit
            lastReminderDate = args.lastReminderDate
            payWithUpi = args.payWithUpi
            upiNumber = args.upiNumber
        }
        // When no UPI number is passed, the number stored under "dehaati_mobile" in AppPreference
        // is used instead.
        val upi = upiNumber.ifEmpty { AppPreference.getString("dehaati_mobile") }
        // This runs on every onCreate, including after the fragment is recreated.
        paymentReminderViewModel.initialize(saleTransactionViewModel.farmerId,lastReminderDate,pendingCredit,payWithUpi,upi)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The fragment can outlive its view, so the composition is tied to the view lifecycle
            // rather than to the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    showPaymentReminderScreen(
                        phoneNumber,
                        name,
                        pendingCredit,
                        paymentReminderViewModel,
                        saleTransactionViewModel,
                        dismiss = { this@PaymentReminderBottomSheet.dismiss() },
                        navigate = { date -> navigateToDate(date) }
                    )
                }
            }
        }
    }

    private fun navigateToDate(date: String) {
        val action = PaymentReminderSuccessBottomSheetDirections.actionToSuccess(date)
        findNavController().navigateWithDirectionsIfExists(action)
    }

    companion object
}

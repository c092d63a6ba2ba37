/*
 * Shows the single onboarding checkout screen in Compose and reacts to the result of a payment
 * submission. onCreateView builds a ComposeView that renders OnBoardingCheckoutScreen with two
 * view models: an e-sign one owned by this fragment and a sale transaction one shared with the
 * activity. Once the view exists, the presenter switches to the order-placed transaction type, and
 * the fragment begins observing paymentSubmissionState. A success leads to the transaction detail
 * screen, and a 401 failure goes to AppUtils. The action bar is hidden on resume and when the view
 * is destroyed.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.navigateFragment
import com.brilelor.androidbase.helper.navigateView
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingCheckoutScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleOnboardingCheckoutFragment : SingleOnboardingCheckoutFragmentBase() {

    @Inject
    lateinit var presenter: FarmerPaymentPresenter

    private var screenName = "SingleOnboardingCheckout"

    /**
     * Scoped to the activity, so submission state and the skip-farmer-details flag are shared with
     * other fragments in the same activity.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()

    /**
     * Scoped to this fragment; its loading flag is cleared here once a submission result arrives.
     */
    private val esignViewModel: EsignViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Inside apply, the receiver of navigateView in the webview action is the
                    // ComposeView, not the fragment, which is why that route uses navigateView
                    // while shareTransactionDetails hands the fragment to navigateFragment.
                    OnBoardingCheckoutScreen(
                        viewModel = esignViewModel,
                        saleTransactionViewModel = saleTransactionViewModel,
                        navigateToWebviewScreen = {
                            saleTransactionViewModel.trackSingleOnBoardingAction()
                            navigateView(
                                SingleOnboardingCheckoutFragmentDirections.actionToSingleOnboardingWebviewFragment())
                        }, onBackPress = {
                            findNavController().popBackStack()
                        })
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the user returns to this screen from the
        // back stack.
        presenter.setOrderPlacedTransactionType()
        observePaymentSubmissionState()
    }

    override fun onDestroyView() {
        getActionBar()?.hide()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        getActionBar()?.hide()
    }

    private fun observePaymentSubmissionState() {
        // Tied to viewLifecycleOwner, so observation stops in onDestroyView. Loading states and
        // failures other than 401 get no handling here.
        saleTransactionViewModel.paymentSubmissionState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UiState.Failure<*> && uiState.responseCode == 401) {
                // Unauthorized response: stop loading and let the app handle the session
                esignViewModel.setEsignLoading(false)
                AppUtils.handleUnauthorizedResponse(requireActivity())
            } else if (uiState is UiState.Success<*>) {
                saleTransactionViewModel.setSkipFarmerDetails(true)
                // Unchecked cast: a Success whose data is not TransactionDetails throws
                // ClassCastException.
                shareTransactionDetails(uiState.data as TransactionDetails)
                esignViewModel.setEsignLoading(false)
            }
        }
    }

    private fun shareTransactionDetails(transactionDetails: TransactionDetails) {
        // farmerId becomes a Long and transactionId a String for the route arguments, and a fixed
        // tag string goes with them.
        navigateFragment(
            SingleOnboardingCheckoutFragmentDirections.actionToTransactionDetail(
                transactionDetails.farmerId.toLong(),
                transactionDetails.transactionId.toString(),
                "dc_orders_and_credit_settlements"
            )
        )
    }

    companion object
}

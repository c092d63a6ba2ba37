/*
 * Hosts the onboarding e-sign webview as a Compose screen and reacts to the result of a payment
 * submission held in the activity-wide sale transaction view model. The Compose screen gets both
 * view models and a back callback that pops the back stack. Once its view exists, this fragment
 * observes the submission state. On success it marks farmer details as skippable and moves to the
 * transaction detail screen. On an unauthorized failure it clears the loan loader and passes the
 * activity to the app's unauthorized handling.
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
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingEsignWebviewScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import javax.inject.Inject

class SingleOnboardingWebviewFragment : SingleOnboardingWebviewFragmentBase() {
    @Inject
    lateinit var presenter: FarmerPaymentPresenter

    private var screenName: String = "SingleOnboardingWebview"

    /**
     * Scoped to the activity, so the payment state and the skip flag are shared with other
     * fragments of that activity.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its loan loading flag lives only as long as this fragment does.
     */
    private val esignViewModel: EsignViewModel by viewModels()

    private fun observePaymentSubmissionState() {
        saleTransactionViewModel.paymentSubmissionState.observe(viewLifecycleOwner) {
            // Only a 401 failure and a success are handled here, and any other state, including
            // failures with other codes, leaves the screen as it is.
            when {
                it is UiState.Failure<*> && it.responseCode == 401 -> {
                    esignViewModel.setLoanLoading(false)
                    AppUtils.handleUnauthorized(requireActivity())
                }

                it is UiState.Success<*> -> {
                    // The flag is set before navigating, so it is already in the shared view model
                    // when navigation starts.
                    saleTransactionViewModel.setSkipFarmerDetails(true)
                    // The cast assumes that a successful submission carries TransactionDetails.
                    navigateToTransactionDetails(it.data as TransactionDetails)
                    esignViewModel.setLoanLoading(false)
                }
            }
        }
    }

    private fun navigateToTransactionDetails(data: TransactionDetails) {
        // Converts the farmer id to Long and the transaction id to String for the destination, and
        // always files the transaction under one fixed category.
        navigateFragment(
            SingleOnboardingWebviewFragmentDirections.toTransactionDetail(
                farmerId = data.farmerId.toLong(),
                transactionId = data.transactionId.toString(),
                posTransactionCategory = "dc_orders_and_credit_settlements",
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    OnBoardingEsignWebviewScreen(
                        viewModel = esignViewModel,
                        saleTransactionViewModel = saleTransactionViewModel,
                        onBackPress = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        getActionBar()?.hide()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the action bar stays out of view
        // when the user returns to this screen.
        getActionBar()?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's transaction type is set before the observer is registered, so it is in
        // place before any submission result is handled.
        presenter.setOrderPlacedTransactionType()
        // Uses viewLifecycleOwner, so this must run after the view exists, and observation ends
        // when the view is destroyed.
        observePaymentSubmissionState()
    }

    companion object
}

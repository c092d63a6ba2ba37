/*
 * Shows a Compose document-collection flow inside a fragment and passes it the navigation
 * arguments. When the flow reports a farmer proof, the identity and bank proof ids are stored on
 * an activity-scoped sale view model, and the app then navigates to the order-placed screen.
 * Finishing the flow pops the back stack.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.documentcollection.DocumentCollectionRevampNavigation
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerIdProofViewModel

class FarmerProofDetailFragmentRevamp : FarmerProofDetailFragmentRevampBase() {
    private val viewModel: FarmerIdProofViewModel by viewModels()

    /**
     * Activity-scoped, so the proof ids set here stay readable by other fragments of the same
     * activity after this one is left.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()

    override fun resetToolbar() {
        super.resetToolbar()
        // Called after the base reset so that hiding the action bar is the last toolbar change.
        getActionBar()?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // When the fragment has no arguments, no content is set and the returned ComposeView
            // stays empty.
            arguments?.let {
                val args = FarmerProofDetailFragmentRevampArgs.fromBundle(it)
                setContent {
                    AppTheme {
                        // In openPayments, both proof ids are stored before navigating, so the
                        // destination can read them.
                        DocumentCollectionRevampNavigation(
                            name = args.name,
                            number = args.number,
                            farmerAuthId = args.farmerAuthId,
                            farmerId = args.farmerId,
                            openPayments = { farmerProof ->
                                saleTransactionViewModel.setIdentityProofId(farmerProof.identityProofId)
                                saleTransactionViewModel.setBankProofId(farmerProof.farmerBankProofId)
                                findNavController().navigateWithDirectionsIfExists(
                                    ProofDetailFragmentDirections.orderPlaced("order_placed"),
                                )
                            },
                            finish = {
                                findNavController().popBackStack()
                            },
                        )
                    }
                }
            }
        }
}

/*
 * Hosts the autopay Compose flow in a fragment: values from the arguments bundle are read in
 * onCreateView and passed to AutoPayNavigation within AppTheme. On completion the activity result
 * becomes OK and the mandate on the activity-scoped shared view model is refreshed.
 */
package com.brilelor.autopay.presentation.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import analytics.ScreenLogger
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.autopay.presentation.common.SharedAutoPayVM
import com.brilelor.autopay.presentation.navigation.AutoPayNavigation
import com.brilelor.autopay.presentation.utils.resources.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayFragment : HiltAutoPayFragment() {

    @Inject
    lateinit var logger: ScreenLogger

    /**
     * Activity-scoped, so the completion refresh is visible to other screens of this activity that
     * use SharedAutoPayVM.
     */
    private val viewModel: SharedAutoPayVM by activityViewModels()

    companion object {
        fun newInstance(bundle: Bundle): AutoPayFragment {
            return AutoPayFragment().apply {
                arguments = bundle
            }
        }

        // Sets only authId, forSelf and upiId, so toolbarTitle and fromFarmerDetails are absent
        // and read back as empty and false. A null upiId is stored as null and also arrives as an
        // empty string.
        fun newInstanceForAuth(authId: String, forSelf: Boolean, upiId : String?=null): AutoPayFragment {
            return AutoPayFragment().apply {
                arguments = bundleOf(
                    "authId" to authId,
                    "forSelf" to forSelf,
                    "upiId" to upiId
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Missing keys fall back to defaults: newInstanceForAuth("A1", true) yields
                    // authId "A1", upiId "", toolbarTitle "" and fromFarmerDetails false.
                    AutoPayNavigation(
                        finishActivity = requireActivity()::onBackPressed,
                        authId = arguments?.getString("authId").orEmpty(),
                        upiId = arguments?.getString("upiId").orEmpty(),
                        toolbarTitle = arguments?.getString("toolbarTitle").orEmpty(),
                        forSelf = arguments?.getBoolean("forSelf").orFalse(),
                        fromFarmerDetails = arguments?.getBoolean("fromFarmerDetails").orFalse(),
                        firebaseScreenLogger = { route, _ ->
                            logger.logScreenView(requireContext(), route)
                        }
                    ) {
                        // The OK result is set only on this completion path; leaving through
                        // finishActivity sets none.
                        requireActivity().setResult(Activity.RESULT_OK)
                        viewModel.refreshMandate()
                    }
                }
            }
        }
    }
}

/*
 * Shows the reminder success screen in a Compose-backed bottom sheet. onCreate reads the last
 * reminder time from the navigation arguments into a field. onCreateView later passes that field
 * and the dismiss action to PaymentReminderSuccessScreen, so it relies on onCreate having run
 * first.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

class PaymentReminderSuccessBottomSheet : HiltPaymentReminderSuccessBottomSheet() {
    /**
     * Stays 0 when there are no arguments or the date string is empty, and 0 is then passed on to
     * the screen unchanged.
     */
    private var lastReminderDateTimeStamp: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Fitting to contents and forcing the expanded state opens the sheet at its full content
        // height rather than at the peek height.
        dialog.behavior.isFitToContents = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the rounded theme
        // is not applied.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
        arguments?.let {
            PaymentReminderSuccessBottomSheetArgs.fromBundle(it).apply {
                if (lastReminderDate
                        .isNotEmpty()
                ) {
                    // toLong throws NumberFormatException on a non-numeric string, which would
                    // make fragment creation fail.
                    lastReminderDateTimeStamp = lastReminderDate.toLong()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's own, so it is released whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    PaymentReminderSuccessScreen(lastReminderDateTimeStamp, ::dismiss)
                }
            }
        }
}

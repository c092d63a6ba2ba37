/*
 * Shows a data-bound bottom-sheet dialog driven by a presenter for choosing the farmer sort type.
 * The presenter is initialized in onCreate with the current sort type and a listener, and bound to
 * the layout once the view exists; choosing a sort writes it to the shared view model and
 * dismisses.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.databinding.DialogFarmerFilterBinding
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSalePresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel
import listeners.FarmerSaleListener

class FarmerFilterDialogFragment : BaseFarmerFilterDialogFragment() {
    private var _binding: DialogFarmerFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned before onCreate runs, since onCreate calls initialize on it.
     */
    lateinit var presenter: FarmerSalePresenter

    private val viewModel by activityViewModels<FarmerOnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
        presenter.initialize(viewModel.farmerSortType, createSortListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        _binding = DialogFarmerFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(presenter)
    }

    private fun createSortListener(): FarmerSaleListener =
        object : FarmerSaleListener {
            override fun onFilterChanged(filter: String) {
                // The new sort type is stored before closing so the shared view model holds it
                // once the dialog is gone.
                viewModel.farmerSortType = filter
                close()
            }

            override fun close() {
                dismiss()
            }
        }
}

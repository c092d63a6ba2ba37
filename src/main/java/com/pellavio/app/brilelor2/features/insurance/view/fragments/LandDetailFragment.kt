/*
 * Shows a land record's khata number in an editable field and sends edits back to a view model
 * shared with the host activity. Each non-null value the model emits is stored in this fragment's
 * record and its khata number is shown in the field. Save writes the field text into that same
 * record and hands it to the model, but only when the field is non-empty. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.TemplateLandDetailBinding
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails
import com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel

class LandDetailFragment : LandDetailFragmentBase() {
    private var _binding: TemplateLandDetailBinding? = null
    private val binding: TemplateLandDetailBinding get() = _binding!!

    private val viewModel: FarmerDetailViewModel by activityViewModels()

    /**
     * Starts as an empty record so the field can be bound before the model emits anything.
     */
    private var landDetails: LandDetails = LandDetails(0L, "")

    private val detailsObserver = Observer<LandDetails?> {
        bindLandDetails(it)
    }

    private fun bindLandDetails(details: LandDetails?) {
        // A null emission keeps the previous record, so the field is refilled from it.
        details?.let { landDetails = it }
        landDetails.let { landDetails ->
            binding.khataNumber.editQuery.setText(landDetails.khataNumber)
        }
    }

    private fun onSaveRequested() {
        if (isKhataNumberFilled()) {
            saveLandDetails()
        }
    }

    private fun isKhataNumberFilled(): Boolean {
        return binding.khataNumber.editQuery
            .length() > 0
    }

    private fun saveLandDetails() {
        // Mutates the held record in place, so the model receives the object it last emitted, or
        // the initial empty one.
        landDetails.run {
            khataNumber = binding.khataNumber.editQuery.text.toString()
        }
        viewModel.updateLandDetails(landDetails)
    }

    private fun setupViews() {
        binding.apply {
            // The khasra field only gets labels here; its text is never filled or saved.
            khasraNumber.editTextHeader.text = getString(AppStringResources.khasra_number)
            khasraNumber.editQuery.hint = getString(AppStringResources.enter_khasra_number)

            khataNumber.editTextHeader.text = getString(AppStringResources.khata_number)
            khataNumber.editQuery.hint = getString(AppStringResources.enter_khata_number)

            save.setOnClickListener {
                onSaveRequested()
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the given container, so the root gets no layout params from a parent.
        _binding = TemplateLandDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Tied to the view lifecycle, so updates stop before the binding is cleared.
        viewModel.landDetails.observe(viewLifecycleOwner, detailsObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws.
        _binding = null
    }

    companion object {
        fun newInstance(): LandDetailFragment {
            return LandDetailFragment()
        }
    }
}

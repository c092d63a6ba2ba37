/*
 * Lets the user pick one supported identity proof type from a radio group, enter its number and
 * save it, while keeping the sale's selected proof in step. The supported-proof list builds one
 * radio button and one input row per type, and seeds a local map of items keyed by type id. The
 * observed proof map then overwrites those items, fills the inputs and locks approved ones.
 * Checking a button shows only that type's input and hands its item to SaleTransactionViewModel.
 * Saving validates the number, writes it into the local item, sends it to FarmerDetailViewModel
 * and records the type, so later map emissions keep that type selected.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.activityViewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DimenResIds
import com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding
import com.pellavio.app.brilelor2.databinding.TemplateIdProofBinding
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.SupportedIdentityProofItem
import com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils

class IdProofDetailFragment : IdProofDetailFragmentBase() {

    private var _binding: TemplateIdProofBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: TemplateIdProofBinding get() = _binding!!
    private val viewModel: FarmerDetailViewModel by activityViewModels()
    /**
     * Items keyed by proof type id. It starts as PENDING placeholders from the supported list and
     * is overwritten by items from the observed map. Save edits these items, and they are what
     * gets passed to the sale view model.
     */
    private var farmerIdentityProofDetailItemHashMap =
        LinkedHashMap<Long, FarmerIdentityProofDetailItem>()
    /**
     * Radio button and input row for each proof type id. Its insertion order follows the supported
     * list, so "first entry" means the first listed type.
     */
    private val proofIdToViewMap =
        LinkedHashMap<Long, Pair<AppCompatRadioButton, LayoutEdittextWithHeaderBinding>>()
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * The proof type (docTypeId, the key of the observed map) of the last proof saved here. -1
     * means nothing has been submitted from this screen. submitProof sets it.
     */
    private var latestCheckedFarmerIdentityProofId: Long = -1L

    companion object {
        fun newInstance() = IdProofDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TemplateIdProofBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checked-change listener is set before the observers so that the check made by
        // selectFirstProof runs updateProofVisibility; without it, every input row would stay
        // visible.
        bindListeners()
        observeSupportedProofs()
        observeIdentityProofMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The proof rows belong to the destroyed hierarchy, so they are dropped with it.
        proofIdToViewMap.clear()
        _binding = null
    }

    private fun bindListeners(): TemplateIdProofBinding {
        binding.save.setOnClickListener(::onSaveClicked)
        binding.adhharVoterIdDLContainer.setOnCheckedChangeListener(::onProofChecked)
        return binding
    }

    private fun observeIdentityProofMap() {
        // Each emission copies its non-null items into the local map, so a later save edits the
        // server item rather than the placeholder.
        viewModel.farmerIdentityProofDetailItemMap.observe(viewLifecycleOwner) { identityProofMap ->
            binding.apply {
                identityProofMap.keys.forEach { key ->
                    identityProofMap[key]?.let {
                        this@IdProofDetailFragment.farmerIdentityProofDetailItemHashMap[key] =
                            it
                    }

                    // Only rows that already exist are filled; a row built later keeps an empty
                    // input until the map emits again.
                    proofIdToViewMap[key]?.let { viewIds ->
                        viewIds.second.apply {
                            this.editQuery.setText(identityProofMap[key]?.docNumber)
                            // A null status compares unequal here, so only an exact "APPROVED"
                            // makes the input read-only.
                            if (identityProofMap[key]?.verificationStatus.equals("APPROVED")) {
                                this.editQuery.isFocusable = false
                                this.editQuery.isClickable = false
                            }
                        }
                    }
                }
            }

            // Until a proof is saved here, the first entry of the observed map becomes the
            // selected item for the sale. After a save, the entry of the saved proof's type is
            // selected; it carries the id the server gave the proof.
            if (latestCheckedFarmerIdentityProofId == -1L) {
                identityProofMap.entries.firstOrNull()?.let { firstEntry ->
                    saleTransactionViewModel.setFarmerIdentityProofDetailItem(firstEntry.value)
                }
            } else {
                identityProofMap[latestCheckedFarmerIdentityProofId]
                    ?.let { saleTransactionViewModel.setFarmerIdentityProofDetailItem(it) }
            }
        }
    }

    private fun observeSupportedProofs() {
        viewModel.supportedIdentityProofList.observe(viewLifecycleOwner) { list ->
            resetProofContainer()
            // Each proof adds two children to the group, a radio button followed by its input row.
            list.forEach { item ->
                addProofRow(item)
                addIdentityItem(item)
            }
            binding.save.visibility = View.VISIBLE
            selectFirstProof()
        }
    }

    private fun selectFirstProof() {
        // Calling check on the id that is already checked would not fire the listener. Clearing
        // first makes the following check fire it. The clear itself fires with -1, which hides
        // every row.
        binding.adhharVoterIdDLContainer.clearCheck()
        proofIdToViewMap.entries.firstOrNull()?.let { firstEntry ->
            binding.adhharVoterIdDLContainer.check(firstEntry.value.first.id)
        }
    }

    private fun addIdentityItem(item: SupportedIdentityProofItem) {
        // The argument order is 0L, an empty number, the type id and "PENDING". The type id is
        // stored where submitProof later reads docTypeId.
        this.farmerIdentityProofDetailItemHashMap[item.id] =
            FarmerIdentityProofDetailItem(
                0L,
                "",
                item.id,
                "PENDING"
            )
    }

    private fun addProofRow(item: SupportedIdentityProofItem) {
        binding.adhharVoterIdDLContainer.apply {
            val radioButton = AppCompatRadioButton(this.context).apply {
                // A generated id lets the RadioGroup track this button, and lets
                // checkedRadioButtonId be matched against it in updateProofVisibility and
                // findCheckedEntry.
                id = View.generateViewId()
                text = item.name
            }
            this.addView(
                radioButton,
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = resources.getDimensionPixelSize(DimenResIds.dimen_20)
                }
            )

            // The input row is added to the RadioGroup as a plain child. Only RadioButton children
            // take part in the checked state.
            val proofInputBinding =
                LayoutEdittextWithHeaderBinding.inflate(LayoutInflater.from(requireContext()))
                    .apply {
                        root.id = View.generateViewId()
                        editQuery.hint = getString(AppStringResources.enter_field, item.name)
                        editTextHeader.text = item.name
                    }
            this.addView(
                proofInputBinding.root,
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = resources.getDimensionPixelSize(DimenResIds.dimen_10)
                }
            )
            // The map is keyed by item.id, the same key used for
            // farmerIdentityProofDetailItemHashMap, so both maps line up per type.
            this@IdProofDetailFragment.proofIdToViewMap[item.id] = radioButton to proofInputBinding
        }
    }

    private fun resetProofContainer() = binding.adhharVoterIdDLContainer.apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.VISIBLE
        removeAllViews()
    }

    private fun onProofChecked(radioGroup: RadioGroup, checkedId: Int) {
        Log.d("fatal", "Id : $checkedId")
        updateProofVisibility()
    }

    private fun updateProofVisibility() {
        // If the checked id matches the second entry's button, only the second row becomes VISIBLE
        // and takes focus, the rest become GONE, and the second type's item goes to the sale view
        // model. With -1 checked, all rows are hidden and nothing is passed on.
        proofIdToViewMap.entries.forEach { entry ->
            val isChecked: Boolean =
                binding.adhharVoterIdDLContainer.checkedRadioButtonId == entry.value.first.id
            entry.value.second.root.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                entry.value.second.editQuery.requestFocus()
                saleTransactionViewModel.setFarmerIdentityProofDetailItem(
                    this@IdProofDetailFragment.farmerIdentityProofDetailItemHashMap[entry.key])
            }
        }
    }

    private fun onSaveClicked(v: View) {
        // Submission is attempted only when AppUtils reports a network; otherwise a toast is shown
        // and nothing changes.
        if (AppUtils.isNetworkAvailable(activity)) {
            submitProof()
        } else AppUtils.showToast(getString(AppStringResources.no_internet))
    }

    private fun findCheckedEntry() =
        proofIdToViewMap.entries.find {
            binding.adhharVoterIdDLContainer.checkedRadioButtonId == it.value.first.id
        }

    private fun submitProof() {
        findCheckedEntry()?.apply {
            val docNumber = value.second.editQuery.text.toString()

            // The rule is chosen by header text, which is the type's name. Only names exactly
            // equal to these three literals are checked; any other type saves with whatever was
            // typed, even an empty value.
            if (value.second.editTextHeader.text.toString() == "Aadhar Card") {
                if (!isValidAadhaar(docNumber)) {
                    AppUtils.showToast(getString(AppStringResources.please_enter_valid_adhaar_number), true)
                    return
                }
            } else if (value.second.editTextHeader.text.toString() == "Voter ID") {
                if (!isValidVoterId(docNumber)) {
                    AppUtils.showToast(getString(AppStringResources.please_enter_valid_voter_id_number), true)
                    return
                }
            }else if (value.second.editTextHeader.text.toString() == "Driving License" && docNumber.isEmpty()) {
                AppUtils.showToast(getString(AppStringResources.driving_license_error))
                return
            }

            // The item is updated in place before it goes to the view model. Recording its type
            // makes later map emissions stop defaulting to the first entry.
            farmerIdentityProofDetailItemHashMap[key]?.apply {
                this.docNumber = docNumber
                viewModel.updateIdProofDetails(this)
                this@IdProofDetailFragment.latestCheckedFarmerIdentityProofId = this.docTypeId

                saleTransactionViewModel.setFarmerIdentityProofDetailItem(
                    this@IdProofDetailFragment.farmerIdentityProofDetailItemHashMap[key])
            }
        }
    }

    private fun isValidAadhaar(aadhaar: String): Boolean {
        // Requires exactly 12 digits with nothing else. "123412341234" passes, while "1234 1234
        // 1234" or an 11-digit value fails.
        return aadhaar.matches("^([0-9]){4}([0-9]){4}([0-9]){4}$".toRegex())
    }

    private fun isValidVoterId(voterId: String): Boolean {
        // The "?" after {7} makes that quantifier reluctant, not optional, so exactly three
        // letters followed by exactly seven digits are required. "ABC1234567" passes, and
        // "ABC123456" fails.
        return voterId.matches("^([a-zA-Z]){3}([0-9]){7}?$".toRegex())
    }
}

/*
 * Shows and edits a farmer's bank account number and IFSC code. Existing details arrive through
 * the activity-scoped FarmerDetailViewModel's LiveData and fill the fields. Their id goes to
 * SaleTransactionViewModel, and an approved record locks the fields and hides save. Pressing save
 * validates both fields and marks the invalid ones with errors. If both are valid, it pushes the
 * updated or newly built BankDetails back to FarmerDetailViewModel. The binding exists only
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
import com.pellavio.app.brilelor2.databinding.TemplateBankDetailBinding
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails
import com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel

class BankDetailFragment : BankDetailFragmentBase() {

    companion object {
        fun newInstance() = BankDetailFragment()
    }

    private var _binding: TemplateBankDetailBinding? = null
    /**
     * Throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: FarmerDetailViewModel by activityViewModels()
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * Holds the last details received or saved, so a later save edits this same object instead of
     * building a new one.
     */
    private var bankDetails: BankDetails? = null

    private val detailsObserver = Observer<BankDetails?> { value ->
        populateFields(value)
    }

    private fun populateFields(data: BankDetails?) {
        // A null emission is ignored, and the fields keep whatever they showed before.
        data?.let { details ->
            bankDetails = details
            binding.bankNumber.editQuery.setText(details.accountNumber)
            binding.bankIfsc.editQuery.setText(details.ifscCode)
            // The sale view model receives the id on every non-null emission, not only on save.
            saleTransactionViewModel.setBankProofId(bankDetails!!.id)
            applyVerificationStatus(details)
        }
    }

    private fun applyVerificationStatus(details: BankDetails) {
        // Only the exact string "APPROVED" locks the form. Another status arriving later does not
        // unlock fields that are already locked.
        if (details.verificationStatus == "APPROVED") {
            with(binding) {
                bankNumber.editQuery.isFocusable = false
                bankNumber.editQuery.isClickable = false
                bankIfsc.editQuery.isFocusable = false
                bankIfsc.editQuery.isClickable = false
                save.visibility = View.GONE
            }
        }
    }

    private fun setupViews() {
        binding.bankNumber.editTextHeader.text = getString(AppStringResources.bank_number)
        binding.bankNumber.editQuery.hint = getString(AppStringResources.enter_bank_number)

        binding.bankIfsc.editTextHeader.text = getString(AppStringResources.bank_ifsc)
        binding.bankIfsc.editQuery.hint = getString(AppStringResources.enter_bank_ifsc)

        binding.save.setOnClickListener {
            validateAndSave(binding)
        }
    }

    private fun validateAndSave(binding: TemplateBankDetailBinding) {
        // Both validators run again in each branch. When both fail, both fields get errors. When
        // one fails, only that field gets an error. Nothing is saved unless both pass.
        if (isAccountNumberValid() && isIfscValid()) {
            saveBankDetails()
        } else if (!isAccountNumberValid() && !isIfscValid()) {
            binding.bankNumber.editQuery.error = getString(AppStringResources.enter_correct_account_number)
            binding.bankIfsc.editQuery.error = getString(AppStringResources.enter_correct_ifsc_number)
        } else if (!isAccountNumberValid()) {
            binding.bankNumber.editQuery.error = getString(AppStringResources.enter_correct_account_number)
        } else {
            binding.bankIfsc.editQuery.error = getString(AppStringResources.enter_correct_ifsc_number)
        }
    }

    private fun isIfscValid(): Boolean {
        return if (binding.bankIfsc.editQuery.length() > 0) {
            val ifscCode = binding.bankIfsc.editQuery.text.toString()
            // The code needs four uppercase letters, a literal zero, then six uppercase letters or
            // digits. For example, "ABCD0123456" passes, while "abcd0123456" and "ABCD1123456"
            // fail.
            ifscCode.matches("[A-Z]{4}0[A-Z0-9]{6}$".toRegex())
        } else false
    }

    private fun isAccountNumberValid(): Boolean {
        val accountNumber = binding.bankNumber.editQuery.text.toString()
        // Only 9 to 18 digits match. "12345678" (8 digits) fails and "123456789" passes. Spaces,
        // dashes and an empty field all fail.
        val pattern = "^\\d{9,18}$"
        return accountNumber.matches(pattern.toRegex())
    }

    private fun saveBankDetails() {
        val accountNumber = binding.bankNumber.editQuery.text.toString()
        val ifscCode = binding.bankIfsc.editQuery.text.toString()

        // Existing details are the object delivered by the observer, and they are edited in place
        // with the typed values.
        if (bankDetails != null) {
            bankDetails!!.accountNumber = accountNumber
            bankDetails!!.ifscCode = ifscCode
            saleTransactionViewModel.setBankProofId(bankDetails!!.id)
        } else {
            // A new record gets id -1 and status PENDING. The bank proof id is not set on this
            // path.
            bankDetails =
                BankDetails(
                    id = -1L,
                    accountNumber = accountNumber,
                    ifscCode = ifscCode,
                    verificationStatus = "PENDING"
                )
        }

        // notify view model for data change.
        viewModel.updateBankDetails(bankDetails = bankDetails!!)
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TemplateBankDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Binding to viewLifecycleOwner detaches the observer with the view. When the view is
        // created again, the current value is delivered again and refills the fields.
        viewModel.bankDetails.observe(
            viewLifecycleOwner,
            detailsObserver
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed views are not kept alive while the fragment
        // instance lives on.
        _binding = null
    }


}

package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.brilelor.androidbase.helper.setVisibleOrGone
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ResourceIds
import dagger.hilt.android.AndroidEntryPoint

/**
 * One tab of the farmer detail: the farmer's transactions of one category
 * ("dc_orders_and_credit_settlements", "lender_orders_and_credit_settlements" or "pos_payments").
 * Each kind of transaction in the category is listed by a FarmerTransactionsSubListFragment; a
 * category with two kinds (orders on lender credit and payments to the lender) gets a tab per kind.
 */
@AndroidEntryPoint
class FarmerTransactionListFragment : HiltFarmerTransactionListFragment() {

    private var subCategories: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subCategories = subCategoriesOf(arguments?.getString("farmer_transaction_list_category"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val tabs = TabLayout(context)
        subCategories.forEach { tabs.addTab(tabs.newTab().setText(getString(titleOf(it)))) }
        tabs.setVisibleOrGone(subCategories.size > 1)
        childFragmentManager.findFragmentById(ResourceIds.child_container)
            ?.arguments?.getInt("farmer_transaction_list_sub_category")
            ?.let { tabs.getTabAt(subCategories.indexOf(it))?.select() }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showSubList(subCategories[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(FrameLayout(context).apply { id = ResourceIds.child_container })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored view gets its sub-list back from the child fragment manager.
        if (savedInstanceState == null) {
            subCategories.firstOrNull()?.let { showSubList(it) }
        }
    }

    private fun showSubList(subCategory: Int) {
        childFragmentManager.beginTransaction()
            .replace(
                ResourceIds.child_container,
                FarmerTransactionsSubListFragment.newInstance(
                    bundleOf("farmer_transaction_list_sub_category" to subCategory)
                )
            )
            .commit()
    }

    companion object {

        fun newInstance(bundle: Bundle) = FarmerTransactionListFragment().apply {
            this.arguments = bundle
        }

        /**
         * The sub-category codes FarmerTransactionsSubListFragment loads: 0 orders on lender
         * credit, 1 payments to the lender, 4 POS payments, 5 the centre's orders and credit
         * settlements together.
         */
        private fun subCategoriesOf(category: String?): List<Int> = when (category) {
            "lender_orders_and_credit_settlements" -> listOf(0, 1)
            "pos_payments" -> listOf(4)
            else -> listOf(5)
        }

        private fun titleOf(subCategory: Int): Int =
            if (subCategory == 1) AppStringResources.repayments else AppStringResources.orders
    }
}

/*
 * Shows payment history as a ViewPager2 of list pages whose tabs TabLayoutMediator keeps in step.
 * The controller is told when the screen is created and when a tab is picked. The binding is set
 * in onCreateView before onViewCreated uses it. pagesGeneration links the adapter's item ids to
 * swipe-to-refresh: raising it changes every id, so the old pages are dropped and new ones are
 * built.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.controllers.PaymentHistoryTabController
import com.pellavio.app.brilelor2.databinding.FragmentPaymentHistoryTabBinding

/**
 * The drawer's and the "ph" deep link's payment history: one tab of PaymentHistoryFragment per
 * payment status (unverified drafts, verified payments), each listing the payments with that
 * "Status" argument. The arguments given to newInstance (from/to dates) go on to every tab.
 */
class PaymentHistoryTabFragment : HiltPaymentHistoryTabFragment() {

    /**
     * Must be set before onCreate reads it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: PaymentHistoryTabController

    private lateinit var binding: FragmentPaymentHistoryTabBinding

    /**
     * Generation g owns item ids g*2 and g*2+1, so after two refreshes the ids are 4 and 5.
     */
    private var pagesGeneration = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.trackHistoryScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentHistoryTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentHistoryViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size

            // Ids are unique across generations: position 1 in generation 3 gives 3*2+1 = 7.
            override fun getItemId(position: Int): Long = pagesGeneration * TABS.size + position

            // Only the current generation's ids count as present, so after notifyDataSetChanged
            // the old fragments are removed and createFragment runs again.
            override fun containsItem(itemId: Long): Boolean =
                itemId >= pagesGeneration * TABS.size && itemId < (pagesGeneration + 1) * TABS.size

            // The arguments are copied, so adding Status leaves this fragment's own arguments
            // untouched; with no arguments, a tab gets only Status.
            override fun createFragment(position: Int): Fragment =
                PaymentHistoryFragment.newInstance(
                    Bundle(arguments ?: Bundle()).apply { putAll(bundleOf("Status" to TABS[position].second)) }
                )
        }
        TabLayoutMediator(binding.paymentHistoryTabs, binding.paymentHistoryViewPager) { tab, position ->
            tab.text = getString(TABS[position].first)
        }.attach()
        binding.paymentHistoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Sends the tab's shown title, not its Status value.
                controller.onPaymentSelectedTab(tab.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.swipeToRefresh.setOnRefreshListener {
            // The pages are rebuilt, so each tab loads its first page again.
            pagesGeneration++
            binding.paymentHistoryViewPager.adapter?.notifyDataSetChanged()
            // Stops the spinner at once, without waiting for the new pages to load.
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.payment_history))
    }

    companion object {
        /** Tab title and the "Status" value its list is filtered by. */
        private val TABS = listOf(
            AppStringResources.unverified to "draft",
            AppStringResources.verified to "posted",
        )

        @JvmStatic
        fun newInstance(bundle: Bundle? = null) = PaymentHistoryTabFragment().apply {
            arguments = bundle
        }
    }
}

/*
 * Supplies ViewPager2 pages from the list of DataUrl entries, one fragment per entry, chosen by
 * the entry's type and given its redirectionUrl under the "redirection_url" key.
 * FragmentStateAdapter calls getItemCount to size the pager and createFragment whenever it needs a
 * page.
 */
package com.pellavio.app.brilelor2.features.ledger.view

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellavio.app.brilelor2.features.ledger.model.DataUrl
import com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragment
import com.pellavio.app.brilelor2.fragments.ToolbarFragment

class DataUrlPagerAdapter(
    private val dataUrls: List<DataUrl>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return dataUrls.size
    }

    override fun createFragment(position: Int): ToolbarFragment {
        // Only "transaction" yields a LedgerTransactionsFragment; "credit" and any other or
        // unknown type yield a CreditFragment with the same argument bundle.
        return when (dataUrls[position].type) {
            "credit" -> {
                CreditFragment.newInstance(
                    bundleOf(
                        "redirection_url" to dataUrls[position].redirectionUrl
                    )
                )
            }

            "transaction" -> {
                LedgerTransactionsFragment.newInstance(
                    bundleOf(
                        "redirection_url" to dataUrls[position].redirectionUrl
                    )
                )
            }

            else -> {
                CreditFragment.newInstance(
                    bundleOf(
                        "redirection_url" to dataUrls[position].redirectionUrl
                    )
                )
            }
        }
    }
}

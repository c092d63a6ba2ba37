package com.pellavio.app.brilelor2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class TabFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Kept index-aligned with fragments, so title i belongs to page i. Adding or removing entries
     * here directly breaks that pairing.
     */
    val pageTitles: MutableList<String> = ArrayList()

    /**
 * Adds a fragment to the adapter and records its associated title.
 *
 * @param fragment The Fragment instance to add to the adapter.
 * @param title The title to associate with the added fragment for use by tab/page title providers.
 */
fun addFragment(fragment: Fragment, title: String) {
        // Both lists grow together, which keeps titles paired with their pages.
        fragments.add(fragment)
        pageTitles.add(title)
    }

    /**
     * Number of fragments managed by this adapter.
     *
     * @return The total count of fragments added to the adapter.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
 * Returns the Fragment for the specified adapter position.
 *
 * @param position The index of the fragment within the adapter.
 * @return The Fragment instance at the given position.
 */
override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so the index stays in range.
        return fragments[position]
    }
}

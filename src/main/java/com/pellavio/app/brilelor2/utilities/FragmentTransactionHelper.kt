/*
 * Builds a transaction that places a fragment in the frag_container view with slide animations,
 * either adding it on top or replacing the current one. The transaction is returned uncommitted,
 * so the caller must commit it and can add it to the back stack first.
 */
package com.pellavio.app.brilelor2.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.pellavio.app.brilelor2.R

abstract class FragmentTransactionHelper {
    companion object {
        private fun FragmentTransaction.applySlideAnimations() =
            this.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)

        fun addFragment(
            source: FragmentActivity,
            fragment: Fragment,
            add: Boolean = false,
        ): FragmentTransaction =
            source.supportFragmentManager.beginTransaction().apply {
                // Custom animations only affect operations added after they are set
                applySlideAnimations()
                // add defaults to false, so by default the current fragment is replaced.
                if (add) add(R.id.frag_container, fragment)
                else replace(R.id.frag_container, fragment)
            }

    }

}

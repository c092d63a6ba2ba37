/*
 * Hosts the AutoPay flow: on first creation it inflates its layout and adds an AutoPayFragment
 * into the fragment container, set up for the user's own mandate with the coordinator ID from the
 * injected preferences. A restored instance skips this step because the fragment manager brings
 * back the fragment that was added before.
 */
package com.brilelor.autopay.presentation.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilelor.autopay.R
import com.brilelor.autopay.presentation.fragments.AutoPayFragment
import javax.inject.Inject
import app.ui.contract.AppPreferences

class AutoPayActivity : HiltAutoPayActivity() {

    @Inject
    lateinit var prefs: AppPreferences

    fun replaceFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int = R.id.frag_container,
        backStackName: String? = null,
        tag: String? = null
    ) {
        try {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Uses add rather than replace, so any fragment already in the container stays beneath
            // the new one.
            transaction.add(containerId, fragment, tag)
            if (backStackName != null) {
                transaction.addToBackStack(backStackName)
                    .commit()
            } else {
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_pay)
        if (savedInstanceState == null) {
            showAutoPayFragment()
        }
    }

    private fun showAutoPayFragment() {
        // Entry from this activity always sets up the user's own mandate.
        val fragment = AutoPayFragment.newInstanceForAuth(
            authId = prefs.coordinatorId,
            forSelf = true,
        )

        replaceFragment(
            activity = this,
            fragment = fragment,
        )
    }
}

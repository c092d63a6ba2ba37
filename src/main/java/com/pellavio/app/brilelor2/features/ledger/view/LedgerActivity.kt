/*
 * Hosts the ledger screen by inflating the navigation layout and then opening a LedgerFragment
 * built from the launching intent's extras.
 */
package com.pellavio.app.brilelor2.features.ledger.view

import android.os.Bundle
import android.view.LayoutInflater
import com.pellavio.app.brilelor2.databinding.NavigationBinding
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragment
import com.pellavio.app.brilelor2.utilities.AppUtils

class LedgerActivity : LedgerHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationBinding = NavigationBinding.inflate(LayoutInflater.from(this))
        setContentView(navigationBinding.root)
        // An empty Bundle is passed when the intent has no extras, so the fragment always gets a
        // non-null argument bundle.
        AppUtils.openScreen(this, LedgerFragment.newInstance(intent.extras ?: Bundle()))
    }
}

/*
 * Adds a download menu whose print button sends the fragment's sale order detail binding to
 * PrintUtils.printReceipt; subclasses supply that binding.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.databinding.FragmentSaleOrderDetailBinding
import com.pellavio.app.brilelor2.features.farmersales.utils.PrintUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils

abstract class SaleOrderDetailPrintFragment : Hilt_InjectedFragment() {
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // When BrilelorFirebaseUtils.isFarmerOrderDetailDownloadCtaDisabled is true, nothing is
        // inflated and the print button never appears.
        if (!BrilelorFirebaseUtils.isFarmerOrderDetailDownloadCtaDisabled) {
            inflater.inflate(R.menu.menu_download, menu)
            setupPrintButton(menu)
        }
    }

    private fun setupPrintButton(menu: Menu) {
        val item = menu.findItem(R.id.download)
        // Because of the safe calls, no click listener is set if the download item has no action
        // view or has no printBtn inside it.
        item.actionView?.findViewById<TextView>(R.id.printBtn)?.let {
            it.setOnClickListener { onPrintClicked(it) }
        }
    }

    private fun onPrintClicked(view: View) {
        PrintUtils.printReceipt(this, binding)
    }

    abstract val binding: FragmentSaleOrderDetailBinding
}

/*
 * Builds a horizontal carousel of clearance products for a home widget. During construction the
 * adapter is created with a product click listener keyed to the clearance product template. The
 * init block then fills the adapter with templates mapped from the widget's products. The view
 * binds the title, subtitle, adapter, layout manager and spacing decoration from this presenter.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewpresenter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceWidgetViewData
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import decoration.SpacingItemDecoration
import listeners.ClearanceProductListener
import app.ui.contract.ItemCallback
import app.clearance.ClearanceTemplateMapper
import viewholder.ViewHolderFactoryRegistry

class ClearanceWidgetViewPresenter(
    private val viewData: ClearanceWidgetViewData,
    viewHolderItemProvider: ViewHolderFactoryRegistry,
    callback: ItemCallback?,
    templateHelper: ClearanceTemplateMapper,
) {
    private val callback: ItemCallback? = callback
    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init block that fills it.
     */
    private var adapter = TemplateListAdapter(
        viewHolderItemProvider,
        "",
        createViewHolderCallback()
    )

    init {
        adapter.replaceItems(templateHelper.toTemplates(viewData.clearanceProducts))
    }

    private fun createViewHolderCallback(): VHCallbackType {
        // Pairs the CLEARANCE_PRODUCT template type with the product listener, so the adapter can
        // hand that listener to clearance product rows.
        return VHCallbackType(ViewTemplateType.CLEARANCE_PRODUCT, createProductListener())
    }

    // Create specific listener for product clicks
    private fun createProductListener(): ClearanceProductListener {
        return object : ClearanceProductListener {
            override fun onProductClick(clearanceProductViewData: ClearanceProductViewData) {
                // Product clicks are not forwarded to the widget callback
            }
        }
    }

    fun getAdapter(): TemplateListAdapter = adapter

    // Bound to the widget's "see all" button. The widget callback declares no see-all action, so
    // the tap does nothing here.
    fun onSeeAllClicked() = Unit

    fun getTitle(): String = viewData.title

    fun getSubTitle(): String = viewData.subtitle

    fun getLayoutManager(context: Context): LinearLayoutManager {
        // Not reversed: the first product sits at the start edge.
        return object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Forces every child to 36% of the list's current width, whatever the row layout
                // asks for. A 1000 px wide list gives 360 px cards, so about two and three-quarter
                // cards are visible and the partly shown one hints that the row scrolls.
                lp.width = (width * 0.36).toInt()
                return true
            }
        }
    }

    fun getRecyclerViewDecoration(): SpacingItemDecoration = SpacingItemDecoration(12, 0)

    fun release() {

    }
}

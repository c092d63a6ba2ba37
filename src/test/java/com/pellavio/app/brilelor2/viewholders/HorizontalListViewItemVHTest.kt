package com.pellavio.app.brilelor2.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.controllers.WidgetItemTracker
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewholder.ViewHolderFactoryRegistry
import viewholderfactory.ViewHolderFactory

/** The home's curated-list row: the impressions of the cards in its horizontal list. */
@RunWith(RobolectricTestRunner::class)
class HorizontalListViewItemVHTest {
    /** How many times a card was asked to report its impression. */
    private var impressions = 0

    /** A card 100 px square that counts the impressions asked of it. */
    private inner class Card(inflater: LayoutInflater, parent: ViewGroup?) : BaseItemViewHolder(inflater, parent) {
        override fun bind(templateData: TemplateData) {}

        override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View =
            View(layoutInflater.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }

        override fun onViewDetached() {
            impressions++
        }
    }

    private fun widget() = CommonWidgetViewData(
        "horizontal_list_view", null, null, "CL-1", null,
        List(3) { CommonWidgetViewData("product_view_more", null, null, "P-$it", null, emptyList(), "Card $it", null, "", null, null, null, null) },
        "Best sellers in Karnal", null, "", null, null, null, null,
    )

    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    @Test
    fun aReboundRowReportsEachCardOnceWhenItsListStopsScrolling() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val registry = ViewHolderFactoryRegistry(mapOf(ViewTemplateType.PRODUCT_VIEW_MORE to ViewHolderFactory { inflater, parent -> Card(inflater, parent) }))
        val row = HorizontalListViewItemVH(LayoutInflater.from(activity), null, WidgetItemTracker(quietAnalytics()), registry)
        // The home's list rebinds a recycled row as the user scrolls: the same row bound twice.
        repeat(2) {
            row.bind(widget())
            lay(row.itemView)
        }
        val list = row.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        impressions = 0

        // The user flings the row's list and stops it: the list is idle again, with its three cards in view.
        list.smoothScrollBy(50, 0)
        list.stopScroll()

        assertEquals(3, impressions)
    }
}

/*
 * Checks that the home clearance widget binding shows the title and subtitle from
 * ClearanceWidgetViewData. It also checks that its RecyclerView gets an adapter with one item per
 * product and exactly one SpacingItemDecoration.
 */
package com.pellavio.app.brilelor2.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.clearance.ClearanceTemplateMapper
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceWidgetViewPresenter
import decoration.SpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewholder.ViewHolderFactoryRegistry

/** The home clearance widget binds its titles and a spaced, horizontal list of its products. */
@RunWith(RobolectricTestRunner::class)
class TemplateClearanceWidgetListBindingImplTest {
    @Test
    fun widgetShowsItsTitlesAndSpacedProducts() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.template_clearance_widget_list, FrameLayout(context), false)
        val binding = TemplateClearanceWidgetListBindingImpl(null, root)
        // Two products with ids 1 and 2, named "P1" and "P2", each with the same amounts and
        // discount.
        val products = listOf(1L, 2L).map { ClearanceProductViewData(it, "P$it", "1 kg", 90.0, 100.0, 10, "PERCENT") }
        val viewData = ClearanceWidgetViewData("Clearance sale", "Up to 10% off", products)
        binding.setPresenter(
            ClearanceWidgetViewPresenter(viewData, ViewHolderFactoryRegistry(emptyMap()), null, ClearanceTemplateMapper()))
        binding.executePendingBindings()

        assertEquals("Clearance sale", binding.title.text.toString())
        assertEquals("Up to 10% off", binding.subTitle.text.toString())
        // The adapter must hold both products, so the count is 2.
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        // A single decoration shows the spacing was added once, not once per binding pass.
        assertEquals(1, binding.recyclerView.itemDecorationCount)
        assertTrue(binding.recyclerView.getItemDecorationAt(0) is SpacingItemDecoration)
    }
}

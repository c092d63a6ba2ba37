/*
 * Checks the ceiling banner value that SaleCartPresenter exposes in
 * isLendersCreditLimitApplicableOnPricing as the cart's items change. The presenter's analytics
 * and listener are proxy fakes, and they record every method name into `calls`. Each setCartItems
 * call replaces the whole cart, so the three steps in the test run in sequence on one presenter.
 * Each step is checked against the banner value it should produce.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import java.lang.reflect.Proxy
import listeners.SaleCartListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewholder.ViewHolderFactoryRegistry

/** The sale cart's ceiling banner: 1 while an item is priced above its ceiling, 0 once prices were changed to it, else 2. */
@RunWith(RobolectricTestRunner::class)
class SaleCartPresenterTest {

    /**
     * Shared by every fake, the analytics trackers and the cart listener alike.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun ceilingBannerFollowsTheCartPrices() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val analytics = AnalyticsInteractor(fake(), PropertyKeyNames(), fake())
        val presenter = SaleCartPresenter(
            ViewHolderFactoryRegistry(emptyMap()), FarmerSalesTemplateHelper(),
            PosAnalytics(analytics), SellToFarmerAnalytics(analytics), InsuranceAnalytics(analytics),
        )
        // The context and listener are given before any items are set.
        presenter.initialize(context, fake<SaleCartListener>())

        // Item 1 is priced at 120 above its ceiling of 100, so the banner is 1 even though item 2
        // was already changed to its ceiling.
        presenter.setCartItems(context, listOf(item(1, 120.0, 100.0), item(2, 80.0, 100.0, changed = true)))
        assertEquals(1, presenter.isLendersCreditLimitApplicableOnPricing.get())

        // Only the changed item remains, priced at 80 under its ceiling of 100, so the banner is
        // 0.
        presenter.setCartItems(context, listOf(item(2, 80.0, 100.0, changed = true)))
        assertEquals(0, presenter.isLendersCreditLimitApplicableOnPricing.get())
        // Some fake received resetUpdateFlag while the cart was being updated.
        assertTrue("resetUpdateFlag" in calls)

        // An item with no ceiling gives the banner value 2.
        presenter.setCartItems(context, listOf(item(3, 80.0, null)))
        assertEquals(2, presenter.isLendersCreditLimitApplicableOnPricing.get())
    }

    /**
     * Quantity is 1; the price, the ceiling and whether the price was changed to the ceiling set
     * the case.
     */
    private fun item(id: Long, price: Double, ceiling: Double?, changed: Boolean = false) =
        SaleItem(id, "Seed $id", "1 kg", 1, price, ceilingPrice = ceiling, isPriceChangedToCeilingPrice = changed)

    /** Records each call's name and answers with the type's zero value. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // A primitive return needs a zero value, since null would fail on unboxing.
            when (method.returnType) {
                java.lang.Double.TYPE -> 0.0
                java.lang.Integer.TYPE -> 0
                java.lang.Boolean.TYPE -> false
                String::class.java -> ""
                else -> null
            }
        } as T
}

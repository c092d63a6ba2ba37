/*
 * Exercises FarmerSaleItemPresenter, the price and quantity editor of a sale item carrying one
 * paid crop cover. All three analytics wrappers share the interactor from quietAnalytics(), and
 * the listeners are proxies that answer every call with zero values. Each test builds an item with
 * its own quantity and quota, calls initialize in add_to_cart mode, and reads the presenter's
 * observable quantities.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.PolicyType
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import saleitem.SaleItemActionListener

/** The price and quantity editor of a sale item with a paid crop cover that the farmer's quota limits. */
@RunWith(RobolectricTestRunner::class)
class FarmerSaleItemPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val presenter = quietAnalytics().let {
        FarmerSaleItemPresenter(PosAnalytics(it), SellToFarmerAnalytics(it), InsuranceAnalytics(it))
    }

    /**
     * A paid cover costing the farmer 10, with a sum insured of 2000 and a 0.5 discount on the
     * total premium.
     */
    private val cover = CropInsurance(
        id = 9, policyType = PolicyType("crop"), benefits = emptyList(), insuredProducts = emptyList(),
        startDateInShortUTC = "", endDateInLongUTC = "", costToFarmer = "10", sumInsured = "2000",
        discountPercentageOnTotalPremium = 0.5, insuranceType = "paid",
    )

    /**
     * Each item is priced at 100 and carries the one cover; only the quantity and the farmer's
     * quota change between tests.
     */
    private fun item(quantity: Int, availableQuota: Int?) = EditableSaleItem(
        variantId = 11, name = "Paddy seed", variant = "10 kg", quantity = quantity, price = 100.0, vhPosition = 0,
        insurance = listOf(cover), availableQuota = availableQuota,
    )

    /** Reopened with the farmer's quota of three already known and no cover saved: one unit is insured. */
    @Test
    fun reopenedEditorInsuresOneUnitWithinTheKnownQuota() {
        // Starts with quantity 2 and a quota of 3, so the expected insured count of 1 is below
        // both limits.
        presenter.initialize(
            context, item(2, availableQuota = 3), "add_to_cart", false,
            fake<SaleItemActionListener>(), fake<SaleItemQuantityUpdateListener>(),
        )

        assertEquals(1, presenter.insuranceQuantity.get())
    }

    /** Add on a product whose cover's quota is not loaded yet still adds one of the product. */
    @Test
    fun addTakesOneOfTheProductBeforeTheQuotaIsKnown() {
        // Starts with quantity 0 and a null quota, which means no quota has been loaded yet.
        presenter.initialize(
            context, item(0, availableQuota = null), "add_to_cart", false,
            fake<SaleItemActionListener>(), fake<SaleItemQuantityUpdateListener>(),
        )

        // Add goes through the presenter's quantity listener with a fresh View, which takes the
        // selected quantity from 0 to 1.
        presenter.quantityUpdateListener.onAddClicked(View(context))

        assertEquals(1, presenter.selectedQuantity.get())
    }

    /** Answers every call with the type's zero value. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // A primitive return needs a zero value, since null would fail on unboxing.
                java.lang.Double.TYPE -> 0.0
                java.lang.Integer.TYPE -> 0
                java.lang.Boolean.TYPE -> false
                String::class.java -> ""
                else -> null
            }
        } as T
}

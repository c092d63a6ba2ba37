/*
 * Drives FarmerPaymentPresenter, the screen for collecting a farmer's repayment. Its analytics sit
 * on proxy fakes, and each fake records the names of the methods called on it in one shared
 * `calls` list, so a test can check that a listener method ran. initialize takes the listener, the
 * amount and the transaction type, and it sets the mode and the balance that the assertions then
 * read.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import java.lang.reflect.Proxy
import listeners.PaymentListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewholder.ViewHolderFactoryRegistry

/** Collecting a farmer's repayment: pay-total mode and the typed custom amount. */
@RunWith(RobolectricTestRunner::class)
class FarmerPaymentPresenterTest {

    /**
     * Shared by every proxy the file creates, including the analytics trackers, so it holds names
     * from all of them.
     */
    private val calls = mutableListOf<String>()

    /**
     * The tracker and gateway types of both fakes are inferred from the AnalyticsInteractor
     * constructor.
     */
    private val presenter = AnalyticsInteractor(fake(), PropertyKeyNames(), fake()).let {
        FarmerPaymentPresenter(
            ViewHolderFactoryRegistry(emptyMap()), FarmerSalesTemplateHelper(),
            PosAnalytics(it), SellToFarmerAnalytics(it),
        )
    }

    @Test
    fun payTotalAppliesOnlyToAPositiveCreditSettlement() {
        // A credit settlement of 500 turns pay-total on, and the balance shows the full 500.
        presenter.initialize(fake<PaymentListener>(), 500.0, "credit_settlement")
        assertTrue(presenter.isPayTotalApplicable)
        assertEquals(500.0, presenter.balanceAmount.get(), 0.0)

        // Initializing again on the same presenter with order_placed turns pay-total off and
        // resets the balance to 0.
        presenter.initialize(fake<PaymentListener>(), 500.0, "order_placed")
        assertFalse(presenter.isPayTotalApplicable)
        assertEquals(0.0, presenter.balanceAmount.get(), 0.0)
    }

    @Test
    fun typedAmountIsCollectedInCustomMode() {
        presenter.initialize(fake<PaymentListener>(), 800.0, "credit_settlement")
        // The custom amount is cleared before typing, so the typed text is the only input.
        presenter.resetCustomAmount()
        // The call takes the text followed by the three text-watcher position numbers; "150.75"
        // yields 150 as the whole entered amount and 150.75 both to collect and as the balance.
        presenter.onCustomAmountChanged("150.75", 0, 0, 0)

        assertEquals(150, presenter.enteredCustomAmount.get())
        assertEquals(150.75, presenter.amountToCollect.get(), 0.0)
        assertEquals(150.75, presenter.balanceAmount.get(), 0.0)
        // A name recorded by a fake proves that the listener was told of the entered amount.
        assertTrue("onCustomAmountEntered" in calls)
    }

    /** Records each call's name and answers with the type's zero value. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // A primitive return type needs a non-null value, because a proxy that returns null
            // for one throws NullPointerException on unboxing.
            when (method.returnType) {
                java.lang.Double.TYPE -> 0.0
                java.lang.Integer.TYPE -> 0
                java.lang.Boolean.TYPE -> false
                String::class.java -> ""
                else -> null
            }
        } as T
}

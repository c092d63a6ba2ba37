/*
 * Builds FarmerTransactionDetailPresenter with analytics from quietAnalytics() and a proxy
 * listener. It feeds the presenter one successful payment detail through updateState, then checks
 * the two flags that choose between the paid-to label and the payment status chip. initialize runs
 * before updateState, giving the transaction type and the listener.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.PaidTo
import com.pellavio.app.brilelor2.features.farmersales.model.PosPaymentStatus
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.model.UiState
import java.lang.reflect.Proxy
import listeners.FarmerTransactionDetailListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewholder.ViewHolderFactoryRegistry

/** A sale's detail screen: a payment taken by a staff member shows who took it in place of the status chip. */
@RunWith(RobolectricTestRunner::class)
class FarmerTransactionDetailPresenterTest {

    @Test
    fun aPaymentPaidToSomeoneShowsThePaidToLabelWithoutTheStatusChip() {
        // The same interactor feeds both analytics wrappers, and PosPaymentStatusMapper is the
        // real mapper.
        val presenter = quietAnalytics().let {
            FarmerTransactionDetailPresenter(
                ViewHolderFactoryRegistry(emptyMap()), FarmerSalesTemplateHelper(),
                PosAnalytics(it), PosPaymentStatusMapper(), SellToFarmerAnalytics(it),
            )
        }
        // The transaction type is order_placed, and the listener answers every call with a zero
        // value.
        presenter.initialize("order_placed", fake<FarmerTransactionDetailListener>())

        // The payment is 1500 with SUCCESS status and a paidTo holding a name, id 7, a phone
        // number and the role "Field officer"; its first paidTo field is null.
        val payment = FarmerTransactionDetail(
            "", 1500.0, emptyList(), emptyList(), FarmerDetails(4, "Suresh Yadav", "9876543210", "auth-4"),
            status = PosPaymentStatus.SUCCESS, paidTo = PaidTo(null, "Ravi Kumar", 7, "9123456780", "Field officer"),
        )
        // The detail arrives wrapped in UiState.Success, as it would come from loading.
        presenter.updateState(ApplicationProvider.getApplicationContext<Context>(), UiState.Success(payment))

        assertTrue(presenter.showPaidToLabel.get())
        // Even though the status is SUCCESS, the chip flag is off because paidTo is set.
        assertFalse(presenter.isPaymentStatusAvailable.get())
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

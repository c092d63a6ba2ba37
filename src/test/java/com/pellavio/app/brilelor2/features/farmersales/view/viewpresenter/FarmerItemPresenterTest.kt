package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import listeners.FarmerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A farmer row in the farmer list: pending credit, promotion opt-in, initial and the tap. */
class FarmerItemPresenterTest {

    private val details = FarmerDetails(7, "", "9876543210", "auth-7")

    @Test
    fun pendingCreditShowsOnlyAboveZero() {
        assertTrue(FarmerItemPresenter(Farmer("150.50", "0", null, details), null).hasPendingCredit())
        assertFalse(FarmerItemPresenter(Farmer("0.00", "0", null, details), null).hasPendingCredit())
        assertFalse(FarmerItemPresenter(Farmer(null, "0", null, details), null).hasPendingCredit())
    }

    @Test
    fun rowFallsBackToPhoneAndOpensTheFarmer() {
        var opened: FarmerDetails? = null
        val listener = object : FarmerListener {
            override fun onFarmerClicked(farmer: Farmer) {}
            override fun onFarmerDetailsClicked(farmer: FarmerDetails) { opened = farmer }
        }
        val presenter = FarmerItemPresenter(Farmer(null, "0", null, details), listener)

        // An empty name takes its initial from the phone number; no opt-in flag allows promotion.
        assertEquals("9", presenter.getDisplayName())
        assertTrue(presenter.isPromotionAllowed())
        presenter.onDetailsClick()
        assertSame(details, opened)
    }
}

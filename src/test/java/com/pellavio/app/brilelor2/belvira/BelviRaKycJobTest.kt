package com.pellavio.app.brilelor2.belvira

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J8: a farmer's insurance KYC status from their account (the farmer list's link 'fl', the farmer's row, the
 * account's KYC button): the identity proof and the bank account with the states the stand-in keeps for them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BelviRaKycJobTest {
    @Before
    fun newInstall() {
        freshBackend()
    }

    @Test
    fun farmersKycStatusOpensFromTheirAccount() {
        signIn()
        val sales = StartHarness.campaignTap("fl")
        waitFor { StartHarness.texts(sales).contains("Suresh Yadav") }
        val list = sales.requireViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map(list::getChildAt).first { "Suresh Yadav" in texts(it) }.performClick()
        waitFor { sales.findViewById<TextView>(R.id.name)?.text == "Suresh Yadav" }
        // The account's KYC button (bound by the layout's binding, without an id of its own).
        val account = DataBindingUtil.findBinding<FragmentFarmerDetailBinding>(sales.requireViewById(R.id.name))!!
        waitFor { account.belviRa.isShown }
        account.belviRa.performClick()

        val next = shadowOf(sales).nextStartedActivity
        assertEquals(BelviRaActivity::class.java.name, next.component!!.className)
        assertEquals(101L, next.getLongExtra("farmer_id", 0))
        open(next)
        ComposeScreen.waitForText("Id proof verification")
        ComposeScreen.waitForText("Kyc document verified")
        assertTrue(ComposeScreen.shows("Bank verification"))
        assertTrue(ComposeScreen.shows("Kyc document submitted bank"))
        assertTrue(backend.requests().any { it.matches(Regex("GET .*/digilocker/v2/farmer/101/details -> 200.*")) })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

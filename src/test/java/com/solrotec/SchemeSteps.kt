package com.solrotec

import android.app.Activity
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.solrotec.presentation.GarviDorActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The scheme jobs' shared steps, signed in, against the stand-in. */
object SchemeSteps {

    /**
     * Books 60 bags of DAP from the advance-booking scheme's product row (its deep link, from a campaign's push
     * tapped); returns the scheme screen once it has launched the gateway.
     */
    fun bookSixtyBags(): Activity {
        val scheme = StartHarness.campaignTap("asd?scheme_id=SCH-11")
        assertEquals(GarviDorActivity::class.java, scheme.javaClass)
        waitForText("DAP 50 kg")
        click("Book now")
        waitForText("Enter quantity")
        type(null, "60")
        waitFor { backend.requests().any { it.startsWith("POST /scheme/v1/applicable-slab -> 200") } }
        click("Confirm")
        waitForText("Pay ₹6")
        click("Pay ₹6")
        waitFor { shadowOf(scheme).peekNextStartedActivityForResult()?.intent?.component?.className == PaymentGatewayActivity::class.java.name }
        return scheme
    }
}

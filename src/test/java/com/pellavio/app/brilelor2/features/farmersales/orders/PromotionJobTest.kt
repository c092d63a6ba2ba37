package com.pellavio.app.brilelor2.features.farmersales.orders

import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromHome
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.typeInto
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Product promotions from the start (the home screen's deep link "pp"): composing, sending to chosen farmers, past promotions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class PromotionJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    @Test
    fun composeAndSendAPromotionBySms() {
        val screen = openFromHome("pp")
        waitForText(screen, "Create your promotion message")
        println("COMPOSE:\n" + screenText(screen))
        typeInto(screen, 0, "IFFCO DAP")
        typeInto(screen, 1, "1350")
        waitForText(screen, "Basal dose for paddy and wheat")
        tap(screen, "Basal dose for paddy and wheat")
        println("COMPOSED:\n" + screenText(screen))
        tap(screen, "Sms")
        tap(screen, "Proceed to share")
        waitForText(screen, "Anita Devi")
        println("FARMERS:\n" + screenText(screen))
        tap(screen, "Send sms")
        waitFor { backend.store().all("promotions").size == 3 }
        val sent = backend.store().all("promotions").last()
        assertEquals("IFFCO DAP", sent.getString("product_name"))
        assertEquals("SMS", sent.getString("channel"))
    }

    @Test
    fun pastPromotionsAndTheirImpact() {
        val screen = openFromHome("pp")
        tap(screen, "History")
        waitForText(screen, "IFFCO DAP")
        println("HISTORY:\n" + screenText(screen))
    }
}

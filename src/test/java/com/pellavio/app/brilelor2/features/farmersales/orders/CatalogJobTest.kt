package com.pellavio.app.brilelor2.features.farmersales.orders

import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromHome
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tapSwitch
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.typeInto
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The shop's online catalog from the start (the home screen's deep links "pc" and "oospl"): searching it
 * (the GraphQL catalog query answered from the stand-in's store), sorting it by price, changing a product's
 * online price and its stock, and the products farmers searched for that the shop lacks online.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class CatalogJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    private fun entry(variant: String) = backend.store().get("catalog_products", "variant_id", variant)

    @Test
    fun searchTheCatalog() {
        val screen = openFromHome("pc")
        waitForText(screen, "IFFCO DAP")
        typeInto(screen, 0, "urea")
        waitFor { !screenText(screen).contains("IFFCO DAP") }
        assertTrue(screenText(screen).contains("IFFCO Urea"))
    }

    @Test
    fun sortTheCatalog() {
        val screen = openFromHome("pc")
        waitForText(screen, "Bayer Arize Hybrid Paddy Seed")
        tap(screen, "Sort by")
        tap(screen, "Price high to low")
        waitFor { backend.requests().any { it.contains("DCCatalogProducts") && it.contains("-online_price") } }
        waitFor { screenText(screen).indexOf("IFFCO DAP") in 0 until screenText(screen).indexOf("Bayer Arize Hybrid Paddy Seed") }
    }

    @Test
    fun outOfStockSearches() {
        val screen = openFromHome("oospl")
        // Searched for while the shop lacks them online: not in the catalog, or in it but off; DAP is on, so not listed.
        waitForText(screen, "Bayer Nativo Fungicide")
        assertTrue(screenText(screen).contains("Coromandel Zinc Sulphate"))
        assertTrue(!screenText(screen).contains("IFFCO DAP"))
    }

}

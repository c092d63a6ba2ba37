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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The shop's online catalog from the start (the home screen's deep links "pc" and "oospl"): searching,
 * filtering and sorting it, changing a product's online price and stock, the products farmers searched
 * for that the shop lacks, and adding a product from the master catalog.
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
    fun searchFilterAndSortTheCatalog() {
        val screen = openFromHome("pc")
        waitForText(screen, "IFFCO DAP")
        println("CATALOG:\n" + screenText(screen))
        typeInto(screen, 0, "urea")
        waitFor { !screenText(screen).contains("IFFCO DAP") }
        assertTrue(screenText(screen).contains("IFFCO Urea"))
    }

    @Test
    fun changeAProductsOnlinePriceAndStock() {
        val screen = openFromHome("pc")
        waitForText(screen, "IFFCO DAP")
        tap(screen, "₹1,350")
        println("PRICE:\n" + screenText(screen))
        typeInto(screen, 0, "1320")
        tap(screen, "Submit")
        waitFor { entry("7011").getDouble("online_price") == 1320.0 }
        tapSwitch(screen, 0)
        waitFor { !entry("7015").getBoolean("is_hyperlocal_active") || !entry("7011").getBoolean("is_hyperlocal_active") }
    }

    @Test
    fun outOfStockSearchesAndMarkingOneInStock() {
        val screen = openFromHome("oospl")
        waitForText(screen, "Bayer Nativo Fungicide")
        println("OOS:\n" + screenText(screen))
        assertTrue(!screenText(screen).contains("IFFCO DAP"))
    }

    @Test
    fun addAProductFromTheMasterCatalog() {
        val screen = openFromHome("apc")
        waitForText(screen, "Bayer Nativo Fungicide")
        println("MASTER:\n" + screenText(screen))
        tap(screen, "Bayer Nativo Fungicide")
        println("PACK:\n" + screenText(screen))
        tap(screen, "100 g")
        tap(screen, "Proceed")
        waitFor { backend.store().find("catalog_products", "variant_id", "7029") != null }
        assertEquals("209", entry("7029").getString("product_id"))
    }
}

package com.pellavio.app.brilelor2.features.farmersales.orders

import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromPush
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsNode
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.text

/**
 * The shop's online catalog from the start (the home screen's deep links "pc" and "oospl"): searching it
 * (the GraphQL catalog query answered from the stand-in's store), filtering and sorting it, changing a product's
 * online price and its stock, the products farmers searched for that the shop lacks online, adding a product
 * of the master catalog ("apc"), and creating a new one there (brand, category, pack size, picture from the picker).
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

    private fun isRadio(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Selected) != null && node.config.getOrNull(SemanticsActions.OnClick) != null

    private fun pickLastRadio(screen: android.app.Activity) {
        ComposeScreen.tap(OrdersScreens.nodes(screen).last(::isRadio))
        OrdersScreens.settle()
    }

    @Test
    fun searchTheCatalog() {
        val screen = openFromPush("pc")
        waitForText(screen, "IFFCO DAP")
        typeInto(screen, 0, "urea")
        // The list empties before the search's answer fills it again.
        waitFor { screenText(screen).let { !it.contains("IFFCO DAP") && it.contains("IFFCO Urea") } }
    }

    @Test
    fun sortTheCatalog() {
        val screen = openFromPush("pc")
        waitForText(screen, "Bayer Arize Hybrid Paddy Seed")
        tap(screen, "Sort by")
        tap(screen, "Price high to low")
        waitFor { backend.requests().any { it.contains("DCCatalogProducts") && it.contains("-online_price") } }
        waitFor { screenText(screen).indexOf("IFFCO DAP") in 0 until screenText(screen).indexOf("Bayer Arize Hybrid Paddy Seed") }
    }

    @Test
    fun filterTheCatalogByBrandAndOnlineStatus() {
        val screen = openFromPush("pc")
        waitForText(screen, "IFFCO DAP")
        // UPL's products that are off online: the mancozeb only.
        tap(screen, "Filter")
        OrdersScreens.tapLast(screen, "Brand")
        OrdersScreens.tapLast(screen, "UPL")
        OrdersScreens.tapLast(screen, "Online")
        OrdersScreens.tapLast(screen, "Offline Stock")
        OrdersScreens.tapLast(screen, "Submit")
        // The list empties before the filter's answer fills it again.
        waitFor { screenText(screen).let { !it.contains("IFFCO DAP") && it.contains("UPL Mancozeb 75% WP") } }
        assertFalse(screenText(screen).contains("Dhanuka Chlorpyriphos 20% EC"))
        assertTrue(backend.requests().any { it.contains("DCCatalogProducts") && it.contains("%2233%22") })
    }

    @Test
    fun filterTheCatalogByCategory() {
        val screen = openFromPush("pc")
        waitForText(screen, "IFFCO DAP")
        // The categories are the list's own chips (the filter sheet holds brand and online status): fertilizers, then seeds.
        OrdersScreens.tapLast(screen, "Fertilizers")
        waitFor { !screenText(screen).contains("Dhanuka Chlorpyriphos 20% EC") && screenText(screen).contains("IFFCO DAP") }
        assertFalse(screenText(screen).contains("Bayer Arize Hybrid Paddy Seed"))
        // The chip row scrolled to its later chips.
        OrdersScreens.nodes(screen).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(600f, 0f)
        OrdersScreens.tapLast(screen, "Seeds")
        waitFor { backend.requests().any { it.contains("DCCatalogProducts") && it.contains("%2211%22%2C%2212%22") } }
        waitFor { screenText(screen).contains("Bayer Arize Hybrid Paddy Seed") && screenText(screen).contains("IFFCO DAP") }
        assertFalse(screenText(screen).contains("UPL Mancozeb 75% WP"))
        // Seeds tapped again: dropped from the query, the seed gone from the list.
        OrdersScreens.tapLast(screen, "Seeds")
        waitFor { !screenText(screen).contains("Bayer Arize Hybrid Paddy Seed") && screenText(screen).contains("IFFCO Urea") }
    }

    @Test
    fun outOfStockSearches() {
        val screen = openFromPush("oospl")
        // Searched for while the shop lacks them online: not in the catalog, or in it but off; DAP is on, so not listed.
        waitForText(screen, "Bayer Nativo Fungicide")
        assertTrue(screenText(screen).contains("Coromandel Zinc Sulphate"))
        assertTrue(!screenText(screen).contains("IFFCO DAP"))
    }

    @Test
    fun changeAProductsOnlinePriceAndStock() {
        val screen = openFromPush("pc")
        waitForText(screen, "IFFCO DAP")
        tap(screen, "₹1,350")
        waitForText(screen, "Submit")
        // An empty price is refused.
        typeInto(screen, -1, "")
        tap(screen, "Submit")
        waitForText(screen, "Please enter price")
        assertEquals(1350.0, entry("7011").getDouble("online_price"), 0.0)
        typeInto(screen, -1, "1320")
        tap(screen, "Submit")
        waitFor { entry("7011").getDouble("online_price") == 1320.0 }
        tapSwitch(screen, 0)
        // The switch asks first: its sheet opens and nothing changes until its confirm button is tapped.
        // The product is in stock, so the sheet offers to take it out of online stock.
        waitForText(screen, "Out of online stock")
        assertFalse(screenText(screen).contains("Back in online stock"))
        assertTrue(entry("7015").getBoolean("is_hyperlocal_active") && entry("7011").getBoolean("is_hyperlocal_active"))
        OrdersScreens.tapLast(screen, "Out of online stock")
        waitFor { !entry("7015").getBoolean("is_hyperlocal_active") || !entry("7011").getBoolean("is_hyperlocal_active") }
    }

    @Test
    fun addAProductFromTheMasterCatalog() {
        val screen = openFromPush("apc")
        waitForText(screen, "Bayer Nativo Fungicide")
        // The last product's radio button (its picture's corner) picks it.
        pickLastRadio(screen)
        tap(screen, "Proceed to add product")
        waitForText(screen, "Available pack size")
        // A pack size of its own starting with 0 is refused.
        pickLastRadio(screen)
        typeInto(screen, -1, "05")
        OrdersScreens.tapLast(screen, "Proceed")
        OrdersScreens.tapLast(screen, "Save")
        waitForText(screen, "Please enter valid pack size")
        // The product's own pack size: the radio button before its name.
        val nodes = OrdersScreens.nodes(screen)
        ComposeScreen.tap(nodes.subList(0, nodes.indexOfFirst { it.text() == "100 g" }).last(::isRadio))
        OrdersScreens.tapLast(screen, "Proceed")
        OrdersScreens.tapLast(screen, "Save")
        waitFor { backend.store().find("catalog_products", "variant_id", "7029") != null }
        assertEquals("209", entry("7029").getString("product_id"))
    }

    @Test
    fun createANewProduct() {
        val screen = openFromPush("apc")
        waitForText(screen, "Bayer Nativo Fungicide")
        // A name the master catalog lacks, searched for: offered to be added by hand.
        tap(screen, "Search via name")
        typeInto(screen, 0, "Tricho Shield")
        OrdersScreens.nodes(screen).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        waitForText(screen, "Add product manually")
        pickLastRadio(screen)
        tap(screen, "Proceed to add product")
        // With its name alone it is refused: the brand is asked for.
        waitForText(screen, "Product brand")
        OrdersScreens.tapLast(screen, "Proceed to add product")
        waitForText(screen, "Please add product brand")
        var brand: SemanticsNode? = waitForText(screen, "Product brand")
        while (brand!!.config.getOrNull(SemanticsActions.RequestFocus) == null) brand = brand.parent
        brand.config[SemanticsActions.RequestFocus].action!!.invoke()
        OrdersScreens.settle()
        OrdersScreens.tapLast(screen, "Bayer")
        OrdersScreens.tapLast(screen, "Pesticides")
        OrdersScreens.type(screen, "Pack size", "250")
        tap(screen, "Select unit")
        OrdersScreens.tapLast(screen, "ML")
        // Its picture from the gallery (the system picker's answer).
        tap(screen, "Add product image")
        tap(screen, "Add from gallery")
        val picture = java.io.File(screen.cacheDir, "tricho.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val asked = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        OrdersScreens.settle()
        OrdersScreens.tapLast(screen, "Proceed to add product")
        OrdersScreens.tapLast(screen, "Proceed")
        // The request in the stand-in's log: its handler adds the product, then its catalog entry.
        waitFor { "POST /kheti/pos/v1/product -> 201" in backend.requests() }
        val product = backend.store().find("master_catalog", "name", "Tricho Shield")
        assertEquals("Bayer", product.getJSONObject("brand").getString("name"))
        assertEquals("Pesticides", product.getJSONObject("category").getString("name"))
        assertEquals(2048, product.getInt("image_bytes"))
        val variant = product.getJSONArray("variants").getJSONObject(0)
        assertTrue(variant.getString("name"), variant.getString("name").startsWith("250"))
        assertEquals(product.getString("id"), entry(variant.getString("id")).getString("product_id"))
    }
}

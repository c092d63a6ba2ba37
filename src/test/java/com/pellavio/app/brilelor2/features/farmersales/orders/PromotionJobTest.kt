package com.pellavio.app.brilelor2.features.farmersales.orders

import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromPush
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.text
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.typeInto
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.pellavio.app.brilelor2.ComposeScreen
import androidx.compose.ui.semantics.getOrNull
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** Product promotions from the start (the home screen's deep link "pp"): composing, sending to chosen farmers, past promotions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromotionJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    @Test
    fun composeAndSendAPromotionBySms() {
        val screen = openFromPush("pp")
        waitForText(screen, "Create your promotion message")
        // The price, then the name typed into its field (focused, as a tap does); the name's suggestion once answered.
        typeInto(screen, 1, "1350")
        OrdersScreens.nodes(screen).first { it.config.getOrNull(SemanticsActions.RequestFocus) != null && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        typeInto(screen, 0, "IFFCO DAP")
        waitFor { OrdersScreens.nodes(screen).count { it.text() == "IFFCO DAP" } >= 2 }
        OrdersScreens.tapLast(screen, "IFFCO DAP")
        waitForText(screen, "Basal dose for paddy and wheat")
        tap(screen, "Sms")
        tap(screen, "Proceed to share")
        waitForText(screen, "Anita Devi")
        // Kamla Rani left out of promotions from her card's menu.
        excludeFromPromotion(screen, "Kamla Rani")
        waitFor { !backend.store().get("farmers", "id", 104).getBoolean("is_farmer_promotion_allowed") }
        tap(screen, "Anita Devi")
        tap(screen, "Send sms")
        waitFor { backend.store().all("promotions").size == 3 }
        assertEquals("[\"9876502345\"]", backend.store().all("promotions").last().getJSONArray("phone_numbers").toString())
        val sent = backend.store().all("promotions").last()
        assertEquals("IFFCO DAP", sent.getString("product_name"))
        assertEquals("SMS", sent.getString("channel"))
    }

    @Test
    fun aRecommendedPromotionGoesToTheFarmersOfItsCrop() {
        val screen = openFromPush("pp")
        tap(screen, "Recommendations")
        waitForText(screen, "Sugarcane")
        OrdersScreens.tapLast(screen, "Sugarcane")
        // The form shows at once (its view model is the tab's, already loaded), then a spinner until the recommendation's
        // templates come: their request, then the form again.
        waitFor { "GET /campaign/v1/product_promotion?campaign_filter_entity_id=CF-3 -> 200" in backend.requests() }
        waitForText(screen, "Enter product details")
        assertTrue(screenText(screen).contains("Sugarcane"))
        typeInto(screen, 1, "380")
        typeInto(screen, 0, "Bavistin")
        tap(screen, "Sms")
        tap(screen, "Proceed to share")
        waitForText(screen, "Anita Devi")
        tap(screen, "Anita Devi")
        tap(screen, "Send sms")
        waitFor { backend.store().all("promotions").size == 3 }
        val sent = backend.store().all("promotions").last()
        assertEquals("CF-3", sent.getString("campaign_filter_entity_id"))
        assertEquals("Bavistin", sent.getString("product_name"))
    }

    @Test
    fun pastPromotionsAndTheirImpact() {
        backend.store().all("promotions").forEach { it.put("created_at", OrdersScreens.utcNow()) }
        val screen = openFromPush("pp")
        tap(screen, "Promotion history")
        // This month's promotions: by SMS, to the farmers they went to.
        waitForText(screen, "SMS promotion")
        assertTrue(screenText(screen).contains("Kisaano ko promotion bheja gaya"))
        assertTrue(backend.requests().any { it.startsWith("GET /campaign/v1/history?") })
        // Below the list, the prompt to record a sale.
        val list = OrdersScreens.nodes(screen).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        waitForText(screen, "Record sale promotion msg")
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -3000f)
        // The newest one's details from the stand-in: its product, sent to two farmers.
        tap(screen, "SMS promotion")
        waitForText(screen, "All farmers (2)")
        assertTrue(screenText(screen).contains("UPL Mancozeb 75% WP"))
        assertTrue("GET /campaign/v1/detail?requester_id=PRM-1002 -> 200" in backend.requests())
    }

    @Test
    fun aWhatsappBannerGoesToTheChosenFarmers() {
        val screen = openFromPush("pp")
        remoteConfig("whatsapp_share_from_be" to true)
        waitForText(screen, "Create your promotion message")
        typeInto(screen, 0, "IFFCO DAP")
        // No picture for a typed name: the banner asks for one, here from the gallery (the system picker's answer).
        tap(screen, "Whatsapp")
        tap(screen, "Add from gallery")
        val picture = java.io.File(screen.cacheDir, "dap.png").apply { writeBytes(ByteArray(64)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        tap(screen, "Proceed to share")
        waitForText(screen, "Share on whatsapp")
        // The banner saved to the device's pictures (MediaStore, a device host here): its file put where the list reads it.
        val list = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.arguments?.getString("whatsappBannerImage") != null }
        java.io.File(list.requireArguments().getString("whatsappBannerImage")!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        // A search narrows the list.
        OrdersScreens.type(screen, "Search via name number", "devi")
        waitFor { !screenText(screen).contains("Kamla Rani") }
        OrdersScreens.type(screen, "devi", "")
        // Kamla Rani left out, then put back with the snackbar's undo.
        excludeFromPromotion(screen, "Kamla Rani")
        waitFor { !backend.store().get("farmers", "id", 104).getBoolean("is_farmer_promotion_allowed") }
        tap(screen, "Undo")
        waitFor { backend.store().get("farmers", "id", 104).getBoolean("is_farmer_promotion_allowed") }
        // All chosen, then none: sending to nobody is refused.
        selectAll(screen)
        selectAll(screen)
        tap(screen, "Share on whatsapp")
        waitFor { ShadowToast.getTextOfLatestToast() == "Please select farmers" }
        // All again less Kamla Rani (Baldev Singh is opted out): sent with the uploaded banner.
        selectAll(screen)
        tap(screen, "Kamla Rani")
        tap(screen, "Share on whatsapp")
        waitForText(screen, "Message sent to n farmers 2")
        val sent = backend.store().all("promotions").last()
        assertEquals("WAPP", sent.getString("channel"))
        assertEquals("[\"9876502345\",\"9876501234\"]", sent.getJSONArray("phone_numbers").toString())
        assertTrue(sent.getString("media_url").endsWith(backend.store().all("uploads").last().getString("path")))
    }

    private fun excludeFromPromotion(screen: android.app.Activity, name: String) {
        var card: SemanticsNode = waitForText(screen, name)
        while (card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent!!
        ComposeScreen.tap(OrdersScreens.nodes(screen).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.ToggleableState) == null && generateSequence(n.parent) { it.parent }.any { it.id == card.id } })
        tap(screen, "Exclude from promotion")
    }

    /** The list head's box before "Select All" (a checkbox, or a partly-ticked icon). */
    private fun selectAll(screen: android.app.Activity) {
        val nodes = OrdersScreens.nodes(screen).let { n -> n.subList(0, n.indexOfFirst { it.text() == "Select All" }) }
        ComposeScreen.tap(nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        OrdersScreens.settle()
    }
}

/*
 * Checks that two product screens, each started from the signed-in main screen with a set of
 * extras, finish at once. Each must start the React root activity with a route info whose name is
 * that screen's route and whose params are the extras it got.
 */
package com.pellavio.app.brilelor2.features.productlist

import android.content.Intent
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.features.productlist.presentation.ProductDetailsActivity
import com.pellavio.app.brilelor2.features.productlist.presentation.ProductListActivity
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The product list and a product's detail page, which the React bundle starts (their launcher is outside this
 * code): each hands the extras it is started with to its React route, and leaves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductScreensJobTest {
    @Before
    fun setUp() {
        // Each test calls freshBackend before it signs in.
        freshBackend()
    }

    @Test
    fun productScreensHandTheirExtrasToTheirReactRoutes() {
        // The main screen from the sign-in only serves as the context for the intents built in the
        // loop.
        val main = open(signIn())
        // Each triple holds a screen class, the route name its React root should receive, and the
        // extras it is started with. The same map is compared with the route params at the end, so
        // keys with spaces or capitals must come through unchanged.
        for ((screen, route, extras) in listOf(
                Triple(ProductListActivity::class.java, "ProductList", mapOf("title" to "Seeds", "category_id" to "seeds")),
                Triple(ProductDetailsActivity::class.java, "ProductDetail", mapOf("id" to "5101", "PREVIOUS SCREEN" to "Curated List")))) {
            // The map is spread into vararg pairs for bundleOf, so every extra goes in as a
            // String.
            val started = open(Intent(main, screen).putExtras(bundleOf(*extras.toList().toTypedArray())))
            // The screen has already called finish while it was being opened: it only forwards.
            assertTrue(started.isFinishing)
            // nextStartedActivity takes the intent the screen started; a null here fails at the
            // component check.
            val react = shadowOf(started).nextStartedActivity
            assertEquals(ReactRootActivity::class.java.name, react.component!!.className)
            @Suppress("DEPRECATION")
            val info = react.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
            assertEquals(route, info.name)
            // Whole-map equality: any extra that is dropped, renamed or added fails the test.
            assertEquals(extras, info.params)
        }
    }
}

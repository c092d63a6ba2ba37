package com.pellavio.app.brilelor2.react

import android.app.Activity
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home and scheme widgets open a product's detail page, or a product list, on the React Native screens. */
@RunWith(RobolectricTestRunner::class)
class ProductNavigatorTest {

    @Test
    fun aProductTapOpensTheProductDetailRouteWithTheWidgetsExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        ProductNavigator.openProductList(activity, bundleOf("title" to "Seeds"))
        ProductNavigator.openProductDetail(activity, bundleOf("id" to "42", "PREVIOUS SCREEN" to "Curated List"))

        // nextStartedActivity hands back the most recent start first.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, detail.component!!.className)
        @Suppress("DEPRECATION")
        val route = detail.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("ProductDetail", route.name)
        assertEquals(mapOf("id" to "42", "PREVIOUS SCREEN" to "Curated List"), route.params)

        @Suppress("DEPRECATION")
        val list = shadowOf(activity).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("ProductList", list.name)
        assertEquals("Seeds", list.params!!["title"])
    }
}

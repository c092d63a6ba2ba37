package com.pellavio.app.brilelor2.features.farmersales.orders

import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.snapshot
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromHome
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Online orders from the start: the list with its tabs and filters, accepting, rejecting, the detail, the pick-up hand-over. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineOrdersJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    @Test
    fun browseOrders() {
        val screen = openFromHome("oo")
        try {
            waitForText(screen, "Suresh Yadav")
        } finally {
            println("SCREEN:\n" + screenText(screen))
            println("REQUESTS:\n" + backend.requests().joinToString("\n"))
            snapshot(screen, "online-orders")
        }
    }
}

package com.pellavio.app.brilelor2.utilities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-version result that starts the in-app update check travels in a SingleLiveEvent, so a
 * screen coming back to the foreground does not run the check again for the same result.
 */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueReachesOneObserverOnce() {
        val event = SingleLiveEvent<Int>()
        val first = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val received = mutableListOf<Int?>()
        event.observe(first) { received.add(it) }

        event.value = 7
        assertEquals(listOf<Int?>(7), received)

        // A second observer registered later does not get the value already handed out.
        val second = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val late = mutableListOf<Int?>()
        event.observe(second) { late.add(it) }
        assertEquals(emptyList<Int?>(), late)

        // A new value goes to just one of the two observers.
        event.value = 8
        assertEquals(1, received.count { it == 8 } + late.count { it == 8 })
    }
}

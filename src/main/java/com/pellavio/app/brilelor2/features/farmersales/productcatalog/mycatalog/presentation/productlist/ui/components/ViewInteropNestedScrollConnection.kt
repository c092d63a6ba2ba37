/*
 * Lets a Compose scroll drive an Android View's nested-scroll parents through a
 * NestedScrollingChildHelper on the wrapped view. Each scroll callback starts a nested scroll,
 * sends sign-flipped, outward-rounded deltas, and turns the parent's consumption into an Offset
 * via calculateFlingOffset. onPreFling forwards the velocity, then closes any open touch or
 * non-touch nested scroll. Both scroll callbacks share one lazy helper and one reusable two-slot
 * array.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlin.math.floor

class ViewInteropNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {
    /**
     * Receives the parent's consumed x and y on each dispatch; lazy with NONE means no locking, so
     * it must only be used from one thread.
     */
    private val tmpArray = lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }
    private val viewHelper = lazy(LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply {
            isNestedScrollingEnabled = true
        }
    }

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Deltas go out only when a parent accepts the nested scroll; otherwise nothing is
        // consumed and Offset.Zero is returned.
        if (viewHelper.value.startNestedScroll(available.toDirectionFlags(), source.toScrollSourceFlag())) {
            // Cleared so consumption from an earlier call is never read back as this one's.
            tmpArray.value.fill(0)

            // View deltas use the opposite sign and whole pixels, so an available y of 2.3 is sent
            // as -3 and -2.3 as 3.
            viewHelper.value.dispatchNestedPreScroll(
                available.x.negativeCeil(),
                available.y.negativeCeil(),
                tmpArray.value,
                null,
                source.toScrollSourceFlag()
            )

            return calculateFlingOffset(tmpArray.value, available)
        }

        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (viewHelper.value.startNestedScroll(available.toDirectionFlags(), source.toScrollSourceFlag())) {
            tmpArray.value.fill(0)

            // Passes both what Compose already consumed and what is left, so the parent can take
            // from the remainder and write its share into tmpArray.
            viewHelper.value.dispatchNestedScroll(
                consumed.x.negativeCeil(),
                consumed.y.negativeCeil(),
                available.x.negativeCeil(),
                available.y.negativeCeil(),
                null,
                source.toScrollSourceFlag(),
                tmpArray.value
            )

            return calculateFlingOffset(tmpArray.value, available)
        }

        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val result = with(available) {
            // Pre-fling is tried first; dispatchNestedFling runs only if it returned false, and
            // Velocity.Zero results only when both return false.
            if (
                !viewHelper.value.dispatchNestedPreFling(x * -1f, y * -1f) &&
                !viewHelper.value.dispatchNestedFling(x * -1f, y * -1f, true)
            ) {
                Velocity.Zero
            } else {
                // Just consume everything
                available
            }
        }

        // End whichever nested scroll is still running
        if (viewHelper.value.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            viewHelper.value.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        if (viewHelper.value.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            viewHelper.value.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }

        return result
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }
}

// Rounds away from zero and flips the sign, as the View nested scroll API expects
private fun Float.negativeCeil(): Int = (if (this >= 0f) ceil(this) else floor(this)).toInt() * -1

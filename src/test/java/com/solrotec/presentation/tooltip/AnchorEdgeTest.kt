package com.solrotec.presentation.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** The scheme screen's tooltips sit on the chosen side of their anchor, the tip over its centre. */
class AnchorEdgeTest {

    @Test
    fun eachEdgePlacesThePopupBesideTheAnchorWithTheTipAtItsPercent() {
        // Anchor 40 x 40 at (100, 200): its centre is (120, 220). The popup is 200 x 50.
        val anchor = IntRect(100, 200, 140, 240)
        val popup = IntSize(200, 50)

        assertEquals(IntOffset(20, 240), AnchorEdge.Bottom.position(anchor, popup, 0.5f))
        assertEquals(IntOffset(-80, 150), AnchorEdge.Top.position(anchor, popup, 1f))
        assertEquals(IntOffset(-100, 195), AnchorEdge.Start.position(anchor, popup, 0.5f))
        assertEquals(IntOffset(140, 220), AnchorEdge.End.position(anchor, popup, 0f))
    }
}

package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage

import androidx.compose.ui.text.AnnotatedString
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.PrefixVisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The promotion price field shows the rupee prefix without storing it: cursor offsets move across
 * the prefix, and a tap inside the prefix lands at the start of the typed price.
 */
class PrefixVisualTransformationTest {

    @Test
    fun rupeePrefixIsShownAndOffsetsSkipIt() {
        val transformed = PrefixVisualTransformation("₹ ").filter(AnnotatedString("5"))

        assertEquals("₹ 5", transformed.text.text)
        assertEquals(2, transformed.offsetMapping.originalToTransformed(0))
        assertEquals(3, transformed.offsetMapping.originalToTransformed(1))
        assertEquals(0, transformed.offsetMapping.transformedToOriginal(0))
        assertEquals(0, transformed.offsetMapping.transformedToOriginal(1))
        assertEquals(1, transformed.offsetMapping.transformedToOriginal(3))
    }
}

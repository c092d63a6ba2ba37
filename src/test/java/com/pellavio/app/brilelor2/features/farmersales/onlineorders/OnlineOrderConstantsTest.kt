package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrderConstants
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The buzz-order screens read "payment failed" and "SO created" from separate intent extras, so a
 * failed payment is not reported whenever an SO was created.
 */
class OnlineOrderConstantsTest {
    @Test
    fun paymentFailedAndSoCreatedAreSeparateExtras() {
        assertEquals("is_so_created", OnlineOrderConstants.IS_SO_CREATED)
        assertEquals("is_payment_failed", OnlineOrderConstants.IS_PAYMENT_FAILED)
    }
}

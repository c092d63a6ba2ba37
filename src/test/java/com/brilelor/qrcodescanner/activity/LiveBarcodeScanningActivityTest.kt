/*
 * Starts LiveBarcodeScanningActivity and checks that it launches the scan intent for a result
 * while it is created. The test then plays back the scanner's answer and checks what the activity
 * returns to its caller before it finishes.
 */
package com.brilelor.qrcodescanner.activity

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scanning an insurance product's QR code: the scanned text goes back to the sale screen. */
@RunWith(RobolectricTestRunner::class)
class LiveBarcodeScanningActivityTest {

    /**
     * Shared by both tests: the scan request must already exist after setup, and the activity must
     * finish as soon as a result is delivered.
     */
    private fun scanAndReturn(resultCode: Int, data: Intent?): Activity {
        val activity = Robolectric.buildActivity(LiveBarcodeScanningActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        val scan = shadow.nextStartedActivityForResult
        // The action is the scan intent of the well-known ZXing barcode scanner app.
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        // Delivers the result to the activity's onActivityResult, as if the scanner had answered.
        shadow.receiveResult(scan.intent, resultCode, data)
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun theScannedCodeIsReturnedInTheResultExtra() {
        val activity = scanAndReturn(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://q.example/v?code=A1"))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The text is passed on unchanged under the key "result", including the whole URL; no part
        // after "code=" is cut out here.
        assertEquals("https://q.example/v?code=A1", shadowOf(activity).resultIntent.getStringExtra("result"))
    }

    @Test
    fun backingOutOfTheScannerReturnsNothing() {
        val activity = scanAndReturn(Activity.RESULT_CANCELED, null)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // On cancel the activity sets no result intent, so the caller receives null data.
        assertNull(shadowOf(activity).resultIntent)
    }
}

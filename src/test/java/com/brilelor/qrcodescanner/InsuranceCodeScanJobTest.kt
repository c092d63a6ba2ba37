package com.brilelor.qrcodescanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.qrcodescanner.activity.LiveBarcodeScanningActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * An insurance product's unique code scanned for a sale, signed in with MainActivity open, against the backend
 * stand-in: the "Sell to farmer" dashboard's "View farmers" button, then the sale cart's call that opens the code
 * screen for one code of the product variant (the cart itself is the farmer-sales jobs'), its "Scan" button, the
 * scanner (its camera screen answers the code's text), and the code verified with the insurer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceCodeScanJobTest {

    @Test
    fun scannedCodesAreVerifiedAndCountTowardsTheCodesToAdd() {
        freshBackend()
        val main = open(signIn())
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeNavigationFragment }
        (home.childFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
            .navigate(ResourceIds.action_to_sell_to_farmer_destination)
        ComposeScreen.waitForText("Farmer ledger")
        ComposeScreen.click("View farmers")
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        val sales = open(next!!) as FragmentActivity
        val host = sales.supportFragmentManager.findFragmentById(ResourceIds.frag_container) as NavHostFragment
        host.navController.navigate(R.id.scan_qr, bundleOf("data" to ScanQRDetails(301, 2, emptyList())))
        idle()
        waitFor { sales.findViewById<TextView>(R.id.tvHeader)?.text == "Total code to add 2" }

        // The code is the scanned text's part after "code=".
        scan(sales, "https://insure.example/v?code=QR-301-000481")
        waitFor { ShadowToast.getTextOfLatestToast() == "Qr code added successfully" }
        assertTrue(backend.requests().any { it.startsWith("GET /insurance/v1/product_variant/301/qr_code/QR-301-000481/verify") })
        waitFor { sales.requireViewById<TextView>(R.id.tvBottom).text == "Remain code to add 1" }
        // The same code scanned again is not added again.
        scan(sales, "QR-301-000481")
        waitFor { ShadowToast.getTextOfLatestToast() == "Qr code already scanned" }
        assertEquals(1, backend.requests().count { it.contains("/qr_code/QR-301-000481/verify") })
        assertEquals(View.GONE, sales.requireViewById<View>(R.id.proceed).visibility)
        // The second code: every code is added, and the screen offers to proceed instead of scanning.
        scan(sales, "QR-301-000483")
        waitFor { sales.requireViewById<View>(R.id.proceed).visibility == View.VISIBLE }
        assertTrue(backend.requests().any { it.contains("/qr_code/QR-301-000483/verify") })
        assertEquals(View.GONE, sales.requireViewById<View>(R.id.views_group).visibility)
    }

    /** The code screen's "Scan" button: the scanner it starts, whose camera screen reads the text. */
    private fun scan(sales: FragmentActivity, text: String) {
        sales.requireViewById<View>(R.id.scanQR).performClick()
        idle()
        var request: Intent? = null
        waitFor { shadowOf(sales).nextStartedActivityForResult?.intent?.also { request = it } != null }
        assertEquals(LiveBarcodeScanningActivity::class.java.name, request!!.component!!.className)
        val scanner = Robolectric.buildActivity(LiveBarcodeScanningActivity::class.java, request).setup().get()
        val camera = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        assertTrue(scanner.isFinishing)
        shadowOf(sales).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
    }
}

package com.brilelor.qrcodescanner.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Scans one QR code with the camera and hands its text back to the caller in the "result" extra
 * with RESULT_OK. Backing out of the scanner returns RESULT_CANCELED with no extra. The live
 * camera scanning is done by the zxing scanner screen.
 */
class LiveBarcodeScanningActivity : AppCompatActivity() {

    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            val code = result.contents
            if (code != null) {
                setResult(RESULT_OK, Intent().putExtra(KEY_RESULT, code))
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is still waiting for the scanner it started before.
        if (savedInstanceState == null) {
            scanLauncher.launch(
                ScanOptions()
                    .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                    .setBeepEnabled(false)
                    .setOrientationLocked(true)
            )
        }
    }

    companion object {
        const val KEY_RESULT = "result"
    }
}

/*
 * Shows HTML passed in the intent in a WebView, renders it to a receipt-width bitmap and prints
 * that bitmap on a USB printer. onCreate loads the page and, when a USB device name is found,
 * clicks the connect button itself; when the page finishes loading, the rendered bitmap is cached
 * in printableBitmap. A successful connection builds a PosPrinter on the shared port and, after a
 * short delay, clicks print unless a print was already started. Printing first asks the printer
 * for its status and sends the bitmap only when that status is 0. Connection results come back
 * through PrinterConnectionManager's callback, which sets isConnected and the button states.
 */
package com.pellavio.app.brilelor2.features.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.ActivityPrinterSettingsBinding
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.posprinter.PosPrinter
import net.posprinter.PrinterPorts

class PrinterSettingsActivity : AppCompatActivity() {

    companion object {
        // Fixed receipt width in pixels for printer-sized rendering
        private const val RECEIPT_WIDTH = 576f
    }
    // Physical printer
    private var printer: PosPrinter? = null

    // Flags
    private var isConnected: Boolean? = null
    /**
     * Set by every print click, including the automatic performClick, so the delayed auto-print in
     * connectionCallback happens at most once per activity.
     */
    private var autoPrintAttemptCompleted = false
    private var htmlStr: String? = null

    // Bitmap for printer
    private var printableBitmap: Bitmap? = null

    // View Binding
    private lateinit var bind: ActivityPrinterSettingsBinding

    /*
---------------------------- Lifecycle ----------------------------
*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadHtmlContent, which reads htmlStr.
        readHtmlFromIntent()
        // Runs before autoFillUsbAddress and the click handlers ask PrinterPorts for USB device
        // names.
        PrinterPorts.init(this)
        // Called before the binding inflates the WebView, so webView.draw in renderWebViewToBitmap
        // can capture the whole page rather than only the visible part.
        WebView.enableSlowWholeDocumentDraw()

        bind = ActivityPrinterSettingsBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setupWebView()
        setupListeners()
        loadHtmlContent()
        // autoFillUsbAddress also writes the found name into addressTv, which
        // connectSelectedAddress reads once the click runs.
        if (autoFillUsbAddress().isNotBlank()) {
            // Auto-connect when a USB device is found
            bind.buttonAction.performClick()
        }
    }

    override fun onDestroy() {
        PrinterConnectionManager.currConnect?.close()
        PrinterConnectionManager.currConnect = null
        super.onDestroy()
    }

    /*
    ---------------------------- Setup ----------------------------
    */

    private fun readHtmlFromIntent() {
        htmlStr = intent.getStringExtra("HTML_DATA")
    }

    private fun setupWebView() {
        bind.webview.apply {
            // The client is set before loadHtmlContent, so the first page load already triggers
            // rendering.
            webViewClient = PageFinishedWebViewClient()
            configureWebView(this)
        }
    }

    inner class PageFinishedWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.let {
                renderWebViewToBitmap(it)
            }
        }
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
    }

    /**
     * Asks the page for its scroll height by JavaScript; the result arrives as a JSON-encoded
     * string, so quotes are stripped before parsing. The height is turned into pixels by screen
     * density and zoom, the view is measured and laid out at the fixed 576 px width and that
     * height, and the drawing is posted to run after that layout.
     */
    fun renderWebViewToBitmap(webView: WebView, callback: ((Bitmap) -> Unit)? = null) {
        webView.evaluateJavascript(
            "(function() { return Math.max(document.body.scrollHeight, document.documentElement.scrollHeight); })();"
        ) { heightResult ->
            val rawHeight = heightResult.replace("\"", "").toFloatOrNull()
            // A missing, non-numeric or non-positive height leaves printableBitmap as it was and
            // never invokes callback, so a caller waiting to print gets nothing.
            if (rawHeight == null || rawHeight <= 0f) return@evaluateJavascript

            val scale = webView.scale
            val density = webView.resources.displayMetrics.density
            // For example, a 1000 px page height at density 2 and scale 1 gives a 2000 px tall
            // bitmap.
            val estimatedHeight = (rawHeight * density * scale).toInt()

            // Use constant RECEIPT_WIDTH for printer-sized rendering
            val widthSpec = View.MeasureSpec.makeMeasureSpec(RECEIPT_WIDTH.toInt(), View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(estimatedHeight, View.MeasureSpec.EXACTLY)

            webView.measure(widthSpec, heightSpec)
            webView.layout(0, 0, webView.measuredWidth, estimatedHeight)

            webView.post {
                try {
                    val bitmap = Bitmap.createBitmap(webView.measuredWidth, estimatedHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    webView.draw(canvas)

                    // Cache the rendered bitmap for printing
                    printableBitmap = bitmap
                    callback?.invoke(bitmap)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    ToastHelper.showToast("Bitmap too large for memory")
                }
            }
        }
    }

    private fun setupListeners() {
        bind.buttonAction.setOnClickListener {
            // updateButtons(false) refills addressTv through autoFillUsbAddress (a picked device
            // that is still attached stays) before connectSelectedAddress reads it.
            updateButtons(false)
            // Closing reports no status, so the flag is cleared here for the next click to connect.
            if (isConnected == true) {
                PrinterConnectionManager.currConnect?.close()
                isConnected = false
            } else connectSelectedAddress()
        }

        bind.buttonPrint.setOnClickListener {
            autoPrintAttemptCompleted = true
            startPrint()
        }

        // Picking a device only replaces the address text; connecting still takes a press of the
        // action button.
        bind.addressTv.setOnClickListener {
            val usbList = PrinterPorts.usbDeviceNames(this)
            UsbDeviceListDialog(this, usbList) { selected ->
                bind.addressTv.text = selected
            }.show()
        }

        // updateButtons(false) runs autoFillUsbAddress again, so a device that is still listed
        // stays selected.
        bind.searchIv.setOnClickListener {
            autoFillUsbAddress()
            updateButtons(false)
        }
    }

    /*
    ---------------------------- Printer ----------------------------
    */

    private fun startPrint() {
        // Both a PosPrinter and an open port are needed; printer is only set by createPrinter
        // after a successful connect.
        if (printer == null || PrinterConnectionManager.currConnect == null) {
            ToastHelper.showToast("Printer not connected")
            FirebaseCrashlytics.getInstance().recordException(Exception("Printer: $printer, ConnectionManager.currConnect: ${PrinterConnectionManager.currConnect}"))
            return
        }

        // The bitmap is sent only from inside the status reply and only for status 0; every other
        // code just shows its message.
        printer?.printerStatus { status ->
            val msg = when (status) {
                0 -> {
                    resolvePrintContent()
                    getString(AppStringResources.printer_normal)
                }

                8 -> getString(AppStringResources.press_feed)
                16 -> getString(AppStringResources.printer_front_cover_open)
                32 -> getString(AppStringResources.printer_out_of_paper)
                64 -> getString(AppStringResources.printer_error)
                else -> "Error: UNKNOWN"
            }
            ToastHelper.showToast(msg)
        }
    }

    /**
     * With no cached bitmap, because the page has not finished or rendering failed, the user is
     * told content is still loading instead of a render being started here.
     */
    private fun resolvePrintContent() {
        when {
            printableBitmap == null -> {
                ToastHelper.showToastFromResource(AppStringResources.err_print_content_loading)
            }

            else -> {
                withPrintableBitmap { sendBitmapToPrinter(it) }
            }
        }
    }

    private fun withPrintableBitmap(callback: (Bitmap) -> Unit) {
        // A recycled bitmap triggers a fresh render, and callback then runs from inside that
        // render's posted drawing block.
        if (printableBitmap == null || printableBitmap?.isRecycled == true) {
            renderWebViewToBitmap(bind.webview, callback)
        } else {
            callback(printableBitmap!!)
        }
    }

    private fun sendBitmapToPrinter(bitmap: Bitmap) {
        val scaleType = 1
        // 576 matches RECEIPT_WIDTH, the width the bitmap was rendered at; with printer null the
        // safe-call chain sends nothing.
        printer?.initializePrinter()?.printBitmap(bitmap, scaleType, 576)?.feedLine()?.cutPaper(0)
    }

    /*
   ---------------------------- Printer Connection ----------------------------
   */

    private fun connectSelectedAddress() {
        val targetAddress = bind.addressTv.text.toString()
        if (targetAddress.isEmpty()) {
            ToastHelper.showToastFromResource(AppStringResources.usb_select)
        } else {
            PrinterConnectionManager.connect(targetAddress, connectionCallback)
        }
    }

    /**
     * Called for success, failure and disconnect (code 4); false disables printing. The 700 ms
     * wait runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private val connectionCallback: (Boolean) -> Unit = { success ->
        isConnected = success
        updateButtons(success)
        if (success) {
            createPrinter()
            lifecycleScope.launch {
                delay(700)
                if (!autoPrintAttemptCompleted) bind.buttonPrint.performClick()
            }
        }
    }

    /**
     * Each successful connection is on a new port, because connect closes the previous one.
     */
    private fun createPrinter() {
        // Each successful connection is on a new port (connect closes the previous one), so
        // printer is made anew to write to it.
        printer = PosPrinter(PrinterConnectionManager.currConnect)
    }

    private fun loadHtmlContent() {
        htmlStr?.let {
            bind.webview.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    /**
     * Keeps the current address if that device is still attached, else takes the first listed
     * device, else empty. For example, text "A" with devices ["B","C"] becomes "B".
     */
    private fun autoFillUsbAddress(): String {
        val usbList = PrinterPorts.usbDeviceNames(this)
        val autoFill: String = bind.addressTv.text.toString().takeIf { it in usbList } ?: usbList.firstOrNull() ?: ""
        bind.addressTv.text = autoFill
        return autoFill
    }

    private fun updateButtons(isConnected: Boolean) {
        if (isConnected) {
            bind.buttonAction.text = getString(AppStringResources.disconnect)
            bind.buttonAction.background = AppCompatResources.getDrawable(this, DrawableIds.printer_btn_negative)
            bind.buttonPrint.isEnabled = true
            bind.buttonPrint.background = AppCompatResources.getDrawable(this, DrawableIds.green_background)
        } else {
            // Only the background changes here; the action button stays clickable, and an empty
            // address is caught by connectSelectedAddress with a toast.
            if (autoFillUsbAddress().isEmpty()) {
                bind.buttonAction.text = getString(AppStringResources.connect)
                bind.buttonAction.background = AppCompatResources.getDrawable(this, DrawableIds.printer_button_disabled)
            } else {
                bind.buttonAction.text = getString(AppStringResources.connect)
                bind.buttonAction.background = AppCompatResources.getDrawable(this, DrawableIds.green_background)
            }
            bind.buttonPrint.isEnabled = false
            bind.buttonPrint.background = AppCompatResources.getDrawable(this, DrawableIds.printer_button_disabled)
        }
    }
}

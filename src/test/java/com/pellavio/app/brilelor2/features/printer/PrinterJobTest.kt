/*
 * Drives PrinterSettingsActivity under Robolectric with USB printers built by printer(). Each is a
 * device with one printer-class interface holding two bulk endpoints, added with permission to the
 * shadow UsbManager. The tests wait for the screen to connect by itself, then read the
 * UsbDeviceConnection out of the static PrinterConnectionManager.currConnect by reflection. What
 * the app writes on that connection is collected by a daemon thread from outgoing() and searched
 * with indexOf. Other tests cover a missing printer, a reconnect and a choice between two
 * printers; tests that start a reader interrupt it at the end.
 */
package com.pellavio.app.brilelor2.features.printer

import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.facebook.react.bridge.ReactApplicationContext
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.react.modules.appConfig.AppConfigModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Printing a receipt on a USB thermal printer (job 10): React's AppConfigModule opens the printer
 * settings with the receipt's HTML; the screen finds the printer-class USB device (one of this test's
 * own, on Robolectric's USB manager), connects, renders the receipt and prints it: the ESC/POS bytes
 * reach the device's bulk OUT endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrinterJobTest.WebEngine::class])
class PrinterJobTest {
    /** The web engine's page scale, which Robolectric's WebView leaves at 0: the page is shown at 100%. */
    @Implements(WebView::class)
    class WebEngine : ShadowWebView() {
        @Implementation
        fun getScale(): Float = 1f
    }

    @Before
    fun setUp() {
        freshBackend()
    }

    /**
     * Every value but the name is fixed, so in the two-printer test only the path tells the
     * devices apart.
     */
    private fun printer(name: String): UsbDevice {
        val printer = UsbInterface(0, 0, "Printer", UsbConstants.USB_CLASS_PRINTER, 1, 2)
        printer.setEndpoints(arrayOf(
            UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
            UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)))
        val configuration = UsbConfiguration(1, "Receipt printer", 0xC0, 50)
        configuration.setInterfaces(arrayOf(printer))
        // The serial reader stub answers getSerial with the same serial that was given to the
        // builder.
        return UsbDevice.Builder(name, 0x0483, 0x5743, 0, 0, 0, "Printer Co", "POS-80", "1.0",
            arrayOf(configuration), "PX80-0001", false, false, false, false, false)
            .build(object : android.hardware.usb.IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "PX80-0001" })
    }

    @Test
    fun printsAReceiptOnTheUsbPrinter() {
        val main = open(signIn())
        val usb = shadowOf(main.getSystemService(UsbManager::class.java))
        // The true argument grants permission up front, so the screen can open the device without
        // a permission prompt.
        usb.addOrUpdateUsbDevice(printer("/dev/bus/usb/001/004"), true)

        // onHostResume makes main the React context's current activity. openPrinterActivity starts
        // the settings screen from it, and the test takes that Intent from main's shadow.
        val react = ReactApplicationContext(main).apply { onHostResume(main) }
        AppConfigModule(react).openPrinterActivity("<html><body><h3>Kumar Agro Centre</h3><p>Receipt 1042</p><p>Total Rs 2,450</p></body></html>")
        val settings = open(shadowOf(main).nextStartedActivity) as PrinterSettingsActivity
        // With a single printer attached, its path is shown as the address without any choice
        // being made.
        assertEquals("/dev/bus/usb/001/004", settings.requireViewById<TextView>(R.id.addressTv).text.toString())

        // The connection the screen made on its own, and what the printer receives on it.
        waitFor { PrinterConnectionManager.currConnect?.let { field(it, "connection") } != null }
        // The private field "connection" is read by reflection; the wait above ensures it is set
        // before the cast.
        val connection = field(PrinterConnectionManager.currConnect!!, "connection") as UsbDeviceConnection
        // The reader starts before the looper is advanced for the automatic print, so the print
        // bytes are captured.
        val (received, reader) = outgoing(connection)
        val disconnect = settings.getString(com.pellavio.app.brilelor2.AppStringResources.disconnect)
        // The action button shows the disconnect label only once the connection is up.
        waitFor { settings.requireViewById<TextView>(R.id.buttonAction).text.toString() == disconnect }

        // The web engine's part: the receipt page loads and reports its height.
        val web = settings.requireViewById<WebView>(R.id.webview)
        // The receipt HTML given to openPrinterActivity reaches the WebView through
        // loadDataWithBaseURL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Receipt 1042"))
        // Robolectric runs no page, so the test calls onPageFinished itself.
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        // The last evaluateJavascript callback exists only after onPageFinished, so these two
        // lines must stay in this order. The test answers it with a height of 400.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("400")
        // Runs the work the height callback posted to the main looper.
        idle()

        // The screen prints on its own shortly after connecting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Polls under the lock the reader writes with. toByteArray copies the buffer, so the
        // search runs on a snapshot while the reader keeps adding bytes.
        waitFor { synchronized(received) { received.toByteArray().let { indexOf(it, byteArrayOf(0x1D, 0x56, 0x42, 0)) >= 0 } } }
        val bytes = synchronized(received) { received.toByteArray() }
        assertTrue(indexOf(bytes, byteArrayOf(0x10, 0x04, 0x02)) >= 0)
        val raster = indexOf(bytes, byteArrayOf(0x1B, 0x40, 0x1D, 0x76, 0x30, 0))
        assertTrue(raster >= 0)
        // raster is the start of a six-byte sequence, so bytes[raster + 6] is the first byte after
        // it. The test expects that byte to be 72.
        assertEquals(72, bytes[raster + 6].toInt())
        assertEquals(settings.getString(com.pellavio.app.brilelor2.AppStringResources.printer_normal), ShadowToast.getTextOfLatestToast())
        settings.finish()
        // The reader is a daemon, so even if its blocking read never returns, it does not keep the
        // JVM alive.
        reader.interrupt()
    }

    @Test
    fun withNoPrinterAttachedConnectAsksForOne() {
        val settings = open(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrinterSettingsActivity::class.java)
            .putExtra("HTML_DATA", "<html><body>Receipt</body></html>"))
        // No device was added in this test, so no address is filled in.
        assertEquals("", settings.requireViewById<TextView>(R.id.addressTv).text.toString())
        // With no device to connect to, the tap only shows the usb_select toast and the print
        // button stays disabled.
        tap(settings.requireViewById<android.view.View>(R.id.buttonAction))
        idle()
        assertEquals(settings.getString(com.pellavio.app.brilelor2.AppStringResources.usb_select), ShadowToast.getTextOfLatestToast())
        assertTrue(!settings.requireViewById<android.view.View>(R.id.buttonPrint).isEnabled)
    }

    @Test
    fun afterDisconnectingAndConnectingAgainThePrintReachesTheNewConnection() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(printer("/dev/bus/usb/001/004"), true)
        val settings = open(android.content.Intent(app, PrinterSettingsActivity::class.java)
            .putExtra("HTML_DATA", "<html><body>Receipt</body></html>"))
        val action = settings.requireViewById<TextView>(R.id.buttonAction)
        val disconnect = settings.getString(com.pellavio.app.brilelor2.AppStringResources.disconnect)
        waitFor { action.text.toString() == disconnect }
        // The first connection is kept so the wait below can tell, by identity, when a new
        // connection object has replaced it.
        val first = PrinterConnectionManager.currConnect
        // The screen's own print shortly after connecting goes to the first connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        // The first tap disconnects and idle lets that finish. The second tap connects again.
        tap(action)
        idle()
        tap(action)
        waitFor { action.text.toString() == disconnect && PrinterConnectionManager.currConnect !== first }
        val connection = field(PrinterConnectionManager.currConnect!!, "connection") as UsbDeviceConnection
        val (received, reader) = outgoing(connection)

        // The print is tapped by hand here, unlike the first test, where it happens on its own.
        tap(settings.requireViewById(R.id.buttonPrint))
        // The printer's status is asked on the new connection.
        waitFor { synchronized(received) { indexOf(received.toByteArray(), byteArrayOf(0x10, 0x04, 0x02)) >= 0 } }
        settings.finish()
        reader.interrupt()
    }

    @Test
    fun theUsbPrinterPickedInTheListIsTheOneConnectedTo() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val usb = shadowOf(app.getSystemService(UsbManager::class.java))
        usb.addOrUpdateUsbDevice(printer("/dev/bus/usb/001/004"), true)
        // The two devices differ only in path, so the assertions below can tell them apart by name
        // alone.
        usb.addOrUpdateUsbDevice(printer("/dev/bus/usb/001/005"), true)
        val settings = open(android.content.Intent(app, PrinterSettingsActivity::class.java)
            .putExtra("HTML_DATA", "<html><body>Receipt</body></html>"))
        val action = settings.requireViewById<TextView>(R.id.buttonAction)
        val address = settings.requireViewById<TextView>(R.id.addressTv)
        val disconnect = settings.getString(com.pellavio.app.brilelor2.AppStringResources.disconnect)
        waitFor { action.text.toString() == disconnect }
        // Lets the automatic print after connecting run before the test disconnects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        tap(action)
        idle()

        // The other printer, picked in the list that the address opens, is the one connected to.
        val other = listOf("/dev/bus/usb/001/004", "/dev/bus/usb/001/005").single { it != address.text.toString() }
        // Tapping the address opens the device list in an AlertDialog.
        tap(address)
        idle()
        val list = ShadowAlertDialog.getLatestAlertDialog().requireViewById<ListView>(R.id.lvUsb)
        // single fails if the list shows the other path zero times or more than once.
        val position = (0 until list.count).single { list.getItemAtPosition(it) == other }
        // performItemClick gets the child view, position and id, as a real tap would pass them.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))
        idle()
        assertEquals(other, address.text.toString())
        tap(action)
        waitFor { action.text.toString() == disconnect }
        // The private deviceName field of currConnect shows which device was actually connected.
        assertEquals(other, field(PrinterConnectionManager.currConnect!!, "deviceName"))
        settings.finish()
    }

    /** What the app writes to the printer on the connection, read on a thread of its own (interrupted at the end). */
    private fun outgoing(connection: UsbDeviceConnection): Pair<ByteArrayOutputStream, Thread> {
        val received = ByteArrayOutputStream()
        val reader = Thread {
            val input = shadowOf(connection).outgoingDataStream
            // read blocks until a byte arrives and returns -1 at end of stream, which ends the
            // loop. runCatching ends the thread quietly if the read throws.
            runCatching { while (true) { val b = input.read(); if (b < 0) break; synchronized(received) { received.write(b) } } }
        }.apply { isDaemon = true; start() }
        return received to reader
    }

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    private fun indexOf(bytes: ByteArray, part: ByteArray): Int =
        (0..bytes.size - part.size).firstOrNull { i -> part.indices.all { bytes[i + it] == part[it] } } ?: -1
}

package net.posprinter.connection

import android.os.Looper
import java.io.File
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The printer screen reports which device a status belongs to; after switching to another
 * printer the statuses name the new device. Two temporary files stand in for serial devices.
 */
@RunWith(RobolectricTestRunner::class)
class SerialPortReconnectTest {
    private val connected = Collections.synchronizedList(mutableListOf<String>())

    private fun waitForConnected(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (connected.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun statusAfterReconnectNamesTheNewDevice() {
        val first = File.createTempFile("printer-a", ".tty").path + ",9600"
        val second = File.createTempFile("printer-b", ".tty").path + ",9600"
        val port = SerialPort()
        val listener = net.posprinter.StatusListener { code, address, _ -> if (code == 1) connected.add(address) }

        port.open(first, listener)
        waitForConnected(1)
        port.open(second, listener)
        waitForConnected(2)
        port.close()

        assertEquals(listOf(first, second), connected.toList())
    }
}

// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.connection.UsbPort;

/** Entry point of the printer SDK: set up once, then list USB printers and create ports. */
public final class PrinterPorts {

    /** A port to a USB printer-class device, opened by its UsbManager device name. */
    public static final int DEVICE_TYPE_USB = 1;

    private PrinterPorts() {
    }

    /** Keeps the application context the ports need. */
    public static void init(Context context) {
        SdkContext.appCtx = context.getApplicationContext();
    }

    /** The device names of the attached USB printers (printer class, subclass 1); empty when there is none. */
    public static List<String> usbDeviceNames(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<String> names = new ArrayList<>();
        if (usbManager == null)
            return names;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                        && device.getInterface(i).getInterfaceSubclass() == 1) {
                    names.add(device.getDeviceName());
                    break;
                }
            }
        }
        return names;
    }

    /** A new, closed port of the given type. */
    public static Port createPort(int deviceType) {
        if (deviceType == DEVICE_TYPE_USB)
            return new UsbPort();
        throw new IllegalArgumentException("Unknown device type " + deviceType);
    }
}

/*
 * USB transport that finds attached devices with a printer-class interface of subclass 1, picks
 * one by device name or else the first, and talks to it over bulk endpoints. When the app lacks
 * permission, openPort asks the system and returns early; permissionReceiver then retries openPort
 * and passes the result to onOpenResult. After a successful open, a second receiver watches attach
 * and detach broadcasts and fails the connection when the open device is unplugged. Reads use a
 * shared 512-byte buffer with a 200 ms timeout, while writes wait with no timeout.
 */
package net.posprinter.connection;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.posprinter.SdkContext;
import net.posprinter.result.PortResult;
import net.posprinter.result.ResultCode;

public class UsbPort extends BasePort {

    /**
     * Set inside findUsbPrinters, so openPort calls that before hasPermission and openDevice.
     */
    private UsbManager usbManager = null;
    private UsbDevice device = null;
    private UsbInterface usbInterface = null;
    private UsbDeviceConnection connection = null;
    private UsbEndpoint inEndpoint = null;
    private UsbEndpoint outEndpoint = null;
    /**
     * Name of the chosen device; it is compared with detach events and filled in when open was
     * given an empty name.
     */
    private String deviceName = "";
    /**
     * Keeps repeated opens from registering the attach and detach receiver twice.
     */
    private boolean mUsbDetachedRegistered = false;


    /**
     * Returns each device that has at least one printer-class interface with subclass 1, added
     * once thanks to the break, or null rather than an empty list when none match.
     */
    private List findUsbPrinters() {
        usbManager = (UsbManager) SdkContext.appCtx.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> allDeviceList = usbManager.getDeviceList();
        List printDeviceList = new ArrayList();
        for (UsbDevice dev : allDeviceList.values()) {
            for (int i = 0; i < dev.getInterfaceCount(); i++) {
                if (dev.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                        && dev.getInterface(i).getInterfaceSubclass() == 1) {
                    printDeviceList.add(dev);
                    break;
                }
            }
        }
        return printDeviceList.size() == 0 ? null : printDeviceList;
    }

    private final BroadcastReceiver mUsbAttachedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice attachDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            for (int i = 0; i < attachDevice.getInterfaceCount(); i++) {
                // Class 7 is the USB printer class, the same test findUsbPrinters uses.
                if (attachDevice.getInterface(i).getInterfaceClass() == 7
                        && attachDevice.getInterface(i).getInterfaceSubclass() == 1) {
                    switch (intent.getAction()) {
                        case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                            // USB DEVICE ATTACHED
                            reportStatus(5, "USB ATTACHED");
                            break;
                        case UsbManager.ACTION_USB_DEVICE_DETACHED:
                            // USB DEVICE DETACHED, device for currently connected disconnected
                            if (attachDevice.getDeviceName().equals(UsbPort.this.deviceName)) {
                                reportStatus(6, "USB DETACHED");
                                fail(4,"CONNECT INTERRUPT");
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Completes a permission request: when granted it retries openPort with the stored address,
     * and onOpenResult then starts the write loop; when denied it reports status 2. Either way it
     * unregisters itself and ignores any error from doing so.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("net.printer.printersdk.USB_PERMISSION")) {
                boolean agreed = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (agreed)
                    onOpenResult(openPort(address));
                else
                    reportStatus(2, "Request permission denied");
                try {
                    SdkContext.appCtx.unregisterReceiver(permissionReceiver);
                } catch (Exception ignored) {
                }
            }
        }
    };

    @Override
    public PortResult readChunk() {
        if (!opened)
            return new PortResult(ResultCode.ReadDataFailed, "USB port was closed !\n");
        // Reads up to 512 bytes with a 200 ms timeout. A count of 0 still counts as success with
        // an empty array, so readSync returns it at once instead of polling.
        int read = connection.bulkTransfer(inEndpoint, readBuffer, readBuffer.length, 200);
        if (read < 0)
            return new PortResult(ResultCode.ReadDataFailed, "usb port read bulkTransfer failed !\n");
        byte[] result = new byte[read];
        System.arraycopy(readBuffer, 0, result, 0, read);
        PortResult resp = new PortResult(ResultCode.ReadDataSuccess, "Read " + read + " bytes.\n", read);
        resp.setData(result);
        return resp;
    }

    @Override
    public PortResult openPort(String info) {
        deviceName = info;
        List printerList = findUsbPrinters();
        if (printerList == null || printerList.isEmpty())
            return new PortResult(ResultCode.OpenPortFailed, "Not find PosPrinter's USB printer !\n");
        device = null;
        // With an empty name the first printer is taken and its name stored, so detach events and
        // the permission retry target that device.
        if (!TextUtils.isEmpty(deviceName)) {
            for (Object o : printerList) {
                UsbDevice dev = (UsbDevice) o;
                if (dev.getDeviceName().equals(deviceName)) {
                    device = dev;
                    break;
                }
            }
        } else {
            device = (UsbDevice) printerList.get(0);
            deviceName = device.getDeviceName();
        }
        if (device == null)
            return new PortResult(ResultCode.OpenPortFailed, "Not find " + deviceName + " !\n");

        // Returns OpenPortRequestPermission, which onOpenResult leaves unreported; the real
        // outcome arrives through permissionReceiver, which is registered for the same action
        // string that the package-bound intent carries.
        if (!usbManager.hasPermission(device)) {
            SdkContext.appCtx.registerReceiver(permissionReceiver, new IntentFilter("net.printer.printersdk.USB_PERMISSION"));
            Intent requestIntent = new Intent("net.printer.printersdk.USB_PERMISSION");
            requestIntent.setPackage(SdkContext.appCtx.getPackageName());
            PendingIntent permissionIntent = PendingIntent.getBroadcast(SdkContext.appCtx, 0,
                    requestIntent, PendingIntent.FLAG_MUTABLE);
            usbManager.requestPermission(device, permissionIntent);
            return new PortResult(ResultCode.OpenPortRequestPermission, "Request Permission " + deviceName);
        }

        // Uses the first printer-class interface and collects its bulk IN and OUT endpoints; the
        // inner loop stops once both have been found.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                for (int k = 0; k < device.getInterface(i).getEndpointCount(); k++) {
                    if (device.getInterface(i).getEndpoint(k).getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (device.getInterface(i).getEndpoint(k).getDirection() == UsbConstants.USB_DIR_IN)
                            inEndpoint = device.getInterface(i).getEndpoint(k);
                        else
                            outEndpoint = device.getInterface(i).getEndpoint(k);
                    }
                    if (inEndpoint != null && outEndpoint != null)
                        break;
                }
                usbInterface = device.getInterface(i);
                break;
            }
        }
        connection = usbManager.openDevice(device);
        // Claims the interface with force set to true, detaching any kernel driver, before opened
        // is set.
        if (connection != null && connection.claimInterface(usbInterface, true)) {
            opened = true;
            IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            if (!mUsbDetachedRegistered) {
                SdkContext.appCtx.registerReceiver(mUsbAttachedReceiver, filter);
                mUsbDetachedRegistered = true;
            }
            return new PortResult(ResultCode.OpenPortSuccess, "Open USB port success !\n");
        } else
            return new PortResult(ResultCode.OpenPortFailed, "Can't Claims exclusive access to UsbInterface");
    }

    @Override
    public PortResult writeChunk(byte[] data, int offset, int length) {
        if (!opened)
            return new PortResult(ResultCode.WriteDataFailed, "USB port was closed !\n");
        // This bulkTransfer overload sends from index 0, so the slice is first copied into its own
        // array. A timeout of 0 waits until the transfer ends, and a negative count means failure.
        byte[] chunk = new byte[length];
        System.arraycopy(data, offset, chunk, 0, length);
        int flag = connection.bulkTransfer(outEndpoint, chunk, length, 0);
        if (flag < 0)
            return new PortResult(ResultCode.WriteDataFailed, "usb port write bulkTransfer failed !\n");
        return new PortResult(ResultCode.WriteDataSuccess, "send " + flag + " bytes.\n", flag);
    }

    @Override
    public void releaseResources() {
        // Clears opened first so the write loop and readers stop, then releases the interface and
        // closes the connection. Unregistering throws if the receiver is not registered, and the
        // catch absorbs that.
        try {
            opened = false;
            if (connection != null) {
                inEndpoint = null;
                outEndpoint = null;
                connection.releaseInterface(usbInterface);
                connection.close();
                connection = null;
            }
            SdkContext.appCtx.unregisterReceiver(mUsbAttachedReceiver);
            mUsbDetachedRegistered = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared by every readChunk call; each call copies the bytes it read into a new array, so
     * callers never hold this buffer.
     */
    private final byte[] readBuffer = new byte[512];
}

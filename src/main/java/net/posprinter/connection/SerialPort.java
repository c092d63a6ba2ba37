/*
 * Serial-line transport: openPort parses a "path,rate" string into a SerialControl, and its input
 * and output streams then carry all reads and writes. Reads return only the bytes already
 * available and never wait. An IOException on write clears opened, so the write loop stops.
 */
package net.posprinter.connection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.posprinter.result.PortResult;
import net.posprinter.result.ResultCode;
import net.posprinter.serial.SerialControl;

public class SerialPort extends BasePort {
    private InputStream input;
    private OutputStream output;
    private SerialControl serial;

    @Override
    public PortResult readChunk() {
        // Reports "NO DATA" as a failure when nothing is available, which makes readSync pause 200
        // ms and try again.
        if (!opened || serial == null)
            return new PortResult(ResultCode.ReadDataFailed, "Serial port was close !\n");
        try {
            int available = input.available();
            if (available <= 0)
                return new PortResult(ResultCode.ReadDataFailed, "NO DATA");
            byte[] buffer = new byte[available];
            int read = input.read(buffer, 0, available);
            PortResult result = new PortResult(ResultCode.ReadDataSuccess,
                    "Read " + read + " bytes .\n", read);
            result.setData(buffer);
            return result;
        } catch (Exception e) {
            return new PortResult(ResultCode.ReadDataFailed, e.toString());
        }
    }

    @Override
    public PortResult openPort(String info) {
        try {
            // Example: "/dev/ttyS1,9600" gives path /dev/ttyS1 and rate 9600; fields after the
            // second are ignored, and a non-numeric rate throws NumberFormatException, which is
            // returned as OpenPortFailed.
            String[] split = info.split(",");
            if (split.length < 2)
                return new PortResult(ResultCode.OpenPortFailed, "info Format error!");
            serial = new SerialControl(new File(split[0]), Integer.parseInt(split[1]), 0);
            output = serial.getOutputStream();
            input = serial.getInputStream();
            // Set only after both streams were obtained.
            opened = true;
        } catch (Exception e) {
            e.printStackTrace();
            return new PortResult(ResultCode.OpenPortFailed, e.getMessage());
        }
        return new PortResult(ResultCode.OpenPortSuccess, "Open Serial port success !\n");
    }

    @Override
    public PortResult writeChunk(byte[] data, int offset, int length) {
        if (!opened)
            return new PortResult(ResultCode.WriteDataFailed, "serial port was closed !\n");
        try {
            output.write(data, offset, length);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            opened = false;
            return new PortResult(ResultCode.WriteDataFailed, ioe.toString());
        }
        return new PortResult(ResultCode.WriteDataSuccess, "Send " + length + " bytes .\n", length);
    }

    @Override
    public void releaseResources() {
        if (output != null) {
            // opened is cleared before the streams close so the write loop and readers stop using
            // them.
            opened = false;
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            output = null;
        }
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            input = null;
        }
        if (serial != null) {
            serial.close();
            serial = null;
        }
    }
}

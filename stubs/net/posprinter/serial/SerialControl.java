// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter.serial;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial device file opened for reading and writing. Line speed and flags are not applied (that
 * needs native code): the device must already run at baudRate.
 */
public class SerialControl {
    private FileInputStream input;
    private FileOutputStream output;

    public SerialControl(File device, int baudRate, int flags) throws IOException {
        input = new FileInputStream(device);
        output = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }

    public void close() {
        try {
            if (input != null) input.close();
            if (output != null) output.close();
        } catch (IOException ignored) {
        }
        input = null;
        output = null;
    }
}

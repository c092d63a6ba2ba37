// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter;

import java.util.List;

import callback.DataReceiver;

/** A connection to a printer: opened by name, written with ESC/POS bytes, read for replies. */
public interface Port {

    /** Opens the device; the listener hears how it went and what happens to the link later. */
    void open(String deviceName, StatusListener listener);

    void write(byte[] data);

    /** Writes each element, a byte[], in order. */
    void writeBatch(List list);

    /** Reads what the printer sends within timeoutMs and hands it to the receiver. */
    void readData(int timeoutMs, DataReceiver receiver);

    void close();
}

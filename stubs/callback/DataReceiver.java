// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package callback;

/** Gets the bytes a read brought back: null when the port was closed, empty on timeout. */
public interface DataReceiver {
    void onReceive(byte[] data);
}

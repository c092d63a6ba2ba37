// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter;

/**
 * Hears a port's status: 1 connected, 2 connect failed, 3 send failed, 4 disconnected, 5 USB
 * printer attached, 6 USB printer detached. address is the port's device name.
 */
public interface StatusListener {
    void onStatus(int code, String address, String message);
}

// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter.result;

/** The outcome of one port operation. */
public enum ResultCode {
    OpenPortSuccess,
    OpenPortFailed,
    OpenPortRequestPermission,
    WriteDataSuccess,
    WriteDataFailed,
    ReadDataSuccess,
    ReadDataFailed
}

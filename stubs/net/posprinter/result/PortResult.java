// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter.result;

/** What a port operation gave: its code, a message, the byte count and, for reads, the bytes. */
public class PortResult {
    private final ResultCode code;
    private final String message;
    private final int count;
    private byte[] data;

    public PortResult(ResultCode code, String message) {
        this(code, message, 0);
    }

    public PortResult(ResultCode code, String message, int count) {
        this.code = code;
        this.message = message;
        this.count = count;
    }

    public ResultCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package callback;

/** Hears how many bytes of a queued payload were just sent. */
public interface ProgressListener {
    void onProgress(int sentBytes);
}

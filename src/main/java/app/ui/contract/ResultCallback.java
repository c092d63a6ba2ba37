package app.ui.contract;

/**
 * A reusable callback interface to handle a generic result.
 */
public interface ResultCallback {
    /**
     * Called when a result is available.
     *
     * @param result The result object.
     */
    void onResult(Object result);
}

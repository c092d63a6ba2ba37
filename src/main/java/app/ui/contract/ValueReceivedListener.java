package app.ui.contract;

/**
 * A callback interface that provides a value via the `onValueReceived` method.
 */
public interface ValueReceivedListener<T> {

    /**
     * Called when a value is received.
     *
     * @param value The value received from the callback.
     */
    void onValueReceived(T value);
}

package app.ui.contract;

import android.location.Location;

/**
 * Interface for receiving location updates.
 */
public interface LocationReceivedListener {
    /**
     * The signature does not declare whether location may be null.
     */
    void onLocationReceived(Location location);
}

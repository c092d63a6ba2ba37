package app.quirks;

import androidx.camera.core.impl.Quirk;

public class AlwaysOnQuirk implements Quirk {
    /**
     * Always true, so QuirkFactory adds this quirk on every device.
     */
    static boolean isSupported() {
        // Applies on every device.
        return true;
    }
}

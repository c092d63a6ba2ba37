package app.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Marker interface for quirks.
 */
public interface CameraQuirk extends Quirk {
}

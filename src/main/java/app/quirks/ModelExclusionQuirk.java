package app.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Quirk for the device models listed below.
 */
public class ModelExclusionQuirk implements Quirk {

  /**
   * Entries are uppercase because the model is uppercased before lookup.
   */
  private static final Set<String> DEVICE_MODELS =
      new HashSet<>(Arrays.asList(
          "SM-A520W",
          "MOTOG3"));

  /** Checks if the device model matches any device models that should be excluded. */
  static boolean isExcludedModel() {
    // Example: "motog3" matches after uppercasing, but "MOTO G3" with a space does not.
    return DEVICE_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
  }
}

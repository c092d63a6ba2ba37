package app.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/** Aggregates of all of the {@link Quirk} instances. */
public abstract class DeviceQuirks {

  /**
   * Built once when the class loads, so the quirk set stays fixed for the process.
   */
  private static final Quirks QUIRKS =
      new Quirks(QuirkFactory.createQuirkList());

  /**
   * Retrieves the quirk of a particular class.
   *
   * @param quirk the class for the quirk that is to be retrieved.
   */
  public static Quirk getQuirk(Class quirk) {
    return QUIRKS.get(quirk);
  }

  /** Retrieves all of the detected quirks. */
  public static Quirks getQuirks() {
    return QUIRKS;
  }
}

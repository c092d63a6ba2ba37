/*
 * Builds the device quirk list by calling each quirk class's static check in a fixed order and
 * adding a new instance for every check that passes.
 */
package app.quirks;

import java.util.ArrayList;
import java.util.List;

public abstract class QuirkFactory {

  static List createQuirkList() {
    List result = new ArrayList();
    if (ImageQuirkD.isRequired()) {
      result.add(new ImageQuirkD());
    }
    // isSupported always returns true, so this entry is added on every device.
    if (AlwaysOnQuirk.isSupported()) {
      result.add(new AlwaysOnQuirk());
    }
    if (ImageQuirkA.isApplicable()) {
      result.add(new ImageQuirkA());
    }
    if (ModelExclusionQuirk.isExcludedModel()) {
      result.add(new ModelExclusionQuirk());
    }
    if (ImageQuirkF.isActive()) {
      result.add(new ImageQuirkF());
    }
    if (SamsungJpegQuirk.isExcludedDevice()) {
      result.add(new SamsungJpegQuirk());
    }
    // Never empty, since AlwaysOnQuirk is always added; entries keep the order of the checks
    // above.
    return result;
  }
}

package app.quirks;

import android.os.Build;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Quirk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Quirk for the listed Samsung devices whose JPEG data may need trimming.
 *
 * <p>When no SOS marker is found in the segment chain, the data before the next SOI marker is
 * dropped.
 */
public final class SamsungJpegQuirk
    implements
        Quirk {

  // Devices are matched by Build.DEVICE.
  private static final Set<String> SAMSUNG_DEVICES =
      new HashSet<>(Arrays.asList(
          "A24"
      ));

  /**
   * Convert the given JPEG image to a byte data array.
   *
   * @param image the image to be converted.
   * @return The byte array that contains the image data.
   */
  public byte[] extractJpeg(ImageProxy image) {
    // Only the first plane is read; JPEG data is taken from a single buffer.
    ImageProxy.PlaneProxy[] planes = image.getPlanes();
    ImageProxy.PlaneProxy plane = planes[0];
    ByteBuffer buffer = plane.getBuffer();
    // The array is sized to the buffer capacity, which can be larger than limit.
    byte[] jpegBytes = new byte[buffer.capacity()];
    ((Buffer) buffer).rewind();
    buffer.get(jpegBytes);
    // With a complete segment chain the data is kept as is, cut at limit.
    if (hasStartOfScan(jpegBytes)) {
      return Arrays.copyOfRange(jpegBytes, 0, buffer.limit());
    }

    // Drops unnecessary data before SOI.
    int startIndex = findSoiOffset(jpegBytes);
    if (startIndex == -1) {
      // With no second SOI, the whole capacity-sized array is returned without cutting at limit.
      return jpegBytes; // No SOI marker found
    }
    return Arrays.copyOfRange(jpegBytes, startIndex, buffer.limit());
  }

  private int findSoiOffset(byte[] jpegBytes) {
    // Starts at 2 to skip the SOI at offset 0, so only a later SOI is found.
    for (int i = 2; i + 1 < jpegBytes.length; i++) {
      if (jpegBytes[i] == (byte) 0xFF && jpegBytes[i + 1] == (byte) 0xD8) {
        return i;
      }
    }
    return -1;
  }

  private boolean hasStartOfScan(byte[] jpegBytes) {
    int i = 2;
    // Segments are walked from offset 2; four bytes are needed for a marker and its length.
    while (i + 4 <= jpegBytes.length) {
      // unexpected value, this break iteration.
      if (jpegBytes[i] != (byte) 0xFF) {
        break;
      }
      // Find SOS marker.
      if (jpegBytes[i] == (byte) 0xFF && jpegBytes[i + 1] == (byte) 0xDA) {
        return true;
      }
      // Segment length is stored in the two bytes after the marker.
      int segmentLength = (jpegBytes[i + 2] & 0xFF) << 8 | (jpegBytes[i + 3] & 0xFF);
      // skip the two marker bytes and the segment
      i += segmentLength + 2;
    }
    return false;
  }

  private static boolean isSamsungExcluded() {
    // Brand is compared ignoring case, and the device name is uppercased with Locale.US.
    return "Samsung".equalsIgnoreCase(Build.BRAND) && SAMSUNG_DEVICES.contains(
        Build.DEVICE.toUpperCase(Locale.US));
  }

  static boolean isExcludedDevice() {
    return isSamsungExcluded();
  }
}

// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/** A receipt printer on an open port: each call writes its ESC/POS command to the port. */
public class PosPrinter {

    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_FEED_BUTTON_PRESSED = 8;
    public static final int STATUS_COVER_OPEN = 16;
    public static final int STATUS_PAPER_OUT = 32;
    public static final int STATUS_ERROR = 64;

    /** How long printerStatus waits for the printer's reply, in ms. */
    private static final int STATUS_TIMEOUT_MS = 2000;

    /** Hears the printer's status, one of the STATUS_ values. */
    public interface StatusCallback {
        void onStatus(int status);
    }

    private final Port port;

    public PosPrinter(Port port) {
        this.port = port;
    }

    /**
     * Asks the printer why it is offline (DLE EOT 2) and reports the first cause found in its reply
     * byte, STATUS_NORMAL when there is none and STATUS_UNKNOWN when no reply came.
     */
    public void printerStatus(StatusCallback callback) {
        port.write(new byte[]{0x10, 0x04, 0x02});
        port.readData(STATUS_TIMEOUT_MS, data -> callback.onStatus(toStatus(data)));
    }

    private static int toStatus(byte[] data) {
        if (data == null || data.length == 0)
            return STATUS_UNKNOWN;
        int b = data[data.length - 1];
        if ((b & 0x04) != 0)
            return STATUS_COVER_OPEN;
        if ((b & 0x08) != 0)
            return STATUS_FEED_BUTTON_PRESSED;
        if ((b & 0x20) != 0)
            return STATUS_PAPER_OUT;
        if ((b & 0x40) != 0)
            return STATUS_ERROR;
        return STATUS_NORMAL;
    }

    /** Resets the printer to its power-on settings (ESC @). */
    public PosPrinter initializePrinter() {
        port.write(new byte[]{0x1B, 0x40});
        return this;
    }

    /**
     * Prints the bitmap as a raster image (GS v 0), one dot per pixel, dark pixels black. With
     * scaleType 1 the bitmap is first scaled to width dots, keeping its aspect ratio; otherwise
     * it is cut at width dots.
     */
    public PosPrinter printBitmap(Bitmap bitmap, int scaleType, int width) {
        Bitmap source = bitmap;
        if (scaleType == 1 && bitmap.getWidth() != width) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
            source = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        int dots = Math.min(width, source.getWidth());
        int rowBytes = (dots + 7) / 8;
        int rows = source.getHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream(8 + rowBytes * rows);
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        out.write(0);
        out.write(rowBytes & 0xFF);
        out.write((rowBytes >> 8) & 0xFF);
        out.write(rows & 0xFF);
        out.write((rows >> 8) & 0xFF);
        int[] pixels = new int[dots];
        for (int y = 0; y < rows; y++) {
            source.getPixels(pixels, 0, dots, 0, y, dots, 1);
            for (int x = 0; x < rowBytes * 8; x += 8) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    if (x + bit < dots && isDark(pixels[x + bit]))
                        value |= 0x80 >> bit;
                }
                out.write(value);
            }
        }
        if (source != bitmap)
            source.recycle();
        port.write(out.toByteArray());
        return this;
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128)
            return false;
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }

    /** Prints what is buffered and moves the paper one line (LF). */
    public PosPrinter feedLine() {
        port.write(new byte[]{0x0A});
        return this;
    }

    /** Feeds the paper by feed dots and cuts it (GS V 66 n). */
    public PosPrinter cutPaper(int feed) {
        port.write(new byte[]{0x1D, 0x56, 0x42, (byte) feed});
        return this;
    }
}

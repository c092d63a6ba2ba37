/*
 * Factory that builds a new BitmapResizeTranscoder on every call, passing the caller's resizing
 * flag and the maximum bitmap size fixed at construction.
 */
package app.transcode;

import com.facebook.imageformat.b_2;

/**
 * An ImageTranscoderFactory configured with a maximum bitmap size.
 */
public class MaxBitmapSizeTranscoderFactory implements ImageTranscoderFactory {

    private final int mMaxBitmapSize;

    public MaxBitmapSizeTranscoderFactory(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    @Override
    public ImageTranscoder createImageTranscoder(final b_2 imageFormat,
            final boolean isResizingEnabled) {
        // imageFormat is not used, so every format gets the same kind of transcoder.
        return new BitmapResizeTranscoder(isResizingEnabled, mMaxBitmapSize);
    }
}

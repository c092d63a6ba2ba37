package app.transcode;

import com.facebook.imageformat.b_2;

/**
 * Interface for creating image transcoders.
 */
public interface ImageTranscoderFactory {

  /**
   * Creates the image transcoder for a given format.
   *
   * @param imageFormat     image format
   * @param isResizingEnabled whether resizing is enabled
   * @return ImageTranscoder
   */
  ImageTranscoder createImageTranscoder(b_2 imageFormat, boolean isResizingEnabled);
}

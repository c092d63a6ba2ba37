package app.transcode;

import android.graphics.ColorSpace;

import app.imaging.ResizeSpec;
import app.imaging.RotationSpec;

import com.facebook.imageformat.b_2;
import com.facebook.imagepipeline.image.j;

import java.io.OutputStream;

/**
 * Interface for transcoding encoded images.
 */
public interface ImageTranscoder {

  /**
   * Returns an identifier for this image transcoder.
   */

  String getIdentifier();

  /**
   * Returns whether this image transcoder can transcode the given image.
   */

  boolean canTranscode(
      j inputImage,
      ResizeSpec resizeOptions,
      RotationSpec rotationOptions);

  /**
   * Transcodes the given image.
   */

  TranscodeResult transcode(
      j inputImage,
      OutputStream outputStream,
      ResizeSpec resizeOptions,
      RotationSpec rotationOptions,
      b_2 outputFormat,
      Integer outputQuality,
      ColorSpace outputColorSpace);

  /**
   * Returns whether this image transcoder supports the given format.
   */

  boolean supportsFormat(b_2 imageFormat);
}

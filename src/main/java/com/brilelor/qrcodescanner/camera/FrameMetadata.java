package com.brilelor.qrcodescanner.camera;

/**
 * Size and rotation of one camera frame, handed to a FrameProcessor with the frame's bytes.
 */
public class FrameMetadata {
  public final int width;
  public final int height;
  public final int rotation;

  public FrameMetadata(int width, int height, int rotation) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }
}

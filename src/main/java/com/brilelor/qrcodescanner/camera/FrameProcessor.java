/*
 * Contract for handling one camera frame's bytes and metadata alongside a drawing overlay, plus a
 * call to stop.
 */
package com.brilelor.qrcodescanner.camera;

import java.nio.ByteBuffer;

public interface FrameProcessor {
  void process(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);
  void stop();
}

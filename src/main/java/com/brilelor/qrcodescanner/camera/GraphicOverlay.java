package com.brilelor.qrcodescanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view drawn over the camera preview; a FrameProcessor draws each frame's results on it.
 */
public class GraphicOverlay extends View {
  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

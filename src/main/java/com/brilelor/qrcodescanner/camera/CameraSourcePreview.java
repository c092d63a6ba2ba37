package com.brilelor.qrcodescanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container the live camera preview is shown in (camera_preview in activity_live_barcode).
 */
public class CameraSourcePreview extends FrameLayout {
  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

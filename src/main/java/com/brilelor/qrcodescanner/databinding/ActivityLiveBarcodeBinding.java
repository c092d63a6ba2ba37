/*
 * Finds the camera preview view inside the live barcode layout and holds it as a typed field. The
 * inflate overloads build the layout, attach it only when asked, and then hand the root to bind.
 * bind runs each lookup and throws with the resource name when the view cannot be found.
 */
package com.brilelor.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import barcode.resources.IdResources;
import barcode.resources.LayoutResources;

import com.brilelor.qrcodescanner.camera.CameraSourcePreview;

import androidx.viewbinding.ViewBindings;

public final class ActivityLiveBarcodeBinding {
  private final CoordinatorLayout rootView;

  public final CameraSourcePreview cameraPreview;

  private ActivityLiveBarcodeBinding(CoordinatorLayout rootView,
      CameraSourcePreview cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  public static ActivityLiveBarcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiveBarcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(LayoutResources.activity_live_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiveBarcodeBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found, so
    // the code after the block can name it in the error.
    missingId: {
      id = IdResources.camera_preview;
      CameraSourcePreview cameraPreview = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other view type fails here with a
      // ClassCastException.
      return new ActivityLiveBarcodeBinding((CoordinatorLayout) rootView, cameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

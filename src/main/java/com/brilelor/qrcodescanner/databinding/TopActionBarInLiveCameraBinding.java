/*
 * Binds the top action bar layout used over the live camera and exposes its close button. The
 * inflate overloads build the layout, add it to the parent only when asked, and pass the root to
 * bind, which throws with the resource name if the button is absent.
 */
package com.brilelor.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import barcode.resources.IdResources;
import barcode.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class TopActionBarInLiveCameraBinding {
  private final RelativeLayout rootView;

  public final ImageView closeButton;

  private TopActionBarInLiveCameraBinding(RelativeLayout rootView,
      ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  public static TopActionBarInLiveCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopActionBarInLiveCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters and the explicit
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(LayoutResources.top_action_bar_in_live_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopActionBarInLiveCameraBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResources.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new TopActionBarInLiveCameraBinding((RelativeLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

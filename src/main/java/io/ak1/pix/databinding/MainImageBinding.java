/*
 * Binds an item layout with a FrameLayout root and three required image views, exposed through
 * final fields and getRoot. inflate builds the root unattached, adds it to parent only on request,
 * and then binds it. bind checks isVideo, preview and selection in order and throws naming the
 * first missing one.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class MainImageBinding {
  private final FrameLayout rootView;

  public final ImageView isVideo;

  public final ImageView preview;

  public final ImageView selection;

  private MainImageBinding(FrameLayout rootView, ImageView isVideo, ImageView preview,
      ImageView selection) {
    this.rootView = rootView;
    this.isVideo = isVideo;
    this.preview = preview;
    this.selection = selection;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(LayoutIds.main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MainImageBinding.bind(root);
  }

  public static MainImageBinding bind(View rootView) {
    ImageView isVideo;
    ImageView preview;
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leads to a message naming that view. With
      // isVideo missing, for example, the exception cites isVideo and nothing else is looked up.
      id = ResourceIds.isVideo;
      isVideo = ChildViewFinder.find(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = ResourceIds.preview;
      preview = ChildViewFinder.find(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ResourceIds.selection;
      ImageView selection = ChildViewFinder.find(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a wrong root type
      // shows up only when every ID was found.
      return new MainImageBinding((FrameLayout) rootView, isVideo, preview, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

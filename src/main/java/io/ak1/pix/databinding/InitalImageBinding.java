/*
 * Binds an item layout whose FrameLayout root also serves as the frameLayout field, plus three
 * required image views. inflate creates the root unattached, optionally adds it to parent, and
 * then binds it. bind casts the root first, then looks up isVideo, preview and selection in that
 * order, and throws naming the first one that is missing.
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

public final class InitalImageBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView isVideo;

  public final ImageView preview;

  public final ImageView selection;

  private InitalImageBinding(FrameLayout rootView, FrameLayout frameLayout, ImageView isVideo,
      ImageView preview, ImageView selection) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.isVideo = isVideo;
    this.preview = preview;
    this.selection = selection;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static InitalImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InitalImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the attach flag off. With attachToParent true, addView attaches it afterwards,
    // so parent must not be null.
    View root = inflater.inflate(LayoutIds.inital_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return InitalImageBinding.bind(root);
  }

  public static InitalImageBinding bind(View rootView) {
    // Declared outside the labeled block but read only inside it, before the return.
    FrameLayout frameLayout;
    ImageView isVideo;
    ImageView preview;
    int id;
    missingId: {
      // The root is cast first, so a root that is not a FrameLayout throws ClassCastException
      // before any ID is checked.
      frameLayout = (FrameLayout) rootView;

      // id is set before each lookup, so the error names the first view missing. With preview
      // absent, for example, selection is never looked up.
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

      // rootView and frameLayout are the same object, cast twice.
      return new InitalImageBinding((FrameLayout) rootView, frameLayout, isVideo, preview, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

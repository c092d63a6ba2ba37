/*
 * Binds the seven views of the controls layout into typed final fields, so callers do not have to
 * look them up again. inflate merges the layout into a parent supplied by the caller and then
 * binds against that parent. bind can also be called on its own, on a view that already holds the
 * layout. Every view is required: bind checks them in a fixed order and throws on the first one it
 * cannot find, so a binding that gets built never holds a null view.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class ControlsLayoutBinding {
  /**
   * Either the parent handed to inflate or the view handed to bind; no accessor here returns it.
   */
  private final View rootView;

  public final FrameLayout controlsLayout;

  public final FrameLayout flashButton;

  public final ImageView flashImage;

  public final ImageView lensFacing;

  public final TextView messageBottom;

  public final ImageView primaryClickBackground;

  public final ImageView primaryClickButton;

  private ControlsLayoutBinding(View rootView, FrameLayout controlsLayout, FrameLayout flashButton,
      ImageView flashImage, ImageView lensFacing, TextView messageBottom,
      ImageView primaryClickBackground, ImageView primaryClickButton) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.flashButton = flashButton;
    this.flashImage = flashImage;
    this.lensFacing = lensFacing;
    this.messageBottom = messageBottom;
    this.primaryClickBackground = primaryClickBackground;
    this.primaryClickButton = primaryClickButton;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent, so parent itself is
   * the root to bind. A null parent is rejected first because there would be nothing to attach to
   * or bind against.
   */
  public static ControlsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.controls_layout, parent);
    return ControlsLayoutBinding.bind(parent);
  }

  public static ControlsLayoutBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup returns null and break
    // leaves the block, the code after it names exactly that view. For example, if flash_image is
    // absent, the message names flash_image even though controls_layout and flash_button were
    // found.
    int id;
    missingId: {
      id = ResourceIds.controls_layout;
      FrameLayout controlsLayout = ChildViewFinder.find(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = ResourceIds.flash_button;
      FrameLayout flashButton = ChildViewFinder.find(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = ResourceIds.flash_image;
      ImageView flashImage = ChildViewFinder.find(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = ResourceIds.lens_facing;
      ImageView lensFacing = ChildViewFinder.find(rootView, id);
      if (lensFacing == null) {
        break missingId;
      }

      id = ResourceIds.message_bottom;
      TextView messageBottom = ChildViewFinder.find(rootView, id);
      if (messageBottom == null) {
        break missingId;
      }

      id = ResourceIds.primary_click_background;
      ImageView primaryClickBackground = ChildViewFinder.find(rootView, id);
      if (primaryClickBackground == null) {
        break missingId;
      }

      id = ResourceIds.primary_click_button;
      ImageView primaryClickButton = ChildViewFinder.find(rootView, id);
      if (primaryClickButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ControlsLayoutBinding(rootView, controlsLayout, flashButton, flashImage, lensFacing,
          messageBottom, primaryClickBackground, primaryClickButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

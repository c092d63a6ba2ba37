/*
 * Binds the views of a video counter layout, a TextView, a LinearLayout and a ProgressBar, into
 * final fields. inflate merges the layout into a non-null parent and binds against that parent.
 * bind can also run alone on any view holding these IDs. All three views are required, checked in
 * a fixed order, and the first missing one ends the bind with an exception.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class VideoCounterLayoutBinding {
  /**
   * The parent given to inflate or the view given to bind; no accessor returns it.
   */
  private final View rootView;

  public final TextView videoCounter;

  public final LinearLayout videoCounterLayout;

  public final ProgressBar videoPbr;

  private VideoCounterLayoutBinding(View rootView, TextView videoCounter,
      LinearLayout videoCounterLayout, ProgressBar videoPbr) {
    this.rootView = rootView;
    this.videoCounter = videoCounter;
    this.videoCounterLayout = videoCounterLayout;
    this.videoPbr = videoPbr;
  }

  /**
   * Rejected early because the two-argument inflate attaches to parent and the binding is then
   * built from parent itself.
   */
  public static VideoCounterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.video_counter_layout, parent);
    return VideoCounterLayoutBinding.bind(parent);
  }

  public static VideoCounterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. With video_pbr missing, for example, the first two
      // lookups succeed and the message names video_pbr.
      id = ResourceIds.video_counter;
      TextView videoCounter = ChildViewFinder.find(rootView, id);
      if (videoCounter == null) {
        break missingId;
      }

      id = ResourceIds.video_counter_layout;
      LinearLayout videoCounterLayout = ChildViewFinder.find(rootView, id);
      if (videoCounterLayout == null) {
        break missingId;
      }

      id = ResourceIds.video_pbr;
      ProgressBar videoPbr = ChildViewFinder.find(rootView, id);
      if (videoPbr == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new VideoCounterLayoutBinding(rootView, videoCounter, videoCounterLayout, videoPbr);
    }
    // getResourceName yields the readable name of the ID that failed, for use in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

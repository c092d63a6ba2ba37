/*
 * Gives typed, non-null access to the views of the fragment_video_play layout. These are a
 * ConstraintLayout Group named allViews, an image view used as a play control, two buttons and a
 * VideoView. Static bind and inflate overloads create the binding. Each ends in
 * ViewDataBinding.bind, for an existing view, or in inflateInternal, for a fresh inflation, keyed
 * by LayoutResources.fragment_video_play, and the runtime's instance is cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references at once.
   */
  @NonNull
  public final Group allViews;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button recaptureVideo;

  @NonNull
  public final Button submitVideo;

  @NonNull
  public final VideoView videoView;

  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group allViews, ImageView btnPlay, Button recaptureVideo, Button submitVideo,
      VideoView videoView) {
    // Passes the component, root and field count to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allViews = allViews;
    this.btnPlay = btnPlay;
    this.recaptureVideo = recaptureVideo;
    this.submitVideo = submitVideo;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    // The default component that comes back is not kept; bind(view, null) proceeds with no
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only if the view came from fragment_video_play, because the runtime picks
    // the class by layout id.
    return (FragmentVideoPlayBinding)bind(component, view, LayoutResources.fragment_video_play);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached, and the caller must add it
    // to a hierarchy.
    return (FragmentVideoPlayBinding)inflateInternal(inflater, LayoutResources.fragment_video_play, null,  false, component);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // If attach is true, the root is added to the parent; if it is false, the parent is used only
    // for layout parameters.
    return inflate(inflater, parent, attach,null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    return (FragmentVideoPlayBinding)inflateInternal(inflater, LayoutResources.fragment_video_play, parent, attach, component);
  }
}

/*
 * Gives typed access to the close image and the YouTube player view of the fullscreen video
 * layout, and creates an instance either by binding an existing view or by inflating the layout.
 * Every static entry point ends in one of two library calls, ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, both keyed by LayoutResources.activity_fullscreen_video. The
 * shorter overloads pass a null component down to the longer ones.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityFullscreenVideoBinding extends ViewDataBinding {
  public final AppCompatImageView imageClose;

  public final YouTubePlayerView toiYoutubePlayerView;

  /**
   * Both view references are final and set only here, so they keep pointing at the views found
   * when the layout was bound.
   */
  protected ActivityFullscreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageClose, YouTubePlayerView toiYoutubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.toiYoutubePlayerView = toiYoutubePlayerView;
  }

  public static ActivityFullscreenVideoBinding bind(View view, Object component) {
    // The library returns the general ViewDataBinding type for this layout id, which is why the
    // result is cast here.
    return (ActivityFullscreenVideoBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_fullscreen_video);
  }

  public static ActivityFullscreenVideoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityFullscreenVideoBinding inflate(LayoutInflater inflater) {
    // The component handed on is null; inflate(inflater, null) resolves to the (inflater, Object)
    // overload, which inflates with no parent and without attaching.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityFullscreenVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityFullscreenVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_fullscreen_video, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityFullscreenVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_fullscreen_video, null, false, component);
  }
}

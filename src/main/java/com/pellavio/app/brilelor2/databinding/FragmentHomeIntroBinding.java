/*
 * Gives typed access to the image, progress and text views of the fragment_home_intro layout
 * through final fields, with static factories that inflate that layout or bind a view already
 * inflated from it. The factories without a component argument pass a null component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutResources.fragment_home_intro.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentHomeIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * Stores the three views found by the subclass; the base class receives _localFieldCount to size
   * its observable-field tracking.
   */
  protected FragmentHomeIntroBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
    this.text = text;
  }

  @NonNull
  public static FragmentHomeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A literal null cannot fill the boolean of the three-argument overload, so this resolves to
    // inflate(LayoutInflater, Object), which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home_intro, null, false, component);
  }

  /**
   * view must be the root of a fragment_home_intro hierarchy; the work is done in
   * bindWithComponent with a null component.
   */
  public static FragmentHomeIntroBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, null);
  }

  public static FragmentHomeIntroBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeIntroBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_home_intro);
  }
}

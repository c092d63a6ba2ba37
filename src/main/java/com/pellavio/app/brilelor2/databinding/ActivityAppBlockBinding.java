/*
 * Gives typed access to the views of the activity_app_block layout and the static ways to create
 * that binding, by inflating the layout or by binding a view that already holds it. The
 * non-deprecated inflate and bind overloads pass a null component to the deprecated ones. Those
 * hand the layout id to ViewDataBinding's inflateInternal or bind and cast the result back to this
 * type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the activity_app_block layout: the blocking notice with its title, the app version and
 * the button that checks for an update.
 */
public abstract class ActivityAppBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button btnCheckUpdate;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view from the subclass, which finds them in the inflated tree; the fields never
   * change afterwards.
   */
  protected ActivityAppBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appVersion, Button btnCheckUpdate, Toolbar toolBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.btnCheckUpdate = btnCheckUpdate;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppBlockBinding) inflateInternal(inflater, LayoutResources.activity_app_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so nothing is attached and the root element's layout parameters
    // from the XML have nothing to resolve against.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAppBlockBinding) inflateInternal(inflater, LayoutResources.activity_app_block, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_app_block.
   */
  public static ActivityAppBlockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAppBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppBlockBinding) bind(component, view, LayoutResources.activity_app_block);
  }
}

/*
 * Abstract data-binding base for the content-header layout, with one public view, contentTitle.
 * Its static factories inflate LayoutResources.content_header or bind a view already inflated from
 * it, all through ViewDataBinding. The library returns the concrete subclass, so the cast to this
 * type holds.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTitle;

  /**
   * _localFieldCount is how many observable fields the library watches; the shown subclass passes
   * 0.
   */
  protected ContentHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView contentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only shapes its
   * layout parameters. A null component is passed on.
   */
  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.content_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.content_header, null, false, component);
  }

  public static ContentHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentHeaderBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.content_header);
  }
}

/*
 * Typed entry points to the layout_doc_upload layout. The inflate overloads build it through
 * LayoutInflater, and the bind overloads wrap a root that is already inflated. Each overload
 * passes the layout's resource id to a ViewDataBinding helper, and the result is cast to this
 * type. No views are exposed as fields, so callers use getRoot.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the layout_doc_upload layout that the document screens include once per side of a
 * document. No view of it is named by id.
 */
public abstract class LayoutDocUploadBinding extends ViewDataBinding {
  /**
   * The subclass passes zero for localFieldCount, since no observable fields are tracked.
   */
  protected LayoutDocUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDocUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDocUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is added to it.
    return (LayoutDocUploadBinding) inflateInternal(inflater, LayoutResources.layout_doc_upload, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDocUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // parent.
    return (LayoutDocUploadBinding) inflateInternal(inflater, LayoutResources.layout_doc_upload, null, false, component);
  }

  public static LayoutDocUploadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutDocUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_doc_upload.
    return (LayoutDocUploadBinding) bind(component, view, LayoutResources.layout_doc_upload);
  }
}

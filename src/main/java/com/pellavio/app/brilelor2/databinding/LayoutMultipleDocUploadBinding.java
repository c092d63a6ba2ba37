/*
 * Holds the checkbox, the uploaded label and the nested binding of an included doc-upload layout
 * within the multiple-doc-upload layout. detailsLayout is itself a LayoutDocUploadBinding, so its
 * own views are reached through it rather than through this class. The bind and inflate entry
 * points go through ViewDataBinding with the layout_multiple_doc_upload resource id and cast the
 * result. Overloads that lack a component pass null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutMultipleDocUploadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * This is the binding of the included layout, not a View; its root sits inside this layout's
   * tree.
   */
  @NonNull
  public final LayoutDocUploadBinding detailsLayout;

  @NonNull
  public final TextView uploadedLabel;

  /**
   * The subclass passes 1 for _localFieldCount, for the nested binding it observes.
   */
  protected LayoutMultipleDocUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LayoutDocUploadBinding detailsLayout,
      TextView uploadedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.detailsLayout = detailsLayout;
    this.uploadedLabel = uploadedLabel;
  }

  /**
   * Resolves through the layout id, so the view must be the root of a layout_multiple_doc_upload
   * tree for the cast to hold.
   */
  @NonNull
  public static LayoutMultipleDocUploadBinding bindInternal(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutMultipleDocUploadBinding)bind(_bindingComponent, view, LayoutResources.layout_multiple_doc_upload);
  }

  @NonNull
  public static LayoutMultipleDocUploadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  /**
   * Delegates with a null component; the attach rule is the one LayoutInflater applies.
   */
  @NonNull
  public static LayoutMultipleDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutMultipleDocUploadBinding)inflateInternal(inflater, LayoutResources.layout_multiple_doc_upload, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutMultipleDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * No parent and no attachment; the nested binding is built as part of the same inflation.
   */
  @NonNull
  @Deprecated
  public static LayoutMultipleDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutMultipleDocUploadBinding)inflateInternal(inflater, LayoutResources.layout_multiple_doc_upload, null, false, _bindingComponent);
  }
}

/*
 * Gives typed access to the six views of the template_add_photo layout: a CardView, a
 * ConstraintLayout, a TextView and three image views. Instances come from inflate, which builds
 * the layout from LayoutResources.template_add_photo, or from bind, which wraps an existing tree.
 * Both reach ViewDataBinding with that id, and the result is returned as this abstract type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateAddPhotoBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout containerPhoto;

  public final ImageView ivDelete;

  public final AppCompatImageView ivPhoto;

  public final TextView tvAddPhoto;

  public final ImageView videoIcon;

  /**
   * Stores each view once; the fields are final, so pointing at a different view requires a new
   * binding.
   */
  protected TemplateAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout containerPhoto, ImageView ivDelete,
      AppCompatImageView ivPhoto, TextView tvAddPhoto, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerPhoto = containerPhoto;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvAddPhoto = tvAddPhoto;
    this.videoIcon = videoIcon;
  }

  /**
   * Resolves to the (LayoutInflater, Object) overload with a null component, so the result is not
   * attached to any parent.
   */
  public static TemplateAddPhotoBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TemplateAddPhotoBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is handed to ViewDataBinding.inflateInternal as given, while the non-deprecated
   * inflate overloads always pass null.
   */
  @Deprecated
  public static TemplateAddPhotoBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_add_photo, root, attachToRoot, component);
  }

  @Deprecated
  public static TemplateAddPhotoBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_add_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from template_add_photo rather than inflating a new one.
   */
  public static TemplateAddPhotoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast relies on the view having been inflated from the layout whose id is passed here.
   */
  public static TemplateAddPhotoBinding bind(View view, Object component) {
    return (TemplateAddPhotoBinding)ViewDataBinding.bind(component, view, LayoutResources.template_add_photo);
  }
}

/*
 * Typed handle onto the take-picture and gallery bottom-sheet layout. It exposes a close image and
 * two LinearLayout rows as final fields. The static bind and inflate methods pass
 * LayoutResources.bottom_sheet_take_picture_gallery_dialog to ViewDataBinding and cast the binding
 * it produces. Each short overload reaches the two-argument bind or one of the component-taking
 * inflate forms with a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomSheetTakePictureGalleryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout takePictureLayout;

  @NonNull
  public final LinearLayout takeVideoLayout;

  /**
   * Views arrive from the subclass in the order close, takePictureLayout, takeVideoLayout, and
   * they are fixed after assignment.
   */
  protected BottomSheetTakePictureGalleryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout takePictureLayout,
      LinearLayout takeVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.takePictureLayout = takePictureLayout;
    this.takeVideoLayout = takeVideoLayout;
  }

  @NonNull
  public static BottomSheetTakePictureGalleryDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call binds to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @NonNull
  public static BottomSheetTakePictureGalleryDialogBinding bind(@NonNull View view,
      Object component) {
    // The cast is valid only for views inflated from this layout, because the library selects the
    // binding by layout id.
    return (BottomSheetTakePictureGalleryDialogBinding)ViewDataBinding.bind(component, view, 
              LayoutResources.bottom_sheet_take_picture_gallery_dialog);
  }

  @NonNull
  public static BottomSheetTakePictureGalleryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Lands on inflate(LayoutInflater, Object), so the inflated view is detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetTakePictureGalleryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetTakePictureGalleryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding for the
    // new view.
    return (BottomSheetTakePictureGalleryDialogBinding)ViewDataBinding.inflateInternal(inflater, 
              LayoutResources.bottom_sheet_take_picture_gallery_dialog, root, 
              attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static BottomSheetTakePictureGalleryDialogBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // A null parent and false give a view that no hierarchy holds until the caller adds it.
    return (BottomSheetTakePictureGalleryDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_take_picture_gallery_dialog, 
      null, false, component);
  }
}

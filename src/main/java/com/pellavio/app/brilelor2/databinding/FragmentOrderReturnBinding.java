/*
 * Exposes the views of the order-return layout as typed final fields and provides static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in a ViewDataBinding library method called with LayoutResources.fragment_order_return, so the
 * library's lookup for that layout decides which concrete object is returned. The constructor only
 * stores the references it is given. The three-argument inflate, the one-argument inflate and
 * bind(View) pass DataBindingUtil's default component to the overloads that take an explicit
 * component, and those overloads do the work.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentOrderReturnBinding extends ViewDataBinding {
  public final TextView addPhotoLabel;

  public final Barrier barrier;

  public final View bg;

  public final View bottomDivider;

  public final TextView brandName;

  /**
   * Holds the binding object of an included layout, not a view, so that layout's widgets are
   * reached through this object.
   */
  public final TemplateAddPhotoBinding containerAddPhoto;

  public final Button createRequest;

  public final TextView disclaimer;

  public final View divider;

  public final TextView noDataMsg;

  public final TextView price;

  public final ImageView productImage;

  public final RecyclerView productList;

  public final TextView productName;

  public final ProgressBar progressBar;

  public final RecyclerView returnList;

  public final TextView returnText;

  public final ImageView returnableImage;

  public final RecyclerView rvPhotoAttachment;

  public final TextView tnc;

  public final TextView totalQty;

  /**
   * _localFieldCount is the number of observed slots the subclass handles in onFieldChange, and
   * the implementation passes 1, for containerAddPhoto. Every argument is stored as given, without
   * null checks.
   */
  protected FragmentOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhotoLabel, Barrier barrier, View bg,
      View bottomDivider, TextView brandName,
      TemplateAddPhotoBinding containerAddPhoto, Button createRequest,
      TextView disclaimer, View divider, TextView noDataMsg,
      TextView price, ImageView productImage, RecyclerView productList,
      TextView productName, ProgressBar progressBar,
      RecyclerView returnList, TextView returnText,
      ImageView returnableImage, RecyclerView rvPhotoAttachment,
      TextView tnc, TextView totalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLabel = addPhotoLabel;
    this.barrier = barrier;
    this.bg = bg;
    this.bottomDivider = bottomDivider;
    this.brandName = brandName;
    this.containerAddPhoto = containerAddPhoto;
    this.createRequest = createRequest;
    this.disclaimer = disclaimer;
    this.divider = divider;
    this.noDataMsg = noDataMsg;
    this.price = price;
    this.productImage = productImage;
    this.productList = productList;
    this.productName = productName;
    this.progressBar = progressBar;
    this.returnList = returnList;
    this.returnText = returnText;
    this.returnableImage = returnableImage;
    this.rvPhotoAttachment = rvPhotoAttachment;
    this.tnc = tnc;
    this.totalQty = totalQty;
  }

  public static FragmentOrderReturnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflation of this layout goes through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReturnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it, following the usual LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentOrderReturnBinding>inflateInternal(inflater, LayoutResources.fragment_order_return, root, attachToRoot, component);
  }

  public static FragmentOrderReturnBinding inflate(LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReturnBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching. The root view therefore gets no parent
    // layout parameters, and the caller has to add it to a hierarchy.
    return ViewDataBinding.<FragmentOrderReturnBinding>inflateInternal(inflater, LayoutResources.fragment_order_return, null, false, component);
  }

  public static FragmentOrderReturnBinding bind(View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderReturnBinding bind(View view, Object component) {
    // Asks the library for the binding of a view inflated from this layout, then casts the result
    // to this type.
    return (FragmentOrderReturnBinding)bind(component, view, LayoutResources.fragment_order_return);
  }
}

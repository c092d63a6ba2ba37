/*
 * Gives typed access to the image, subtitle and title views of item_banner, and static ways to
 * create or wrap it. Each inflate overload funnels into inflateInternal with the item_banner id,
 * and each bind overload into the base bind. The overloads without a component pass null. The
 * three view fields are assigned once in the constructor from the views the subclass found.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the item_banner layout: one banner with its image, title and optional subtitle.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves; the subclass
   * passes 0. The view arguments must come in this order.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemBannerBinding) inflateInternal(inflater, LayoutResources.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and is not attached
    // anywhere.
    return (ItemBannerBinding) inflateInternal(inflater, LayoutResources.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerBinding) bind(component, view, LayoutResources.item_banner);
  }
}

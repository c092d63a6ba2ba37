/*
 * Exposes the five views of the recommended-product item layout, an image and four text views, as
 * public final fields. It also provides static bind and inflate entry points for that layout
 * resource. The short overloads pass a null component to the overloads that take a component, and
 * those call bind or inflateInternal with item_recommend_product. The concrete subclass supplies
 * the view references through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ItemRecommendProductBinding extends ViewDataBinding {

  // views
  public final TextView discountTag;
  public final TextView productDescription;
  public final ImageView productImage;
  public final TextView productName;
  public final TextView tvdiscountTag;

  /**
   * Stores each view reference exactly as the subclass passes it. The parameter order here decides
   * which slot ends up in which field.
   */
  protected ItemRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView discountTag
      , TextView productDescription
      , ImageView productImage
      , TextView productName
      , TextView tvdiscountTag
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTag = discountTag;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.tvdiscountTag = tvdiscountTag;
  }

  /**
   * The cast assumes the binding created for item_recommend_product on this view is an
   * ItemRecommendProductBinding.
   */
  public static ItemRecommendProductBinding bindView(View view, Object component
  ) {
    return (ItemRecommendProductBinding) bind(component, view, LayoutResources.item_recommend_product);
  }

  public static ItemRecommendProductBinding bind(View view) {
    // The default component fetched here is not used, and bindView receives null.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static ItemRecommendProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component-taking overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemRecommendProductBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, which gives no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemRecommendProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_recommend_product under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, LayoutResources.item_recommend_product, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecommendProductBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a parent.
    return inflateInternal(inflater, LayoutResources.item_recommend_product, null, false, component);
  }
}

/*
 * Exposes the two text views of the view-more-product item layout as public final fields and
 * provides static bind and inflate entry points for that layout. The short overloads pass a null
 * component to the overloads that take a component. Those overloads call bind or inflateInternal
 * with item_view_more_product. The concrete subclass supplies the two views through the protected
 * constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ItemViewMoreProductBinding extends ViewDataBinding {

  // views
  public final TextView moreProducts;
  public final TextView seeAll;

  /**
   * Stores moreProducts and seeAll in the order the subclass passes them.
   */
  protected ItemViewMoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView moreProducts
      , TextView seeAll
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreProducts = moreProducts;
    this.seeAll = seeAll;
  }

  /**
   * The cast assumes the binding created for item_view_more_product is an
   * ItemViewMoreProductBinding.
   */
  public static ItemViewMoreProductBinding bindView(View view,
      Object component) {
    return (ItemViewMoreProductBinding) bind(component, view, LayoutResources.item_view_more_product);
  }

  public static ItemViewMoreProductBinding bind(View view) {
    // The default component is fetched but discarded, and null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static ItemViewMoreProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemViewMoreProductBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemViewMoreProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, LayoutResources.item_view_more_product, root, attachToRoot,
        component);
  }

  @Deprecated
  public static ItemViewMoreProductBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return inflateInternal(inflater, LayoutResources.item_view_more_product, null, false, component);
  }
}

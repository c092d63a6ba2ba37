/*
 * Exposes the views of the add-product layout as public final fields. These are an add and an
 * update text, minus and plus containers with their icons, an EditText for the pack quantity and a
 * constraint Group. The class also provides static bind and inflate entry points for
 * layout_add_product. The short overloads pass a null component to the overloads that take a
 * component, and the concrete subclass supplies the eight views through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutAddProductBinding extends ViewDataBinding {

  // views
  public final TextView add;
  public final LinearLayout minus;
  public final ImageView minusIcon;
  public final EditText packQuantity;
  public final LinearLayout plus;
  public final ImageView plusIcon;
  public final TextView update;
  public final Group viewGroup;

  /**
   * Stores the eight views in the order the subclass passes them. A wrong order would assign the
   * same view types to the wrong fields without any error, for example swapping minus and plus.
   */
  protected LayoutAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView add
      , LinearLayout minus
      , ImageView minusIcon
      , EditText packQuantity
      , LinearLayout plus
      , ImageView plusIcon
      , TextView update
      , Group viewGroup
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.minus = minus;
    this.minusIcon = minusIcon;
    this.packQuantity = packQuantity;
    this.plus = plus;
    this.plusIcon = plusIcon;
    this.update = update;
    this.viewGroup = viewGroup;
  }

  /**
   * The cast assumes the binding created for layout_add_product on this view is a
   * LayoutAddProductBinding.
   */
  public static LayoutAddProductBinding bindView(View view, Object component) {
    return (LayoutAddProductBinding) bind(component, view, LayoutResources.layout_add_product);
  }

  public static LayoutAddProductBinding bind(View view) {
    // The default component is fetched but not used, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static LayoutAddProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutAddProductBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, which gives no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutAddProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_add_product under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.layout_add_product,
        root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutAddProductBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.layout_add_product,
        null, false, component);
  }
}

/*
 * Declares the twenty-one view fields of the purchase line card, plus a StockMoveViewData field
 * that the concrete binding reads when it rebinds. The constructor stores the views it receives as
 * they are. The static bind and inflate methods resolve the template_purchase_lines layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.PriceView;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.StockMoveViewData;

public abstract class TemplatePurchaseLinesBinding extends ViewDataBinding {

  public final View bottomDivider;

  public final View bottomDivider2;

  public final TextView brandName;

  public final TextView comboName;

  public final View divider;

  /**
   * ConstraintLayout Group, which sets the visibility of all the views it references at once.
   */
  public final Group group;

  public final Group groupTutorial;

  public final ImageView imgArrow;

  /**
   * No adapter is set on this RecyclerView or on returnList anywhere in this class.
   */
  public final RecyclerView packLinesView;

  public final PriceView priceLayout;

  public final TextView productExpiry;

  public final ImageView productImage;

  public final TextView productName;

  public final TextView productQty;

  public final TextView returnItem;

  public final RecyclerView returnList;

  public final TextView returnText;

  public final ImageView returnableImage;

  public final TextView tnc;

  public final TextView txtTutorial;

  public final TextView unitLabel;

    /**
     * The concrete binding reads this for the brand, bundle and product names and the total
     * quantity. When it is null, those texts are blank and the quantity shows as 0.0.
     */
    protected StockMoveViewData mOrderLine;

    /**
     * The value last passed to setOrderLine; null until then.
     */
    @androidx.annotation.Nullable
    public StockMoveViewData getOrderLine() {
        return mOrderLine;
    }


  /**
   * Parameters arrive in the same order as the field declarations above, and the concrete
   * constructor casts its slots to match.
   */
  protected TemplatePurchaseLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomDivider2, TextView brandName, TextView comboName,
      View divider, Group group, Group groupTutorial, ImageView imgArrow,
      RecyclerView packLinesView, PriceView priceLayout, TextView productExpiry,
      ImageView productImage, TextView productName, TextView productQty, TextView returnItem,
      RecyclerView returnList, TextView returnText, ImageView returnableImage, TextView tnc,
      TextView txtTutorial, TextView unitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDivider2 = bottomDivider2;
    this.brandName = brandName;
    this.comboName = comboName;
    this.divider = divider;
    this.group = group;
    this.groupTutorial = groupTutorial;
    this.imgArrow = imgArrow;
    this.packLinesView = packLinesView;
    this.priceLayout = priceLayout;
    this.productExpiry = productExpiry;
    this.productImage = productImage;
    this.productName = productName;
    this.productQty = productQty;
    this.returnItem = returnItem;
    this.returnList = returnList;
    this.returnText = returnText;
    this.returnableImage = returnableImage;
    this.tnc = tnc;
    this.txtTutorial = txtTutorial;
    this.unitLabel = unitLabel;
  }

  public static TemplatePurchaseLinesBinding bind( View view,
       Object component) {
    // The cast assumes the view is the root of a template_purchase_lines layout.
    return (TemplatePurchaseLinesBinding)ViewDataBinding.bind(component, view, LayoutResources.template_purchase_lines);
  }

  public static TemplatePurchaseLinesBinding bind( View view) {
    // The default component's value is discarded, and a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  public static TemplatePurchaseLinesBinding inflate( LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TemplatePurchaseLinesBinding inflate( LayoutInflater inflater,
       ViewGroup root,  boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplatePurchaseLinesBinding inflate( LayoutInflater inflater,
       ViewGroup root,  boolean attachToRoot,  Object component) {
    // The non-deprecated inflate methods all end here, passing a null component.
    return (TemplatePurchaseLinesBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_lines, root, attachToRoot, component);
  }

  @Deprecated
  public static TemplatePurchaseLinesBinding inflate( LayoutInflater inflater,
       Object component) {
    return (TemplatePurchaseLinesBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_lines, null, false, component);
  }

}

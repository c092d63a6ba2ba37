/*
 * Holds typed references to the views of the product_detail_content layout, so callers can reach
 * them without looking each one up. Callers get an instance in one of two ways: inflate builds the
 * layout from LayoutResources.product_detail_content, and bind wraps a view tree that was already
 * inflated from it. Both routes end in ViewDataBinding, which returns the concrete subclass built
 * for this layout. That subclass locates the views and passes them to the protected constructor.
 * The constructor only stores them, so every field is set once and never changes afterwards.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Abstract: the object returned by inflate or bind is a subclass that fills the bindings array and
 * passes each view, cast to its widget type, to the constructor below.
 */
public abstract class ProductDetailContentBinding extends ViewDataBinding {
  public final TextView brandName;

  public final FrameLayout childContainer;

  public final LinearLayout containerDesc;

  public final LinearLayout containerSimilarItems;

  public final LinearLayout containerSimilarItemsOutOfStock;

  public final LinearLayout containerVariants;

  public final ComposeView cvbBadgeTag;

  public final LinearLayout descTitle;

  public final View descriptionDivider;

  public final TextView descriptionHeading;

  public final TextView descriptionText;

  public final LinearLayout imageContainer;

  /**
   * Filled from slot 0 of the mapped views, which holds the root view of the layout rather than a
   * child found by id.
   */
  public final ConstraintLayout inProductDetailContainer;

  public final ImageView productImage;

  public final View productImageDivider;

  public final LinearLayout productInfoContainer;

  public final TextView productName;

  public final AppCompatTextView quality;

  public final ComposeView similarItemView;

  public final View similarItemViewDivider;

  public final ComposeView similarItemViewOutOfStock;

  public final View similarItemViewOutOfStockDivider;

  public final AppCompatImageView toggleDesc;

  public final View variantsDivider;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the subclass passes 0 because this layout observes nothing. Views are assigned without
   * any check, so each field is exactly what the subclass passed in that argument position.
   */
  protected ProductDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, FrameLayout childContainer, LinearLayout containerDesc,
      LinearLayout containerSimilarItems, LinearLayout containerSimilarItemsOutOfStock,
      LinearLayout containerVariants, ComposeView cvbBadgeTag, LinearLayout descTitle,
      View descriptionDivider, TextView descriptionHeading, TextView descriptionText,
      LinearLayout imageContainer, ConstraintLayout inProductDetailContainer,
      ImageView productImage, View productImageDivider, LinearLayout productInfoContainer,
      TextView productName, AppCompatTextView quality, ComposeView similarItemView,
      View similarItemViewDivider, ComposeView similarItemViewOutOfStock,
      View similarItemViewOutOfStockDivider, AppCompatImageView toggleDesc, View variantsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.childContainer = childContainer;
    this.containerDesc = containerDesc;
    this.containerSimilarItems = containerSimilarItems;
    this.containerSimilarItemsOutOfStock = containerSimilarItemsOutOfStock;
    this.containerVariants = containerVariants;
    this.cvbBadgeTag = cvbBadgeTag;
    this.descTitle = descTitle;
    this.descriptionDivider = descriptionDivider;
    this.descriptionHeading = descriptionHeading;
    this.descriptionText = descriptionText;
    this.imageContainer = imageContainer;
    this.inProductDetailContainer = inProductDetailContainer;
    this.productImage = productImage;
    this.productImageDivider = productImageDivider;
    this.productInfoContainer = productInfoContainer;
    this.productName = productName;
    this.quality = quality;
    this.similarItemView = similarItemView;
    this.similarItemViewDivider = similarItemViewDivider;
    this.similarItemViewOutOfStock = similarItemViewOutOfStock;
    this.similarItemViewOutOfStockDivider = similarItemViewOutOfStockDivider;
    this.toggleDesc = toggleDesc;
    this.variantsDivider = variantsDivider;
  }

  /**
   * Inflates without a parent. The call resolves to the (LayoutInflater, Object) overload with a
   * null component, which passes a null root and attachToRoot false. The returned root view
   * therefore gets no layout params from a parent, and the caller must add it to a view group
   * itself.
   */
  public static ProductDetailContentBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Use this when the parent is known: root supplies layout params for the inflated root view, and
   * attachToRoot decides whether that view is also added to root. Delegates to the four-argument
   * overload with a null component.
   */
  public static ProductDetailContentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both overloads that take a component resolve the layout id from LayoutResources and let
   * ViewDataBinding.inflateInternal inflate it and build the binding; the component is forwarded
   * unchanged.
   */
  @Deprecated
  public static ProductDetailContentBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.product_detail_content, root, attachToRoot, component);
  }

  @Deprecated
  public static ProductDetailContentBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.product_detail_content, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; view must be the root of a
   * hierarchy built from product_detail_content.
   */
  public static ProductDetailContentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind is given this layout's id and its result is cast to this type, so view
   * has to come from that same layout.
   */
  public static ProductDetailContentBinding bind(View view, Object component) {
    return (ProductDetailContentBinding)ViewDataBinding.bind(component, view, LayoutResources.product_detail_content);
  }
}

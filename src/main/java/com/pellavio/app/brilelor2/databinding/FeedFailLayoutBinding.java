/*
 * Exposes five views of the feed failure layout (an ImageView, a LinearLayout and three TextViews)
 * as public final fields. Its static bind and inflate factories all go through
 * LayoutResources.feed_fail_layout and cast the library's result to this type. Overloads without a
 * component pass null on to the form that takes one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FeedFailLayoutBinding extends ViewDataBinding {

  public final ImageView ivFeedError;

  public final LinearLayout llSomethingWentWrong;

  public final TextView tvOops;

  public final TextView tvTextResponse;

  public final TextView tvTryAgain;

  /**
   * FeedFailLayoutBindingImpl passes the root LinearLayout from slot 0 as llSomethingWentWrong, so
   * that field is also the binding's root view.
   */
  protected FeedFailLayoutBinding(Object bindingComponent, View view, int bindingVariableCount,
      ImageView ivFeedError, LinearLayout llSomethingWentWrong, TextView tvOops,
      TextView tvTextResponse, TextView tvTryAgain) {
    super(bindingComponent, view, bindingVariableCount);
    this.ivFeedError = ivFeedError;
    this.llSomethingWentWrong = llSomethingWentWrong;
    this.tvOops = tvOops;
    this.tvTextResponse = tvTextResponse;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Wraps a view tree that was already inflated from feed_fail_layout.
   */
  public static FeedFailLayoutBinding bindView(View view, Object bindingComponent) {
    return (FeedFailLayoutBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.feed_fail_layout);
  }

  public static FeedFailLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * When attachToRoot is false, the inflated tree is not added to root, though root still supplies
   * its layout parameters.
   */
  public static FeedFailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FeedFailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FeedFailLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.feed_fail_layout, root, attachToRoot, bindingComponent);
  }

  public static FeedFailLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes a null parent, so the layout attributes of the root element are not applied to any
   * parent.
   */
  @Deprecated
  public static FeedFailLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FeedFailLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.feed_fail_layout, null, false, bindingComponent);
  }
}

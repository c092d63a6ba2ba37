/*
 * Holds the three text views of the header item layout and provides static entry points that
 * either bind an existing view or inflate the layout, all using the same layout resource. The
 * short bind and inflate overloads pass a null component on to the overloads that take a
 * component. The concrete subclass supplies the view references through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  // views
  public final TextView seeAll;
  public final TextView subTitle;
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding. The three
   * views are stored as final public fields for direct access.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView seeAll
      , TextView subTitle
      , TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAll = seeAll;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The cast assumes the binding created for item_header on this view is an ItemHeaderBinding.
   */
  public static ItemHeaderBinding bindView(View view,
      Object component) {
    return (ItemHeaderBinding) bind(component, view, LayoutResources.item_header);
  }

  public static ItemHeaderBinding bind(View view) {
    // The default component returned here is discarded, and null is what gets passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component-taking overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_header under root, attaching it only when attachToRoot is true, and returns
    // the binding created for it.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.item_header, root,
        attachToRoot, component);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.item_header, null,
        false, component);
  }
}

/*
 * Exposes a radio button and an included edit-text-with-header layout, held as its own
 * LayoutEdittextWithHeaderBinding, as public final fields. It also provides static bind and
 * inflate entry points for layout_custom_radio_button. The short overloads pass a null component
 * to the overloads that take a component, which call bind or inflateInternal with that layout
 * resource.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutCustomRadioButtonBinding extends ViewDataBinding {

  // views
  public final LayoutEdittextWithHeaderBinding adhaarCardNumber;
  public final RadioButton radioButton;

  /**
   * adhaarCardNumber is a nested binding rather than a view, so its own views are reached through
   * that binding's fields.
   */
  protected LayoutCustomRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , LayoutEdittextWithHeaderBinding adhaarCardNumber
      , RadioButton radioButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adhaarCardNumber = adhaarCardNumber;
    this.radioButton = radioButton;
  }

  public static LayoutCustomRadioButtonBinding bindView(View view,
      Object component) {
    // The cast assumes the binding created for layout_custom_radio_button is a
    // LayoutCustomRadioButtonBinding.
    return (LayoutCustomRadioButtonBinding) bind(component, view, LayoutResources.layout_custom_radio_button);
  }

  public static LayoutCustomRadioButtonBinding bind(View view) {
    // The default component is discarded, and null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static LayoutCustomRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutCustomRadioButtonBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, which gives no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutCustomRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.layout_custom_radio_button,
        root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutCustomRadioButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, so the caller places the root view.
    return inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.layout_custom_radio_button,
        null, false, component);
  }
}

/*
 * Wraps template_faq_answer and exposes an arrow ImageView, title and description TextViews and a
 * RelativeLayout title container as public final fields. There are no layout variables, so callers
 * drive these views directly. Each inflate and bind overload resolves through ViewDataBinding with
 * the template_faq_answer resource, and the shorter overloads forward a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateFaqAnswerBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final TextView description;

  public final TextView title;

  public final RelativeLayout titleContainer;

  /**
   * View parameters arrive in alphabetical order of field name (arrow, description, title,
   * titleContainer), not in layout order. The subclass reorders its bindings array to match.
   */
  protected TemplateFaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView description, TextView title, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.description = description;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public static TemplateFaqAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateFaqAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TemplateFaqAnswerBinding>inflateInternal(inflater, LayoutResources.template_faq_answer, root, attachToRoot, component);
  }

  public static TemplateFaqAnswerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateFaqAnswerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TemplateFaqAnswerBinding>inflateInternal(inflater, LayoutResources.template_faq_answer, null, false, component);
  }

  /**
   * Binds an existing template_faq_answer view rather than inflating a new one.
   */
  public static TemplateFaqAnswerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateFaqAnswerBinding bind(View view, Object component) {
    return (TemplateFaqAnswerBinding)ViewDataBinding.bind(component, view, LayoutResources.template_faq_answer);
  }
}

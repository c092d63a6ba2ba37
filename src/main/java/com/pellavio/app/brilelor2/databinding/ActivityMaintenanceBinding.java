/*
 * Holds the app logo, the image, the toolbar and the title text of the maintenance layout, and
 * creates an instance by binding a view or by inflating LayoutResources.activity_maintenance.
 * Short overloads supply a null component and forward to the longer ones. Those end in
 * ViewDataBinding.bind, with a cast, or in ViewDataBinding.inflateInternal.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  public final AppCompatImageView appLogo;

  public final AppCompatImageView image;

  public final Toolbar toolBar;

  public final AppCompatTextView tvTitle;

  /**
   * Fields are final and set once, in the order the subclass passes them: appLogo, image, toolBar,
   * tvTitle.
   */
  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appLogo, AppCompatImageView image, Toolbar toolBar,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.image = image;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  public static ActivityMaintenanceBinding bind(View view, Object component) {
    // The library returns the general binding type for this layout id, which is why the result is
    // cast here.
    return (ActivityMaintenanceBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_maintenance);
  }

  public static ActivityMaintenanceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityMaintenanceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityMaintenanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityMaintenanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_maintenance, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityMaintenanceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the caller has to add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_maintenance, null, false, component);
  }
}

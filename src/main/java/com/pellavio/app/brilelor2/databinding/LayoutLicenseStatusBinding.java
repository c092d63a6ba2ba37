/*
 * Gives typed access to the license image header and the two text headers of the license-status
 * layout; the three fields are final and set once by the subclass constructor. Static bind and
 * inflate methods resolve a binding for the layout_license_status resource through ViewDataBinding
 * and cast it to this abstract type. Overloads without a component forward null to the
 * component-taking ones, so every path ends at bind or inflateInternal.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutLicenseStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView licenseImageHeader;

  @NonNull
  public final AppCompatTextView licenseTextHeader;

  @NonNull
  public final AppCompatTextView uploadLicenseHeader;

  /**
   * The field count and the view instances come from the subclass, which takes the views from the
   * array mapBindings produced.
   */
  protected LayoutLicenseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView licenseImageHeader, AppCompatTextView licenseTextHeader,
      AppCompatTextView uploadLicenseHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseImageHeader = licenseImageHeader;
    this.licenseTextHeader = licenseTextHeader;
    this.uploadLicenseHeader = uploadLicenseHeader;
  }

  /**
   * Looks up the binding registered for layout_license_status; the cast relies on the view coming
   * from that layout.
   */
  @NonNull
  public static LayoutLicenseStatusBinding bindInternal(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutLicenseStatusBinding)bind(_bindingComponent, view, LayoutResources.layout_license_status);
  }

  /**
   * Binds a view that is already inflated, with no component.
   */
  @NonNull
  public static LayoutLicenseStatusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  @NonNull
  public static LayoutLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * When root is non-null and attachToRoot is true the tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutLicenseStatusBinding)inflateInternal(inflater, LayoutResources.layout_license_status, root, attachToRoot, _bindingComponent);
  }

  /**
   * Shortest entry point: no parent, no attachment and a null component.
   */
  @NonNull
  public static LayoutLicenseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutLicenseStatusBinding)inflateInternal(inflater, LayoutResources.layout_license_status, null, false, _bindingComponent);
  }
}

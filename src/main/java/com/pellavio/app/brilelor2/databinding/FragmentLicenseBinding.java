/*
 * Declares the view fields of the license layout and static entry points that either bind an
 * existing view tree or inflate LayoutResources.fragment_license through ViewDataBinding, casting
 * the result to this type. The constructor only stores the views handed in by a concrete subclass,
 * which finds them in the inflated tree. The shorter entry points pass a null component to the
 * overloads that take one, and the overloads without a container inflate without attaching.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final ImageView image;

  /**
   * This is an included layout's own binding, not a plain view; FragmentLicenseBindingImpl
   * registers it as a contained binding.
   */
  @NonNull
  public final LayoutOnboardingBottomBinding nextLayout;

  @NonNull
  public final GreenProgressBar progressBar;

  @NonNull
  public final TextView uploadDocumentsLabel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the views are
   * stored as given, with no checks.
   */
  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView container, LinearLayout documentsLayout, ImageView image,
      LayoutOnboardingBottomBinding nextLayout, GreenProgressBar progressBar,
      TextView uploadDocumentsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.documentsLayout = documentsLayout;
    this.image = image;
    this.nextLayout = nextLayout;
    this.progressBar = progressBar;
    this.uploadDocumentsLabel = uploadDocumentsLabel;
  }

  public static FragmentLicenseBinding bindView(@NonNull View root, @Nullable Object component) {
    return (FragmentLicenseBinding) ViewDataBinding.bind(component, root, LayoutResources.fragment_license);
  }

  
  public static FragmentLicenseBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bindView(root, null);
  }

  @Nullable
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component; container and attach keep
    // their LayoutInflater meaning, so with attach true the new tree is added to container.
    return inflate(inflater, container, attach, null);
  }

  @Nullable
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach, @Nullable Object component) {
    return (FragmentLicenseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_license, container, attach, component);
  }

  
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload that takes a component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @Nullable
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return (FragmentLicenseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_license, null, false, component);
  }
}

/*
 * Exposes four views of the add farmer permission layout (a TextView, a ConstraintLayout Group, an
 * ImageView and the root ConstraintLayout) as public final fields. Static bind and inflate
 * factories all resolve through LayoutResources.fragment_add_farmer_permission and cast the result
 * to this type. Overloads without a component forward null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentAddFarmerPermissionBinding extends ViewDataBinding {

  public final TextView contactInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  public final Group contactInfoGroup;

  public final ImageView contactLogo;

  public final ConstraintLayout parentContainer;

  /**
   * parentContainer receives the root from slot 0 in FragmentAddFarmerPermissionBindingImpl, so it
   * is the same view as the binding's root.
   */
  protected FragmentAddFarmerPermissionBinding(Object bindingComponent, View view,
      int bindingVariableCount, TextView contactInfo, Group contactInfoGroup, ImageView contactLogo,
      ConstraintLayout parentContainer) {
    super(bindingComponent, view, bindingVariableCount);
    this.contactInfo = contactInfo;
    this.contactInfoGroup = contactInfoGroup;
    this.contactLogo = contactLogo;
    this.parentContainer = parentContainer;
  }

  /**
   * Binds a view tree already inflated from this layout, using the given component.
   */
  public static FragmentAddFarmerPermissionBinding bindView(View view,
      Object bindingComponent) {
    return (FragmentAddFarmerPermissionBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.fragment_add_farmer_permission);
  }

  public static FragmentAddFarmerPermissionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * With attachToRoot false, the caller must add the returned binding's root view to a parent
   * itself.
   */
  public static FragmentAddFarmerPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAddFarmerPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentAddFarmerPermissionBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_add_farmer_permission, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static FragmentAddFarmerPermissionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAddFarmerPermissionBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentAddFarmerPermissionBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_add_farmer_permission, null, false, bindingComponent);
  }
}

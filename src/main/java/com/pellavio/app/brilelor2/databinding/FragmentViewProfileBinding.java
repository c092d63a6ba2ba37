/*
 * Gives typed, non-null access to the views of the fragment_view_profile layout. These are label
 * and value text views for address, firm, proprietor, phone and node, two RecyclerViews, image
 * views inside a RelativeLayout, two AppCompatButtons, a ComposeView and an included layout's own
 * binding. Static bind and inflate overloads create the binding. Each ends in
 * ViewDataBinding.bind, for an existing view, or in inflateInternal, for a fresh inflation, keyed
 * by LayoutResources.fragment_view_profile, and the runtime's instance is cast to this type. The
 * base class supplies the rebinding and the tracking of observed fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  /**
   * A TextView distinct from addressValue, so a caller updates and reads each of them separately.
   */
  @NonNull
  public final TextView addressValueEdit;

  @NonNull
  public final AppCompatButton btnAccountClosure;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final LinearLayout container;

  /**
   * A RecyclerView, which shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView documentsView;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView firmNameLabel;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView node;

  @NonNull
  public final TextView nodeLabel;

  @NonNull
  public final TextView pendingDocText;

  @NonNull
  public final TextView personalDetailLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberEdit;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView proprietorName;

  @NonNull
  public final TextView proprietorNameLabel;

  /**
   * A ComposeView, which hosts Compose UI inside this view layout once a caller sets its content.
   */
  @NonNull
  public final ComposeView securityAmountDetails;

  @NonNull
  public final AppCompatButton submitDocuments;

  /**
   * A second RecyclerView, separate from documentsView, which needs its own adapter.
   */
  @NonNull
  public final RecyclerView submittedDocumentsView;

  @NonNull
  public final ImageView userImage;

  /**
   * Holds the included layout's own binding rather than a view. Its views are reached through the
   * fields of that binding, not directly from this class.
   */
  @NonNull
  public final LayoutWhatsappConsentBinding whatsappLayout;

  /**
   * The constructor takes the views in the same order the fields are declared. A subclass must
   * pass them in exactly this order, because many of the parameters share the TextView type and a
   * swap would not be caught at compile time.
   */
  protected FragmentViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel, TextView addressValue, TextView addressValueEdit,
      AppCompatButton btnAccountClosure, ImageView changeImage, LinearLayout container,
      RecyclerView documentsView, TextView firmName, TextView firmNameLabel,
      RelativeLayout imageLayout, TextView node, TextView nodeLabel, TextView pendingDocText,
      TextView personalDetailLabel, TextView phoneNumber, TextView phoneNumberEdit,
      TextView phoneNumberLabel, TextView proprietorName, TextView proprietorNameLabel,
      ComposeView securityAmountDetails, AppCompatButton submitDocuments,
      RecyclerView submittedDocumentsView, ImageView userImage,
      LayoutWhatsappConsentBinding whatsappLayout) {
    // The base class receives the component, root and field count before the twenty-four fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.addressValueEdit = addressValueEdit;
    this.btnAccountClosure = btnAccountClosure;
    this.changeImage = changeImage;
    this.container = container;
    this.documentsView = documentsView;
    this.firmName = firmName;
    this.firmNameLabel = firmNameLabel;
    this.imageLayout = imageLayout;
    this.node = node;
    this.nodeLabel = nodeLabel;
    this.pendingDocText = pendingDocText;
    this.personalDetailLabel = personalDetailLabel;
    this.phoneNumber = phoneNumber;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberLabel = phoneNumberLabel;
    this.proprietorName = proprietorName;
    this.proprietorNameLabel = proprietorNameLabel;
    this.securityAmountDetails = securityAmountDetails;
    this.submitDocuments = submitDocuments;
    this.submittedDocumentsView = submittedDocumentsView;
    this.userImage = userImage;
    this.whatsappLayout = whatsappLayout;
  }

  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View view) {
    // The default component is fetched and not kept; bind(view, null) runs with no component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from fragment_view_profile, because the runtime
    // picks the binding class by that layout id.
    return (FragmentViewProfileBinding)bind(component, view, LayoutResources.fragment_view_profile);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component overload with null, so the result has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the caller must add the returned root to a
    // container.
    return (FragmentViewProfileBinding)inflateInternal(inflater, LayoutResources.fragment_view_profile, null,  false, component);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. If attach is true, the root is added to the parent;
    // otherwise the parent only supplies layout parameters.
    return inflate(inflater, parent, attach,null);
  }

  @Deprecated
  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    // Same inflation as the three-argument form, but with the component passed through to the
    // runtime.
    return (FragmentViewProfileBinding)inflateInternal(inflater, LayoutResources.fragment_view_profile, parent, attach, component);
  }
}

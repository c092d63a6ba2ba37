/*
 * Gives typed access to the fourteen views of activity_farmer_proof_detail, and the static ways to
 * inflate that layout or bind a view already inflated from it. The fields cover four sections,
 * each with a ConstraintLayout wrapper, an ImageView tick and, for all but the basic section, a
 * FrameLayout container, plus the basic description, the proceed button, a progress bar and the
 * scroll view. Each non-deprecated overload forwards to a deprecated one with a null component.
 * That overload hands the layout id to ViewDataBinding and casts the binding it returns.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the activity_farmer_proof_detail layout: the basic, ID proof, bank and land sections, each
 * with its tick and the container its detail fragment is added to, and the proceed button.
 */
public abstract class ActivityFarmerProofDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bankContainer;

  @NonNull
  public final ImageView checkedBank;

  @NonNull
  public final ImageView checkedBasic;

  @NonNull
  public final ImageView checkedIdProof;

  @NonNull
  public final ImageView checkedLand;

  @NonNull
  public final FrameLayout containerBank;

  @NonNull
  public final FrameLayout containerIdProof;

  @NonNull
  public final FrameLayout containerLand;

  @NonNull
  public final TextView descriptionBasic;

  @NonNull
  public final ConstraintLayout idProofContainer;

  @NonNull
  public final ConstraintLayout landContainer;

  @NonNull
  public final Button proceed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameter order matches the subclass's bindings[1] to bindings[14] one for one; adding or
   * removing a view means changing both lists in step.
   */
  protected ActivityFarmerProofDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bankContainer, ImageView checkedBank, ImageView checkedBasic, ImageView checkedIdProof, ImageView checkedLand, FrameLayout containerBank, FrameLayout containerIdProof, FrameLayout containerLand, TextView descriptionBasic, ConstraintLayout idProofContainer, ConstraintLayout landContainer, Button proceed, ProgressBar progressBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankContainer = bankContainer;
    this.checkedBank = checkedBank;
    this.checkedBasic = checkedBasic;
    this.checkedIdProof = checkedIdProof;
    this.checkedLand = checkedLand;
    this.containerBank = containerBank;
    this.containerIdProof = containerIdProof;
    this.containerLand = containerLand;
    this.descriptionBasic = descriptionBasic;
    this.idProofContainer = idProofContainer;
    this.landContainer = landContainer;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityFarmerProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout joins root; with false, root only gives it layout
    // parameters and the caller attaches it later.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts what inflateInternal returns; the layout id picks which binding class is built, so it
    // must stay activity_farmer_proof_detail.
    return (ActivityFarmerProofDetailBinding) inflateInternal(inflater, LayoutResources.activity_farmer_proof_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmerProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the result is detached and its root's XML layout parameters
    // have no parent to resolve against.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFarmerProofDetailBinding) inflateInternal(inflater, LayoutResources.activity_farmer_proof_detail, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_farmer_proof_detail; a view from
   * another layout yields a binding of another type and the cast fails.
   */
  public static ActivityFarmerProofDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFarmerProofDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFarmerProofDetailBinding) bind(component, view, LayoutResources.activity_farmer_proof_detail);
  }
}

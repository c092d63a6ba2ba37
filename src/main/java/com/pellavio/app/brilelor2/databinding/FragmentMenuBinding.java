/*
 * Gives typed access to every view of the drawer menu layout that carries an id: the text entries,
 * the Compose host for the profile header, the voice notification switch, the version text and two
 * dividers. Static factories either inflate the menu layout or attach to a view already inflated
 * from it. Each ends in the ViewDataBinding helpers with the menu layout id and casts the result
 * to this abstract type. The concrete subclass for that id finds the views and passes them to the
 * constructor, after which the fields never change.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the fragment_menu layout: the drawer menu with the profile header, one entry per screen
 * the drawer opens, the voice notification switch and the app version.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutBrilelor;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView buyAgriInput;

  @NonNull
  public final TextView callTollFree;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final TextView creditProgramSummary;

  @NonNull
  public final TextView increaseLimit;

  @NonNull
  public final TextView insuranceDashboard;

  @NonNull
  public final TextView ledger;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myBookings;

  @NonNull
  public final TextView mySavings;

  @NonNull
  public final TextView newCreditTxt;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView onboardFarmerForCredit;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final TextView paymentHistory;

  @NonNull
  public final TextView pendingApplications;

  @NonNull
  public final TextView pendingDocuments;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * A ComposeView, not a TextView, so its content comes from a composable set on it rather than
   * from text.
   */
  @NonNull
  public final ComposeView profileView;

  @NonNull
  public final TextView recordPayment;

  @NonNull
  public final TextView schemes;

  @NonNull
  public final TextView sellToFarmer;

  @NonNull
  public final TextView tutorials;

  /**
   * A SwitchCompat, the only view here that keeps an on or off state.
   */
  @NonNull
  public final SwitchCompat voiceNotificationSwitch;

  /**
   * Typed as plain View, so only View methods such as visibility are available through it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Argument order must match the subclass's casts of bindings[1] to bindings[28]: aboutBrilelor
   * comes from slot 1, profileView from slot 21 and divider2 from slot 28. Swapping two parameters
   * of the same type would compile and silently wire the wrong views to the fields.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutBrilelor, TextView appVersion, TextView buyAgriInput, TextView callTollFree, TextView changeLanguage, TextView creditProgramSummary, TextView increaseLimit, TextView insuranceDashboard, TextView ledger, TextView logout, TextView myBookings, TextView mySavings, TextView newCreditTxt, TextView newTxt, TextView onboardFarmerForCredit, TextView orderHistory, TextView paymentHistory, TextView pendingApplications, TextView pendingDocuments, TextView privacyPolicy, ComposeView profileView, TextView recordPayment, TextView schemes, TextView sellToFarmer, TextView tutorials, SwitchCompat voiceNotificationSwitch, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBrilelor = aboutBrilelor;
    this.appVersion = appVersion;
    this.buyAgriInput = buyAgriInput;
    this.callTollFree = callTollFree;
    this.changeLanguage = changeLanguage;
    this.creditProgramSummary = creditProgramSummary;
    this.increaseLimit = increaseLimit;
    this.insuranceDashboard = insuranceDashboard;
    this.ledger = ledger;
    this.logout = logout;
    this.myBookings = myBookings;
    this.mySavings = mySavings;
    this.newCreditTxt = newCreditTxt;
    this.newTxt = newTxt;
    this.onboardFarmerForCredit = onboardFarmerForCredit;
    this.orderHistory = orderHistory;
    this.paymentHistory = paymentHistory;
    this.pendingApplications = pendingApplications;
    this.pendingDocuments = pendingDocuments;
    this.privacyPolicy = privacyPolicy;
    this.profileView = profileView;
    this.recordPayment = recordPayment;
    this.schemes = schemes;
    this.sellToFarmer = sellToFarmer;
    this.tutorials = tutorials;
    this.voiceNotificationSwitch = voiceNotificationSwitch;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the menu layout id resolves to a binding of another
    // class.
    return (FragmentMenuBinding) inflateInternal(inflater, LayoutResources.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot false, so the caller adds the root to
    // a container itself.
    return (FragmentMenuBinding) inflateInternal(inflater, LayoutResources.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view with the menu layout id, so the view is expected to be the root of that
    // layout.
    return (FragmentMenuBinding) bind(component, view, LayoutResources.fragment_menu);
  }
}

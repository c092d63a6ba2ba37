/*
 * Gives typed access to the views of the fragment_home_navigation layout: a MotionLayout bottom
 * bar, its tab views, an indicator, a shadow and a FragmentContainerView host. It also declares a
 * HomeNavSharedViewModel variable. The static factories follow the usual pattern of inflating or
 * binding through LayoutResources.fragment_home_navigation, with a null component unless one is
 * given. The subclass implements setViewmodel, which stores the model in mViewmodel for its click
 * handling to read.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel;

public abstract class FragmentHomeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final MotionLayout bottomNavigation;

  @NonNull
  public final TextView btnBuyProducts;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final FrameLayout btnLedger;

  @NonNull
  public final TextView btnOffers;

  @NonNull
  public final TextView btnSellToFarmer;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View shadowView;

  /**
   * Stays null until setViewmodel, or setVariable with BR.viewmodel, supplies a model; while it is
   * null, tab taps are ignored by the subclass.
   */
  protected HomeNavSharedViewModel mViewmodel;

  /**
   * Stores the ten views found by the subclass exactly as given.
   */
  protected FragmentHomeNavigationBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView badgeCount,
      @NonNull MotionLayout bottomNavigation, @NonNull TextView btnBuyProducts,
      @NonNull TextView btnChat, @NonNull FrameLayout btnLedger, @NonNull TextView btnOffers,
      @NonNull TextView btnSellToFarmer, @NonNull View indicatorView,
      @NonNull FragmentContainerView navHostFragment, @NonNull View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.bottomNavigation = bottomNavigation;
    this.btnBuyProducts = btnBuyProducts;
    this.btnChat = btnChat;
    this.btnLedger = btnLedger;
    this.btnOffers = btnOffers;
    this.btnSellToFarmer = btnSellToFarmer;
    this.indicatorView = indicatorView;
    this.navHostFragment = navHostFragment;
    this.shadowView = shadowView;
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object) because a literal null cannot fill the boolean
    // of the three-argument overload, so the layout is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home_navigation, null, false, component);
  }

  /**
   * view must be the root of a fragment_home_navigation hierarchy; delegates to bindWithComponent
   * with a null component.
   */
  public static FragmentHomeNavigationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, null);
  }

  public static FragmentHomeNavigationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeNavigationBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_home_navigation);
  }

  /**
   * The subclass also routes setVariable calls for BR.viewmodel here, so both entry points store
   * the model the same way.
   */
  public abstract void setViewmodel(HomeNavSharedViewModel viewmodel);
}

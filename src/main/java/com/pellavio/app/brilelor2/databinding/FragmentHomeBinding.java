/*
 * Gives typed access to the views of the fragment_home layout and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutResources.fragment_home. The
 * concrete subclass finds the views and passes them through the protected constructor, which
 * stores each one once in a public final field. Callers can therefore use fields such as
 * recyclerView or swipeToRefresh as soon as a factory returns, without any lookup by id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.AppUpdateProgressBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView autoScrollButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton drawer;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final FrameLayout goToCartReactBanner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ImageButton notificationMenu;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * A ComposeView, so this slot hosts Compose content inside the view hierarchy; nothing in this
   * class sets that content, so callers must supply it.
   */
  @NonNull
  public final ComposeView priorityDc;

  @NonNull
  public final TextView productSearchMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View spacerInBtw;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppUpdateProgressBar updateDownloadProgress;

  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageButton voiceSearch;

  /**
   * Stores each view exactly as the subclass found it. _localFieldCount goes to the base class,
   * which uses it to size its tracking of observable local fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBarLayout, @NonNull TextView autoScrollButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton drawer,
      @NonNull ImageView gifImage, @NonNull FrameLayout goToCartReactBanner,
      @NonNull ImageView logo, @NonNull LinearLayout logoContainer,
      @NonNull TextView notificationCount, @NonNull ImageButton notificationMenu,
      @NonNull ConstraintLayout parentLayout, @NonNull ComposeView priorityDc,
      @NonNull TextView productSearchMenu, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIcon, @NonNull View spacerInBtw,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull AppUpdateProgressBar updateDownloadProgress, @NonNull ImageView view,
      @NonNull ImageButton voiceSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.autoScrollButton = autoScrollButton;
    this.collapsingToolbar = collapsingToolbar;
    this.drawer = drawer;
    this.gifImage = gifImage;
    this.goToCartReactBanner = goToCartReactBanner;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.notificationCount = notificationCount;
    this.notificationMenu = notificationMenu;
    this.parentLayout = parentLayout;
    this.priorityDc = priorityDc;
    this.productSearchMenu = productSearchMenu;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.spacerInBtw = spacerInBtw;
    this.swipeToRefresh = swipeToRefresh;
    this.updateDownloadProgress = updateDownloadProgress;
    this.view = view;
    this.voiceSearch = voiceSearch;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Because a literal null cannot fill the boolean of the three-argument overload, this call
    // resolves to inflate(LayoutInflater, Object), which passes null as the parent and false for
    // attachToRoot.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal takes its type from this method's return type, so it comes
    // back already typed as FragmentHomeBinding.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_home, null, false, component);
  }

  /**
   * view must be the root of a fragment_home hierarchy; the lookup and binding happen in
   * bindWithComponent with a null component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, null);
  }

  public static FragmentHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only when the binding found for fragment_home is of this type.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_home);
  }
}

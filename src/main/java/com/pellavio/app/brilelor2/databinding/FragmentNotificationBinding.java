/*
 * Gives typed access to the notification list, its count text and the empty-state text, with
 * static factories that inflate the notification layout or attach to a view already inflated from
 * it. Each factory ends in the ViewDataBinding helpers with that layout id and casts the result to
 * this abstract type. That type's concrete subclass finds the three views and passes them to the
 * constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the fragment_notification layout: the list of notifications, its count and the text
 * shown when there is none.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final TextView notificationCount;

  /**
   * This binding only holds the list; no adapter is set here.
   */
  @NonNull
  public final RecyclerView notificationList;

  /**
   * Parameter order must match the subclass's casts: bindings[1] is the empty-state text,
   * bindings[2] the count and bindings[3] the list.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noNotificationText, TextView notificationCount, RecyclerView notificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotificationText = noNotificationText;
    this.notificationCount = notificationCount;
    this.notificationList = notificationList;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationBinding) inflateInternal(inflater, LayoutResources.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (FragmentNotificationBinding) inflateInternal(inflater, LayoutResources.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding) bind(component, view, LayoutResources.fragment_notification);
  }
}

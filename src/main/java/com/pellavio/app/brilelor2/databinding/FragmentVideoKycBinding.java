/*
 * Gives typed, non-null access to the five views of the fragment_video_kyc layout: a
 * start-recording button, three text views and an image view. It also holds the static calls that
 * create the binding. Every overload ends in ViewDataBinding.bind, for an already inflated view,
 * or in inflateInternal, for a new inflation, each keyed by LayoutResources.fragment_video_kyc.
 * The runtime supplies the concrete instance, which is cast to this type. The views are resolved
 * once, at construction, so callers can read the fields without calling findViewById.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentVideoKycBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartRecording;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView recordDescription;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final ImageView videoIcon;

  protected FragmentVideoKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartRecording, TextView reasonText, TextView recordDescription,
      TextView recordTitle, ImageView videoIcon) {
    // The field count passed on is set by the subclass; it sizes the base class's tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartRecording = btnStartRecording;
    this.reasonText = reasonText;
    this.recordDescription = recordDescription;
    this.recordTitle = recordTitle;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static FragmentVideoKycBinding bind(@NonNull View view) {
    // The returned default component is not kept; the call goes on to bind(view, null) with no
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentVideoKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_video_kyc, because the runtime
    // chooses the binding class by that layout id.
    return (FragmentVideoKycBinding)bind(component, view, LayoutResources.fragment_video_kyc);
  }

  @NonNull
  public static FragmentVideoKycBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return (FragmentVideoKycBinding)inflateInternal(inflater, LayoutResources.fragment_video_kyc, null,  false, component);
  }

  @NonNull
  public static FragmentVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach) {
    DataBindingUtil.getDefaultComponent();
    // When attach is true, the root is added to the parent; when it is false, the parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attach,null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    return (FragmentVideoKycBinding)inflateInternal(inflater, LayoutResources.fragment_video_kyc, parent, attach, component);
  }
}

package com.example.dehaatauthsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.dehaatauthsdk.LayoutIds;

/**
 * Exposes the progress bar and web view of activity_webview. DataBinderMapperImpl builds
 * ActivityWebviewBindingImpl for this layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Each view field is set once here from the views the subclass located.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The deprecated overloads take an explicit component and skip the DataBindingUtil.getDefaultComponent() call that the other
   * overloads make first.
   */
  @Deprecated
  public static ActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview, root, attachToRoot, component);
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static ActivityWebviewBinding bindView(View view, Object component) {
    return (ActivityWebviewBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_webview);
  }
}

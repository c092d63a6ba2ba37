/*
 * View binding for the payment gateway layout. It inflates the layout or wraps an existing root,
 * and holds typed references to its progress bar, toolbar and web view. bind fails fast with a
 * NullPointerException that names the first required view it cannot find.
 */
package com.brilelor.pg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.payment.resources.LayoutIds;
import app.payment.resources.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityPgBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final Toolbar toolBar;

  public final WebView webView;

  private ActivityPgBinding(LinearLayout rootView, ProgressBar progressBar,
      Toolbar toolBar, WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated unattached, and the parent's layout params are not
   * applied.
   */
  public static ActivityPgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent. When asked to attach, the root is then added to the parent by hand. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.activity_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPgBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each missing view breaks out of this labeled block. Code after the block then reports the id
    // last assigned. For example, if the toolbar is absent, id holds ViewIds.toolBar, and the
    // message names that resource.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPgBinding((LinearLayout) rootView, progressBar, toolBar, webView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the close-content layout: a FrameLayout root that holds a single ComposeView.
 * It inflates the layout or wraps an existing root, and bind throws a NullPointerException that
 * names the compose view if it is missing.
 */
package com.brilelor.pg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.payment.resources.LayoutIds;
import app.payment.resources.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class PgCloseContentBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private PgCloseContentBinding(FrameLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  public static PgCloseContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PgCloseContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. It is attached manually only when
    // requested, in which case parent must be non-null.
    View root = inflater.inflate(LayoutIds.pg_close_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PgCloseContentBinding bind(View rootView) {
    int id = ViewIds.compose_view;
    // The compose view is looked up among the children of rootView; a null result means the layout
    // lacks it.
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new PgCloseContentBinding((FrameLayout) rootView, composeView);
  }
}

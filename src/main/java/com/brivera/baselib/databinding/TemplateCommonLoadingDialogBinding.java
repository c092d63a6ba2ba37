/*
 * View binding for the loading-dialog layout, without any data-binding machinery. inflate always
 * inflates unattached, adds the root to the parent itself when asked, and then hands the root to
 * bind. bind treats the root as the card container and looks up the three required children in
 * order. The first child that is missing ends the chain, and its resource name goes into a
 * NullPointerException.
 */
package com.brivera.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class TemplateCommonLoadingDialogBinding {
  /**
   * Refers to the same CardView as cvParentContainer, because bind passes the root for both.
   */
  private final CardView rootView;

  public final CardView cvParentContainer;

  public final LinearLayout llContainer;

  public final ProgressBar progressBar;

  public final AppCompatTextView tvContent;

  private TemplateCommonLoadingDialogBinding(CardView rootView,
      CardView cvParentContainer, LinearLayout llContainer,
      ProgressBar progressBar, AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cvParentContainer = cvParentContainer;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
  }

  public static TemplateCommonLoadingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateCommonLoadingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards gives the same tree; when attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.template_common_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateCommonLoadingDialogBinding bind(View rootView) {
    // This cast throws ClassCastException if the layout's root is not a CardView.
    CardView cvParentContainer = (CardView) rootView;

    // viewId holds the id of the first child view that could not be found
    int viewId = ViewIds.llContainer;
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (llContainer != null) {
      viewId = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
      if (progressBar != null) {
        viewId = ViewIds.tvContent;
        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvContent != null) {
          return new TemplateCommonLoadingDialogBinding((CardView) rootView, cvParentContainer,
              llContainer, progressBar, tvContent);
        }
      }
    }

    // Reached only when a lookup returned null, and viewId then names that view: e.g. if
    // llContainer is found but progressBar is not, the message names progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}

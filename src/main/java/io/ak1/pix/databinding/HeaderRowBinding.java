/*
 * Binds a layout whose root is itself a TextView, so the root and the header field are the same
 * view object.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.ak1.pix.LayoutIds;

public final class HeaderRowBinding {
  private final TextView rootView;

  public final TextView header;

  private HeaderRowBinding(TextView rootView, TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static HeaderRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the attach flag off. When attachToParent is true, parent is added to by hand
    // and so must not be null.
    View root = inflater.inflate(LayoutIds.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderRowBinding.bind(root);
  }

  public static HeaderRowBinding bind(View rootView) {
    // Checked explicitly because no ID lookup runs here. A root that is not a TextView fails the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView header = (TextView) rootView;

    return new HeaderRowBinding((TextView) rootView, header);
  }
}

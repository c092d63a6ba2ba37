/*
 * Binds the fragment's root layout, whose only required child is a camera PreviewView, and exposes
 * the root through getRoot. inflate creates a fresh root without attaching it, adds it to parent
 * only when asked, and then hands it to bind.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class FragmentPixBinding {
  private final FrameLayout rootView;

  public final PreviewView viewFinder;

  private FragmentPixBinding(FrameLayout rootView, PreviewView viewFinder) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPixBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but the attach flag is false and
    // attaching is done by hand below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentPixBinding.bind(root);
  }

  public static FragmentPixBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.viewFinder;
      // If this lookup returns null, id still names viewFinder, so the message below reports it.
      PreviewView viewFinder = ChildViewFinder.find(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentPixBinding((FrameLayout) rootView, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

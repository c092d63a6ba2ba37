/*
 * Binds a permissions layout that is merged into a caller's parent. inflate attaches the layout to
 * a non-null parent and binds against that parent. bind needs both a Button and a MaterialCardView
 * to be present, or it throws naming the first missing ID.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.card.MaterialCardView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class PermissionsLayoutBinding {
  /**
   * Either the parent from inflate or the view passed to bind.
   */
  private final View rootView;

  public final Button permissionButton;

  public final MaterialCardView permissionsLayout;

  private PermissionsLayoutBinding(View rootView, Button permissionButton,
      MaterialCardView permissionsLayout) {
    this.rootView = rootView;
    this.permissionButton = permissionButton;
    this.permissionsLayout = permissionsLayout;
  }

  public static PermissionsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept because, with a parent given, it is that parent.
    inflater.inflate(LayoutIds.permissions_layout, parent);
    return PermissionsLayoutBinding.bind(parent);
  }

  public static PermissionsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // permissionButton is checked before permissions_layout, so if both are missing the error
      // names permissionButton.
      id = ResourceIds.permissionButton;
      Button permissionButton = ChildViewFinder.find(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = ResourceIds.permissions_layout;
      MaterialCardView permissionsLayout = ChildViewFinder.find(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      return new PermissionsLayoutBinding(rootView, permissionButton, permissionsLayout);
    }
    // The numeric ID is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

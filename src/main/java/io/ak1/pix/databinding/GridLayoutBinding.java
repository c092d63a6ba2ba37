/*
 * Binds twenty views of the grid layout into typed final fields, among them two RecyclerViews, a
 * CoordinatorLayout and several text and image views. inflate adds the layout straight into a
 * non-null parent and binds against that parent, so after inflating, the parent must contain every
 * required ID. bind checks the IDs one after another and stops at the first missing one. A call
 * that returns therefore yields a binding with no null fields, and a call that fails reports
 * exactly one missing ID.
 */
package io.ak1.pix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ak1.pix.ResourceIds;
import io.ak1.pix.LayoutIds;

import views.ChildViewFinder;

public final class GridLayoutBinding {
  /**
   * Set to the parent from inflate or to the view given to bind; nothing in this class reads it
   * back.
   */
  private final View rootView;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so the view bound here must be of
   * that type.
   */
  public final AppCompatImageView arrowUp;

  public final FrameLayout bottomSheet;

  public final TextView btnGallery;

  public final TextView fastscrollBubble;

  public final ImageView fastscrollHandle;

  public final FrameLayout fastscrollScrollbar;

  public final ImageView fastscrollTrack;

  public final FrameLayout gridLayout;

  public final TextView imgCount;

  public final LinearLayoutCompat initialRecyclerviewContainer;

  /**
   * instantRecyclerView and recyclerView are two distinct RecyclerViews from different IDs, and
   * both are required.
   */
  public final RecyclerView instantRecyclerView;

  public final CoordinatorLayout mainContent;

  public final RecyclerView recyclerView;

  public final ImageView selectionBack;

  public final ImageView selectionCheck;

  public final TextView selectionCount;

  public final TextView selectionOk;

  public final FrameLayout sendButton;

  /**
   * Held as a plain View, so no particular widget type is assumed for it.
   */
  public final View statusBarBg;

  public final FrameLayout topbar;

  /**
   * Parameters follow the field order. Many share a type, so swapping two arguments of the same
   * type would still compile but would cross the fields.
   */
  private GridLayoutBinding(View rootView, AppCompatImageView arrowUp, FrameLayout bottomSheet,
      TextView btnGallery, TextView fastscrollBubble, ImageView fastscrollHandle,
      FrameLayout fastscrollScrollbar, ImageView fastscrollTrack, FrameLayout gridLayout,
      TextView imgCount, LinearLayoutCompat initialRecyclerviewContainer,
      RecyclerView instantRecyclerView, CoordinatorLayout mainContent, RecyclerView recyclerView,
      ImageView selectionBack, ImageView selectionCheck, TextView selectionCount,
      TextView selectionOk, FrameLayout sendButton, View statusBarBg, FrameLayout topbar) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.bottomSheet = bottomSheet;
    this.btnGallery = btnGallery;
    this.fastscrollBubble = fastscrollBubble;
    this.fastscrollHandle = fastscrollHandle;
    this.fastscrollScrollbar = fastscrollScrollbar;
    this.fastscrollTrack = fastscrollTrack;
    this.gridLayout = gridLayout;
    this.imgCount = imgCount;
    this.initialRecyclerviewContainer = initialRecyclerviewContainer;
    this.instantRecyclerView = instantRecyclerView;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.selectionBack = selectionBack;
    this.selectionCheck = selectionCheck;
    this.selectionCount = selectionCount;
    this.selectionOk = selectionOk;
    this.sendButton = sendButton;
    this.statusBarBg = statusBarBg;
    this.topbar = topbar;
  }

  /**
   * parent is required because the layout is attached to it directly and then bound from it. The
   * value returned by inflate is not kept, since with a parent given it is that parent.
   */
  public static GridLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.grid_layout, parent);
    return GridLayoutBinding.bind(parent);
  }

  public static GridLayoutBinding bind(View rootView) {
    // id tracks the ID of the current lookup, so the error after the block can name the view that
    // came back null.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. A layout that
      // lacks both btn_gallery and topbar fails naming btn_gallery, and topbar is never looked up.
      id = ResourceIds.arrow_up;
      AppCompatImageView arrowUp = ChildViewFinder.find(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = ResourceIds.bottom_sheet;
      FrameLayout bottomSheet = ChildViewFinder.find(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.btn_gallery;
      TextView btnGallery = ChildViewFinder.find(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = ResourceIds.fastscroll_bubble;
      TextView fastscrollBubble = ChildViewFinder.find(rootView, id);
      if (fastscrollBubble == null) {
        break missingId;
      }

      id = ResourceIds.fastscroll_handle;
      ImageView fastscrollHandle = ChildViewFinder.find(rootView, id);
      if (fastscrollHandle == null) {
        break missingId;
      }

      id = ResourceIds.fastscroll_scrollbar;
      FrameLayout fastscrollScrollbar = ChildViewFinder.find(rootView, id);
      if (fastscrollScrollbar == null) {
        break missingId;
      }

      id = ResourceIds.fastscroll_track;
      ImageView fastscrollTrack = ChildViewFinder.find(rootView, id);
      if (fastscrollTrack == null) {
        break missingId;
      }

      // grid_layout is looked up and null-checked in the same way as every other ID in this chain.
      id = ResourceIds.grid_layout;
      FrameLayout gridLayout = ChildViewFinder.find(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = ResourceIds.img_count;
      TextView imgCount = ChildViewFinder.find(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = ResourceIds.initial_recyclerview_container;
      LinearLayoutCompat initialRecyclerviewContainer = ChildViewFinder.find(rootView, id);
      if (initialRecyclerviewContainer == null) {
        break missingId;
      }

      // Checked separately from recyclerView further down; if either one is missing, bind stops.
      id = ResourceIds.instant_recycler_view;
      RecyclerView instantRecyclerView = ChildViewFinder.find(rootView, id);
      if (instantRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.main_content;
      CoordinatorLayout mainContent = ChildViewFinder.find(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ChildViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.selection_back;
      ImageView selectionBack = ChildViewFinder.find(rootView, id);
      if (selectionBack == null) {
        break missingId;
      }

      id = ResourceIds.selection_check;
      ImageView selectionCheck = ChildViewFinder.find(rootView, id);
      if (selectionCheck == null) {
        break missingId;
      }

      id = ResourceIds.selection_count;
      TextView selectionCount = ChildViewFinder.find(rootView, id);
      if (selectionCount == null) {
        break missingId;
      }

      id = ResourceIds.selection_ok;
      TextView selectionOk = ChildViewFinder.find(rootView, id);
      if (selectionOk == null) {
        break missingId;
      }

      id = ResourceIds.sendButton;
      FrameLayout sendButton = ChildViewFinder.find(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The last two lookups, status_bar_bg and topbar, are reached only after eighteen views have
      // already been found.
      id = ResourceIds.status_bar_bg;
      View statusBarBg = ChildViewFinder.find(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = ResourceIds.topbar;
      FrameLayout topbar = ChildViewFinder.find(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; arguments are passed in the
      // constructor's parameter order.
      return new GridLayoutBinding(rootView, arrowUp, bottomSheet, btnGallery, fastscrollBubble,
          fastscrollHandle, fastscrollScrollbar, fastscrollTrack, gridLayout, imgCount,
          initialRecyclerviewContainer, instantRecyclerView, mainContent, recyclerView,
          selectionBack, selectionCheck, selectionCount, selectionOk, sendButton, statusBarBg,
          topbar);
    }
    // Converts the numeric ID to its resource name. The NullPointerException marks a required view
    // whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up five views of the camera preview overlay (prompt chip, graphic overlay, two frame
 * containers and a progress bar) and exposes them as typed fields. Unlike the other bindings,
 * inflate merges the layout straight into a required parent and binds that parent. bind does its
 * lookups in order and throws at the first view it cannot find, naming that view's resource.
 */
package com.brilelor.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import barcode.resources.IdResources;
import barcode.resources.LayoutResources;

import com.brilelor.qrcodescanner.camera.GraphicOverlay;

import androidx.viewbinding.ViewBindings;

public final class CameraPreviewOverlayBinding {
  private final View rootView;

  public final TextView bottomPromptChip;

  public final GraphicOverlay cameraPreviewGraphicOverlay;

  public final FrameLayout scrollScanBottom;

  public final ProgressBar searchProgressBar;

  public final FrameLayout staticOverlayContainer;

  private CameraPreviewOverlayBinding(View rootView, TextView bottomPromptChip,
      GraphicOverlay cameraPreviewGraphicOverlay,
      FrameLayout scrollScanBottom, ProgressBar searchProgressBar,
      FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.scrollScanBottom = scrollScanBottom;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  public static CameraPreviewOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent itself becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate adds the inflated views to
    // parent, so bind can find them beneath it.
    inflater.inflate(LayoutResources.camera_preview_overlay, parent);
    return bind(parent);
  }

  public static CameraPreviewOverlayBinding bind(View rootView) {
    int id;
    // Lookups run in field order: if both the chip and the progress bar are absent, id holds the
    // chip's ID when the block is left, so the error names only the first missing view.
    missingId: {
      id = IdResources.bottom_prompt_chip;
      TextView bottomPromptChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPromptChip == null) {
        break missingId;
      }

      id = IdResources.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = IdResources.scrollScanBottom;
      FrameLayout scrollScanBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollScanBottom == null) {
        break missingId;
      }

      id = IdResources.search_progress_bar;
      ProgressBar searchProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = IdResources.static_overlay_container;
      FrameLayout staticOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so no public field is ever null.
      return new CameraPreviewOverlayBinding(rootView, bottomPromptChip,
          cameraPreviewGraphicOverlay, scrollScanBottom, searchProgressBar,
          staticOverlayContainer);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_home_widget_viewer layout and gives typed access to its two preview containers,
 * wrapWidgetPreview and wrapWidgetPreview2x1. The inflate overloads create the layout and hand its
 * root to bind, which finds both containers in that order and builds the binding only when both
 * exist.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the two preview containers of a HomeWidgetViewer.
 */
public final class ViewHomeWidgetViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed FrameLayout after the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout wrapWidgetPreview;

  @NonNull
  public final FrameLayout wrapWidgetPreview2x1;

  private ViewHomeWidgetViewerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout wrapWidgetPreview, @NonNull FrameLayout wrapWidgetPreview2x1) {
    this.rootView = rootView;
    this.wrapWidgetPreview = wrapWidgetPreview;
    this.wrapWidgetPreview2x1 = wrapWidgetPreview2x1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWidgetViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWidgetViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. Attaching, if
    // asked for, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_widget_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWidgetViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.wrap_widget_preview;
      FrameLayout wrapWidgetPreview = PreviewDrawables.findRequiredView(R.id.wrap_widget_preview, rootView);
      if (wrapWidgetPreview == null) {
        break missingId;
      }

      // Reached only when wrap_widget_preview exists; a missing 2x1 container is then the one
      // named in the message.
      id = R.id.wrap_widget_preview2x1;
      FrameLayout wrapWidgetPreview2x1 = PreviewDrawables.findRequiredView(R.id.wrap_widget_preview2x1, rootView);
      if (wrapWidgetPreview2x1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewHomeWidgetViewerBinding((FrameLayout) rootView, wrapWidgetPreview, wrapWidgetPreview2x1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

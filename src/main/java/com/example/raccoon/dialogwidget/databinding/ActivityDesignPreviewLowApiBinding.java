/*
 * Wraps the activity_design_preview_low_api layout, whose FrameLayout root is itself the preview
 * container, so previewContainer and getRoot return the same view.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.R;

import unnamed.ViewBinding;

/**
 * The design screen's preview on older platforms (activity_design_preview_low_api).
 */
public final class ActivityDesignPreviewLowApiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout previewContainer;

  private ActivityDesignPreviewLowApiBinding(@NonNull FrameLayout rootView) {
    this.previewContainer = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return previewContainer;
  }

  @NonNull
  public static ActivityDesignPreviewLowApiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout params; the frame is never attached, so the caller must add
    // it, and a root that is not a FrameLayout fails the cast.
    return new ActivityDesignPreviewLowApiBinding(
        (FrameLayout) inflater.inflate(R.layout.activity_design_preview_low_api, parent, false));
  }
}

/*
 * Wraps the head picture preview layout, whose root is itself an image view. inflate casts the
 * inflated root to ImageView, and the constructor stores that one view as both root and img.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.R;

import unnamed.ViewBinding;

/**
 * Holds the head picture preview dialog's content, a single image view that is the layout's root.
 */
public final class CommViewFeatureHeadPictureDialogPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private CommViewFeatureHeadPictureDialogPreviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
    // There is no child lookup, because img and the root are the same view.
    this.img = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewFeatureHeadPictureDialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast throws ClassCastException if the layout's root is anything other than an ImageView.
    return new CommViewFeatureHeadPictureDialogPreviewBinding(
        (ImageView) inflater.inflate(R.layout.comm_view_feature_head_picture_dialog_preview, null, false));
  }
}

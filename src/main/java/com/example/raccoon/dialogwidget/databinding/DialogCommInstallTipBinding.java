/*
 * Wraps the dialog_comm_install_tip layout, whose only bound view is its LinearLayout root;
 * inflate creates it, optionally adds it to a parent, and bind checks and casts the root.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.ViewBinding;

/**
 * Holds the root of the content of the install-widget tip dialog.
 */
public final class DialogCommInstallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCommInstallTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommInstallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comm_install_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommInstallTipBinding bind(@NonNull View rootView) {
    // An explicit check, since there are no child lookups that could fail; a null root throws at
    // once with the message rootView, and a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogCommInstallTipBinding((LinearLayout) rootView);
  }
}

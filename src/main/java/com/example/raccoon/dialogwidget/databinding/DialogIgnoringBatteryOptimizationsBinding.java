/*
 * Inflates the dialog_ignoring_battery_optimizations layout, whose root is a lone TextView, and
 * hands it back as the binding's root.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.R;

import unnamed.ViewBinding;

/**
 * Holds the battery-optimisation dialog's content, a single text view that is the layout's root.
 */
public final class DialogIgnoringBatteryOptimizationsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogIgnoringBatteryOptimizationsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoringBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are dropped and the container that
    // later holds it supplies layout params; a root that is not a TextView fails the cast.
    return new DialogIgnoringBatteryOptimizationsBinding(
        (TextView) inflater.inflate(R.layout.dialog_ignoring_battery_optimizations, null, false));
  }
}

/*
 * Binds the activity_added_search layout to typed fields: inflate builds the view tree, then bind
 * looks up five child views by id and wraps them with the LinearLayout root. Every field is
 * required, so bind either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the added-widget search screen.
 */
public final class ActivityAddedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView emptyBox;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddedSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView emptyBox, @NonNull EditText input, @NonNull ImageView inputClear, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyBox = emptyBox;
    this.input = input;
    this.inputClear = inputClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params from the parent
    // without adding it; attaching happens on the next line only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_added_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedSearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so when a lookup returns null the break carries its id
    // out of the labelled block to the error below; lookups run in the order shown, e.g. a missing
    // input is reported even if the list is also missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = PreviewDrawables.findRequiredView(R.id.cancel, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_box;
      TextView emptyBox = PreviewDrawables.findRequiredView(R.id.empty_box, rootView);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = PreviewDrawables.findRequiredView(R.id.input, rootView);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = PreviewDrawables.findRequiredView(R.id.input_clear, rootView);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = PreviewDrawables.findRequiredView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddedSearchBinding((LinearLayout) rootView, cancel, emptyBox, input, inputClear, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

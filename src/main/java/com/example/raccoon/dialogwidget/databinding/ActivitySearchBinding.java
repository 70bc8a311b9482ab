/*
 * Binds the activity_search layout, which holds the search field, history and hot-search word
 * pools built from WordPoolLayout, the empty-state text and a UiRecyclerView for results. inflate
 * creates the tree and hands it to bind, which looks up ten required views in a fixed order and
 * one optional list wrapper. A missing required view ends binding with a NullPointerException
 * naming its resource, while the wrapper may simply be null.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.UiRecyclerView;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the widget search screen.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView emptyBox;

  @NonNull
  public final LinearLayout historyBox;

  @NonNull
  public final ImageView historyClear;

  @NonNull
  public final WordPoolLayout historyPool;

  @NonNull
  public final WordPoolLayout hotPool;

  @NonNull
  public final LinearLayout hotSearchBox;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final UiRecyclerView recyclerView;

  /**
   * Nullable because bind does not check it: a layout without recycler_view_wrap still binds and
   * leaves this null, so callers must test it before use.
   */
  @Nullable
  public final FrameLayout recyclerViewWrap;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView emptyBox, @NonNull LinearLayout historyBox, @NonNull ImageView historyClear, @NonNull WordPoolLayout historyPool, @NonNull WordPoolLayout hotPool, @NonNull LinearLayout hotSearchBox, @NonNull EditText input, @NonNull ImageView inputClear, @NonNull UiRecyclerView recyclerView, @Nullable FrameLayout recyclerViewWrap) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyBox = emptyBox;
    this.historyBox = historyBox;
    this.historyClear = historyClear;
    this.historyPool = historyPool;
    this.hotPool = hotPool;
    this.hotSearchBox = hotSearchBox;
    this.input = input;
    this.inputClear = inputClear;
    this.recyclerView = recyclerView;
    this.recyclerViewWrap = recyclerViewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and attach is false; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups run from cancel through recycler_view; each sets id before the lookup so
    // the first null result leaves the block with the right id, e.g. a layout lacking hot_pool but
    // having every view before it is reported as missing hot_pool.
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

      id = R.id.history_box;
      LinearLayout historyBox = PreviewDrawables.findRequiredView(R.id.history_box, rootView);
      if (historyBox == null) {
        break missingId;
      }

      id = R.id.history_clear;
      ImageView historyClear = PreviewDrawables.findRequiredView(R.id.history_clear, rootView);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.history_pool;
      WordPoolLayout historyPool = PreviewDrawables.findRequiredView(R.id.history_pool, rootView);
      if (historyPool == null) {
        break missingId;
      }

      id = R.id.hot_pool;
      WordPoolLayout hotPool = PreviewDrawables.findRequiredView(R.id.hot_pool, rootView);
      if (hotPool == null) {
        break missingId;
      }

      id = R.id.hot_search_box;
      LinearLayout hotSearchBox = PreviewDrawables.findRequiredView(R.id.hot_search_box, rootView);
      if (hotSearchBox == null) {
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
      UiRecyclerView recyclerView = PreviewDrawables.findRequiredView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the lookups above, no id is recorded and no null check is made, so a missing
      // wrapper does not stop binding.
      FrameLayout recyclerViewWrap = PreviewDrawables.findRequiredView(R.id.recycler_view_wrap, rootView);

      return new ActivitySearchBinding((LinearLayout) rootView, cancel, emptyBox, historyBox, historyClear, historyPool, hotPool, hotSearchBox, input, inputClear, recyclerView, recyclerViewWrap);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the show-more row at the end of the Home list and gives typed access to its one required
 * child, wrapMore. bind finds that child under the root, which must be a FrameLayout. The inflate
 * overloads create the row before calling bind.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the "show more" row at the end of the Home list.
 */
public final class FragmentMainHomeItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout wrapMore;

  private FragmentMainHomeItemShowMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout wrapMore) {
    this.rootView = rootView;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind needs. A requested attach
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_home_item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeItemShowMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.wrap_more;
      // A null result breaks out with id already set to R.id.wrap_more, the only id that can reach
      // the message.
      LinearLayout wrapMore = PreviewDrawables.findRequiredView(R.id.wrap_more, rootView);
      if (wrapMore == null) {
        break missingId;
      }

      return new FragmentMainHomeItemShowMoreBinding((FrameLayout) rootView, wrapMore);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

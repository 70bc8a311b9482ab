/*
 * Wraps the Home tab's layout and gives typed access to four required children: the logo, the
 * list, the search box and its icon. Inflating and binding are split, so callers can either create
 * the layout here or bind a root they already have. bind checks the children in the order logo,
 * recycler_view, search_box, search_icon and reports the first one that is absent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.UiRecyclerView;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the Home tab: the logo, the search box and the list.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull UiRecyclerView recyclerView, @NonNull LinearLayout searchBox, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is kept out of inflate so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = PreviewDrawables.findRequiredView(R.id.logo, rootView);
      if (logo == null) {
        break missingId;
      }

      // If the list is missing, id was just set to R.id.recycler_view, so the message names it
      // even though logo was found.
      id = R.id.recycler_view;
      UiRecyclerView recyclerView = PreviewDrawables.findRequiredView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = PreviewDrawables.findRequiredView(R.id.search_box, rootView);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = PreviewDrawables.findRequiredView(R.id.search_icon, rootView);
      if (searchIcon == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((LinearLayout) rootView, logo, recyclerView, searchBox, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

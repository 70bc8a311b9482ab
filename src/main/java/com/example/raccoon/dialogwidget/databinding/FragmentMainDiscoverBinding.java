/*
 * Binds the fragment_main_discover layout: inflate creates the tree and passes it to bind, which
 * finds the UiRecyclerView list, the search icon and two text views by id and keeps them with the
 * LinearLayout root. If any of them is missing, bind throws a NullPointerException naming it
 * rather than returning a binding with null fields.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.UiRecyclerView;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the Discover tab.
 */
public final class FragmentMainDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView sectionsTv;

  @NonNull
  public final TextView titleTv;

  private FragmentMainDiscoverBinding(@NonNull LinearLayout rootView, @NonNull UiRecyclerView recyclerView,
      @NonNull ImageView searchIv, @NonNull TextView sectionsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.sectionsTv = sectionsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    // attachToParent true with a null parent fails here; the inflate call itself never attaches,
    // so the value handed to bind is always the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // The id set before each lookup is what the error reports, e.g. a missing title_tv, the last
    // lookup, is reported only after the other three were found.
    missingId: {
      id = R.id.recycler_view;
      UiRecyclerView recyclerView = PreviewDrawables.findRequiredView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = PreviewDrawables.findRequiredView(R.id.search_iv, rootView);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.sections_tv;
      TextView sectionsTv = PreviewDrawables.findRequiredView(R.id.sections_tv, rootView);
      if (sectionsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = PreviewDrawables.findRequiredView(R.id.title_tv, rootView);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentMainDiscoverBinding((LinearLayout) rootView, recyclerView, searchIv, sectionsTv, titleTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

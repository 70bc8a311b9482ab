/*
 * Binds the fragment_main_added layout to typed fields. inflate creates the view tree with the
 * parent's layout params, adds it only when asked, and passes it to bind, which finds five child
 * views by id and wraps them with the LinearLayout root. Binding is all or nothing: the first
 * missing child stops it with a NullPointerException that names the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the favorite tab: the search entry, the widget count, the add help and the widget list.
 */
public final class FragmentMainAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWidgetLayout;

  @NonNull
  public final TextView myWidgetCountNumTv;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  private FragmentMainAddedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addWidgetLayout, @NonNull TextView myWidgetCountNumTv, @NonNull LinearLayout searchBox, @NonNull ImageView searchIcon, @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.addWidgetLayout = addWidgetLayout;
    this.myWidgetCountNumTv = myWidgetCountNumTv;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the root without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here and calling addView below means bind always receives the inflated
    // root itself, not the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.fragment_main_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAddedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out on a null result leaves the failed view's
    // id for the message, e.g. if search_box is absent, id is R.id.search_box after
    // add_widget_layout and my_widget_count_num_tv were already found.
    missingId: {
      id = R.id.add_widget_layout;
      LinearLayout addWidgetLayout = PreviewDrawables.findRequiredView(R.id.add_widget_layout, rootView);
      if (addWidgetLayout == null) {
        break missingId;
      }

      id = R.id.my_widget_count_num_tv;
      TextView myWidgetCountNumTv = PreviewDrawables.findRequiredView(R.id.my_widget_count_num_tv, rootView);
      if (myWidgetCountNumTv == null) {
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

      id = R.id.widget_recycler_view;
      RecyclerView widgetRecyclerView = PreviewDrawables.findRequiredView(R.id.widget_recycler_view, rootView);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentMainAddedBinding((LinearLayout) rootView, addWidgetLayout, myWidgetCountNumTv, searchBox, searchIcon, widgetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one Discover preview cell and gives typed access to its six required children. Both
 * inflate overloads build the layout and pass its root to bind, which checks the children in a
 * fixed order and constructs the binding only when all are found. bind can also be called on its
 * own for a view inflated elsewhere. Every field is final, so an instance stays tied to the one
 * view tree it was built from.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of a widget preview cell of the Discover list.
 */
public final class FragmentMainDiscoverItemPreviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clickLayout;

  @NonNull
  public final TextView miniSdkUnsupport;

  @NonNull
  public final ImageView newMark;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final HomeWidgetViewer widgetViewer;

  private FragmentMainDiscoverItemPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button clickLayout, @NonNull TextView miniSdkUnsupport, @NonNull ImageView newMark, @NonNull ImageView shape, @NonNull TextView widgetName, @NonNull HomeWidgetViewer widgetViewer) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.newMark = newMark;
    this.shape = shape;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the new root. The parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_main_discover_item_preview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverItemPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the child that failed.
      // If new_mark is absent, the first two lookups pass, id holds R.id.new_mark, and that name
      // goes into the message.
      id = R.id.click_layout;
      Button clickLayout = PreviewDrawables.findRequiredView(R.id.click_layout, rootView);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.mini_sdk_unsupport;
      TextView miniSdkUnsupport = PreviewDrawables.findRequiredView(R.id.mini_sdk_unsupport, rootView);
      if (miniSdkUnsupport == null) {
        break missingId;
      }

      id = R.id.new_mark;
      ImageView newMark = PreviewDrawables.findRequiredView(R.id.new_mark, rootView);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = PreviewDrawables.findRequiredView(R.id.shape, rootView);
      if (shape == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = PreviewDrawables.findRequiredView(R.id.widget_name, rootView);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_viewer;
      HomeWidgetViewer widgetViewer = PreviewDrawables.findRequiredView(R.id.widget_viewer, rootView);
      if (widgetViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new FragmentMainDiscoverItemPreviewBinding((RelativeLayout) rootView, clickLayout, miniSdkUnsupport, newMark, shape, widgetName, widgetViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the children of the inflated layout item_added_widget_list_layout as typed final fields.
 * inflate builds the tree and passes it to bind. bind fetches each child by id in alphabetical
 * order of id name and throws, naming the id, at the first null. Otherwise it casts the root to
 * LinearLayout and passes every reference to the private constructor.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

public final class ItemAddedWidgetListLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is LinearLayout because bind casts the root to
   * that class first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clickLayout;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final AddedWidgetViewer widgetViewer;

  /**
   * installTv and widgetName are both TextViews, so swapping them in this parameter list or in the
   * call from bind compiles but wires each field to the other view.
   */
  private ItemAddedWidgetListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button clickLayout, @NonNull TextView installTv, @NonNull ImageView shape,
      @NonNull RelativeLayout titleLayout, @NonNull TextView widgetName,
      @NonNull AddedWidgetViewer widgetViewer) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.installTv = installTv;
    this.shape = shape;
    this.titleLayout = titleLayout;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only lets LayoutInflater build layout params
    // for the root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_added_widget_list_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so
    // attachToParent=true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedWidgetListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // id is set before each lookup, so after a break it still names the failing view. If both
    // shape and title_layout were absent, shape is reported because it comes first.
    missingId: {
      id = R.id.click_layout;
      Button clickLayout = PreviewDrawables.findRequiredView(R.id.click_layout, rootView);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.install_tv;
      TextView installTv = PreviewDrawables.findRequiredView(R.id.install_tv, rootView);
      if (installTv == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = PreviewDrawables.findRequiredView(R.id.shape, rootView);
      if (shape == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = PreviewDrawables.findRequiredView(R.id.title_layout, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = PreviewDrawables.findRequiredView(R.id.widget_name, rootView);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_viewer;
      AddedWidgetViewer widgetViewer = PreviewDrawables.findRequiredView(R.id.widget_viewer, rootView);
      if (widgetViewer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemAddedWidgetListLayoutBinding((LinearLayout) rootView, clickLayout, installTv,
          shape, titleLayout, widgetName, widgetViewer);
    }
    // getResourceName returns the package:type/entry form, so a missing install_tv gives a message
    // ending in id/install_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

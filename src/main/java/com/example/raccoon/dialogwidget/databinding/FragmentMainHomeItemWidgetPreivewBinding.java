/*
 * Exposes the children of the inflated layout fragment_main_home_item_widget_preivew as typed
 * final fields, so callers do not look views up by id themselves. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves every child in alphabetical order of id name
 * and throws at the first one that comes back null; otherwise it builds the object through the
 * private constructor. Afterwards the object only holds references, and getRoot returns the root
 * that bind cast to RelativeLayout.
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
import com.google.android.material.card.MaterialCardView;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

public final class FragmentMainHomeItemWidgetPreivewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is RelativeLayout because bind casts the
   * root to that class before construction.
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

  @NonNull
  public final MaterialCardView widgetWrapWrap;

  /**
   * Private, so instances come only from bind, directly or through an inflate overload; every
   * argument has already passed its null check there.
   */
  private FragmentMainHomeItemWidgetPreivewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clickLayout, @NonNull TextView miniSdkUnsupport, @NonNull ImageView newMark,
      @NonNull ImageView shape, @NonNull TextView widgetName, @NonNull HomeWidgetViewer widgetViewer,
      @NonNull MaterialCardView widgetWrapWrap) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.miniSdkUnsupport = miniSdkUnsupport;
    this.newMark = newMark;
    this.shape = shape;
    this.widgetName = widgetName;
    this.widgetViewer = widgetViewer;
    this.widgetWrapWrap = widgetWrapWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeItemWidgetPreivewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeItemWidgetPreivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only lets LayoutInflater build layout params
    // for the root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_main_home_item_widget_preivew, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so
    // attachToParent=true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeItemWidgetPreivewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // id is set just before each lookup, so after a break it still names the view that failed. If
    // both new_mark and shape were absent, new_mark is reported because it is checked first.
    missingId: {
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

      id = R.id.widget_wrap_wrap;
      MaterialCardView widgetWrapWrap = PreviewDrawables.findRequiredView(R.id.widget_wrap_wrap, rootView);
      if (widgetWrapWrap == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentMainHomeItemWidgetPreivewBinding((RelativeLayout) rootView, clickLayout,
          miniSdkUnsupport, newMark, shape, widgetName, widgetViewer, widgetWrapWrap);
    }
    // getResourceName returns the package:type/entry form, so a missing shape view gives a message
    // ending in id/shape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the newest-widget row of the Home list; it binds no children and exposes only its
 * RelativeLayout root through getRoot. Both inflate overloads end in bind, which null-checks and
 * casts the root.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.ViewBinding;

/**
 * Holds the root of the newest-widget row of the Home list.
 */
public final class FragmentMainHomeItemNewWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMainHomeItemNewWidget2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeItemNewWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeItemNewWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding the row to the parent is done below, so
    // bind gets the row root.
    View root = inflater.inflate(R.layout.fragment_main_home_item_new_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeItemNewWidget2Binding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check a null root would end up
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentMainHomeItemNewWidget2Binding((RelativeLayout) rootView);
  }
}

/*
 * Binds the activity_main layout: inflate creates the view tree and optionally attaches it, then
 * bind finds the bottom navigation bar and the fragment container by id and pairs them with the
 * LinearLayout root. If either child is absent, bind throws a NullPointerException carrying that
 * child's resource name instead of returning a partial binding.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the main screen: the page container and the tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params, so
    // whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; a null result breaks out of the block with that id still
    // set, e.g. a missing fragment_container reaches the error with id equal to
    // R.id.fragment_container.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = PreviewDrawables.findRequiredView(R.id.bottom_nav, rootView);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = PreviewDrawables.findRequiredView(R.id.fragment_container, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomNav, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

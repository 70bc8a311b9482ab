/*
 * Wraps the quick-entry row at the top of the Home list and gives typed access to six required
 * children: four entry containers and two text views, tv1 and tvSub1. The inflate overloads create
 * the row and pass its root to bind. bind looks the children up one after another and builds the
 * binding only when all six exist, so every public field is non-null on any instance it returns.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

/**
 * Holds the views of the quick-entry row at the top of the Home list.
 */
public final class FragmentMainHomeItemQuickEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the row root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quickEntryFeedback;

  @NonNull
  public final LinearLayout quickEntryQuestion;

  @NonNull
  public final LinearLayout quickEntryStudy;

  /**
   * Typed RelativeLayout, unlike the three LinearLayout entries above it.
   */
  @NonNull
  public final RelativeLayout quickEntrySubscribe;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSub1;

  private FragmentMainHomeItemQuickEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout quickEntryFeedback, @NonNull LinearLayout quickEntryQuestion, @NonNull LinearLayout quickEntryStudy, @NonNull RelativeLayout quickEntrySubscribe, @NonNull TextView tv1, @NonNull TextView tvSub1) {
    this.rootView = rootView;
    this.quickEntryFeedback = quickEntryFeedback;
    this.quickEntryQuestion = quickEntryQuestion;
    this.quickEntryStudy = quickEntryStudy;
    this.quickEntrySubscribe = quickEntrySubscribe;
    this.tv1 = tv1;
    this.tvSub1 = tvSub1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeItemQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeItemQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_main_home_item_quick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeItemQuickEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so a break reports the right child. If
      // quick_entry_study is absent, feedback and question pass, id holds R.id.quick_entry_study,
      // and the later lookups never run.
      id = R.id.quick_entry_feedback;
      LinearLayout quickEntryFeedback = PreviewDrawables.findRequiredView(R.id.quick_entry_feedback, rootView);
      if (quickEntryFeedback == null) {
        break missingId;
      }

      id = R.id.quick_entry_question;
      LinearLayout quickEntryQuestion = PreviewDrawables.findRequiredView(R.id.quick_entry_question, rootView);
      if (quickEntryQuestion == null) {
        break missingId;
      }

      id = R.id.quick_entry_study;
      LinearLayout quickEntryStudy = PreviewDrawables.findRequiredView(R.id.quick_entry_study, rootView);
      if (quickEntryStudy == null) {
        break missingId;
      }

      id = R.id.quick_entry_subscribe;
      RelativeLayout quickEntrySubscribe = PreviewDrawables.findRequiredView(R.id.quick_entry_subscribe, rootView);
      if (quickEntrySubscribe == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = PreviewDrawables.findRequiredView(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      TextView tvSub1 = PreviewDrawables.findRequiredView(R.id.tv_sub1, rootView);
      if (tvSub1 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentMainHomeItemQuickEntryBinding((LinearLayout) rootView, quickEntryFeedback, quickEntryQuestion, quickEntryStudy, quickEntrySubscribe, tv1, tvSub1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

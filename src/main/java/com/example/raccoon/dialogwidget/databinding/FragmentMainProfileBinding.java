/*
 * Exposes every child of the inflated layout fragment_main_profile as a typed final field. The
 * fields cover layouts, text and image views, one button, one card and a confetti view. Both
 * inflate overloads build the tree and pass it to bind. bind fetches each child by id in
 * alphabetical order of id name and keeps the current id in a local. A lookup that yields null
 * leaves the labelled block, and an exception names that id. When every lookup succeeds, the root
 * is cast to FrameLayout and all references go through the private constructor in one call. The
 * finished object holds references only, so it has no state to keep in sync beyond the view tree
 * itself.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import unnamed.PreviewDrawables;
import unnamed.ViewBinding;

public final class FragmentMainProfileBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only reader; its type is FrameLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aboutLayout;

  @NonNull
  public final LinearLayout bakWidgetLayout;

  @NonNull
  public final RelativeLayout bootLayout;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final TextView clickLoginTv;

  @NonNull
  public final LinearLayout debugLogLayout;

  @NonNull
  public final LinearLayout editModeWidgetLayout;

  @NonNull
  public final TextView editModeWidgetTipTv;

  /**
   * Declared as plain View, so bind accepts any view class under empty_layout and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View emptyLayout;

  /**
   * expiryTimeTailTv and expiryTimeTv are both TextViews and sit next to each other in the
   * constructor. Swapping them there still compiles but binds each field to the other's view.
   */
  @NonNull
  public final TextView expiryTimeTailTv;

  @NonNull
  public final TextView expiryTimeTv;

  @NonNull
  public final FrameLayout faqLayout;

  @NonNull
  public final LinearLayout feedbackQqGroupLayout;

  @NonNull
  public final LinearLayout forceRefreshLayout;

  @NonNull
  public final ImageView foreverBootCloseImg;

  @NonNull
  public final TextView foreverBootEntryTv;

  @NonNull
  public final LinearLayout foreverBootLayout;

  @NonNull
  public final ImageView foreverVipInsigniaImg;

  @NonNull
  public final FrameLayout foreverVipLayout;

  @NonNull
  public final TextView foreverVipLevelTitleTv;

  @NonNull
  public final Button goToSeeSeeBtn;

  @NonNull
  public final FrameLayout gradeLayout;

  @NonNull
  public final MaterialCardView headCardView;

  @NonNull
  public final LinearLayout ignoringBatteryOptimizationsLayout;

  /**
   * The only field whose type comes from the konfetti library. Changing that view's class in the
   * layout means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout loggedLayout;

  @NonNull
  public final TextView memberBenefitsTv;

  @NonNull
  public final FrameLayout monthVipLayout;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final LinearLayout profileAccountLayout;

  @NonNull
  public final TextView profileAccountTv;

  @NonNull
  public final ImageView profileHeadImg;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final FrameLayout purchaseLayout;

  @NonNull
  public final FrameLayout readVipFeatDocLayout;

  /**
   * Declared as TextView, not Button, so only TextView methods are reachable here without a cast;
   * bind looks it up with the same type.
   */
  @NonNull
  public final TextView renewalBtn;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final FrameLayout shareAppLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView versionInfoTv;

  @NonNull
  public final FrameLayout vipCardLayout;

  @NonNull
  public final LinearLayout wxMpLayout;

  /**
   * Parameters follow the same order in which bind passes its locals. Many share a type (TextView,
   * LinearLayout, FrameLayout), so a reordering on either side compiles and silently wires fields
   * to the wrong views.
   */
  private FragmentMainProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aboutLayout, @NonNull LinearLayout bakWidgetLayout,
      @NonNull RelativeLayout bootLayout, @NonNull LinearLayout checkUpdateLayout,
      @NonNull TextView clickLoginTv, @NonNull LinearLayout debugLogLayout,
      @NonNull LinearLayout editModeWidgetLayout, @NonNull TextView editModeWidgetTipTv,
      @NonNull View emptyLayout, @NonNull TextView expiryTimeTailTv, @NonNull TextView expiryTimeTv,
      @NonNull FrameLayout faqLayout, @NonNull LinearLayout feedbackQqGroupLayout,
      @NonNull LinearLayout forceRefreshLayout, @NonNull ImageView foreverBootCloseImg,
      @NonNull TextView foreverBootEntryTv, @NonNull LinearLayout foreverBootLayout,
      @NonNull ImageView foreverVipInsigniaImg, @NonNull FrameLayout foreverVipLayout,
      @NonNull TextView foreverVipLevelTitleTv, @NonNull Button goToSeeSeeBtn,
      @NonNull FrameLayout gradeLayout, @NonNull MaterialCardView headCardView,
      @NonNull LinearLayout ignoringBatteryOptimizationsLayout, @NonNull KonfettiView konfettiView,
      @NonNull LinearLayout loggedLayout, @NonNull TextView memberBenefitsTv,
      @NonNull FrameLayout monthVipLayout, @NonNull LinearLayout noLoginLayout,
      @NonNull LinearLayout profileAccountLayout, @NonNull TextView profileAccountTv,
      @NonNull ImageView profileHeadImg, @NonNull TextView profileNameTv,
      @NonNull FrameLayout purchaseLayout, @NonNull FrameLayout readVipFeatDocLayout,
      @NonNull TextView renewalBtn, @NonNull ImageView settingImg,
      @NonNull FrameLayout shareAppLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView versionInfoTv, @NonNull FrameLayout vipCardLayout,
      @NonNull LinearLayout wxMpLayout) {
    // Plain assignments with no checks, because bind already rejected every null before calling
    // this.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.bakWidgetLayout = bakWidgetLayout;
    this.bootLayout = bootLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.clickLoginTv = clickLoginTv;
    this.debugLogLayout = debugLogLayout;
    this.editModeWidgetLayout = editModeWidgetLayout;
    this.editModeWidgetTipTv = editModeWidgetTipTv;
    this.emptyLayout = emptyLayout;
    this.expiryTimeTailTv = expiryTimeTailTv;
    this.expiryTimeTv = expiryTimeTv;
    this.faqLayout = faqLayout;
    this.feedbackQqGroupLayout = feedbackQqGroupLayout;
    this.forceRefreshLayout = forceRefreshLayout;
    this.foreverBootCloseImg = foreverBootCloseImg;
    this.foreverBootEntryTv = foreverBootEntryTv;
    this.foreverBootLayout = foreverBootLayout;
    this.foreverVipInsigniaImg = foreverVipInsigniaImg;
    this.foreverVipLayout = foreverVipLayout;
    this.foreverVipLevelTitleTv = foreverVipLevelTitleTv;
    this.goToSeeSeeBtn = goToSeeSeeBtn;
    this.gradeLayout = gradeLayout;
    this.headCardView = headCardView;
    this.ignoringBatteryOptimizationsLayout = ignoringBatteryOptimizationsLayout;
    this.konfettiView = konfettiView;
    this.loggedLayout = loggedLayout;
    this.memberBenefitsTv = memberBenefitsTv;
    this.monthVipLayout = monthVipLayout;
    this.noLoginLayout = noLoginLayout;
    this.profileAccountLayout = profileAccountLayout;
    this.profileAccountTv = profileAccountTv;
    this.profileHeadImg = profileHeadImg;
    this.profileNameTv = profileNameTv;
    this.purchaseLayout = purchaseLayout;
    this.readVipFeatDocLayout = readVipFeatDocLayout;
    this.renewalBtn = renewalBtn;
    this.settingImg = settingImg;
    this.shareAppLayout = shareAppLayout;
    this.topLayout = topLayout;
    this.versionInfoTv = versionInfoTv;
    this.vipCardLayout = vipCardLayout;
    this.wxMpLayout = wxMpLayout;
  }

  /**
   * Returns the FrameLayout narrowed from ViewBinding's View, so callers can use FrameLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only lets LayoutInflater build layout params
    // for the root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so
    // attachToParent=true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other root, so a layout
    // missing an id fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. Lookups run in
    // alphabetical order of id name: if both faq_layout and wx_mp_layout were absent, faq_layout
    // is reported, since it is checked first.
    missingId: {
      // The first lookup; a null result here exits before any other child is fetched.
      id = R.id.about_layout;
      FrameLayout aboutLayout = PreviewDrawables.findRequiredView(R.id.about_layout, rootView);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.bak_widget_layout;
      LinearLayout bakWidgetLayout = PreviewDrawables.findRequiredView(R.id.bak_widget_layout, rootView);
      if (bakWidgetLayout == null) {
        break missingId;
      }

      id = R.id.boot_layout;
      RelativeLayout bootLayout = PreviewDrawables.findRequiredView(R.id.boot_layout, rootView);
      if (bootLayout == null) {
        break missingId;
      }

      id = R.id.check_update_layout;
      LinearLayout checkUpdateLayout = PreviewDrawables.findRequiredView(R.id.check_update_layout, rootView);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.click_login_tv;
      TextView clickLoginTv = PreviewDrawables.findRequiredView(R.id.click_login_tv, rootView);
      if (clickLoginTv == null) {
        break missingId;
      }

      id = R.id.debug_log_layout;
      LinearLayout debugLogLayout = PreviewDrawables.findRequiredView(R.id.debug_log_layout, rootView);
      if (debugLogLayout == null) {
        break missingId;
      }

      id = R.id.edit_mode_widget_layout;
      LinearLayout editModeWidgetLayout = PreviewDrawables.findRequiredView(R.id.edit_mode_widget_layout, rootView);
      if (editModeWidgetLayout == null) {
        break missingId;
      }

      id = R.id.edit_mode_widget_tip_tv;
      TextView editModeWidgetTipTv = PreviewDrawables.findRequiredView(R.id.edit_mode_widget_tip_tv, rootView);
      if (editModeWidgetTipTv == null) {
        break missingId;
      }

      // Stored as plain View, so any view class carrying empty_layout satisfies this step.
      id = R.id.empty_layout;
      View emptyLayout = PreviewDrawables.findRequiredView(R.id.empty_layout, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.expiry_time_tail_tv;
      TextView expiryTimeTailTv = PreviewDrawables.findRequiredView(R.id.expiry_time_tail_tv, rootView);
      if (expiryTimeTailTv == null) {
        break missingId;
      }

      id = R.id.expiry_time_tv;
      TextView expiryTimeTv = PreviewDrawables.findRequiredView(R.id.expiry_time_tv, rootView);
      if (expiryTimeTv == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      FrameLayout faqLayout = PreviewDrawables.findRequiredView(R.id.faq_layout, rootView);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.feedback_qq_group_layout;
      LinearLayout feedbackQqGroupLayout = PreviewDrawables.findRequiredView(R.id.feedback_qq_group_layout, rootView);
      if (feedbackQqGroupLayout == null) {
        break missingId;
      }

      id = R.id.force_refresh_layout;
      LinearLayout forceRefreshLayout = PreviewDrawables.findRequiredView(R.id.force_refresh_layout, rootView);
      if (forceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.forever_boot_close_img;
      ImageView foreverBootCloseImg = PreviewDrawables.findRequiredView(R.id.forever_boot_close_img, rootView);
      if (foreverBootCloseImg == null) {
        break missingId;
      }

      id = R.id.forever_boot_entry_tv;
      TextView foreverBootEntryTv = PreviewDrawables.findRequiredView(R.id.forever_boot_entry_tv, rootView);
      if (foreverBootEntryTv == null) {
        break missingId;
      }

      id = R.id.forever_boot_layout;
      LinearLayout foreverBootLayout = PreviewDrawables.findRequiredView(R.id.forever_boot_layout, rootView);
      if (foreverBootLayout == null) {
        break missingId;
      }

      id = R.id.forever_vip_insignia_img;
      ImageView foreverVipInsigniaImg = PreviewDrawables.findRequiredView(R.id.forever_vip_insignia_img, rootView);
      if (foreverVipInsigniaImg == null) {
        break missingId;
      }

      id = R.id.forever_vip_layout;
      FrameLayout foreverVipLayout = PreviewDrawables.findRequiredView(R.id.forever_vip_layout, rootView);
      if (foreverVipLayout == null) {
        break missingId;
      }

      id = R.id.forever_vip_level_title_tv;
      TextView foreverVipLevelTitleTv = PreviewDrawables.findRequiredView(R.id.forever_vip_level_title_tv, rootView);
      if (foreverVipLevelTitleTv == null) {
        break missingId;
      }

      // Stored as Button, matching the field; the id name is used as it stands.
      id = R.id.go_to_see_see_btn;
      Button goToSeeSeeBtn = PreviewDrawables.findRequiredView(R.id.go_to_see_see_btn, rootView);
      if (goToSeeSeeBtn == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      FrameLayout gradeLayout = PreviewDrawables.findRequiredView(R.id.grade_layout, rootView);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.head_card_view;
      MaterialCardView headCardView = PreviewDrawables.findRequiredView(R.id.head_card_view, rootView);
      if (headCardView == null) {
        break missingId;
      }

      id = R.id.ignoring_battery_optimizations_layout;
      LinearLayout ignoringBatteryOptimizationsLayout = PreviewDrawables.findRequiredView(R.id.ignoring_battery_optimizations_layout, rootView);
      if (ignoringBatteryOptimizationsLayout == null) {
        break missingId;
      }

      // The local carries the konfetti library type, which must match the field and constructor
      // parameter.
      id = R.id.konfetti_view;
      KonfettiView konfettiView = PreviewDrawables.findRequiredView(R.id.konfetti_view, rootView);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.logged_layout;
      LinearLayout loggedLayout = PreviewDrawables.findRequiredView(R.id.logged_layout, rootView);
      if (loggedLayout == null) {
        break missingId;
      }

      id = R.id.member_benefits_tv;
      TextView memberBenefitsTv = PreviewDrawables.findRequiredView(R.id.member_benefits_tv, rootView);
      if (memberBenefitsTv == null) {
        break missingId;
      }

      id = R.id.month_vip_layout;
      FrameLayout monthVipLayout = PreviewDrawables.findRequiredView(R.id.month_vip_layout, rootView);
      if (monthVipLayout == null) {
        break missingId;
      }

      id = R.id.no_login_layout;
      LinearLayout noLoginLayout = PreviewDrawables.findRequiredView(R.id.no_login_layout, rootView);
      if (noLoginLayout == null) {
        break missingId;
      }

      id = R.id.profile_account_layout;
      LinearLayout profileAccountLayout = PreviewDrawables.findRequiredView(R.id.profile_account_layout, rootView);
      if (profileAccountLayout == null) {
        break missingId;
      }

      id = R.id.profile_account_tv;
      TextView profileAccountTv = PreviewDrawables.findRequiredView(R.id.profile_account_tv, rootView);
      if (profileAccountTv == null) {
        break missingId;
      }

      id = R.id.profile_head_img;
      ImageView profileHeadImg = PreviewDrawables.findRequiredView(R.id.profile_head_img, rootView);
      if (profileHeadImg == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = PreviewDrawables.findRequiredView(R.id.profile_name_tv, rootView);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      FrameLayout purchaseLayout = PreviewDrawables.findRequiredView(R.id.purchase_layout, rootView);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.read_vip_feat_doc_layout;
      FrameLayout readVipFeatDocLayout = PreviewDrawables.findRequiredView(R.id.read_vip_feat_doc_layout, rootView);
      if (readVipFeatDocLayout == null) {
        break missingId;
      }

      // Looked up as TextView, the same type as the field, even though the id ends in btn.
      id = R.id.renewal_btn;
      TextView renewalBtn = PreviewDrawables.findRequiredView(R.id.renewal_btn, rootView);
      if (renewalBtn == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = PreviewDrawables.findRequiredView(R.id.setting_img, rootView);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      FrameLayout shareAppLayout = PreviewDrawables.findRequiredView(R.id.share_app_layout, rootView);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = PreviewDrawables.findRequiredView(R.id.top_layout, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.version_info_tv;
      TextView versionInfoTv = PreviewDrawables.findRequiredView(R.id.version_info_tv, rootView);
      if (versionInfoTv == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      FrameLayout vipCardLayout = PreviewDrawables.findRequiredView(R.id.vip_card_layout, rootView);
      if (vipCardLayout == null) {
        break missingId;
      }

      // Last lookup; once it passes, no null checks remain and the block falls through to
      // construction.
      id = R.id.wx_mp_layout;
      LinearLayout wxMpLayout = PreviewDrawables.findRequiredView(R.id.wx_mp_layout, rootView);
      if (wxMpLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the given
      // root is not a FrameLayout, and nothing is constructed in that case.
      return new FragmentMainProfileBinding((FrameLayout) rootView, aboutLayout, bakWidgetLayout,
          bootLayout, checkUpdateLayout, clickLoginTv, debugLogLayout, editModeWidgetLayout,
          editModeWidgetTipTv, emptyLayout, expiryTimeTailTv, expiryTimeTv, faqLayout,
          feedbackQqGroupLayout, forceRefreshLayout, foreverBootCloseImg, foreverBootEntryTv,
          foreverBootLayout, foreverVipInsigniaImg, foreverVipLayout, foreverVipLevelTitleTv,
          goToSeeSeeBtn, gradeLayout, headCardView, ignoringBatteryOptimizationsLayout, konfettiView,
          loggedLayout, memberBenefitsTv, monthVipLayout, noLoginLayout, profileAccountLayout,
          profileAccountTv, profileHeadImg, profileNameTv, purchaseLayout, readVipFeatDocLayout,
          renewalBtn, settingImg, shareAppLayout, topLayout, versionInfoTv, vipCardLayout,
          wxMpLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing top_layout gives a message
    // ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or fail; no partly filled binding can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Drives the main profile tab: it wires click handling for the rows and buttons of the bound
 * layout, subscribes to account LiveData, and redraws the account and membership area from an
 * AccountInfo. onInit makes this fragment the one click listener, and onClick tells sources apart
 * by comparing the clicked view with binding fields, then opens activities, web pages, dialogs or
 * the share sheet. Account rendering lives in the static updateAccountUi, which takes the fragment
 * explicitly and writes straight into its inherited binding vb, so it may only run while that
 * binding exists.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.other.AboutActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.example.raccoon.dialogwidget.databinding.DialogIgnoringBatteryOptimizationsBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.jalnezo.comm.widget.global.activity.ShortcutForceRefreshActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.proto.PbData;
import com.xxxlin.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import unnamed.AsyncExecutor;
import unnamed.AppNavUtils;
import unnamed.AppScopeViewModel;
import unnamed.CheckUpdateRunnable;
import unnamed.ConfirmListener;
import unnamed.DismissListener;
import unnamed.FragmentActionListener;
import unnamed.GlobalContextProvider;
import unnamed.MultiCallbackAdapter;
import unnamed.SwitchCallback;
import unnamed.SwitchListener;
import unnamed.WebUtils;
import unnamed.BaseBindingFragment;

/**
 * Implementing View.OnClickListener lets a single onClick serve every clickable view; vb is not
 * declared here, so it comes from BaseBindingFragment.
 */
public class MainProfileFragment extends BaseBindingFragment<FragmentMainProfileBinding> implements View.OnClickListener{

    /**
     * Its value is 0 and is passed as the first argument of the ConfirmListener on the group
     * dialog's first button.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * One executor per fragment instance; the update check is the only task the shown code submits
     * to it.
     */
    public final AsyncExecutor asyncExecutor = new AsyncExecutor();

    @Override
    public final void onInit() {
        // Every target shares this listener, so a new clickable view needs both a registration
        // here and a matching branch in onClick; a registered view without a branch is ignored.
        vb.profileAccountLayout.setOnClickListener(this);
        vb.settingImg.setOnClickListener(this);
        vb.profileAccountLayout.setOnClickListener(this);
        vb.foreverBootCloseImg.setOnClickListener(this);
        vb.renewalBtn.setOnClickListener(this);
        vb.readVipFeatDocLayout.setOnClickListener(this);
        vb.faqLayout.setOnClickListener(this);
        vb.shareAppLayout.setOnClickListener(this);
        vb.gradeLayout.setOnClickListener(this);
        vb.aboutLayout.setOnClickListener(this);
        vb.forceRefreshLayout.setOnClickListener(this);
        vb.editModeWidgetLayout.setOnClickListener(this);
        vb.ignoringBatteryOptimizationsLayout.setOnClickListener(this);
        vb.bakWidgetLayout.setOnClickListener(this);
        vb.feedbackQqGroupLayout.setOnClickListener(this);
        vb.wxMpLayout.setOnClickListener(this);
        vb.debugLogLayout.setOnClickListener(this);
        vb.goToSeeSeeBtn.setOnClickListener(this);
        vb.purchaseLayout.setOnClickListener(this);
        vb.foreverBootEntryTv.setOnClickListener(this);
        vb.checkUpdateLayout.setOnClickListener(this);
        // The version shown is the literal in this call, formatted through cur_version_format with
        // the default locale; nothing here reads it from the package.
        vb.versionInfoTv.setText(String.format(Locale.getDefault(), getString(R.string.cur_version_format), "5.3.0_20250103"));
    }

    @Override
    public final void onObserve() {
        AppScopeViewModel appScopeViewModel = getApplicationScopeViewModel(AppScopeViewModel.class);
        // The fragment is the lifecycle owner, so LiveData delivers only while it is at least
        // started and removes the observer when it is destroyed; the observer is attached before
        // refresh(true) is requested.
        appScopeViewModel.accountLiveData.observe(this, new MultiCallbackAdapter(9, this));
        appScopeViewModel.refresh(true);
    }

    @Override
    public final void onClick(View v) {
        // Branches are tested in order by reference equality against binding fields; a view
        // matching none does nothing.
        if (v == vb.checkUpdateLayout) {
            // The toast appears before the check is handed to asyncExecutor, so feedback does not
            // wait on the check.
            ToastUtils.show(getString(R.string.check_latest_version_ing));
            getContext();
            asyncExecutor.execute(new CheckUpdateRunnable(this));
        } else if (v == vb.settingImg){
            Intent intent = new Intent(getContext(), SettingsActivity.class);
            startActivity(intent);
        } else if (v == vb.profileAccountLayout) {
            // Login state is read at click time, so the same row opens login when signed out and
            // account settings when signed in.
            if (!BaseApp.instance.isLoggedIn()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AccountSettingActivity.class);
                startActivity(intent);
            }
        } else if (v == vb.foreverBootCloseImg) {
            // Only hides the banner in the current view; nothing here stores the dismissal.
            vb.foreverBootLayout.setVisibility(View.GONE);
        } else if (v == vb.renewalBtn) {
            // Four views, renewalBtn, goToSeeSeeBtn, purchaseLayout and foreverBootEntryTv, all
            // open this same renewal intent.
            Intent intent = AppNavUtils.getRenewalIntent(getContext());
            startActivity(intent);
        } else if (v == vb.readVipFeatDocLayout) {
            WebUtils.openUrl(getContext(), "https://docs.app.example/dw/docs/posts/vip-content.html", null);
        } else if (v == vb.faqLayout) {
            WebUtils.openUrl(getContext(), "https://docs.app.example/dw/docs/questions/list.html", null);
        } else if (v == vb.shareAppLayout) {
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the target app; the
            // app name fills both the subject and the chooser title.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_txt));
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else if (v == vb.gradeLayout) {
            // FragmentActionListener gets the fragment with index 0 here, and with index 1 in the
            // force-refresh dialog below.
            new CommAlertDialog(getContext(), false)
                    .setTitle(R.string.five_star_praise)
                    .setMessage(R.string.five_star_praise_tip)
                    .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                    .setFirstBtnTextColor(Color.WHITE)
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                    .setFirstBtn(R.string.go_to_rating, new FragmentActionListener(this, 0))
                    .setSecondlyBtnColor(getContext().getColor(R.color.colorPrimary))
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                    .setSecondlyBtn(R.string.cruel_refusal, new DismissListener(3))
                    .show();
        } else if (v == vb.aboutLayout) {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        } else if (v == vb.forceRefreshLayout) {
            // The first button only dismisses; the refresh can start only from the second button's
            // listener.
            CommAlertDialog commAlertDialog = new CommAlertDialog(getContext(), false);
            commAlertDialog
                    .setTitle(getString(R.string.force_update_widget))
                    .setMessage(R.string.force_update_widget_tips)
                    .setMsgTextGravity(Gravity.START)
                    .setFirstBtnOnClickEvent((dialog, v1) -> dialog.dismiss())
                    .setSecondlyBtnText(getString(R.string.refresh))
                    .setSecondlyBtnOnClickEvent(new FragmentActionListener(this, 1))
                    .show();
        } else if (v == vb.editModeWidgetLayout) {
            Intent intent = new Intent(getContext(), ShortcutForceRefreshActivity.class);
            // The widget_edit_mode tag travels as the tag query parameter of the intent's data
            // URI.
            intent.setData(Uri.parse("data://shortcut?tag=widget_edit_mode"));
            startActivity(intent);
        } else if (v == vb.ignoringBatteryOptimizationsLayout) {
            // isIgnoringBatteryOptimizations is true once the package is exempt from Doze
            // optimizations; only a non-exempt app gets the explanatory dialog.
            PowerManager powerManager = getContext().getSystemService(PowerManager.class);
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getContext().getPackageName());
            if (!isIgnoringBatteryOptimizations) {
                CommAlertDialog commAlertDialog = new CommAlertDialog(getContext(), false);
                commAlertDialog
                        .setTitle(R.string.ignoring_battery_optimizations)
                        .setContentView(DialogIgnoringBatteryOptimizationsBinding.inflate(LayoutInflater.from(getContext())).getRoot())
                        .setFirstBtn(R.string.close, (dialog, v1) -> dialog.dismiss())
                        .setSecondlyBtn(R.string.entry_setting, (dialog, v1) -> {
                            dialog.dismiss();
                            // This action opens the system list of battery optimization settings
                            // instead of asking for an exemption for this package, so the user
                            // still has to find the app in that list.
                            Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                            startActivity(intent);
                        })
                .show();


            } else {
                // Already exempt: no dialog, only a toast.
                ToastUtils.showRes(R.string.closed);
            }
        } else if (v == vb.bakWidgetLayout) {
            WebUtils.openUrl(getContext(), "https://docs.app.example/dw/docs/tips/bak-data.html", null);
        } else if (v == vb.feedbackQqGroupLayout) {
            CommAlertDialog commAlertDialog = new CommAlertDialog(getContext(), false);
            // Both button listeners receive this dialog instance along with the fragment, the
            // first with DEFAULT_INDEX and the second with index 1.
            commAlertDialog.setCancelable(true);
            commAlertDialog.setTitleText(R.string.friend_qq_group);
            commAlertDialog.setMsgText("欢迎加入QQ群，这里可以闲聊或反馈问题。（如果无法一键跳转进入QQ，请“复制群号”搜索加入。）");
            commAlertDialog.setFirstBtnText("复制群号");
            commAlertDialog.setFirstBtnOnClickEvent(new ConfirmListener(DEFAULT_INDEX, this, commAlertDialog));
            commAlertDialog.setSecondlyBtnText("一键跳转QQ");
            commAlertDialog.setSecondlyBtnOnClickEvent(new SwitchCallback(1, this, commAlertDialog));
            commAlertDialog.show();
        } else if (v == vb.wxMpLayout) {
            // Copies the app name string to the clipboard and confirms with a toast.
            AppNavUtils.copyToClipboard(getContext(), getString(R.string.app_name));
            ToastUtils.show(getString(R.string.copyed));
        } else if (v == vb.debugLogLayout) {
            CommAlertDialog commAlertDialog = new CommAlertDialog(getContext(), false);
            // This tip dialog can also be closed by touching outside it; its second button passes
            // index 1 and the fragment to SwitchListener.
            commAlertDialog
                    .setTitle(R.string.tips)
                    .setMsgText(R.string.send_log_fix_bug)
                    .setMsgTextGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setSecondlyBtnText(getString(R.string.refresh))
                    .setSecondlyBtn(R.string.export_logs, new SwitchListener(1, this))
                    .show();
        } else if (v == vb.goToSeeSeeBtn) {
            Intent intent = AppNavUtils.getRenewalIntent(getContext());
            startActivity(intent);
        } else if (v == vb.purchaseLayout) {
            Intent intent = AppNavUtils.getRenewalIntent(getContext());
            startActivity(intent);
        } else if (v == vb.foreverBootEntryTv) {
            Intent intent = AppNavUtils.getRenewalIntent(getContext());
            startActivity(intent);
        }
    }

    /**
     * A null info means signed out. Visibility is set with raw ints, where 0 is View.VISIBLE and 8
     * is View.GONE; the avatar card gets a stroke of 4 only when signed in.
     */
    public static void updateAccountUi(MainProfileFragment fragment, PbData.AccountInfo info) {
      fragment.vb.noLoginLayout.setVisibility(info == null ? 0 : 8);
      fragment.vb.loggedLayout.setVisibility(info == null ? 8 : 0);
      fragment.vb.headCardView.setStrokeWidth(info == null ? 0 : 4);
      // Signed-out state: default avatar, bootLayout and goToSeeSeeBtn shown; both membership
      // panels and purchaseLayout hidden.
      if (info == null) {
         fragment.vb.profileHeadImg.setImageResource(R.drawable.ic_login_head_def);
         fragment.vb.bootLayout.setVisibility(0);
         fragment.vb.monthVipLayout.setVisibility(8);
         fragment.vb.foreverVipLayout.setVisibility(8);
         fragment.vb.goToSeeSeeBtn.setVisibility(0);
         fragment.vb.purchaseLayout.setVisibility(8);
      } else {
         // The three head image getters are tried in order and the first non-empty URL wins: if
         // the first is empty and the second set, the second is used and the next check, which
         // reads the reused variable, keeps it; only when both are empty is the third taken.
         String wxHeadImgUrl = info.getStrWxHeadImgUrl();
         if (TextUtils.isEmpty(wxHeadImgUrl)) {
            wxHeadImgUrl = info.getStrHuaweiHeadImgUrl();
         }

         String headImgUrl = wxHeadImgUrl;
         if (TextUtils.isEmpty(wxHeadImgUrl)) {
            headImgUrl = info.getStrGoogleHeadImgUrl();
         }

         // The load is tied to the context from GlobalContextProvider rather than to the fragment,
         // and the default head drawable shows while it loads.
         Glide.with(GlobalContextProvider.getContext()).load(headImgUrl).placeholder(R.drawable.ic_login_head_def).into(fragment.vb.profileHeadImg);
         // An empty nickname leaves profileNameTv unchanged.
         if (!TextUtils.isEmpty(info.getStrUserNick())) {
            TextView nameTv = fragment.vb.profileNameTv;
            Locale locale = Locale.getDefault();
            String nickFormat = fragment.getString(R.string.profile_nick_format);
            String nick = info.getStrUserNick();
            nameTv.setText(String.format(locale, nickFormat, nick));
         }

         // Label, a full-width colon, then the user number.
         fragment.vb.profileAccountTv.setText(fragment.getString(R.string.user_num) + "：" + info.getStrUserNum());
         // Expiry is epoch milliseconds compared with the current clock; an expiry at or before
         // now, including 0, takes the non-member branch at the end.
         long vipExpiryDate = info.getInt64VipExpiryDate();
         long now = new Date().getTime();
         long remaining = vipExpiryDate - now;
         // Neither membership branch touches goToSeeSeeBtn or purchaseLayout, so they keep
         // whatever the previous call set.
         if (vipExpiryDate > now) {
            fragment.vb.bootLayout.setVisibility(8);
            // monthVipLayout is shown first and hidden again just below when remaining passes the
            // threshold, which counts 3650 days of 86,400,000 ms; an expiry 30 days out leaves
            // about 2,592,000,000 ms and stays monthly.
            fragment.vb.monthVipLayout.setVisibility(0);
            // more than ten years left counts as a lifetime membership
            if (remaining > 315360000000L) {
               // Lifetime state hides both expiry labels and starts confetti; each call that
               // reaches this branch starts it again.
               fragment.vb.monthVipLayout.setVisibility(8);
               fragment.vb.foreverVipLayout.setVisibility(0);
               fragment.vb.expiryTimeTv.setVisibility(8);
               fragment.vb.expiryTimeTailTv.setVisibility(8);
               // Each particle takes its size, color and shape from these lists.
               List sizes = Arrays.asList(new Size[]{Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()});
               List colors = Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815});
               List shapes = Arrays.asList(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE});
               Position.Relative position = new Position.Relative(0.5D, 0.5D);
               // The emitter runs for 100 ms and emits at most 100 particles in that window.
               EmitterConfig emitterConfig = (new Emitter(100L, TimeUnit.MILLISECONDS)).max(100);
               // Arguments in order: angle 0, spread 360 for all directions, speed 0 up to 30,
               // damping 0.9, the three lists, 2000 ms lifetime with fade-out, the view's center,
               // no delay, default rotation, then the emitter.
               Party party = new Party(0, 360, 0.0F, 30.0F, 0.9F, sizes, colors, shapes, 2000L, true, position, 0, new Rotation(), emitterConfig);
               fragment.vb.konfettiView.start(party);
            } else {
               // Monthly state shows the expiry date and its tail label instead of the lifetime
               // panel.
               fragment.vb.monthVipLayout.setVisibility(0);
               fragment.vb.foreverVipLayout.setVisibility(8);
               fragment.vb.expiryTimeTv.setVisibility(0);
               fragment.vb.expiryTimeTailTv.setVisibility(0);
               TextView expiryTimeTv = fragment.vb.expiryTimeTv;
               Locale locale = Locale.getDefault();
               // The date uses the default locale and time zone; DateFormat.format accepts the
               // boxed Long as epoch milliseconds.
               SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", locale);
               Long expiry = vipExpiryDate;
               expiryTimeTv.setText(dateFormat.format(expiry));
            }
         } else {
            // Expired member: bootLayout and purchaseLayout shown and goToSeeSeeBtn hidden, the
            // reverse of the signed-out state for those two views.
            fragment.vb.bootLayout.setVisibility(0);
            fragment.vb.monthVipLayout.setVisibility(8);
            fragment.vb.foreverVipLayout.setVisibility(8);
            fragment.vb.goToSeeSeeBtn.setVisibility(8);
            fragment.vb.purchaseLayout.setVisibility(0);
         }
      }
   }
}

/*
 * Searches the widget catalog and lets the user either open a widget's design screen or, when
 * launched with the "_action" extra "action_set_widget", assign a widget to an existing system
 * widget id. The view model publishes result entries, history words and clear-button visibility,
 * and AppViewModel publishes the remote config holding hot words; onCreate attaches listeners to
 * all four. Typing only toggles the clear button; a search runs when the keyboard's search action
 * is pressed or a hot or history word is tapped, each dispatching the query through
 * BaseApplication.execute. The static methods take the activity explicitly and update its bound
 * views.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.WidgetGridAdapter;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.example.raccoon.dialogwidget.databinding.ActivitySearchBinding;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.umeng.analytics.MobclickAgent;
import com.xxxlin.core.BaseApplication;

import java.util.List;

import unnamed.ClickHandler2;
import unnamed.DelayedAction;
import unnamed.DimensionUtil;
import unnamed.DismissListener;
import unnamed.DiscoverItem;
import unnamed.DispatchRunnable;
import unnamed.EditorActionListener;
import unnamed.GlobalContextProvider;
import unnamed.HistoryEventListener;
import unnamed.Logger;
import unnamed.SearchClickListener;
import unnamed.SearchDialogListener;
import unnamed.SearchEventListener;
import unnamed.ThemeHelper;
import unnamed.TrialClickListener;
import unnamed.WidgetEntry;
import unnamed.WidgetInfo;
import unnamed.WidgetSearchModel;
import unnamed.WidgetSpanSizeLookup;

public class SearchActivity extends BaseAppActivity<ActivitySearchBinding> {
    public static final int DEFAULT_CODE = 0;

    public WidgetSearchModel viewModel = null;
    /**
     * Handles a tap on a result tile. In set-widget mode it checks the widget and shows one of
     * three confirmation dialogs; otherwise it checks it and opens the design screen for it.
     */
    public final WidgetGridAdapter.WidgetClickCallback widgetListener = new WidgetGridAdapter.WidgetClickCallback() {
        @Override
        public void onWidgetClick(DiscoverItem data) {
            SearchActivity activity = SearchActivity.this;
            Intent intent = activity.getIntent();
            // Comparing from the constant side means a missing "_action" extra simply selects the
            // design branch.
            if ("action_set_widget".equals(intent.getStringExtra("_action"))) {
                WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(data.getWidgetClass());

                // A disabled widget, or one needing a newer Android version than the device runs,
                // stops here with a toast; the design branch repeats the same two checks.
                if (!info.enabled) {
                    activity.toast(R.string.discover_fragment_widget_disable_tips);
                    return;
                } else if (Build.VERSION.SDK_INT < info.minSdkVersion) {
                    activity.toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
                    return;
                }

                // Defaults to -1 when the launching intent carries no system widget id; the value
                // is handed to whichever dialog button accepts.
                final int systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
                // Only VIP-only widgets can reach the two dialogs below; a logged-in VIP user and
                // every other widget fall through to the plain confirmation dialog. For example, a
                // VIP-only widget tapped while logged out shows the login dialog, whose second
                // button offers a trial.
                if (AppWidgetCenter.get().getWidgetInfo(data.getWidgetClass()).requiresVip) {
                    // 需要登录且为会员的小部件，否则可选择试用
                    if (!RaccoonComm.isLogin()) {
                        new CommAlertDialog(activity.getContext(),false)
                                .setTitleText(info.name)
                                .setMessage(R.string.on_trial_widget_login_tips)
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setFirstBtnText(R.string.go_login)
                                .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                                .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                                .setFirstBtnOnClickEvent(new SearchDialogListener(activity, DEFAULT_CODE))
                                .setSecondlyBtnText(R.string.on_trial)
                                .setSecondlyBtnOnClickEvent(new TrialClickListener(activity, info, systemWidgetId, DEFAULT_CODE))
                                .show();
                        // Returning keeps the plain confirmation dialog from also opening.
                        return;
                    } else if (!RaccoonComm.isVip()) {
                        new CommAlertDialog(activity.getContext(),false)
                                .setTitleText(info.name)
                                .setMessage(R.string.on_trial_widget_vip_tips)
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setFirstBtnText(R.string.unlock_vip)
                                .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                                .setBtnLayoutOrientation(LinearLayout.VERTICAL)
                                .setFirstBtnOnClickEvent(new SearchDialogListener(activity, 1))
                                .setSecondlyBtnText(R.string.on_trial)
                                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                                .setSecondlyBtnOnClickEvent(new TrialClickListener(activity, info, systemWidgetId, 1))
                                .show();
                        return;
                    }
                }

                // 使用默认样式
                new CommAlertDialog(activity.getContext(),false)
                        .setTitleText(info.name)
                        .setMsgText(activity.getString(R.string.discover_fragment_choose_widget_msg))
                        .setFirstBtnText(activity.getString(R.string.cancel))
                        .setFirstBtnOnClickEvent(new DismissListener(6))
                        .setSecondlyBtnText(activity.getString(R.string.done))
                        .setSecondlyBtnOnClickEvent(new TrialClickListener(activity, info, systemWidgetId, 2))
                        .show();
            } else {
                // Design mode: after the same checks, the widget's id is handed to
                // WidgetDesignActivity in the "_widgetId" extra.
                WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(data.getWidgetClass());

                if (!info.enabled) {
                    activity.toast(R.string.discover_fragment_widget_disable_tips);
                    return;
                } else if (Build.VERSION.SDK_INT < info.minSdkVersion) {
                    activity.toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
                    return;
                }

                Logger.log("pic widget " + info.name);

                Activity currActivity = activity.getContext();
                Intent newIntent = new Intent(currActivity, WidgetDesignActivity.class);
                newIntent.putExtra("_widgetId", info.widgetId);
                activity.startActivity(newIntent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.Holder.INSTANCE.setStatusBarColor(this, true);

        init();
        // Fetched after init(); the text watcher reads viewModel only on later edits.
        viewModel = getActivityScopeViewModel(WidgetSearchModel.class);
        viewModel.results.observeValue(this, new SearchEventListener(this, DEFAULT_CODE));
        viewModel.historyWords.observeValue(this, new HistoryEventListener(this, DEFAULT_CODE));
        viewModel.clearVisible.observeValue(this, new SearchEventListener(this, 1));

        // Hot words come from AppViewModel's remote config, fetched through
        // getApplicationScopeViewModel rather than from this activity's view model.
        getApplicationScopeViewModel(AppViewModel.class).remoteConfigViewModelData.observeValue(this, new HistoryEventListener(this, 1));
    }

    public final void init() {
        BaseApplication.postDelayed(new DelayedAction(11, this), 100);

        vb.inputClear.setOnClickListener(new ClickHandler2(6, this));
        vb.cancel.setOnClickListener(new SearchClickListener(this, DEFAULT_CODE));
        vb.input.setOnEditorActionListener(new EditorActionListener(this, 1));
        vb.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only shows or hides the clear button; it does not start a search.
                viewModel.clearVisible.updateValue(!TextUtils.isEmpty(s.toString()));
            }
        });
        vb.historyClear.setOnClickListener(new SearchClickListener(this, 1));
        vb.recyclerView.setUiContext(getUiContext());
    }

    /**
     * Hides the keyboard before finishing with the exit transition.
     */
    public static void closeSearch(SearchActivity activity) {
        DimensionUtil.hideKeyboard(activity.getCurrentFocus(), activity.vb.input);
        activity.finishAfterTransition();
    }

    public static void showHotWords(SearchActivity activity, RemoteConfig remoteConfig) {
        // The null check runs first, so getHotSearch is not called on a null config; an empty hot
        // word array hides the box just as a null config does.
        activity.vb.hotPool.setWords(remoteConfig == null ? null : remoteConfig.getHotSearch());
        if (remoteConfig == null || remoteConfig.getHotSearch().length == 0) {
            activity.vb.hotSearchBox.setVisibility(View.GONE);
        } else {
            activity.vb.hotSearchBox.setVisibility(View.VISIBLE);
        }
        // A fresh word listener is installed on every config update.
        activity.vb.hotPool.setOnWordClickListener(new SearchEventListener(activity, 2));
    }

    public static void showHistoryWords(SearchActivity activity, String[] historyWords) {
        activity.vb.historyPool.setWords(historyWords);
        // Null and empty arrays both hide the history box.
        if (historyWords == null || historyWords.length == 0) {
            activity.vb.historyBox.setVisibility(View.GONE);
        } else {
            activity.vb.historyBox.setVisibility(View.VISIBLE);
        }
        activity.vb.historyPool.setOnWordClickListener(new HistoryEventListener(activity, 2));
    }

    public static void showWidgets(SearchActivity activity, List<WidgetEntry> data) {
        // Null means no active query: the whole result area and the clear button are hidden.
        if (data == null) {
            // hide result list
            View wrap = activity.vb.recyclerViewWrap;
            // recyclerViewWrap can be null, as view binding makes a view nullable when some layout
            // variants lack it.
            if (wrap != null) {
                wrap.setVisibility(View.GONE);
            }
            activity.vb.recyclerView.setVisibility(View.GONE);
            activity.vb.emptyBox.setVisibility(View.GONE);
            activity.vb.inputClear.setVisibility(View.GONE);
        } else {
            activity.vb.inputClear.setVisibility(View.VISIBLE);
            // An empty list shows the empty box without changing the grid's visibility.
            if (data.size() == 0) {
                activity.vb.emptyBox.setVisibility(View.VISIBLE);
            } else {
                // adapter
                activity.vb.emptyBox.setVisibility(View.GONE);
                // A new adapter is built for each non-empty result and gets the shared
                // widgetListener for taps.
                final WidgetGridAdapter adapter = new WidgetGridAdapter(activity.getContext(), activity.getUiContext(), activity.getWidgetContext(), data);
                adapter.callback = activity.widgetListener;

                // view
                RecyclerView recyclerView = activity.vb.recyclerView;
                // The grid has 6 spans; WidgetSpanSizeLookup, given the adapter, decides how many
                // each item takes.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(GlobalContextProvider.getContext(), 6);
                gridLayoutManager.setSpanSizeLookup(new WidgetSpanSizeLookup(adapter));
                recyclerView.setLayoutManager(gridLayoutManager);
                // The count n is read once and index 0 is removed n times, so every earlier
                // decoration goes; with 2 present, two removals leave none. Without this each new
                // result would add another spacing decoration.
                for (int n = activity.vb.recyclerView.getItemDecorationCount(), i = 0; i < n; i++) {
                    activity.vb.recyclerView.removeItemDecorationAt(0);
                }
                activity.vb.recyclerView.addItemDecoration(adapter.new GridSpacingDecoration());
                activity.vb.recyclerView.setAdapter(adapter);
                activity.vb.recyclerView.setVisibility(View.VISIBLE);

                // show result list
                View wrap = activity.vb.recyclerViewWrap;
                if (wrap != null) {
                    wrap.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static void clearSearch(SearchActivity activity) {
        // Emptying the input fires the watcher, which posts false for the clear button; the
        // explicit false below posts it again.
        activity.vb.input.setText("");
        DimensionUtil.showKeyboard(activity.vb.input);
        activity.viewModel.historyWords.updateValue(null);
        activity.viewModel.clearVisible.updateValue(Boolean.FALSE);
    }

    public static void selectHotWord(SearchActivity activity, String word) {
        Logger.log("select hot search word=" + word);
        // Setting the text shows the clear button through the watcher, then the same dispatch as
        // submitSearch runs the search.
        activity.vb.input.setText(word);
        DimensionUtil.hideKeyboard(activity.getCurrentFocus(), activity.vb.input);
        BaseApplication.execute(new DispatchRunnable(17, activity.viewModel, word));
    }

    public static void selectHistoryWord(SearchActivity activity, String word) {
        Logger.log("select history search word=" + word);
        // Same steps as selectHotWord, differing only in the log line.
        activity.vb.input.setText(word);
        DimensionUtil.hideKeyboard(activity.getCurrentFocus(), activity.vb.input);
        BaseApplication.execute(new DispatchRunnable(17, activity.viewModel, word));
    }

    public static void submitSearch(SearchActivity activity, TextView view, int actionId) {
        // Only the keyboard's search action is handled; any other editor action does nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = view.getText().toString();
            if (TextUtils.isEmpty(text)) {
                activity.toast(R.string.please_input_context);
            } else {
                // The query text is logged as an analytics event before the search is dispatched;
                // an empty query only shows a toast.
                MobclickAgent.onEvent(GlobalContextProvider.getContext(), "search_widget_name_v1", text);
                BaseApplication.execute(new DispatchRunnable(17, activity.viewModel, text));
                DimensionUtil.hideKeyboard(activity.getCurrentFocus(), activity.vb.input);
            }
        }
    }

    public static void focusInput(SearchActivity activity) {
        DimensionUtil.showKeyboard(activity.vb.input);
    }

    public static void applyWidget(SearchActivity activity, WidgetInfo info, int systemWidgetId) {
        // The chosen widget is written to the system widget id from the launching intent.
        AppWidgetCenter.get().changeWidget(systemWidgetId, info);
        activity.toast(R.string.setting_success);

        final Activity currActivity = activity.getActivity();
        // When getActivity returns null, the widget is still changed and the toast still shown,
        // but no result is set and the screen stays open.
        if (currActivity != null) {
            Logger.log("finalSystemWidgetId=" + systemWidgetId);
            Intent intent = new Intent();
            intent.putExtra("_system_widget_id", systemWidgetId);
            // The caller gets RESULT_OK with the same id back under "_system_widget_id";
            // finishAndRemoveTask also removes the task.
            currActivity.setResult(Activity.RESULT_OK, intent);
            currActivity.finishAndRemoveTask();
        }
    }

    public static void clearVisible(SearchActivity activity, Boolean visible) {
        activity.vb.inputClear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        DimensionUtil.hideKeyboard(getCurrentFocus(), vb.input);
        finishAfterTransition();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen leaves the foreground, not only on back.
        DimensionUtil.hideKeyboard(getCurrentFocus(), vb.input);
    }
}

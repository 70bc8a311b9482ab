/*
 * Runs the home tab, a 6-column grid whose items are rebuilt from the remote configuration each
 * time it changes. onInit must run before the first config arrives, because it creates the adapter
 * that refreshContent fills; onObserve then subscribes to the app-scope config LiveData.
 * HomeSpanSizeLookup reads the same adapter item list to size each cell, so the list is edited in
 * place rather than replaced. startWidgetDesign opens the design screen with request code 3, and
 * onActivityResult reacts only to that code, by showing an install tip.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.SpanSize;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.example.raccoon.dialogwidget.databinding.DialogCommInstallTipBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeBinding;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AppPrefs;
import unnamed.BaseBindingFragment;
import unnamed.BrowserClickListener;
import unnamed.ClickListener;
import unnamed.DismissListener;
import unnamed.DismissOnClickListener;
import unnamed.DiscoverItem;
import unnamed.GlobalContextProvider;
import unnamed.Helper;
import unnamed.InstallWidgetTipClickListener;
import unnamed.Logger;
import unnamed.SharedElement;
import unnamed.TabPage;
import unnamed.TransitionOptions;
import unnamed.WebUtils;
import unnamed.WidgetInfo;

/**
 * Passes itself to HomeAdapter as the callback in onInit, and is the page that the tab host
 * scrolls or reselects through TabPage.
 */
public class HomeFragment extends BaseBindingFragment<FragmentMainHomeBinding> implements TabPage, HomeAdapter.Callback {
    public static final int defaultIndex = 0;

    public final Helper helper = new Helper();

    /**
     * Null until onInit runs, which is why onDestroyView checks it before touching the animator.
     */
    public HomeAdapter adapter;

    @Override
    public final void onInit() {
        vb.logo.setOnClickListener(new ClickListener(this, 0));
        vb.searchBox.setOnClickListener(v -> openSearch());

        BaseAppActivity activity = (BaseAppActivity) getActivity();
        // The hosting activity must be a BaseAppActivity; any other host fails here with a
        // ClassCastException before the list is set up.
        adapter = new HomeAdapter(activity, activity.getUiContext(), activity.getWidgetContext(), this);
        vb.recyclerView.setUiContext(activity.getUiContext());
        // Six spans per row is the unit HomeSpanSizeLookup works in: its fallback of 6 makes an
        // item fill the row, and smaller widths share a row.
        GridLayoutManager manager = new GridLayoutManager(GlobalContextProvider.get(), 6);
        manager.setSpanSizeLookup(new HomeSpanSizeLookup(adapter));
        vb.recyclerView.setLayoutManager(manager);
        // Drops any decorations already on the view so the spacing decoration below is attached
        // just once, even if onInit runs again on the same RecyclerView.
        for (int i = vb.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            vb.recyclerView.removeItemDecorationAt(i);
        }

        // The decoration is an inner class of this adapter instance, so it is tied to the adapter
        // created above.
        vb.recyclerView.addItemDecoration(adapter.new SpacingDecoration());
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onObserve() {
        // The ViewModel is application-scoped, so every observer shares the same config data
        // instead of each page keeping its own.
        AppViewModel viewModel = getApplicationScopeViewModel(AppViewModel.class);
        //尝试从主页配置加载首页内容
        viewModel.remoteConfigViewModelData.observe(this, this::refreshContent);

        // The same pixel padding becomes the logo's start margin and the search box's end margin,
        // so the header is inset equally on both sides; reassigning the layout params applies the
        // change.
        int padding = ((BaseAppActivity) getActivity()).getUiContext().getResources().getDimensionPixelOffset(R.dimen.home_fragment_padding);
        LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) vb.logo.getLayoutParams();
        logoLayoutParams.setMarginStart(padding);
        vb.logo.setLayoutParams(logoLayoutParams);

        LinearLayout.LayoutParams searchLayoutParams = (LinearLayout.LayoutParams) vb.searchBox.getLayoutParams();
        searchLayoutParams.setMarginEnd(padding);
        vb.searchBox.setLayoutParams(searchLayoutParams);
    }

    private void openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The shared-element transition on the search box and icon is used only while the
        // activity is active; otherwise a plain start is used.
        if (!ActivityUtils.isActive(getActivity())) {
            startActivity(intent);
        } else {
            TransitionOptions transitionOptions = TransitionOptions.make(getActivity(),
                    new SharedElement<>(vb.searchBox, "share_search_box"),
                    new SharedElement<>(vb.searchIcon, "share_search_icon")
            );
            startActivity(intent, transitionOptions.toBundle());
        }
    }

    /**
     * Builds the whole list from scratch on each call; a null config is allowed and still yields
     * the news item, the hot-widget section and the show-more item.
     */
    public void refreshContent(RemoteConfig remoteConfig) {
        //组装数据
        ArrayList<Object> items = new ArrayList<>();
        List newEvent = null;
        if (remoteConfig != null) {
            newEvent = remoteConfig.getNewEvent();
        }
        // Always added first, even with a null event list, so position 0 is this item in every
        // case, and onBackTop scrolls to it.
        items.add(new HomeAdapter.NewsEventItem(newEvent));
        // The new-widget title and its items appear only for a non-empty list, so an empty or
        // missing list leaves no orphan heading.
        if (remoteConfig != null && remoteConfig.getNewest2Widget() != null && !remoteConfig.getNewest2Widget().isEmpty()) {
            items.add(new HomeAdapter.TitleItem(R.string.home_fragment_module_title_new_widget));
            for (IssuedWidget2Bean widget2Bean : remoteConfig.getNewest2Widget()) {
                items.add(new HomeAdapter.IssuedWidget2Item(widget2Bean));
            }
        }

        items.add(new HomeAdapter.TitleItem(R.string.home_fragment_module_title_hot_widget));
        // Order matters: the grid fills each 6-span row left to right using the width each entry's
        // SpanSize reports, and entries whose widths don't add up to 6 leave a gap at the end of
        // the row.
        ArrayList<Object> topWidgets = new ArrayList<>();
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._FlipClockWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._DoubanMovWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._PictureWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._BingWPWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._StardewvalleyCircleClockWidget, SpanSize.D2x2));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._StardewvalleyGoldClock104Widget, SpanSize.D2x2));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._StardewvalleyPanel105Widget, SpanSize.D2x2));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CalendarHolidayWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._QuadrantWidget, SpanSize.D6x6));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._UsageStats109Widget, SpanSize.D6x2));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._SquareMusicWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._WeekClockWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._MonthWidthTimeClockWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._SystemPanel2Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._ListTodoWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._WechatQuickStart2x1Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._Clock1111Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._Clock2222Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._AlipayQuickStart2x1Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CardWeiboHotWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CalendarLunar2x2Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._GridAppBoxWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._GifWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._Calendar2x2Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CardSystemPanelWidget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CalendarApple2x2Widget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._DoraemonWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._BirthdayCountTimeWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._CardWeatherWidget, SpanSize.D3x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._Calendar4x2Widget, SpanSize.D6x3));
        topWidgets.add(new HomeAdapter.WidgetPreviewItem(WidgetTypeEnumPlus._ListTimeStyle5Widget, SpanSize.D6x3));
        items.addAll(topWidgets);

        // Placed last so it always closes the list, after the fixed previews.
        items.add(new HomeAdapter.ShowMoreItem());

        // Old child views are removed, the adapter is swapped onto itself with existing views
        // recycled, and the pool is cleared, so no holder made for the previous items is reused
        // for the new ones.
        vb.recyclerView.removeAllViews();
        vb.recyclerView.removeAllViewsInLayout();
        //替换Adapter
        vb.recyclerView.swapAdapter(adapter, true);
        //清理RecycledPool
        RecyclerView.RecycledViewPool recycledViewPool = vb.recyclerView.getRecycledViewPool();
        recycledViewPool.clear();
        // Mutating the adapter's own list instead of assigning a new one keeps HomeSpanSizeLookup,
        // which holds the same adapter, reading the current items.
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    /**
     * Looks the widget up by its class; if the device SDK is below the widget's minSdkVersion it
     * only shows a toast, otherwise it opens the design screen with the widget id under
     * "_widgetId".
     */
    public final void startWidgetDesign(DiscoverItem discoverItem) {
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(discoverItem.getWidgetClass());
        if (Build.VERSION.SDK_INT < info.minSdkVersion) {
            toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
            return;
        }
        Logger.log("pic widget " + info.name);
        Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
        intent.putExtra("_widgetId", info.widgetId);
        // Request code 3 is the value onActivityResult checks for.
        startActivityForResult(intent, 0x3);
    }

    @Override
    public final void onBackTop() {
        // Position 0 is the news-event item that refreshContent always puts first.
        vb.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * The index picks the help action: 1 opens a web page, 2 and 3 show the first-use and FAQ
     * dialogs, and any other value does nothing.
     */
    public final void onHelpOptionSelected(int idx) {
        if (idx == 0x1) {
            WebUtils.openUrl(getContext(), "https://group.example/join", null);
        } else if (idx == 0x2) {
            // Each dialog's second button gets a BrowserClickListener whose index (0 here, 1 for
            // the FAQ) sets it apart from the other.
            new CommAlertDialog(getContext(), false)
                    .setMsgText(R.string.first_use_tips)
                    .setCancelable(true)
                    .setFirstBtnText(getString(R.string.cancel))
                    .setFirstBtnOnClickEvent(new DismissListener(2))
                    .setSecondlyBtnText(R.string.enrty_browser)
                    .setSecondlyBtnOnClickEvent(new BrowserClickListener(this, 0))
                    .show();
        } else if (idx == 0x3) {
            new CommAlertDialog(getContext(), false)
                    .setMsgText(R.string.faq_tips)
                    .setCancelable(true)
                    .setFirstBtnText(getString(R.string.cancel))
                    .setFirstBtnOnClickEvent(new DismissListener(3))
                    .setSecondlyBtnText(R.string.enrty_browser)
                    .setSecondlyBtnOnClickEvent(new BrowserClickListener(this, 1))
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from startWidgetDesign are handled, and only when the design screen
        // returned RESULT_OK; cancelled or other requests show nothing.
        if (requestCode == 0x3) {
            //小组件制作返回
            if (resultCode == Activity.RESULT_OK) {
                // The preference defaults to true, so the tip shows after every successful design
                // until "tip_install_widget" is stored as false.
                final boolean shouldTip = AppPrefs.prefs.getBoolean("tip_install_widget", true);
                if (shouldTip) {
                    // Inflated without a parent because the dialog takes the root view as its
                    // content.
                    DialogCommInstallTipBinding contentView = DialogCommInstallTipBinding.inflate(LayoutInflater.from(getContext()));
                    CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
                    dialog.setTitle("如何安装小组件")
                            .setContentView(contentView.getRoot())
                            .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                            .setFirstBtn("不再提示", new InstallWidgetTipClickListener())

                            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.STROKE)
                            .setSecondlyBtn("关闭", new DismissOnClickListener());
                    dialog.show();
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter may be null if onInit never ran; cancelling the pulse animator stops it
        // running after the view is gone.
        if (adapter != null) {
            adapter.pulseAnimator.cancel();
        }
    }
}

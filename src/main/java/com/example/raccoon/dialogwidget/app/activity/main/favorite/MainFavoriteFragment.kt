/*
 * Shows the user's saved widgets in a two-column grid and runs the steps that pin one of them to
 * the home screen. loadData reads favorites from the widget database, interleaves narrow and wide
 * entries into itemBeanList, appends an add-more tile and hands the list to
 * FavoriteFragmentAdapter, whose callbacks lead to the design or choose screens, the action dialog
 * or the install path. Installing runs checkInstallShortcutPermissionNext, then checkVipNext, then
 * createWidgetToDesktop, and each step can stop at a dialog. A local broadcast receiver and a
 * five-second timer share addWgtCheckTimerDisposable: a pin request starts the timer and an added
 * broadcast cancels it. onInit must run before loadData because it creates the adapter and
 * registers the receiver that onDestroy unregisters.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite

import android.app.Activity
import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter.AddMoreBean
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter.ItemBean
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter.WidgetViewBean
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig
import com.example.raccoon.dialogwidget.databinding.FragmentMainAddedBinding
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase
import com.jalnezo.comm.widget.sdk.WidgetData
import com.jalnezo.jni.RaccoonComm
import com.umeng.analytics.MobclickAgent
import com.xxxlin.core.utils.ToastUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit

import unnamed.BaseBindingFragment
import unnamed.TabPage
import unnamed.GlobalContextProvider
import unnamed.AppNavUtils
import unnamed.WebUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.Logger
import unnamed.PermissionIntents
import unnamed.DeviceInfo
import unnamed.TransitionOptions
import unnamed.SharedElement
import unnamed.SystemWidgetSupport
import unnamed.AppSchedulers
import unnamed.InstallHiddenFragment
import unnamed.FavoriteClickListener
import unnamed.SwitchCallback

/**
 * The class is open, and so are onAddMoreWidget and startWidgetDesignLayout; the adapter's bind
 * callback also checks the runtime class name to hide the install label.
 */
open class MainFavoriteFragment : BaseBindingFragment<FragmentMainAddedBinding>(), TabPage {
    /**
     * Backing list passed by reference to the adapter and read by the span lookup; every change to
     * it must be followed by a notify call, or the grid reads positions that no longer match.
     */
    private val itemBeanList: MutableList<ItemBean> = mutableListOf()
    /**
     * Holds the pending install check; it is set by createWidgetToDesktop and disposed by the
     * added broadcast, by the next install request or by onDestroy.
     */
    private var addWgtCheckTimerDisposable: Disposable? = null
    /**
     * Assigned in onInit; loadData and refreshByWidgetSerialId throw an uninitialized-property
     * error if called before it.
     */
    private lateinit var mAdapter: FavoriteFragmentAdapter

    companion object {
        private const val TAG = "MainFavoriteFragment"
        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult; they
         * must stay distinct from one another.
         */
        private const val REQUEST_CODE_WIDGET_CHOOSE = 1
        private const val REQUEST_CODE_WIDGET_DESIGN = 2
        private const val REQUEST_CODE_SEARCH = 3

        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): MainFavoriteFragment = MainFavoriteFragment().apply {
            arguments = Bundle()
        }

        /**
         * Static so that listener objects such as FavoriteClickListener can call it with the
         * fragment; the search screen is started for a result, and RESULT_OK reloads the list.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: MainFavoriteFragment, view: View) {
            fragment.run {
                //进入搜索页
                val activity = activity
                if (activity != null) {
                    val intent = Intent(context, AddedSearchActivity::class.java)
                    // Low-version devices start search without a transition; otherwise the search
                    // box and icon become shared elements, whose names must match the transition
                    // names set on the search screen's views.
                    if (DeviceInfo.isLowVersion(activity)) {
                        startActivityForResult(intent, REQUEST_CODE_SEARCH)
                    } else {
                        val searchBox = vb!!.searchBox
                        val searchIcon = vb!!.searchIcon
                        //共享元素
                        startActivityForResult(
                            intent,
                            REQUEST_CODE_SEARCH,
                            TransitionOptions.make(
                                activity,
                                SharedElement(searchBox, "share_search_box"),
                                SharedElement(searchIcon, "share_search_icon")
                            ).toBundle()
                        )
                    }
                }
            }
        }

        /**
         * Deletes the favorite by serial id and rebuilds the whole list instead of removing one
         * row, so the positions, the count text and the add-more tile stay consistent.
         */
        @JvmStatic
        fun onDeleteConfirmClick(fragment: MainFavoriteFragment, widgetData: WidgetData, dialog: CommAlertDialog, view: TextView) {
            //移除收藏, 重新获取数据
            AppWidgetCenter.get().deleteFavorite(widgetData.serialId)
            fragment.loadData()
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: MainFavoriteFragment, view: View) {
            // Opens the guide page for adding a widget by hand through WebUtils.
            WebUtils.openUrl(fragment.context, "https://dw-docs.example/dw/docs/guides/hand_add_widget.html", null)
        }
    }

    /**
     * Dispatches on the request code: a design result refreshes one row by serial id, and a search
     * result with RESULT_OK reloads everything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WIDGET_CHOOSE) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                data.getIntExtra("_system_widget_id", -1)
            }
        } else if (requestCode == REQUEST_CODE_WIDGET_DESIGN) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                // refresh
                refreshByWidgetSerialId(data.getStringExtra("_widget_serial_id"))
            }

        } else if (requestCode == REQUEST_CODE_SEARCH) {
            if (Activity.RESULT_OK == resultCode) {
                loadData()
            }
        }
    }

    /**
     * Handles the two local actions registered in onInit; a null action returns before any
     * matching.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action ?: return) {
                "WIDGET_ADDED_LOCAL_ACTION" -> {
                    // An added broadcast cancels the pending timer, so the manual-add toast from
                    // createWidgetToDesktop does not appear.
                    addWgtCheckTimerDisposable?.dispose()
                    ToastUtils.show("已添加到桌面")
                }
                "WIDGET_DELETED_LOCAL_ACTION" -> {
                    // A missing id list counts as zero in the toast.
                    val ids = intent.getIntegerArrayListExtra("appWidgetIds")
                    ToastUtils.show("被桌面移除了" + (ids?.size ?: 0) + "个小组件")
                }
            }
        }
    }

    /**
     * First gate of the install path. With pin support on API 26 or later, one brand gets a step
     * dialog and stops, another brand gets a permission probe, and all others go to checkVipNext.
     * Without pin support a generic step dialog is shown and nothing is pinned.
     */
    private fun checkInstallShortcutPermissionNext(widgetData: WidgetData) {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported) {
            val brand = DeviceInfo.brand
            // Brands match by substring of DeviceInfo.brand, so the order of these checks decides
            // which branch runs.
            if (brand.contains("vivo")) {
                AddWgtStepVivoDialog(requireContext()).show()
                return
            }
            if (brand.contains("xiaomi")) {
                val context = requireContext()
                Logger.log(Log.DEBUG, "ShortcutPermissionCheck", "checkOnMIUI")
                // -1 表示没有创建桌面快捷方式的权限
                var permissionState = 2
                try {
                    val appOpsManager = context.getSystemService("appops") as AppOpsManager?
                    val packageName = context.applicationContext.packageName
                    val uid = context.applicationInfo.uid
                    val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                    // checkOpNoThrow is looked up by reflection with an (int, int, String)
                    // signature and called with the op code, this app's uid and its package name;
                    // any reflection failure lands in the catch below.
                    val result = appOpsClass.getDeclaredMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    ).invoke(appOpsManager, 10017, uid, packageName)
                    if (result == null) {
                        Logger.log(
                            Log.DEBUG, "ShortcutPermissionCheck",
                            "MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result is null"
                        )
                    } else {
                        val resultText = result.toString()
                        Logger.log(
                            Log.DEBUG, "ShortcutPermissionCheck",
                            "MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result = $resultText"
                        )
                        // Maps the returned text: "0" to 0, "1" to -1 and "5" to 1. For example, a
                        // result of 1 gives -1, and the install is blocked by the dialog below.
                        when (resultText) {
                            "0" -> permissionState = 0
                            "1" -> permissionState = -1
                            "5" -> permissionState = 1
                        }
                    }
                } catch (e: Exception) {
                    Logger.log(Log.DEBUG, "ShortcutPermissionCheck", e.message)
                }
                // Only -1 stops the flow; the states 0, 1 and 2 all go on to checkVipNext.
                if (-1 == permissionState) {
                    CommAlertDialog(requireContext(), false).setTitleText(R.string.cannot_be_added_to_desktop)
                        .setContentView(
                            LayoutInflater.from(context)
                                .inflate(R.layout.dialog_request_shortcut_permission, null)
                        )
                        .setFirstBtnText(R.string.cancel)
                        .setFirstBtnOnClickEvent { dialog, _ -> dialog.dismiss() }
                        .setSecondlyBtnText(R.string.entry_setting)
                        .setSecondlyBtnOnClickEvent { dialog, _ ->
                            //打开权限设置页
                            val settingContext = requireContext()
                            // Chooses a settings screen by PermissionIntents.brand, which is read
                            // apart from DeviceInfo.brand above; each branch assigns intent
                            // exactly once, so the val is always initialized before use.
                            val romBrand = PermissionIntents.brand
                            val intent: Intent
                            if (romBrand.contains("huawei")) {
                                intent = Intent()
                                intent.component = ComponentName(
                                    "com.huawei.systemmanager",
                                    "com.huawei.permissionmanager.ui.MainActivity"
                                )
                            } else if (romBrand.contains("xiaomi")) {
                                // Reads a system property through a getprop process; the reader is
                                // closed in finally even when readLine throws.
                                var reader: BufferedReader? = null
                                val versionName: String? = try {
                                    val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                                    reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                                    reader.readLine()
                                } catch (e: IOException) {
                                    ""
                                } finally {
                                    try {
                                        reader?.close()
                                    } catch (e: IOException) {
                                    }
                                }
                                // A null line from readLine at end of stream and the empty string
                                // from an IOException both fall back to the app settings screen.
                                if (TextUtils.isEmpty(versionName)) {
                                    intent = PermissionIntents.appSettingsIntent(settingContext)
                                } else {
                                    // 版本名形如 "V12"，解析失败时按低版本处理
                                    val version = try {
                                        // Drops the first character before parsing, so "V12" gives
                                        // 12 and opens the explicit editor component, and "V8"
                                        // gives 8 and uses the action alone. "V6", a bare "V" or
                                        // any unparsable value gives a number below 7 and falls to
                                        // app settings.
                                        Integer.parseInt(versionName!!.substring(1))
                                    } catch (e: NumberFormatException) {
                                        e.printStackTrace()
                                        -1
                                    }
                                    if (version >= 9) {
                                        intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                                        intent.component = ComponentName(
                                            "com.miui.securitycenter",
                                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                                        )
                                        intent.putExtra("extra_pkgname", settingContext.packageName)
                                    } else if (version >= 7) {
                                        intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                                        intent.putExtra("extra_pkgname", settingContext.packageName)
                                    } else {
                                        intent = PermissionIntents.appSettingsIntent(settingContext)
                                    }
                                }
                            } else if (romBrand.contains("oppo")) {
                                intent = Intent()
                                intent.putExtra("packageName", settingContext.packageName)
                                intent.setClassName(
                                    "com.oppo.launcher",
                                    "com.oppo.launcher.shortcut.ShortcutSettingsActivity"
                                )
                                // If no activity resolves the first target, the same intent, extra
                                // included, is pointed at a second component, and that one is not
                                // checked before launch.
                                if (settingContext.packageManager
                                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size <= 0
                                ) {
                                    intent.component = ComponentName(
                                        "com.color.safecenter",
                                        "com.color.safecenter.permission.PermissionManagerActivity"
                                    )
                                }
                            } else if (romBrand.contains("vivo")) {
                                intent = Intent()
                                intent.putExtra("packagename", settingContext.packageName)
                                intent.component = ComponentName(
                                    "com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                                )
                                // Same fallback as above: an unresolved first component is
                                // replaced by a second one, keeping the package extra.
                                if (settingContext.packageManager
                                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size <= 0
                                ) {
                                    intent.component = ComponentName(
                                        "com.iqoo.secure",
                                        "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"
                                    )
                                }
                            } else if (romBrand.contains("meizu")) {
                                // From API 24 this branch uses the generic app settings screen;
                                // older versions use a vendor action with an explicit component.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent = PermissionIntents.appSettingsIntent(settingContext)
                                } else {
                                    intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                                    intent.putExtra("packageName", settingContext.packageName)
                                    intent.component = ComponentName(
                                        "com.meizu.safe",
                                        "com.meizu.safe.security.AppSecActivity"
                                    )
                                }
                            } else {
                                intent = PermissionIntents.appSettingsIntent(settingContext)
                            }
                            // Any launch failure, such as no activity matching the vendor intent,
                            // is retried with the generic app settings intent.
                            try {
                                settingContext.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                settingContext.startActivity(PermissionIntents.appSettingsIntent(settingContext))
                            }
                            // The dialog closes after a settings screen is launched, whichever
                            // intent was used.
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    checkVipNext(widgetData)
                }
                return
            }
            checkVipNext(widgetData)
            return
        }
        AddWgtStepCommDialog(requireContext()).show()
    }

    /**
     * Second gate: widgets that do not need VIP, and VIP users, go straight to
     * createWidgetToDesktop. Otherwise a dialog offers login when logged out, or the renewal
     * screen when logged in without VIP, and its trial button installs anyway.
     */
    private fun checkVipNext(widgetData: WidgetData) {
        if (needVip(widgetData)) {
            if (!RaccoonComm.isLogin()) {
                CommAlertDialog(requireContext(), false).setTitleText(R.string.tips)
                    .setMessage(R.string.on_trial_widget_login_tips).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setFirstBtnText(R.string.go_login)
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT).setBtnLayoutOrientation(1)
                    .setFirstBtnOnClickEvent { dialog, _ ->
                        dialog.dismiss()
                        // Going to login does not resume the install; the user has to tap install
                        // again.
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                    .setSecondlyBtnText(R.string.on_trial)
                    .setSecondlyBtnOnClickEvent { dialog, _ ->
                        dialog.dismiss()
                        createWidgetToDesktop(widgetData)
                    }
                    .show()
                return
            }
            if (!RaccoonComm.isVip()) {
                CommAlertDialog(requireContext(), false).setTitleText(R.string.tips)
                    .setMessage(R.string.on_trial_widget_vip_tips).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setFirstBtnText(R.string.unlock_vip)
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID).setBtnLayoutOrientation(1)
                    .setFirstBtnOnClickEvent { dialog, _ ->
                        dialog.dismiss()
                        startActivity(AppNavUtils.getRenewalIntent(context))
                    }
                    .setSecondlyBtnText(R.string.on_trial)
                    .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.TRANSPARENT)
                    .setSecondlyBtnOnClickEvent { dialog, _ ->
                        dialog.dismiss()
                        createWidgetToDesktop(widgetData)
                    }
                    .show()
                return
            }
        }
        createWidgetToDesktop(widgetData)
    }

    /**
     * Picks a provider class, asks AppWidgetCenter to pin the widget, then arms a timeout that
     * reports failure if no added broadcast arrives.
     */
    private fun createWidgetToDesktop(widgetData: WidgetData) {
        val widgetStyle = AppWidgetCenter.get().getWidgetStyle(widgetData.serialId)
        val sdkWidget = widgetData.sdkWidget
        var widgetProvider: Class<*>? = sdkWidget.widgetProvider
        val info = widgetData.info
        // A provider set on the SDK widget is used as is; otherwise one is chosen by system widget
        // support or by the widget's cell size.
        if (widgetProvider == null) {
            if (SystemWidgetSupport.isEnabled()) {
                val context = GlobalContextProvider.get()
                widgetProvider = if (SystemWidgetSupport.isEnabled()) {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    // 优先使用桌面上还没有实例的 Provider
                    AppWidgetConfig.WIDGET_PROVIDERS.firstOrNull {
                        appWidgetManager.getAppWidgetIds(ComponentName(context, it.name)).isEmpty()
                    } ?: FrameWorkWidget::class.java
                } else {
                    FrameWorkWidget::class.java
                }
            } else {
                // Only exact sizes map to the dedicated providers: 4 by 2 gives
                // AppWidget4x2Provider, while an unlisted size such as 3 by 1 or 2 by 2 gets
                // FrameWorkWidget.
                val width = info.width
                widgetProvider = if (width == 2 && info.height == 1) {
                    AppWidget2x1Provider::class.java
                } else if (width == 4 && info.height == 1) {
                    AppWidget4x1Provider::class.java
                } else if (width == 4 && info.height == 2) {
                    AppWidget4x2Provider::class.java
                } else if (width == 4 && info.height == 4) {
                    AppWidget4x4Provider::class.java
                } else {
                    FrameWorkWidget::class.java
                }
            }
        }
        // Every branch above assigns a class, so the non-null assertion holds here.
        val name = ComponentName(requireContext(), widgetProvider!!)
        val bundle = Bundle()
        // The returned result is only logged; success is instead detected through the added
        // broadcast that disposes the timer below.
        Logger.log(
            Log.DEBUG, TAG,
            "requestPinAppWidget result " + AppWidgetCenter.get()
                .createWidgetToDesktop(name, info.widgetType, sdkWidget.widgetSerialId, widgetStyle, bundle)
        )
        // Disposes any earlier timer, so tapping install twice leaves one pending check instead of
        // two toasts.
        addWgtCheckTimerDisposable?.dispose()
        // 5 秒内没有收到添加成功的广播，提示手动添加
        addWgtCheckTimerDisposable = Observable.timer(5L, TimeUnit.SECONDS, AppSchedulers.computation)
            .subscribe {
                ToastUtils.show("貌似无法一键安装小组件，请手动添加小组件吧")
                val deviceInfo = Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.SDK_INT
                MobclickAgent.onEvent(GlobalContextProvider.get(), "add_widget_fail_v1", deviceInfo)
            }
    }

    private fun needVip(widgetData: WidgetData): Boolean {
        return widgetData.info.needVip
    }

    /**
     * Scans from the end and notifies only the last matching row; an empty or null id does
     * nothing, and an id not in the list is ignored.
     */
    private fun refreshByWidgetSerialId(widgetSerialId: String?) {
        if (TextUtils.isEmpty(widgetSerialId)) {
            return
        }
        var i = itemBeanList.size - 1
        while (i >= 0) {
            val itemBean = itemBeanList[i]
            if (itemBean is WidgetViewBean && itemBean.widgetData.serialId == widgetSerialId) {
                mAdapter.notifyItemChanged(i)
                break
            }
            i--
        }
    }

    override fun onBackTop() {
        // GridLayoutManager extends LinearLayoutManager, so the cast result fits this type; a null
        // manager skips the scroll.
        val layoutManager: LinearLayoutManager? = vb!!.widgetRecyclerView.layoutManager as GridLayoutManager?
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Unregisters the receiver added in onInit and cancels a pending install check, so its toast
     * and event do not fire after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        addWgtCheckTimerDisposable?.dispose()
    }

    override fun onInit() {
        // Two spans: widgets up to 2 cells wide take one column, while wider widgets and the
        // add-more tile take the full row. The lookup reads itemBeanList directly, so it relies on
        // that list matching the adapter's data.
        vb!!.widgetRecyclerView.layoutManager =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val itemBean = itemBeanList[position]
                        return if (itemBean is WidgetViewBean && itemBean.widgetData.info.width <= 2) 1 else 2
                    }
                }
            }

        vb!!.searchBox.setOnClickListener(FavoriteClickListener(this, 0))
        val baseAppActivity: BaseAppActivity<*> = activity as BaseAppActivity<*>
        // The adapter receives the same list instance, and its five callbacks set the install
        // label's visibility, open the choose or design screen, show the action dialog, start the
        // install path and call onAddMoreWidget.
        mAdapter = FavoriteFragmentAdapter(
            baseAppActivity.getUiContext(),
            itemBeanList,
            { _, vh ->
                val hideInstall = javaClass.simpleName == InstallHiddenFragment::class.java.simpleName
                vh.binding.installTv.visibility = if (hideInstall) View.GONE else View.VISIBLE
            },
            { widgetData ->
                if (widgetData.sdkWidget.isDefaultWidget) {
                    startSetFeature(widgetData)
                } else {
                    startWidgetDesignLayout(widgetData)
                }
            },
            { widgetData -> showActionDialog(widgetData) },
            { widgetData -> checkInstallShortcutPermissionNext(widgetData) },
            { _ -> onAddMoreWidget() }
        )
        vb!!.addWidgetLayout.setOnClickListener(FavoriteClickListener(this, 1))
        //注册接收 添加到桌面 事件
        val intentFilter = IntentFilter()
        intentFilter.addAction("WIDGET_ADDED_LOCAL_ACTION")
        intentFilter.addAction("WIDGET_DELETED_LOCAL_ACTION")
        // Registered with the local broadcast manager, so only in-process local broadcasts reach
        // it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, intentFilter)
    }

    /**
     * Switches the host to tab index 1 only when it is a MainActivity; otherwise it does nothing
     * unless overridden.
     */
    open fun onAddMoreWidget() {
        val activity = activity
        if (activity is MainActivity) {
            activity.switchTab(1)
        }
    }

    override fun onObserve() {
        // First load; this depends on onInit having created the adapter.
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again by its tab: widgets saved meanwhile are listed.
        if (!hidden) {
            loadData()
        }
    }

    fun startSetFeature(widgetData: WidgetData?) {
        startActivityForResult(
            Intent(context, WidgetChooseActivity::class.java),
            REQUEST_CODE_WIDGET_CHOOSE
        )
    }

    open fun startWidgetDesignLayout(widgetData: WidgetData) {
        val i = Intent(context, WidgetDesignActivity::class.java)
        // The serial id goes under the same key that onActivityResult reads back to refresh the
        // row.
        i.putExtra("_widget_serial_id", widgetData.serialId)
        startActivityForResult(i, REQUEST_CODE_WIDGET_DESIGN)
    }

    /**
     * Rebuilds itemBeanList from the database and sends two analytics events of sorted ids.
     * Sorting makes the string independent of storage order: ids 7, 3 and 5 are sent as "[3, 5,
     * 7]".
     */
    private fun loadData() {
        //设置类型统计
        val typeRecords = WidgetDatabase.instance.widgetTypeDao().all
        val typeIntArray = IntArray(typeRecords.size)
        for (index in typeRecords.indices) {
            typeIntArray[index] = typeRecords[index].typeId
        }
        Arrays.sort(typeIntArray)
        MobclickAgent.onEvent(
            GlobalContextProvider.get(),
            "desktop_widget_type_v1",
            Arrays.toString(typeIntArray)
        )
        // Cleared before refilling; the adapter is notified only once the rebuild has finished.
        itemBeanList.clear()
        val favorites = WidgetDatabase.instance.favoriteDao().all
        val narrowWidgets: MutableList<WidgetData> = ArrayList()
        val wideWidgets: MutableList<WidgetData> = ArrayList()
        val focusIntArray = IntArray(favorites.size)
        for (index in favorites.indices) {
            val favorite = favorites[index]
            // Widgets wider than 2 cells go to the wide queue and the rest to the narrow queue,
            // and each favorite id is collected for the event below.
            val widgetData = AppWidgetCenter.get().createWidget(favorite.serialId, favorite.id)
            if (widgetData.info.width > 2) {
                wideWidgets.add(widgetData)
            } else {
                narrowWidgets.add(widgetData)
            }
            focusIntArray[index] = favorite.id
        }
        Arrays.sort(focusIntArray)
        MobclickAgent.onEvent(
            GlobalContextProvider.get(),
            "favorite_widget_type_v1",
            Arrays.toString(focusIntArray)
        )
        // Each pass adds up to four narrow widgets and then one wide widget, until both queues are
        // empty. Example: 5 narrow and 2 wide give N N N N W N W, which in the two-column grid
        // fills two rows of pairs, a full row, a half row and another full row.
        while (narrowWidgets.isNotEmpty() || wideWidgets.isNotEmpty()) {
            val itemCount = 4
            var i = 0
            // This counts to four even when narrowWidgets runs out partway, so a pass can add
            // fewer than four narrow items.
            while (i < itemCount) {
                if (narrowWidgets.isNotEmpty()) {
                    itemBeanList.add(WidgetViewBean(narrowWidgets.removeAt(0)))
                }
                i++
            }
            if (wideWidgets.isNotEmpty()) {
                itemBeanList.add(WidgetViewBean(wideWidgets.removeAt(0)))
            }
        }
        // The count is set before the add-more tile is appended, so it counts widgets only.
        vb!!.myWidgetCountNumTv.text = itemBeanList.size.toString()
        itemBeanList.add(AddMoreBean())
        mAdapter.notifyDataSetChanged()
        val recyclerView = vb!!.widgetRecyclerView
        // The adapter is attached again on every load.
        recyclerView.adapter = mAdapter
    }

    private fun showActionDialog(widgetData: WidgetData) {
        // Returns without a dialog when the fragment is detached; the delete button is handled by
        // SwitchCallback with index 0 and this widget.
        val activity = activity ?: return
        val dialog = CommAlertDialog(activity, false)
            .setTitle(R.string.action)
            .setMessage("如何操作「" + widgetData.info.name + "」小组件？")
            .setFirstBtnText(R.string.delete)
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
            .setFirstBtnOnClickEvent(SwitchCallback(0, widgetData, this))
            .setSecondlyBtnText("重命名")
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtnOnClickEvent { _, _ -> ToastUtils.show("暂不支持") }
            .setCanceledOnTouchOutside(true)
        dialog.show()
    }
}

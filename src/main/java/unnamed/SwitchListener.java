/*
 * Routes many unrelated UI, Rx, Room and CameraX callbacks through one class. Each interface
 * method switches on the kind fixed at construction and casts target, and often the callback's
 * arguments, to the type that branch expects. Kind numbers are local to each method, so the same
 * value picks unrelated branches in different methods, and a value with no case falls to that
 * method's default branch. A caller must build the listener with a kind and target that match the
 * callback it is registered for, or the casts fail with ClassCastException. onResult ignores kind,
 * and onViewTap never reads target.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchViewModel;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;
import com.bumptech.glide.RequestBuilder;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.ExitTaskDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommMiuiBgPictureFeature;
import com.jalnezo.comm.widget.global.utils.ShortcutParser;
import com.jalnezo.proto.PbData;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.pr.site.logo.feature.RightTextContentFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;
import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;
import com.xxxlin.core.utils.ToastUtils;

import net.margaritov.preference.colorpicker.ColorPickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchListener implements ApplyFunction, CallbackToFutureAdapter.Resolver, ColorPickerView.OnColorChangedListener, OnItemClickListener, OnSectionSelectedListener, ObservableOnSubscribe, NumberPicker.OnValueChangeListener, OnViewTapListener, OnItemActionListener, OnChildClickListener, OnPermissionResultListener, DataObserver, OnResultListener, ResultCallbacks.Listener, CommAlertDialog.OnBtnClickListener{
    /**
     * Branch selector read by the switch in every callback except onResult; a value only means
     * something together with the method being called.
     */
    public final int kind;
    /**
     * Object the selected branch acts on, stored untyped and cast inside the branch, so a
     * mismatched type only surfaces when that callback fires.
     */
    public final Object target;

    public SwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 passes the CameraX target through unchanged; any other kind opens a transaction on
     * the Room database held in target and returns null.
     */
    @Override
    public Object apply(Object input){
        switch (kind){
            case 0:{
                // The casts only check types; Void has no instances, so this branch expects a null
                // input.
                CameraX x = (CameraX) target;
                Void unused = (Void) input;
                return target;
            }
            default:{
                RoomDatabase room = (RoomDatabase)target;
                SupportSQLiteDatabase ignored = (SupportSQLiteDatabase) input;
                // Fails fast on the main thread (unless Room allows main-thread queries), so
                // opening the database and syncing versions below stay off the UI thread.
                room.assertNotMainThread();
                SupportSQLiteDatabase database = room.getOpenHelper().getWritableDatabase();
                // Syncs the invalidation tracker before the transaction starts, so table-change
                // bookkeeping is current when writes begin.
                room.getInvalidationTracker().refreshVersionsSync();
                // Under write-ahead logging a non-exclusive (IMMEDIATE) transaction lets readers
                // continue while this one writes; otherwise the plain call takes an exclusive
                // lock.
                if (database.isWriteAheadLoggingEnabled()) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                // The transaction is left open here; this method neither marks it successful nor
                // ends it.
                return null;
            }
        }
    }

    /**
     * Dialog button handler; kinds 0 to 10 have explicit branches and every other kind is treated
     * as the weather-city dialog.
     */
    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind){
            case 0:{
                // Confirmation for resetting the widget design: the activity's design view returns
                // to its default style, then the dialog closes.
                WidgetDesignActivity widgetDesignActivity = (WidgetDesignActivity)target;
                widgetDesignActivity.designView.resetStyle();
                dialog.dismiss();
                break;
            }
            case 1:{
                MainProfileFragment fragment = (MainProfileFragment)target;
                // The confirm dialog closes first; the wait dialog is built here and handed,
                // together with the fragment, to ProfileObserver.
                dialog.dismiss();

                LoadingDialog waitDialog = new LoadingDialog(fragment.getContext(), null);
                ProfileTask task = new ProfileTask();
                // ProfileTask runs as a Single subscribed on the background scheduler, and the
                // SingleObserveOn wrapper moves delivery of its result to the main thread before
                // ProfileObserver receives it.
                SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(new SingleCreate<>(task), AppSchedulers.BACKGROUND);
                Scheduler mainScheduler = MainSchedulers.mainThread();
                new SingleObserveOn<>(subscribeOn, mainScheduler).subscribe(new ProfileObserver(fragment, waitDialog));
                break;
            }
            case 2:{
                ExitTaskDialog exitTaskDialog = (ExitTaskDialog)target;
                dialog.dismiss();
                // finishAndRemoveTask ends the activity and also removes its task from the
                // recent-apps list.
                exitTaskDialog.activity.finishAndRemoveTask();
                break;
            }
            case 3:
                // Cases 3, 5 to 9 and the default hand off to a static handler on the feature or
                // screen, passing the clicked view cast to TextView, so that view must be a
                // TextView or the cast fails.
                AbsCommLaunchFeature.onDialogBtnClick((AbsCommLaunchFeature) target, dialog, (TextView) v);
                break;
            case 4:{
                GuideFragment f = (GuideFragment)target;
                // Opens the permission page before dismissing the guide dialog.
                PermissionPages.open(f.getContext());
                dialog.dismiss();
                break;
            }
            case 5:
                RssSubFeature.onDialogBtnClick((RssSubFeature) target, dialog, (TextView) v);
                break;
            case 6:
                RightTextContentFeature.onDialogBtnClick((RightTextContentFeature) target, dialog, (TextView) v);
                break;
            case 7:
                LyricsActivity.onDialogBtnClick((LyricsActivity) target, dialog, (TextView) v);
                break;
            case 8:
                LyricsCreateActivity.onDialogBtnClick((LyricsCreateActivity) target, dialog, (TextView) v);
                break;
            case 9:
                QuickEditContextFragment.onDialogBtnClick((QuickEditContextFragment) target, dialog, (TextView) v);
                break;
            case 10:{
                UsageStatsTypeFeature feature = (UsageStatsTypeFeature)target;

                Context context = feature.getContext();
                Intent intent = new Intent();
                // Sends the user to the system usage-access settings; FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work even when the feature's context is not an Activity.
                intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The toast asks the user to grant the usage access there.
                feature.toast("请允许万象小组件获取权限");
                break;
            }
            default:
                WeatherCityActivity.onDialogBtnClick((WeatherCityActivity) target, dialog, (TextView) v);
                break;
        }
    }

    /**
     * Photo-preview tap: target is not used, and the tapped view's context must be an Activity,
     * which kind 13 finishes outright and any other kind sends back as if Back were pressed.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        switch (kind){
            case 13:
                ((android.app.Activity) view.getContext()).finish();
                break;
            default:
                ((android.app.Activity) view.getContext()).onBackPressed();
                break;
        }
    }


    /**
     * Color picker callback. Kind 10 toasts the color as hex: %06x formats the int's 32-bit
     * pattern, so 0x00123456 shows as 123456 while an opaque 0xFF336699 shows all eight digits,
     * ff336699.
     */
    @Override
    public void onColorChanged(int color) {
        switch (kind){
            case 10:{
                TestActivity testActivity = (TestActivity) target;
                testActivity.toast(String.format("%06x", color));

            }
            break;
            // Kind 23 and every other kind pass the color straight to setBgColor, on the
            // background-color feature or the font-color feature respectively.
            case 23:{
                CommBgColorFeature colorListener = (CommBgColorFeature) target;
                //涉及颜色
                colorListener.setBgColor(color);
                break;
            }
            default:{
                CommFontColorFeature fontColorFeature = (CommFontColorFeature)target;
                //涉及颜色
                fontColorFeature.setBgColor(color);
                break;
            }
        }
    }

    /**
     * Thumbnail tap in a picture list, where item must be a File. Kind 24 previews a background
     * picture and any other kind a head picture; both open a cancelable dialog whose delete button
     * is given that same file.
     */
    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind){
            case 24:
                CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature)target;
                File file = (File)item;
                // The preview binding is inflated with the feature's context, and Glide loads the
                // file into it, showing ic_tab_background until the image is ready.
                CommViewFeatureBgPictureDialogPreviewBinding binding = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(commBgPictureFeature.getContext()));
                ((RequestBuilder) com.bumptech.glide.Glide.with(commBgPictureFeature.getContext()).load(file).placeholder(R.drawable.ic_tab_background))
                        .into(binding.img);
                // The delete button's ConfirmListener carries both the feature and the file, so
                // the file being previewed is the one it acts on.
                new CommAlertDialog(commBgPictureFeature.getContext(), false)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setContentView(binding.getRoot())
                        .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                        .setFirstBtn(R.string.delete, new ConfirmListener(7, commBgPictureFeature, file))
                        .setSecondlyBtn(R.string.close, new DismissListener(9))
                        .show();
                break;
            default:
                CommHeadPictureFeature commHeadPictureFeature = (CommHeadPictureFeature)target;
                File item1 = (File) item;
                // getClass() throws NullPointerException on a null feature, serving as a null
                // check before the log call.
                commHeadPictureFeature.getClass();
                Logger.d(item1.getAbsolutePath());
                // Same preview as kind 24, except that Glide crops the head picture to a circle
                // and delete goes through SwitchCallback kind 5.
                CommViewFeatureHeadPictureDialogPreviewBinding previewBinding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(commHeadPictureFeature.getContext()));
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(commHeadPictureFeature.getContext()).load(item1).circleCrop())
                        .placeholder(R.drawable.ic_tab_background)).into(previewBinding.img);
                new CommAlertDialog(commHeadPictureFeature.getContext(), false)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setContentView(previewBinding.getRoot())
                        .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                        .setFirstBtn(R.string.delete, new SwitchCallback(5, commHeadPictureFeature, item1))
                        .setSecondlyBtn(R.string.close, new DismissListener(8))
                        .show();
                break;
        }
    }

    /**
     * List item action with a kind-specific item type: kind 8 opens a searched widget in the
     * design screen, 11 launches a parsed shortcut, 22 returns a chosen asset name, and any other
     * kind switches a MIUI background picture.
     */
    @Override
    public void onItemAction(View view, int position, Object item) {
        switch (kind){
            case 8: {
                AddedSearchActivity activity = (AddedSearchActivity) target;
                AddedSearchViewModel.AddedSearchItem addedSearchItem = (AddedSearchViewModel.AddedSearchItem) item;
                activity.hasChanged = true;
                activity.hideKeyboard();
                // The tapped widget opens in its design screen; marking the activity changed
                // makes the favorite list reload on return.
                Intent designIntent = new Intent(activity, WidgetDesignActivity.class);
                // The design screen receives the widget's serial id under the _widget_serial_id
                // extra.
                designIntent.putExtra("_widget_serial_id", addedSearchItem.widgetData.serialId);
                activity.startActivity(designIntent);
                return;
            }

            case 11:
                TestShortcutActivity activity2 = (TestShortcutActivity) target;
                ShortcutParser.Shortcut shortcut = (ShortcutParser.Shortcut) item;

                try {
                    Logger.d(shortcut.toString());
                    // Each ShortcutIntent becomes one Intent: the action always, data only when
                    // non-empty, an explicit component only when both package and class are
                    // non-empty, and every shortcut-level category on each intent. A shortcut with
                    // two intents and one category yields two intents that both carry that
                    // category.
                    ArrayList<Intent> intentArrayList = new ArrayList<>();
                    for (ShortcutParser.ShortcutIntent shortcutIntentData : (ArrayList<ShortcutParser.ShortcutIntent>) shortcut.intents) {
                        Intent intent = new Intent(shortcutIntentData.action);
                        if (!TextUtils.isEmpty(shortcutIntentData.data)) {
                            intent.setData(Uri.parse(shortcutIntentData.data));
                        }
                        if (!TextUtils.isEmpty(shortcutIntentData.packageName) && !TextUtils.isEmpty(shortcutIntentData.className)) {
                            intent.setComponent(new ComponentName(shortcutIntentData.packageName, shortcutIntentData.className));
                        }
                        for (String category : (ArrayList<String>) shortcut.categories) {
                            intent.addCategory(category);
                        }
                        intentArrayList.add(intent);
                    }

                    // startActivities launches the whole list as one back stack, with the last
                    // intent's activity on top.
                    activity2.startActivities(intentArrayList.toArray(new Intent[0]));
                } catch (Exception e) {
                    // Any failure while building or launching is logged and shown to the user with
                    // the exception message; nothing is retried.
                    Logger.e(PermissionUtils.errorBuilder(e, "start shortcut intent error ").append(e.getMessage()).toString());
                    activity2.toast("启动失败 " + e.getMessage());
                }

                break;

            case 22:{
                SheetDialog sheetDialog = (SheetDialog) target;
                String item1 = (String) item;
                // Without a listener the selection is dropped.
                if (sheetDialog.listener != null) {
                    HashSet freeItems = SheetDialog.freeItems;
                    // an empty set leaves every item free
                    if ((freeItems.isEmpty() || freeItems.contains(item1)) || PermissionUtils.isAllowed(sheetDialog.getContext())) {
                        sheetDialog.listener.onSelected("assets://" + item1);
                    }
                }
                break;
            }
            default:{
                CommMiuiBgPictureFeature commMiuiBgPictureFeature = (CommMiuiBgPictureFeature) target;
                File item1 = (File) item;
                // Without permission the tap does nothing; with it the feature switches to the
                // tapped file.
                if (PermissionUtils.isAllowed(commMiuiBgPictureFeature.getContext())) {
                    commMiuiBgPictureFeature.switchPicture(item1);
                }
                break;
            }
        }

    }

    /**
     * Completer hook for CallbackToFutureAdapter: each kind stores or links the completer and
     * returns a descriptive tag, which the adapter uses for the future's debug text.
     */
    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer u) {
        switch (kind){
            case 1:
                AtomicReference reference = (AtomicReference) target;
                // The completer is parked in the shared reference, so whoever holds that reference
                // can complete the recording future later.
                reference.set(u);
                return "startRecording";
            case 2:
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                // Written under the surface's own lock, so threads reading mTerminationCompleter
                // under the same lock see the new completer.
                synchronized(deferrableSurface.mLock) {
                    deferrableSurface.mTerminationCompleter = u;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                PendingFuture future = (PendingFuture) target;
                // Links the pending future to this completer, running the link on a direct
                // executor; the tag embeds the future's string form.
                FutureUtils.propagate(false, future, u, PreviewDrawables.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
        }
    }

    /**
     * Expandable-list child tap: the child at the given group and child positions is looked up in
     * the view's groups, where out-of-range positions throw. A cancelable dialog then asks whether
     * to pick that item by name, with test and done buttons that both receive the view and the
     * item. Kind 19 does this for payment codes and any other kind for mini programs.
     */
    @Override
    public void onChildClick(int groupPosition, int childPosition) {
        switch (kind){
            case 19:
                PaymentCodeView paymentCodeView = (PaymentCodeView) target;
                PaymentCodes.PaymentCode paymentCode = paymentCodeView.groups.get(groupPosition).children.get(childPosition).item;
                CommAlertDialog commAlertDialog = new CommAlertDialog(paymentCodeView.getContext(), false);
                commAlertDialog.setCancelable(true).setMessage("选择「" + paymentCode.name + "」?")
                        .setFirstBtn("测试", new PaymentCodeView.TestListener(paymentCodeView, paymentCode))
                        .setSecondlyBtn(R.string.done, new PaymentCodeView.DoneListener(paymentCodeView, paymentCode));
                commAlertDialog.show();
                break;
            default:
                MiniProgramView miniProgramView = (MiniProgramView) target;
                MiniPrograms.MiniProgram program = miniProgramView.groups.get(groupPosition).children.get(childPosition).item;

                CommAlertDialog commAlertDialog1 = new CommAlertDialog(miniProgramView.getContext(), false);
                commAlertDialog1.setCancelable(true).setMessage("选择「" + program.name + "」?")
                        .setFirstBtn("测试", new MiniProgramView.TestListener(miniProgramView, program))
                        .setSecondlyBtn(R.string.done, new MiniProgramView.DoneListener(miniProgramView, program));
                commAlertDialog1.show();
        }
    }

    /**
     * Ignores kind: the message is toasted on success and failure alike, and only success calls
     * onSucceed on the host.
     */
    @Override
    public void onResult(boolean isSucceed, String message) {
        ResultHost host = (ResultHost) target;
        // getClass() makes a null host fail here, before the toast.
        host.getClass();
        ToastUtils.show(message);
        if (isSucceed) {
            host.onSucceed();
        }
    }

    /**
     * Observable source. Kind 15 emits one letter-grouped, keyword-filtered app list and does not
     * complete; any other kind fills the sort screen's app list in place and completes without
     * emitting.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind){
            case 15: {
                AppListActivity appListActivity = (AppListActivity) target;
                //数据处理
                String filterKey = appListActivity.keyword.toLowerCase(Locale.ROOT);
                ArrayList<ResolveInfo> resolveInfos = AppQueryUtils.queryApps(appListActivity);
                ArrayList<AppListActivity.AppItem> appItems = new ArrayList<>();
                int accentColor = DimensionUtil.getAttrColor(appListActivity, R.attr.colorAccent);
                for (ResolveInfo resolveInfo : resolveInfos) {
                    String label = resolveInfo.activityInfo.applicationInfo.loadLabel(appListActivity.getPackageManager()).toString();
                    String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                    if (TextUtils.isEmpty(filterKey) || label.toLowerCase().contains(filterKey) || packageName.toLowerCase(Locale.ROOT).contains(filterKey)) {
                        AppListActivity.AppItem appItem = new AppListActivity.AppItem();
                        // Both texts get the keyword highlighted in the theme's accent color.
                        appItem.label = DimensionUtil.highlight(accentColor, label, filterKey);
                        appItem.packageName = DimensionUtil.highlight(accentColor, packageName, filterKey);
                        String sortKey = AppNavUtils.getSortKey(label);
                        // getSortKey must return a non-empty string. Any first character outside
                        // uppercase A to Z, such as a digit, is filed under '#', so a key starting
                        // with Z gives 'Z' and one starting with 3 gives '#'.
                        char letter = sortKey.charAt(0);
                        if (letter < 'A' || letter > 'Z') {
                            letter = '#';
                        }
                        appItem.letter = letter;
                        appItems.add(appItem);
                    }
                }

                // Sorting must place equal letters next to each other, because the grouping pass
                // below only starts a new group when the letter changes.
                Collections.sort(appItems, new LetterComparator(2));

                ArrayList<AppListActivity.AppGroup> groups = new ArrayList<>();
                ArrayList<AppListActivity.AppItem> groupItems = new ArrayList<>();
                // A space never equals an item letter (A to Z or '#'), so the first item always
                // opens a group. Sorted letters A, A, B become two groups: A with two items and B
                // with one.
                char lastLetter = ' ';
                for (AppListActivity.AppItem appItem : appItems) {
                    char letter = appItem.letter;
                    if (lastLetter != letter) {
                        lastLetter = letter;
                        groupItems = new ArrayList<>();
                        groupItems.add(appItem);
                        AppListActivity.AppGroup group = new AppListActivity.AppGroup();
                        group.letter = appItem.letter;
                        group.items = groupItems;
                        groups.add(group);
                    } else {
                        groupItems.add(appItem);
                    }
                }
                // The whole grouped list goes out as a single onNext.
                emitter.onNext(groups);

                break;
            }
            default: {
                SortMultipleAppActivity sortMultipleAppActivity = (SortMultipleAppActivity)target;
                sortMultipleAppActivity.getClass();
                // Results are appended to the activity's apps list rather than emitted.
                ArrayList<ResolveInfo> installedAppsByPackageManager = AppQueryUtils.queryApps(sortMultipleAppActivity);
                //筛选的应用
                for (ResolveInfo resolveInfo : installedAppsByPackageManager) {
                    try {
                        String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                        // A non-empty packageNames acts as an allow-list; an empty one admits
                        // every queried app.
                        if (!sortMultipleAppActivity.packageNames.isEmpty() && !sortMultipleAppActivity.packageNames.contains(packageName)) {
                            continue;
                        }
                        String label = resolveInfo.activityInfo.applicationInfo.loadLabel(sortMultipleAppActivity.getPackageManager()).toString();
                        PackageManager packageManager = sortMultipleAppActivity.getPackageManager();
                        Drawable drawable = null;
                        try {
                            // If the package cannot be found at this lookup, the icon stays null
                            // and the app is still added; any other exception skips only that app.
                            drawable = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        sortMultipleAppActivity.apps.add(new SortMultipleAppActivity.AppInfo(label, drawable, packageName));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With no allow-list, packageNames is filled with the package of each entry now in
                // apps.
                if (sortMultipleAppActivity.packageNames.isEmpty()) {
                    for (SortMultipleAppActivity.AppInfo appInfo : sortMultipleAppActivity.apps) {
                        sortMultipleAppActivity.packageNames.add(appInfo.packageName);
                    }
                }
                // Sorted with AppSortComparator over the activity, after which onComplete is the
                // only signal sent.
                Collections.sort(sortMultipleAppActivity.apps, new AppSortComparator(0, sortMultipleAppActivity));
                emitter.onComplete();
            }
        }
    }

    /**
     * Index-bar selection: kind 16 computes the adapter position itself, while kind 17 and any
     * other kind delegate to the activity's static scrollToSection.
     */
    @Override
    public void onSectionSelected(int section, String item) {
        switch (kind){
            case 16:
                MultipleAppActivity multipleAppActivity = (MultipleAppActivity) target;
                MultipleAppActivity.AppAdapter adapter = multipleAppActivity.adapter;
                // each earlier group takes its items plus one header row
                int position = 0;
                // Groups of 3 and 5 items with section 2 give (3+1)+(5+1) = 10, the header row of
                // the third group, and offset 0 puts that row at the top. section must not exceed
                // the group count, or get throws.
                for (int i = 0; i < section; i++) {
                    position += adapter.groups.get(i).items.size() + 1;
                }
                ((LinearLayoutManager) multipleAppActivity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);

                break;
            case 17:
                MusicAppActivity.scrollToSection((MusicAppActivity) target, section);
                break;
            default:
                CustomSchemeActivity.scrollToSection((CustomSchemeActivity) target, section);
        }
    }

    /**
     * Account and config updates: the payload type depends on kind, a RemoteConfig for kind 6 and
     * a PbData.AccountInfo for kind 7 and every other kind.
     */
    @Override
    public void onAccountInfo(Object t) {
        switch (kind){
            case 6:
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.refreshContent((RemoteConfig) t);
                break;
            case 7:
                PurchaseActivity purchaseActivity = (PurchaseActivity) target;
                PurchaseActivity.updateAccountInfo(purchaseActivity, (PbData.AccountInfo) t);

                break;
            default:
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) target;
                AccountSettingActivity.updateAccountInfo(accountSettingActivity, (PbData.AccountInfo) t);
        }
    }


    /**
     * Storage-permission result before picking a picture: when granted, the picture selector opens
     * with a compress engine that writes to a freshly named file; when denied, a toast says no
     * picture can be picked.
     */
    @Override
    public void onPermissionResult(boolean hasPermission, ArrayList grantedPermissions, ArrayList deniedPermissions) {
        switch (kind){
            case 25:{
                CommBgPictureFeature commBgPictureFeature = (CommBgPictureFeature) target;
                if (hasPermission){
                    commBgPictureFeature.getClass();
                    // Output goes under the app's external files directory, falling back to
                    // internal storage when getExternalFilesDir returns null because shared
                    // storage is unavailable.
                    Context context = GlobalContextProvider.getContext();
                    File cacheFile = context.getExternalFilesDir(null);
                    if (cacheFile == null) {
                        cacheFile = context.getFilesDir();
                    }
                    // Compressed output lands at Pictures/img/ plus a new name under that
                    // directory, and the picked result reaches BgPictureResultListener.
                    File dest = new File(cacheFile, "Pictures/img");
                    PictureSelectionModel pictureSelectionModel = commBgPictureFeature.basePictureSelectorModel();
                    pictureSelectionModel.compressEngine(new SizeCompressEngine(1000, dest + File.separator + FileNames.newName()))
                            .forResult(PictureConfig.CHOOSE_REQUEST, new BgPictureResultListener(commBgPictureFeature));
                }else{
                    commBgPictureFeature.getClass();
                    ToastUtils.show(R.string.not_storage_permissions_not_pick_img);
                }
                break;
            }
            default:{
                CommMiuiBgPictureFeature commMiuiBgPictureFeature = (CommMiuiBgPictureFeature) target;
                if (hasPermission){
                    // The MIUI variant logs the display metrics, then writes into the feature's
                    // own picture directory and passes 250 instead of 1000 to SizeCompressEngine.
                    String pictureDir = commMiuiBgPictureFeature.getPictureDir();
                    Logger.i(commMiuiBgPictureFeature.getContext().getResources().getDisplayMetrics().toString());
                    PictureSelectionModel pictureSelectionModel = commMiuiBgPictureFeature.basePictureSelectorModel();
                    String dest = PermissionUtils.builder(pictureDir).append(File.separator).append(FileNames.newName()).toString();
                    pictureSelectionModel.compressEngine(new SizeCompressEngine(250, dest))
                            .forResult(PictureConfig.CHOOSE_REQUEST, new MiuiBgPictureResultListener(commMiuiBgPictureFeature));
                }else{
                    commMiuiBgPictureFeature.getClass();
                    ToastUtils.show(R.string.not_storage_permissions_not_pick_img);
                }
            }
        }
    }
}

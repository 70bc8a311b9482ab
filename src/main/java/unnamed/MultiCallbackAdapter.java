/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a caseId with a
 * target object, and the callback methods cast target to the type that the caseId, or the method
 * alone, expects before acting on it. Methods with a switch choose a branch by caseId, and the
 * default branch takes every id not listed; the other methods use target the same way whatever the
 * id. The work covers camera setup, Room transactions, colour pickers, app lists grouped by first
 * letter, permission results and data-loaded updates. A target whose type does not match its
 * caseId fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.proto.PbData;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.margaritov.preference.colorpicker.ColorPickerView;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

/**
 * 多个回调接口的适配器，根据 caseId 分派到对应的目标对象
 */

public final class MultiCallbackAdapter implements
        CallbackToFutureAdapter.Resolver,
        Function,
        OnPermissionResultListener,
        ColorPickerDialog.OnColorCodeChangedListener,
        AuthHelper.OnAuthResultListener,
        PictureWeChatPreviewGalleryAdapter.OnItemClickListener,
        OnAppSelectedListener,
        OnAppListLoadListener,
        SectionedAdapter.OnDataLoadListener,
        ColorPickerView.OnColorChangedListener,
        ImageSelectListener,
        ColorListPickerView.OnColorPickedListener,
        ColorListAdapter.OnColorItemClickListener,
        OnSchemeItemClickListener,
        Observer {
    /**
     * Chooses the branch in each switch-based callback; methods without a switch ignore it.
     */
    public final int caseId;
    /**
     * Cast to a different type depending on the method and caseId, so it must match whichever
     * callback this instance is registered for.
     */
    public final Object target;

    public MultiCallbackAdapter(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Writes the completer under state.lock, so code that synchronises on the same lock sees it
     * fully set.
     */
    private void setDeinitCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraRepositoryState state = (CameraRepositoryState) target;
        synchronized (state.lock) {
            state.completer = completer;
        }
    }

    /**
     * CallbackToFutureAdapter calls this once when it creates the future, and the returned string
     * becomes that future's debug tag.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (caseId) {
            case 1:
                throw new NullPointerException();

            default:
                // Every id other than 1 takes this branch and stores the completer in the
                // CameraRepositoryState, so that the deinit future can be completed later.
                setDeinitCompleter(completer);
                return "CameraRepository-deinit";
        }
    }

    /**
     * In every branch the incoming value is either consumed or ignored, and null is returned.
     */
    @Override
    public final Object apply(Object obj) {
        switch (caseId) {
            case 3:
                // Case 3 stores the provider before bindCamera runs, so the binding step can read
                // it from the state.
                CameraBindingState bindingState = (CameraBindingState) target;
                bindingState.cameraProvider = (ProcessCameraProvider) obj;
                bindingState.bindCamera(null);
                return null;

            case 6:
                // In case 6 the target is the camera id string, and the incoming object is the
                // session that opens it.
                String id = (String) target;
                CameraSession cameraSession = (CameraSession) obj;
                cameraSession.open(id);
                return null;

            default:
                // Every other id ignores the incoming value and ends the current transaction on
                // the target database.
                RoomDatabase database = (RoomDatabase) target;
                database.endTransaction();
                return null;
        }
    }

    /**
     * {@link ColorPickerDialog}
     * 颜色选择器监听器
     */
    @Override
    public final void onColorCodeChanged(int colorBase) {
        // The picker reports a colour without alpha, as the OR with 0xff000000 on the preview
        // background shows.
        ColorPickerDialog dialog = (ColorPickerDialog) target;
        // The log is lowercase hex padded to six digits; for example, 0x00ff00 logs as "00ff00".
        Logger.d(String.format("%06x", colorBase));
        CommDialogColorPickerBinding binding = dialog.binding;
        // OR-ing in 0xff000000 forces full opacity; for example, 0x3366cc paints 0xff3366cc.
        binding.colorShowView.setBackgroundColor(0xff000000 | colorBase);
        binding.colorCodeEt.setText(ColorPickerDialog.toColorCode(colorBase));
    }

    /**
     * {@link AuthActivity}
     */
    @Override
    public final void onAuthResult(boolean valid, String message) {
        // The message is shown whether or not validation passed; the timer below runs only when
        // valid is true.
        AuthActivity host = (AuthActivity) target;
        ToastUtils.show(message);
        // interval emits its first tick at once on AppSchedulers.BACKGROUND, and take(31) stops
        // after tick 30, so the run lasts 30 seconds. Both map steps run on the emitting thread,
        // and observeOn moves only the final delivery to the HostSubscriber onto the main
        // scheduler.
        if (valid) {
            // 每秒计数一次，共 31 次
            Observable.interval(0L, 1L, TimeUnit.SECONDS, AppSchedulers.BACKGROUND)
                    .take(31)
                    .subscribeOn(MainSchedulers.mainThread())
                    .map(new TickMapper())
                    .map(new HostTickMapper(0, host))
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(new HostSubscriber(host));
        }
    }

    /**
     * {@link PictureSelectorPreviewWeChatStyleActivity}
     * 图片预览item点击
     */
    @Override
    public final void onItemClick(int position, LocalMedia localMedia, View view) {
        ((ViewPager) ((PictureSelectorPreviewWeChatStyleActivity) target).findViewById(com.luck.picture.lib.R.id.preview_pager)).setCurrentItem(position);
    }

    /**
     * 颜色选择回调
     */
    @Override
    public final void onColorChanged(int color) {
        // Ids 24 and 25 both expect a CommFontColorFeature, 26 expects a
        // CommTemplateColor0Feature, and every other id except 12 expects a
        // CommTemplateColor1Feature.
        switch (caseId) {
            case 12:
                // Case 12 shows the colour as a toast in six-digit lowercase hex.
                BaseActivity activity = (TestActivity) target;
                activity.toast(String.format("%06x", color));
                break;
            case 24:
                ((CommFontColorFeature) target).setBgColor(color);
                break;
            case 25:
                ((CommFontColorFeature) target).setBgColor(color);
                break;
            case 26:
                ((CommTemplateColor0Feature) target).setBgColor(color);
                break;
            default:
                ((CommTemplateColor1Feature) target).setBgColor(color);
                break;
        }
    }

    /**
     * 列表项选择回调
     */
    @Override
    public final void onItemSelected(int position, String name) {
        // The name argument is not used; each branch passes only the target and position to a
        // static handler.
        switch (caseId) {
            case 15:
                AppListActivity.handleItemSelected((AppListActivity) target, position);
                break;
            case 18:
                AppPicker.handleItemSelected((AppPicker) target, position);
                break;
            default:
                ItemPicker.handleItemSelected((ItemPicker) target, position);
                break;
        }
    }

    /**
     * 加载应用列表，并按首字母分组
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The starting value ' ' can never equal an assigned letter, which is always 'A' to 'Z' or
        // '#', so the first sorted item always opens a new group.
        char lastLetter = ' ';
        switch (caseId) {
            // Case 16 lists installed apps for MultipleAppActivity, keyed by the first character
            // of their pinyin.
            case 16: {
                Context context = (MultipleAppActivity) target;
                ArrayList<ResolveInfo> apps = AppQueryUtils.queryApps(context);
                ArrayList<MultipleAppActivity.AppItem> items = new ArrayList<>();
                for (ResolveInfo info : apps) {
                    // The try covers one app at a time, so a failure skips only that app; an empty
                    // label leaves the builder empty, charAt(0) throws, and the app is dropped.
                    try {
                        String label = info.activityInfo.applicationInfo.loadLabel(context.getPackageManager())
                                .toString();
                        MultipleAppActivity.AppItem item = new MultipleAppActivity.AppItem();
                        // Only the stored name is trimmed; the letter comes from the untrimmed
                        // label, so a label with a leading space gets the letter of whatever the
                        // space converts to.
                        item.name = label.trim();
                        item.packageName = info.activityInfo.applicationInfo.packageName;
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < label.length(); i++) {
                            builder.append(Pinyin.toPinyin(label.charAt(i)));
                        }
                        char letter = builder.toString().charAt(0);
                        // Any first character outside 'A' to 'Z', such as a digit or a lowercase
                        // letter, goes into the '#' group.
                        if (letter < 'A' || letter > 'Z') {
                            letter = '#';
                        }
                        item.letter = letter;
                        items.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Grouping below relies on the sort putting items with the same letter next to
                // each other; a letter whose items were split up would get more than one group.
                Collections.sort(items, new LetterComparator(3));
                ArrayList<MultipleAppActivity.AppGroup> groups = new ArrayList<>();
                ArrayList<MultipleAppActivity.AppItem> groupItems = new ArrayList<>();
                for (MultipleAppActivity.AppItem item : items) {
                    char itemLetter = item.letter;
                    // A change of letter opens a new group, and later items with that letter go
                    // into the same list until the letter changes again; for example, letters A,
                    // A, B give groups A with two items and B with one.
                    if (itemLetter != lastLetter) {
                        groupItems = new ArrayList<>();
                        groupItems.add(item);
                        MultipleAppActivity.AppGroup group = new MultipleAppActivity.AppGroup();
                        group.letter = item.letter;
                        group.items = groupItems;
                        groups.add(group);
                        lastLetter = itemLetter;
                        continue;
                    }
                    groupItems.add(item);
                }
                // The whole grouped list is emitted in one onNext call.
                emitter.onNext(groups);
                break;
            }
            // Every other id runs the MusicAppActivity listing, which also filters by the
            // activity's search keyword.
            default: {
                MusicAppActivity activity = (MusicAppActivity) target;
                // The keyword is lowercased with Locale.ROOT so that case folding does not depend
                // on the device locale.
                String keyword = activity.keyword.toLowerCase(Locale.ROOT);
                ArrayList<ResolveInfo> apps = AppQueryUtils.queryApps(activity.getContext());
                ArrayList<MusicAppActivity.AppItem> items = new ArrayList<>();
                int accentColor = DimensionUtil.getAttrColor(activity.getContext(), R.attr.colorAccent);
                // Unlike case 16 there is no per-app try here, so an exception stops the whole
                // listing.
                for (ResolveInfo info : apps) {
                    String label = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    String packageName = info.activityInfo.applicationInfo.packageName;
                    // With a non-empty keyword an app is kept only if its label or package name
                    // contains it, ignoring case; for example, "mu" keeps an app labelled "Music".
                    if (!TextUtils.isEmpty(keyword) && !label.toLowerCase(Locale.ROOT).contains(keyword)
                            && !packageName.toLowerCase(Locale.ROOT).contains(keyword)) {
                        continue;
                    }
                    MusicAppActivity.AppItem item = new MusicAppActivity.AppItem();
                    // Both the name and the package name go through DimensionUtil.highlight with
                    // the accent colour and the keyword.
                    item.name = DimensionUtil.highlight(accentColor, label, keyword);
                    item.packageName = DimensionUtil.highlight(accentColor, packageName, keyword);
                    char letter = PinyinUtils.getPinyin(label).charAt(0);
                    if (letter < 'A' || letter > 'Z') {
                        letter = '#';
                    }
                    item.letter = letter;
                    items.add(item);
                }
                Collections.sort(items, new LetterComparator(4));
                ArrayList<MusicAppActivity.AppGroup> groups = new ArrayList<>();
                ArrayList<MusicAppActivity.AppItem> groupItems = new ArrayList<>();
                for (MusicAppActivity.AppItem item : items) {
                    char itemLetter = item.letter;
                    if (itemLetter != lastLetter) {
                        groupItems = new ArrayList<>();
                        groupItems.add(item);
                        MusicAppActivity.AppGroup group = new MusicAppActivity.AppGroup();
                        group.letter = item.letter;
                        group.items = groupItems;
                        groups.add(group);
                        lastLetter = itemLetter;
                        continue;
                    }
                    groupItems.add(item);
                }
                // 未搜索时，把能接收媒体按键的应用放在最前面
                MusicAppActivity.AppGroup mediaGroup;
                // The media group is built only when no keyword is set, so a search never shows
                // it.
                if (TextUtils.isEmpty(keyword)) {
                    Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
                    List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(intent, PackageManager.GET_META_DATA);
                    HashSet<String> seen = new HashSet<>();
                    int size = receivers.size();
                    // Walking from the last index down means removing an entry never shifts the
                    // entries still to be visited. For each package, the occurrence nearest the
                    // end is kept; for example, [a, b, a] becomes [b, a]. Packages in
                    // excludedPackages are removed.
                    while (--size >= 0) {
                        String packageName = receivers.get(size).activityInfo.applicationInfo.packageName;
                        if (!seen.contains(packageName) && !MusicAppActivity.excludedPackages.contains(packageName)) {
                            seen.add(packageName);
                            continue;
                        }
                        receivers.remove(size);
                    }
                    if (receivers.size() > 0) {
                        // Media items keep plain label and package strings, with no highlighting.
                        ArrayList<MusicAppActivity.AppItem> mediaItems = new ArrayList<>();
                        for (ResolveInfo info : receivers) {
                            String label = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager())
                                    .toString();
                            String packageName = info.activityInfo.applicationInfo.packageName;
                            MusicAppActivity.AppItem item = new MusicAppActivity.AppItem();
                            item.name = label;
                            item.packageName = packageName;
                            PinyinUtils.getPinyin(label);
                            mediaItems.add(item);
                        }
                        mediaGroup = new MusicAppActivity.AppGroup();
                        // Inserting at index 0 puts this group before every letter group.
                        mediaGroup.letter = '音';
                        mediaGroup.items = mediaItems;
                    } else {
                        mediaGroup = null;
                    }
                } else {
                    mediaGroup = null;
                }
                if (mediaGroup != null) {
                    groups.add(0, mediaGroup);
                }
                emitter.onNext(groups);
                break;
            }
        }
    }

    /**
     * {@link ColorListPickerView}
     * 点击某一具体颜色
     */
    @Override
    public final void onColorItemClick(View view, int position, Object data) {
        // If no listener is set, the click does nothing.
        ColorListPickerView host = (ColorListPickerView) target;
        ColorItem colorItem = (ColorItem) data;
        if (host.listener != null) {
            // colorItem.color must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws IllegalArgumentException.
            host.listener.onColorChanged(Color.parseColor(colorItem.color));
        }
    }

    @Override
    public final void onSchemeItemClick(int groupPos, int childPos) {
        // groupPos selects a group in host.groups and childPos an item inside it; both must be in
        // range for those lists.
        CustomSchemeActivity host = (CustomSchemeActivity) target;
        CustomSchemeActivity.SchemeGroup group = host.groups.get(groupPos);
        SchemeData.SchemeShortcut shortcut = group.items.get(childPos).shortcut;

        // The dialog is cancelable and offers two choices: a test button, and a done button that
        // picks the shortcut. Both listeners get the same host and shortcut.
        CommAlertDialog dialog = new CommAlertDialog(host.getContext(), false);
        dialog.setCancelable(true)
                .setMessage("选择「" + shortcut.name + "」?")
                .setFirstBtn("测试", new CustomSchemeActivity.TestSchemeListener(host, shortcut))
                .setSecondlyBtn(R.string.done, new CustomSchemeActivity.PickSchemeListener(host, shortcut));
        dialog.show();
    }

    /**
     * {@link BaseFeature}
     * 权限回调
     */
    @Override
    public final void onPermissionResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // Case 23 acts only when every permission was granted and otherwise does nothing; every
        // other id passes all three arguments on to CalendarPermissionFeature.
        switch (caseId) {
            case 23:
                BaseFeature host = (CommBluetoothPermissionFeature) target;
                if (allGranted) {
                    host.notifyStyle();
                }
                break;
            default:
                CalendarPermissionFeature.handlePermissionResult((CalendarPermissionFeature) target, allGranted, grantedList, deniedList);
                break;
        }

    }

    /**
     * Delegating here lets an observed change and a data-load callback use the same caseId
     * dispatch.
     */
    @Override
    public final void onChanged(Object data) {
        onDataLoaded(data);
    }

    /**
     * 数据加载回调
     */
    @Override
    public final void onDataLoaded(Object data) {
        // Each case casts data to the type its target expects, such as a List, AccountInfo or
        // DataDTO; a mismatched payload throws ClassCastException.
        switch (caseId) {
            case 4:
                ((DataReceiver) target).onDataLoaded(data);
                break;
            case 8:
                DiscoverFragment.showItems((DiscoverFragment) target, (List) data);
                break;
            case 9:
                MainProfileFragment.updateAccountUi((MainProfileFragment) target, (PbData.AccountInfo) data);
                break;
            case 10:
                PurchaseActivity.showGoods((PurchaseActivity) target, (GoodsListRespBody.DataDTO) data);
                break;
            case 11:
                AddedSearchActivity.showResults((AddedSearchActivity) target, (List) data);
                break;
            default:
                // Every other id treats data as a Style and passes that one Style to each feature
                // in order; a null features array means nothing is notified.
                FeatureHost host = (FeatureHost) target;
                Style style = (Style) data;
                BaseFeature[] features = host.features;
                if (features != null) {
                    for (BaseFeature feature : features) {
                        feature.onStyleChange(style);
                    }
                }
                break;
        }
    }
}

/*
 * Routes callbacks from many listener interfaces through one object that holds two untyped
 * references, target and extra. Each method casts them to the types its case expects. Most methods
 * forward to a static handler on the owning screen or feature. onClick, onResult and
 * attachCompleter switch on kind first, and the same kind number means different things in each of
 * them. The icon subscription does its own work: it reads an app's icon and derives a color list,
 * then emits one result and completes. A mismatched kind and payload shows up only as a
 * ClassCastException at a cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.activity.ShortcutAdapter;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.extend.GroupedOptions;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;
import com.jalnezo.comm.widget.global.utils.ShortcutUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.FavoriteWidget;
import com.jalnezo.comm.widget.sdk.RunningFavoriteWidgetManager;
import com.jalnezo.comm.widget.sdk.WidgetData;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInPickActivity;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.jalnezo.widget.sentence.feature.LyricsCategoryFeature;
import com.jalnezo.widget.system.panel.NetworkStatsWidget;
import com.jalnezo.widget.time.fragment.TimeListEditFragment;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import com.nlf.calendar.Solar;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

// One callback object for many listeners; kind selects which behaviour runs.
public final class SwitchCallback implements CallbackToFutureAdapter.Resolver, RemoteViewsBuilder, WordPoolLayout.OnWordClickListener, ExpandableOptionAdapter.OnChildClickListener, ObservableOnSubscribe, ResultListener, ListItemAdapter.OnItemClickListener, CommAlertDialog.OnBtnClickListener {
    /**
     * First payload. Its runtime type depends on kind and on which interface method is called, and
     * every method casts it without checking.
     */
    public final Object target;
    /**
     * Second payload, cast per case like target. In several cases it holds the dialog that gets
     * dismissed instead of the one passed to the callback.
     */
    public final Object extra;
    /**
     * Only onClick, onResult and attachCompleter read this selector; the other callbacks ignore
     * it.
     */
    public final int kind;
/**
 * Stores the three values unchanged. Nothing is validated, so a wrong pairing fails later at a
 * cast.
 */
public SwitchCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
}

@Override
public void onWordClick(String str) {
        // Ignores kind, so any instance used as a word listener must carry a DiscoverFragment and
        // a PopupWindow.
        DiscoverFragment.onWordPicked((DiscoverFragment) target, (PopupWindow) extra, str);
}

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Values 0 to 17 pick a handler. Any other value falls to the default case, which adds a
        // to-do item.
        int i = kind;
        Object extraObj = extra;
        Object targetObj = target;
        switch (i) {
            case 0:
                WidgetData widget = (WidgetData) targetObj;

                // Kind 0 swaps the usual roles: target is the widget data and extra is the
                // fragment.
                MainFavoriteFragment.onDeleteConfirmClick((MainFavoriteFragment) extraObj, widget, dialog, (TextView) v);
                return;
            case 1:
                Fragment target1 = (MainProfileFragment) targetObj;
                CommAlertDialog dialog1 = (CommAlertDialog) extraObj;
                // Opens a fixed web page through the fragment's context, then dismisses the dialog
                // held in extra rather than the clicked one.
                WebUtils.openUrl(target1.getContext(), "https://community.example/s/join", null);
                dialog1.dismiss();
                return;
            case 2:
                Fragment target2 = (MainProfileFragment) targetObj;
                File crashFile = (File) extraObj;
                // Dismisses first so the loading dialog takes over while the upload runs.
                dialog.dismiss();
                URL url;
                try {
                    // The remote name is the local file's name. If building the URL fails, the
                    // message is logged and url stays null.
                    url = new URL("https://files.example:9443/dialogwidget/um-crash/" + crashFile.getName());
                } catch (MalformedURLException e) {
                    Logger.error(e.getLocalizedMessage());
                    url = null;
                }
                LoadingDialog loadingDialog = new LoadingDialog(target2.getContext(), null);
                UploadItem[] uploadItems = {new UploadItem(url, crashFile)};
                UploadSource uploadSource = new UploadSource(uploadItems);
                // The upload runs on the background scheduler, and its results arrive on the main
                // thread at an observer that owns the loading dialog.
                new ObservableCreate<>(uploadSource).subscribeOn(AppSchedulers.BACKGROUND).observeOn(MainSchedulers.mainThread()).subscribe(new UploadObserver(loadingDialog));
                return;
            case 3:
                Activity target3 = (MusicAppActivity) targetObj;
                final MusicAppActivity.AppItem appInfo = (MusicAppActivity.AppItem) extraObj;
                dialog.dismiss();
                // Returns the chosen package under the pkg extra, then finishes the activity and
                // removes its task.
                target3.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", appInfo.packageName.toString()));
                target3.finishAndRemoveTask();
                return;
            case 4:
                ShortcutAdapter target4 = (ShortcutAdapter) targetObj;
                final ShortcutUtils.ShortcutEntry appInfo2 = (ShortcutUtils.ShortcutEntry) extraObj;
                dialog.dismiss();
                PickShortcutActivity.ShortcutCallback presenter = target4.host;
                // Uses the same result contract as case 3 plus a shortcutId extra, delivered
                // through the adapter's host activity.
                presenter.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", appInfo2.packageName).putExtra("shortcutId", appInfo2.shortcutId));
                presenter.activity.finishAndRemoveTask();
                return;
            case 5:
                BaseFeature target5 = (CommHeadPictureFeature) targetObj;
                File headPictureFile = (File) extraObj;

                try {
                    // Deletion errors are only printed. The feature is restyled and the dialog
                    // closed either way.
                    if (headPictureFile.exists()) {
                        headPictureFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                target5.notifyStyle();
                dialog.dismiss();
                return;
            case 6:
                BaseFeature target6 = (CommTemplateHeadPicture0Feature) targetObj;
                File pictureFile = (File) extraObj;
                try {
                    if (pictureFile.exists()) {
                        pictureFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                target6.notifyStyle();
                dialog.dismiss();
                return;
            case 7:
                BaseFeature target7 = (CommTemplateInt0Feature) targetObj;
                CommAlertDialog dialog5 = (CommAlertDialog) extraObj;
                // The text comes from the clicked dialog, but the dialog in extra is the one
                // dismissed. With empty input nothing happens and the dialog stays open. Cases 8
                // to 10 follow the same pattern with their own style keys.
                String nameResult = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(nameResult)) {
                    dialog5.dismiss();
                    target7.notifyStyle("float_0", nameResult);
                    return;
                }
                return;
            case 8:
                BaseFeature target8 = (CommTemplateString0Feature) targetObj;
                CommAlertDialog dialog6 = (CommAlertDialog) extraObj;
                String nameResult2 = dialog.getEditText().getText().toString();
                if (!TextUtils.isEmpty(nameResult2)) {
                    dialog6.dismiss();
                    target8.notifyStyle("string_0", nameResult2);
                    return;
                }
                return;
            case 9:
                BaseFeature target9 = (CommTemplateString2Feature) targetObj;
                CommAlertDialog dialog7 = (CommAlertDialog) extraObj;
                String nameResult3 = dialog.getEditText().getText().toString();
                if (TextUtils.isEmpty(nameResult3)) return;
                dialog7.dismiss();
                target9.notifyStyle("string_2", nameResult3);
                return;
            case 10:
                BaseFeature target10 = (CommTemplateTextAndDate1Feature) targetObj;
                CommAlertDialog dialog8 = (CommAlertDialog) extraObj;
                String nameResult4 = dialog.getEditText().getText().toString();
                if (TextUtils.isEmpty(nameResult4)) {
                    return;
                }
                dialog8.dismiss();
                target10.notifyStyle("template_t_a_d_text_1", nameResult4);
                return;
            case 11:
                CheckInManagerActivity.onItemDialogClick((CheckInManagerActivity) targetObj, (CheckInItem) extraObj, dialog, (TextView) v);
                return;
            case 12:
                CheckInManagerActivity.onSettingDialogClick((CommAlertDialog) targetObj, (CheckInManagerActivity) extraObj, dialog, (TextView) v);
                return;
            case 13:
                CheckInPickActivity.onItemDialogClick((CheckInPickActivity) targetObj, (CheckInItem) extraObj, dialog, (TextView) v);
                return;
            case 14:
                CheckInDetailFragment.SettingsFragment.onDialogConfirm((CommAlertDialog) targetObj, (CheckInDetailFragment.SettingsFragment) extraObj, dialog, (TextView) v);
                return;
            case 15:
                KaoGongTip1Feature.onAddQuestionClick((AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding) targetObj, (KaoGongTip1Feature) extraObj, dialog, (TextView) v);
                return;
            case 16:
                NewImageFeature.onImageDialogClick((FragmentActivity) targetObj, (NewImageFeature) extraObj, dialog, (TextView) v);
                return;
            case 17:
                TimeListEditFragment.onTimeEditClick((List) targetObj, (TimeListEditFragment) extraObj, dialog, (TextView) v);
                return;
            default:
                TodoEditPanel target14 = (TodoEditPanel) targetObj;
                CommAlertDialog dialog9 = (CommAlertDialog) extraObj;
                // Unlike cases 7 to 10, the text is read from the dialog in extra, not from the
                // clicked one.
                String nameResult5 = dialog9.getEditText().getText().toString();
                if (!TextUtils.isEmpty(nameResult5)) {
                    ToDoItem item2 = new ToDoItem();
                    item2.serialId = target14.getWidgetSerialId();
                    item2.title = nameResult5;
                    item2.calendarTime = target14.calendarTime;
                    // A new item starts with status 0 and the current wall-clock time as its
                    // creation time. It is tied to the panel's widget and selected date.
                    item2.status = 0;
                    item2.createTime = System.currentTimeMillis();
                    WidgetTodoDatabase.getInstance().toDoDao().insert(item2);
                    target14.toast(R.string.save_success);
                    // Clearing the field keeps the dialog ready for another entry. The list is
                    // then reloaded for the same date and widget, and the home-screen widget is
                    // refreshed.
                    dialog9.getEditText().setText("");
                    TodoItemAdapter todoAdapter = target14.adapter;
                    String widgetSerialId = target14.getWidgetSerialId();
                    todoAdapter.reload(target14.calendarTime, widgetSerialId);
                    todoAdapter.notifyDataSetChanged();
                    AppWidgetCenter.get().notifyWidget(target14.getWidgetSerialId());
                    return;
                }
                // Empty input only shows a prompt toast; nothing is saved.
                target14.toast(R.string.please_input_context);
                return;
        }
}

@Override
public RemoteViews build(int i, Object obj) {
        // Ignores kind and passes i and the Solar day through, with target as the resources and
        // extra as the string array.
        return NetworkStatsWidget.buildDefaultHeatMapCell((WidgetRes) target, (String[]) extra, i, (Solar) obj);
}

@Override
public void onResult(Object result) {
        int i = kind;
        Object extraObj = extra;
        Object targetObj = target;
        // Only kind 2 is handled apart. Every other kind treats the result as favorite-widget
        // data.
        switch (i) {
            case 2:
                OptionPickerController.onOptionPicked((OptionPickerController) targetObj, (OptionPickerDialog) extraObj, (String) result);
                return;
            default:
                RunningFavoriteWidgetManager.onWidgetResult((RunningFavoriteWidgetManager) targetObj, (FavoriteWidget) extraObj, (FavoriteWidget.Data) result);
                return;
        }
}

@Override
public void subscribe(ObservableEmitter emitter) throws PackageManager.NameNotFoundException {
        // Ignores kind. If the package is not installed, getApplicationIcon throws
        // NameNotFoundException, which leaves subscribe before anything is emitted.
        BaseFeature feature = (QuickAppLaunchAppFeature) target;
        String packageName = (String) extra;
        QuickAppLaunchAppFeature.AppIconInfo iconInfo = new QuickAppLaunchAppFeature.AppIconInfo();
        Drawable appIcon = feature.getContext().getPackageManager().getApplicationIcon(packageName);
        iconInfo.icon = appIcon;
        PackageManager packageManager = feature.getContext().getPackageManager();
        String label = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).applicationInfo.loadLabel(packageManager).toString();
        // Only bitmap icons get colors. For any other drawable, the emitted info carries the icon
        // with colors left unset.
        if (appIcon instanceof BitmapDrawable) {
            Bitmap appIconBitmap = ((BitmapDrawable) appIcon).getBitmap();
            IconPalette palette = new IconPalette.Builder(appIconBitmap).generate();
            iconInfo.colors = new ArrayList<>();

            // Split the icon's color space into boxes and keep every color covering at least 5% of it.
            ColorQuantizer quantizer = new ColorQuantizer(appIconBitmap);
            int width = quantizer.width;
            int height = quantizer.height;
            int maxColors = quantizer.maxColors;
            // An image with fewer pixels than requested colors is rejected. For example, a 3x3
            // bitmap with maxColors 16 has 9 pixels and throws.
            if (width * height < maxColors) {
                throw new IllegalArgumentException("Image({" + width + "}x{" + height + "}) too small to be quantized");
            }
            int lower1 = quantizer.lowerBound(1);
            int shift = quantizer.shift;
            int upper1 = quantizer.upperBound(1) >> shift;
            int lower2 = quantizer.lowerBound(2) >> shift;
            int upper2 = quantizer.upperBound(2) >> shift;
            int lower3 = quantizer.lowerBound(3) >> shift;
            int upper3 = quantizer.upperBound(3) >> shift;
            // All six channel bounds are shifted right by shift before the root box is formed,
            // with lower1 shifted inline here. The root box's population later serves as the
            // denominator for every share.
            ColorQuantizer.Box rootBox = new ColorQuantizer.Box(upper1, lower1 >> shift, upper2, lower2, upper3, lower3, 1 << shift, quantizer.colorCounts);
            PriorityQueue<ColorQuantizer.Box> priorityQueue = new PriorityQueue<>(maxColors);
            priorityQueue.offer(rootBox);
            // The split budget is divided between two passes. For example, maxColors 16 and ratio
            // 0.75 give 12 to the first pass, under the boxes' natural ordering. The second pass
            // gets 16 − 12 + 1 = 5, ordered by BoxComparator.
            int firstPassCount = (int) (maxColors * quantizer.firstPassRatio);
            ColorQuantizer.splitBoxes(firstPassCount, priorityQueue);
            PriorityQueue<ColorQuantizer.Box> priorityQueue2 = new PriorityQueue<>(maxColors, new BoxComparator());
            priorityQueue2.addAll(priorityQueue);
            // Boxes move between queues so each pass sees them under its own ordering;
            // priorityQueue ends up holding the final boxes.
            priorityQueue.clear();
            ColorQuantizer.splitBoxes(maxColors - firstPassCount + 1, priorityQueue2);
            priorityQueue.addAll(priorityQueue2);
            priorityQueue2.clear();
            PriorityQueue<ColorQuantizer.Swatch> priorityQueue3 = new PriorityQueue<>(maxColors);
            while (!priorityQueue.isEmpty()) {
                ColorQuantizer.Box box = priorityQueue.poll();
                // This is the box's share of the root population. For example, 40 of 1000 pixels
                // gives 0.04 and is dropped, while 50 gives 0.05 and is kept.
                double d = (double) box.population / rootBox.population;
                if (d < 0.05d) {
                    continue;
                }
                priorityQueue3.offer(new ColorQuantizer.Swatch(box.averageColor(), d));
            }
            // Copying a PriorityQueue to a list follows its internal array order, which is only
            // partly sorted, so the swatch colors are not strictly ranked.
            for (ColorQuantizer.Swatch swatch : new ArrayList<>(priorityQueue3)) {
                iconInfo.colors.add(Integer.valueOf(swatch.color));
            }
            // Six palette colors follow the swatches in this fixed order, so for bitmap icons the
            // list ends with these six entries.
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.COOL)));
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.DEFAULT)));
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.WARM)));
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.MUTED)));
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.SOFT)));
            iconInfo.colors.add(Integer.valueOf(palette.getColor(ColorPreset.DEEP)));
        }
        // Exactly one value is emitted, and then the stream completes.
        emitter.onNext(iconInfo);
        emitter.onComplete();
}

@Override
public void onItemClick(View view, int i, Object obj) {
        // Ignores kind. Target is the dialog and extra the feature, and the clicked category and
        // its position are passed on.
        LyricsCategoryFeature.onCategoryPicked((CommAlertDialog) target, (LyricsCategoryFeature) extra, view, (SentenceCategoryDto) obj, i);
}

@Override
public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                ImageCapture imageCapture = (ImageCapture) target;
                new SurfaceResultCallback(0, completer);
                PreviewDrawables.checkMainThread();
                throw null;
            default:
                // Logs, then hands the surface to the preview's pending request on the main-thread
                // executor. The result callback wraps the completer, which it is given to finish
                // the future.
                TextureViewPreview preview = (TextureViewPreview) target;
                Surface surface = (Surface) extra;
                Logger.log(Log.DEBUG, "TextureViewImpl", "Surface set on Preview.");
                preview.surfaceRequest.provideSurface(surface, PreviewDrawables.mainThreadExecutor(), new SurfaceResultCallback(1, completer));
                // The returned string only labels the future for debugging.
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
        }
}

@Override
public void onChildClick(int groupPosition, int childPosition) {
        OptionPickerDialog picker = (OptionPickerDialog) target;
        List groups = (List) extra;
        // With no listener set, the click is ignored before any list is accessed.
        if (picker.listener == null) {
            return;
        }
        // groupPosition indexes the group and childPosition the child; indexes out of range throw.
        GroupedOptions.Option option = ((GroupedOptions.Group) groups.get(groupPosition)).children.get(childPosition);
        picker.listener.onPicked(option.value);
}
}

/*
 * Routes a view click to one of many widget-setting features or activities. The branch is chosen
 * by the type code given to the constructor, and target is cast to the class that branch expects.
 * Some branches forward to a static handler on the target's class. Others build a dialog, start an
 * activity for a result through an ActivityResultListener, or change widget state directly. A type
 * whose target has the wrong class fails with a ClassCastException only when the click happens.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommPickMultipleAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.app.box.feature.AppBoxSortFeatureView;
import com.jalnezo.widget.app.box.feature.GridColNumFeature;
import com.jalnezo.widget.app.box.feature.GridRowNumFeature;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;
import com.jalnezo.widget.chat.feature.ChatPickUserFeature;
import com.jalnezo.widget.check.in.activity.CheckSortActivity;
import com.jalnezo.widget.check.in.feature.CheckInSortFeature;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;
import com.jalnezo.widget.express.activity.ExpressSortActivity;
import com.jalnezo.widget.express.feature.ExpressSortFeature;
import com.jalnezo.widget.gif.feature.ChooseGifFeature;
import com.jalnezo.widget.interesting.feature.MuYuStyleFeature;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.feature.MihoyoLoginFeature;
import com.jalnezo.widget.mihoyo.feature.RpgGameRolesFeature;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.music.feature.MusicPermissionFeature;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.notification.box.feature.NotificationFeature;
import com.jalnezo.widget.picture.feature.MIUINewImageFeature;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.pr.site.logo.feature.LeftTextContentFeature;
import com.jalnezo.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.jalnezo.widget.sentence.feature.HitokotoTypeFeature;
import com.jalnezo.widget.sentence.feature.LyricsCategoryFeature;
import com.jalnezo.widget.time.feature.ProgressBarColorFeature;
import com.jalnezo.widget.time.feature.TimeFormatFeature;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 28 each have their own case, and every other
     * value falls to default.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next.
        switch (type) {
            case 0: {
                final CommTextContentFeature feature = (CommTextContentFeature) target;
                // Case 0 edits a text setting: cancel is handled by DismissListener(0), and done
                // by TextContentDoneEvent, which holds this feature.
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true)
                        .setTitleText(feature.title)
                        .setTitleColor(Color.BLACK)
                        .showEditText(true)
                        .setFirstBtnText(R.string.cancel)
                        .setFirstBtnOnClickEvent(new DismissListener(0))
                        .setSecondlyBtnText(R.string.done)
                        .setSecondlyBtnOnClickEvent(new TextContentDoneEvent(feature))
                        .show();
                // The field is filled only after show(). Its initial value comes from
                // CommTextContentFeature.getText, given the current style and defaultText, and the
                // keyboard is then raised on that same field.
                dialog.getEditText().setText(CommTextContentFeature.getText(feature.getStyle(), feature.defaultText));
                DimensionUtil.showKeyboard(dialog.getEditText());
                return;
            }
            // Cases 1, 4, 7, 10 to 16, 19, 21 to 23, 26 and 27 pass the target and the clicked
            // view to a static handler on the target's class.
            case 1: {
                final CommTimeZoneFeature f = (CommTimeZoneFeature) target;
                CommTimeZoneFeature.onTimeZoneClick(f, view);
                return;
            }
            // Case 2 is a minus button for ControlSeekbar: it moves one step down, and the
            // listener callback is debounced.
            case 2: {
                final ControlSeekbar cs = (ControlSeekbar) target;
                // With no change listener registered, the click is ignored entirely, so the bar
                // does not move either.
                if (cs.onChangeListener == null) {
                    return;
                }
                int p = cs.binding.indicatorSeekBar.getProgress();
                p --;
                // At the lower bound nothing happens: with min 0 and progress 0, p becomes -1 and
                // the method returns before touching the bar.
                if (p < cs.min) {
                    return;
                }
                // The bar updates at once; only the listener notification waits.
                cs.binding.indicatorSeekBar.setProgress(p);
                // The previous pending task is removed before a new one is stored in
                // pendingCallback, so a burst of taps yields one callback with the final value.
                // For example, three quick taps starting from progress 10 end with a single
                // ProgressTask for 7.
                Task<Integer> pendingTask = cs.pendingCallback;
                if (pendingTask != null) {
                    BaseApplication.removeCallbacks(pendingTask);
                }
                // 延迟 334 毫秒执行，期间再次点击会取消上一次
                BaseApplication.postDelayed(cs.pendingCallback = new ControlSeekbar.ProgressTask(cs, p), 334L);
                return;
            }
            case 3: {
                final AppBoxSortFeatureView boxSortFeatureView = (AppBoxSortFeatureView) target;
                // Case 3 opens the app sort screen only when the app-list permission check passes;
                // otherwise the click does nothing.
                if (PermissionUtils.checkAppListPermission(boxSortFeatureView.getContext())) {
                    // The sort screen receives the picked package names, copied into an ArrayList
                    // for the extra, plus the grid's column and row counts read from the same
                    // style.
                    List apps = CommPickMultipleAppFeature.getPackageNames(boxSortFeatureView.getStyle());
                    int col = GridColNumFeature.getColNum(boxSortFeatureView.getStyle());
                    int row = GridRowNumFeature.getRowNum(boxSortFeatureView.getStyle());
                    Intent intent = new Intent(boxSortFeatureView.getContext(), SortMultipleAppActivity.class);
                    intent.putStringArrayListExtra("apps", new ArrayList<>(apps));
                    intent.putExtra("col", col);
                    intent.putExtra("row", row);
                    // The result comes back through an ActivityResultListener built with this
                    // feature and code 4. Cases 6, 9 and 24 follow the same pattern with codes 0,
                    // 6 and 5.
                    boxSortFeatureView.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(boxSortFeatureView, 4));
                }
                return;
            }
            case 4: {
                final CalendarPermissionFeature f = (CalendarPermissionFeature) target;
                CalendarPermissionFeature.onPermissionClick(f, view);
                return;
            }
            case 5: {
                final ChatPickUserFeature feature = ((ChatPickUserFeature) target);
                // Case 5 opens a find-friend dialog. Its search and cancel buttons are added with
                // null click listeners, and ChatSearchDialogListener is the only listener that
                // holds the feature.
                AlertBuilder builder = new AlertBuilder(feature.getContext());
                builder.setDialogListener(new ChatSearchDialogListener(feature));
                builder.params.mTitle = "查找好友";
                builder.setPositiveButton("查找", null);
                builder.setNegativeButton("取消", null);
                builder.show();
                return;
            }
            case 6: {
                final CheckInSortFeature f = (CheckInSortFeature) target;
                // Case 6 starts the check-in sort screen with no extras.
                f.getSuperFragment()
                        .startActivityForResult(new Intent(f.getContext(), CheckSortActivity.class),
                                new ActivityResultListener(f, 0));
                return;
            }
            case 7: {
                final IconColorFeature f = (IconColorFeature) target;
                IconColorFeature.onIconColorClick(f, view);
                return;
            }
            case 8: {
                final CountToolTextFormatFeature f = (CountToolTextFormatFeature) target;
                // Cases 8 and 28 build the same rule dialog. The message shows an expression using
                // %d and the text it renders, and each case passes its feature to
                // TimeFormatDialogListener. The confirm, insert-%d and reset buttons are all added
                // with null click listeners.
                AlertBuilder builder = new AlertBuilder(f.getContext());
                AlertBuilder.AlertParams params = builder.params;
                params.mTitle = "设置显示规则";
                params.mMessage = "表达式：今日喝水次数：%d\n" +
                        "效  果：今日喝水次数：5";
                builder.setDialogListener(new TimeFormatDialogListener(f));
                builder.setPositiveButton("确定", null);
                builder.setNeutralButton("插入%d", null);
                builder.setNegativeButton("重置", null);
                builder.show();
                return;
            }
            case 9: {
                final ExpressSortFeature expressSortFeature = (ExpressSortFeature) target;
                Intent intent = new Intent(expressSortFeature.getContext(), ExpressSortActivity.class);
                // Case 9 identifies the widget to the sort screen by its system widget id and
                // serial id, both taken from the owning fragment.
                intent.putExtra("_system_widget_id", expressSortFeature.getSuperFragment().systemWidgetId);
                intent.putExtra("_widget_serial_id", expressSortFeature.getSuperFragment().widgetSerialId);
                expressSortFeature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(expressSortFeature, 6));
                return;
            }

            case 10: {
                final ChooseGifFeature f = (ChooseGifFeature) target;
                ChooseGifFeature.onChooseGifClick(f, view);
                return;
            }
            case 11: {
                final MuYuStyleFeature f = (MuYuStyleFeature) target;
                MuYuStyleFeature.onStyleClick(f, view);
                return;
            }
            // Cases 12 to 14 take an activity as the target rather than a feature.
            case 12: {
                final GenshinChooseGameRoleActivity a = (GenshinChooseGameRoleActivity) target;
                GenshinChooseGameRoleActivity.onViewClick(a, view);
                return;
            }
            case 13: {
                final MihoyoWebActivity a = (MihoyoWebActivity) target;
                MihoyoWebActivity.onViewClick(a, view);
                return;
            }
            case 14: {
                final RpgChooseGameRoleActivity a = (RpgChooseGameRoleActivity) target;
                RpgChooseGameRoleActivity.onViewClick(a, view);
                return;
            }
            case 15: {
                final MihoyoLoginFeature f = (MihoyoLoginFeature) target;
                MihoyoLoginFeature.onViewClick(f, view);
                return;
            }
            case 16: {
                final RpgGameRolesFeature a = (RpgGameRolesFeature) target;
                RpgGameRolesFeature.onRolesClick(a, view);
                return;
            }
            case 17: {
                final MusicAppFeature f = (MusicAppFeature) target;
                // Case 17 sends an empty launch_app_package_name to the style, clearing the chosen
                // app value.
                f.notifyStyle("launch_app_package_name", "");
                return;
            }
            case 18: {
                final MusicPermissionFeature f = (MusicPermissionFeature) target;
                // Case 18 asks for notification access. Cancel is handled by DismissListener(26),
                // and go-to-open by GoSettingsButtonListener with code 7 and this feature. The
                // dialog is set cancelable, including on an outside touch.
                new CommAlertDialog(f.getContext(), false)
                        .setTitle(R.string.submit_notify_permissions)
                        .setMessage(R.string.submit_notify_permissions_tip)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setFirstBtn(R.string.cancel, new DismissListener(26))
                        .setSecondlyBtn(R.string.go_to_open, new GoSettingsButtonListener(7, f))
                        .show();
                return;
            }
            case 19: {
                final RssSubFeature f = (RssSubFeature) target;
                RssSubFeature.onSubClick(f, view);
                return;
            }
            case 20: {
                final NotificationFeature f = (NotificationFeature) target;
                // Case 20 looks up the notification holder by the widget's serial id and swaps in
                // an empty map, discarding the cached notifications.
                String serialId = f.getSuperFragment().widgetSerialId;
                CommNotificationListenerService.NotificationHolder holder = CommNotificationListenerService.holders.get(serialId);
                if (holder != null) {
                    holder.notifications = new ConcurrentHashMap<>();
                }
                // The widget is refreshed even when no holder exists for the id; in that case
                // nothing is cleared.
                AppWidgetCenter.get().notifyWidget(f.getSuperFragment().widgetSerialId);
                return;
            }
            case 21: {
                final MIUINewImageFeature f = (MIUINewImageFeature) target;
                MIUINewImageFeature.onImageClick(f, view);
                return;
            }
            case 22: {
                final NewImageFeature f = (NewImageFeature) target;
                NewImageFeature.onImageClick(f, view);
                return;
            }
            case 23: {
                final LeftTextContentFeature f = (LeftTextContentFeature) target;
                LeftTextContentFeature.onTextClick(f, view);
                return;
            }
            case 24: {
                // Case 24 picks an app from AppListActivity; after the cast, the target is used
                // only as a BaseFeature.
                final BaseFeature feature = (QuickAppLaunchAppFeature) target;
                Intent intent = new Intent(feature.getContext(), AppListActivity.class);
                feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 5));
                return;
            }
            case 25: {
                final HitokotoTypeFeature f = (HitokotoTypeFeature) target;
                // Case 25 is the one static handler that gets no view.
                HitokotoTypeFeature.onTypeClick(f);
                return;
            }
            case 26: {
                final LyricsCategoryFeature f = (LyricsCategoryFeature) target;
                LyricsCategoryFeature.onCategoryClick(f, view);
                return;
            }
            case 27: {
                final ProgressBarColorFeature f = (ProgressBarColorFeature) target;
                ProgressBarColorFeature.onColorClick(f, view);
                return;
            }
            case 28: {
                final TimeFormatFeature f = (TimeFormatFeature) target;
                AlertBuilder builder = new AlertBuilder(f.getContext());
                AlertBuilder.AlertParams params = builder.params;
                params.mTitle = "设置显示规则";
                params.mMessage = "表达式：还有%d天过生日\n" +
                        "效  果：还有8天过生日";
                builder.setDialogListener(new TimeFormatDialogListener(f));
                builder.setPositiveButton("确定", null);
                builder.setNeutralButton("插入%d", null);
                builder.setNegativeButton("重置", null);
                builder.show();
                return;
            }
            // Any type not listed, including negative values and values above 28, lands here.
            // finishAndRemoveTask ends the activity and removes its whole task from recents.
            default: {
                final QuadrantTitleEditActivity activity = (QuadrantTitleEditActivity) target;
                activity.getActivity().finishAndRemoveTask();
                return;
            }
        }
    }
}

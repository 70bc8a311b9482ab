/*
 * One click listener class shared by many screens. The kind chosen at construction picks the
 * branch, and target is cast to the type that branch expects. Most branches forward to a static
 * onViewClick on the target's class. Others open an activity through the host fragment, sometimes
 * for a result, close a dialog, or show a permission dialog. Kind and target must match, because a
 * mismatched pair throws a ClassCastException at click time.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature;
import com.jalnezo.widget.mihoyo.feature.MihoyoLoginFeature;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.notification.box.feature.NotificationFeature;
import com.jalnezo.widget.picture.feature.ImageFeature;
import com.jalnezo.widget.picture.feature.MIUINewImageFeature;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.pr.site.logo.feature.RightTextContentFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;
import com.jalnezo.widget.sentence.feature.LyricsManagerFeature;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.time.feature.ProgressBarColorFeature;
import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.jalnezo.widget.todo.activity.ToDoSortActivity;
import com.jalnezo.widget.todo.feature.QuadrantFeature;
import com.jalnezo.widget.todo.feature.TodoSortFeature;
import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature;

/**
 * Shared click listener; {@code kind} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 to 19 have their own case. Any other value, negatives included, runs the
     * usage-stats default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its runtime type must be the one the selected case casts to.
     */
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PickUserFeature.onViewClick((PickUserFeature) target, v);
                break;
            case 1:
                MihoyoGameRolesFeature.onViewClick((MihoyoGameRolesFeature) target, v);
                break;
            case 2:
                MihoyoLoginFeature.onViewClick((MihoyoLoginFeature) target, v);
                break;
            // Opens the music app picker for a result. The result goes to an
            // ActivityResultListener built from the feature and code 8.
            case 3: {
                MusicAppFeature feature = (MusicAppFeature) target;
                Intent intent = new Intent(feature.getContext(), MusicAppActivity.class);
                feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 8));
                break;
            }
            case 4:
                RssSubFeature.onViewClick((RssSubFeature) target, v);
                break;
            // Kinds 5 and 19 only dismiss: here the target may be any Dialog, while kind 19 needs
            // an AlertDialog.
            case 5:
                ((Dialog) target).dismiss();
                break;
            // Asks the user to turn on notification access. The first button uses a
            // DismissListener; the second uses a GoSettingsButtonListener built with the feature.
            case 6: {
                BaseFeature feature = (NotificationFeature) target;
                new CommAlertDialog(feature.getContext(), false)
                        .setTitleText("申请开启「通知访问权限」权限")
                        .setMsgText("小部件需要该权限来获取和显示专辑、歌曲标题和通知数据，这些数据不会用于其他用途，更不会上传和分析这些数据，可放心开启。")
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .setFirstBtn("先忽略", new DismissListener(28))
                        .setSecondlyBtn("去开启", new GoSettingsButtonListener(8, feature)).show();
                break;
            }
            case 7:
                ImageFeature.onViewClick((ImageFeature) target, v);
                break;
            case 8:
                MIUINewImageFeature.onViewClick((MIUINewImageFeature) target, v);
                break;
            case 9:
                NewImageFeature.onViewClick((NewImageFeature) target, v);
                break;
            case 10:
                RightTextContentFeature.onViewClick((RightTextContentFeature) target, v);
                break;
            case 11:
                LyricsActivity.onViewClick((LyricsActivity) target, v);
                break;
            case 12:
                LyricsCreateActivity.onViewClick((LyricsCreateActivity) target, v);
                break;
            // Opens the lyrics screen without waiting for a result.
            case 13: {
                BaseFeature feature = (LyricsManagerFeature) target;
                feature.getSuperFragment().startActivity(new Intent(feature.getContext(), LyricsActivity.class));
                break;
            }
            case 14:
                DynamicIslandEmojiFeature.onViewClick((DynamicIslandEmojiFeature) target, v);
                break;
            // Colour swatch click. The feature clears its selection, the tapped view is marked
            // selected, and the view's tag text is stored as progress_bar_color. The tag must be
            // set, because toString on a null tag throws.
            case 15: {
                ProgressBarColorFeature feature = (ProgressBarColorFeature) target;
                feature.clearAllSelect();
                v.setSelected(true);
                feature.notifyStyle("progress_bar_color", v.getTag().toString());
                break;
            }
            // Applies the edits first, then finishes the activity.
            case 16: {
                QuadrantEditActivity activity = (QuadrantEditActivity) target;
                activity.applyChanges();
                activity.finish();
                break;
            }
            // Opens the quadrant editor and passes the host's widget serial id as serial_id.
            case 17: {
                BaseFeature feature = (QuadrantFeature) target;
                feature.getSuperFragment()
                        .startActivity(new Intent(feature.getContext(), QuadrantEditActivity.class)
                        .putExtra("serial_id", feature.getSuperFragment().widgetSerialId));
                break;
            }
            // Opens the to-do sort screen for a result only when FeatureGate allows it; otherwise
            // the click does nothing. Both the system widget id and the serial id go along as
            // extras.
            case 18: {
                BaseFeature feature = (TodoSortFeature) target;
                if (FeatureGate.isAvailable(feature.getContext())) {
                    Intent intent = new Intent(feature.getContext(), ToDoSortActivity.class);
                    intent.putExtra("_system_widget_id", feature.getSuperFragment().systemWidgetId);
                    intent.putExtra("_widget_serial_id", feature.getSuperFragment().widgetSerialId);
                    feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 7));
                }
                break;
            }
            case 19:
                ((AlertDialog) target).dismiss();
                break;
            // With usage access granted, it opens the app list for a result. Otherwise it shows a
            // dialog whose second button leads to the grant screen and whose cancel button has no
            // listener.
            default: {
                BaseFeature feature = (UsageStatsTypeFeature) target;
                if (UsageAccessChecker.isGranted(feature.getContext())) {
                    Intent intent = new Intent(feature.getContext(), AppListActivity.class);
                    feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 8));
                } else {
                    new CommAlertDialog(feature.getContext(), false).setTitle("权限申请")
                            .setMessage("该功能需要【使用情况访问权限】才可正常使用，获取权限只用于统计app使用情况")
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .setSecondlyBtn("进入授权界面", new GoSettingsButtonListener(10, feature))
                            .setFirstBtn("取消", null).show();
                }
                break;
            }
        }
    }
}

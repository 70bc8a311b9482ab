/*
 * Routes a view click to one of many screen, dialog or feature actions, chosen by the index given
 * at construction. The stored target is cast to the type that case expects, so pairing an index
 * with the wrong target fails with ClassCastException at click time. Some cases delegate to a
 * static handler on the target's class; others build and show a dialog, request a permission or
 * push a style map inline. Cases 5 and 6 ignore the target and act on the Activity that hosts the
 * clicked view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.widget.FolderPopWindow;
import com.permissionx.guolindev.PermissionMediator;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommSystemPanelPreStyleFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplatePureClickFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString3Feature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.widget.chat.feature.ChatNickUpdateFeature;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.count.tool.feature.InitValFeature;
import com.jalnezo.widget.express.feature.ExpressNumFeature;
import com.jalnezo.widget.interesting.feature.ZiTieGridStyleFeature;
import com.xxxlin.core.BaseApplication;

import java.util.HashMap;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Object handed to the selected case; its runtime type must match what actionIndex expects.
     */
    public final Object target;
    /**
     * Selects the case in onClick; 0 to 28 have their own case and every other value falls to the
     * default.
     */
    public final int actionIndex;

    public SwitchClickListener(int index, Object target) {
        this.actionIndex = index;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (actionIndex) {
            case 0:
                MainActivity.onActionClick((MainActivity) target);
                return;
            case 1:
                DiscoverFragment.onActionClick((DiscoverFragment) target);
                return;
            case 2:
                FavoriteFragmentAdapter.onItemClick((FavoriteFragmentAdapter) target, v);
                return;
            case 3:
                PurchaseActivity.onActionClick((PurchaseActivity) target);
                return;
            case 4:
                AddedSearchActivity searchActivity = (AddedSearchActivity) target;
                // RESULT_OK (-1) is reported only when hasChanged is set; otherwise the caller
                // receives the Activity's default result.
                if (searchActivity.hasChanged) {
                    searchActivity.setResult(-1);
                }
                searchActivity.hideKeyboard();
                searchActivity.finishAfterTransition();
                return;
            // Casts the view's Context, so the view must have been inflated with an Activity
            // context rather than a wrapper or the application context.
            case 5:
                ((android.app.Activity) v.getContext()).finish();
                return;
            case 6:
                ((android.app.Activity) v.getContext()).onBackPressed();
                return;
            // Forwards the tap by simulating a click on the camera view's flash button.
            case 7:
                ((CustomCameraView) this.target).findViewById(R.id.image_flash).performClick();
                return;
            case 8:
                ((FolderPopWindow) target).dismiss();
                return;
            // Finishes the activity and also removes its task from the recents list.
            case 9:
                MiniAppActivity miniAppActivity = (MiniAppActivity) target;
                miniAppActivity.finishAndRemoveTask();
                return;
            case 10:
                AddWgtStepCommDialog.onOkClick((AddWgtStepCommDialog) target, v);
                return;
            case 11:
                AddWgtStepVivoDialog.onGuideClick((Context) target, v);
                return;
            case 12:
                SheetDialog sheet = (SheetDialog) target;
                sheet.dismiss();
                return;
            case 13:
                AbsCommLaunchFeature.onLaunchClick((AbsCommLaunchFeature) target, v);
                return;
            case 14:
                CommBgPictureFeature bgPictureFeature = (CommBgPictureFeature) target;
                // The root view's height serves as both the sheet's height argument and its peek
                // height; it is read at click time, so it is 0 if the root view has not been laid
                // out yet.
                int sheetHeight = bgPictureFeature.getSuperFragment().rootView.getHeight();
                SheetDialog sheetDialog = new SheetDialog(bgPictureFeature.getContext(), sheetHeight, bgPictureFeature.currentBg);
                sheetDialog.listener = new SheetListener(bgPictureFeature);
                sheetDialog.getBehavior().setPeekHeight(sheetHeight);
                sheetDialog.show();
                return;
            case 15:
                CommBluetoothPermissionFeature bluetoothPermissionFeature = (CommBluetoothPermissionFeature) target;
                // Requests BLUETOOTH_CONNECT through the host fragment; MultiCallbackAdapter bound
                // to this feature receives the result, and ExplainCallback handles forwarding to
                // settings.
                HostFragment superFragment = bluetoothPermissionFeature.getSuperFragment();
                (new PermissionMediator(superFragment)).permissions("android.permission.BLUETOOTH_CONNECT").onForwardToSettings(new ExplainCallback(5)).request(new MultiCallbackAdapter(23, bluetoothPermissionFeature));
                return;
            case 16:
                CommLaunchAppFeature launchAppFeature = (CommLaunchAppFeature) target;
                // AppListActivity is started for result from the host fragment, and
                // ActivityResultListener receives its outcome along with the feature.
                Intent appListIntent = new Intent(launchAppFeature.getContext(), AppListActivity.class);
                launchAppFeature.getSuperFragment().startActivityForResult(appListIntent, new ActivityResultListener(launchAppFeature, 1));
                return;
            case 17:
                CommPickBluetoothFeature pickBluetoothFeature = (CommPickBluetoothFeature) target;
                // Pushes a style update that sets the bluetooth address and name keys to empty
                // strings.
                HashMap bluetoothStyle = new HashMap();
                bluetoothStyle.put("bluetooth_address", "");
                bluetoothStyle.put("bluetooth_name", "");
                pickBluetoothFeature.notifyStyle(bluetoothStyle);
                return;
            case 18:
                CommSystemPanelPreStyleFeature panelStyleFeature = (CommSystemPanelPreStyleFeature) target;
                // The clicked view must be an ImageView whose background tint, image tint and tag
                // (a color string for Color.parseColor) describe the preset.
                ImageView iv = (ImageView) v;
                int bg = iv.getBackgroundTintList().getDefaultColor();
                int font = Color.parseColor(iv.getTag().toString());
                int tint = iv.getImageTintList().getDefaultColor();
                HashMap style = new HashMap();
                style.put("bg", "color://" + bg);
                style.put("bg_alpha", 255);
                style.put("font_color", font);
                style.put("font_alpha", 255);
                style.put("template_color_0", tint);
                style.put("template_color_alpha_0", 255);
                panelStyleFeature.notifyStyle(style);
                return;
            case 19:
                CommTemplateColor0Feature color0Feature = (CommTemplateColor0Feature) target;
                color0Feature.setBgColor(16777215);
                return;
            case 20:
                CommTemplatePureClickFeature.onOptionClick((CommTemplatePureClickFeature) target, v);
                return;
            case 21:
                CommTemplateString1Feature string1Feature = (CommTemplateString1Feature) target;
                // Edit dialog prefilled with the feature's hint and text; the Done button's
                // ConfirmListener receives both the feature and the dialog.
                CommAlertDialog string1Dialog = new CommAlertDialog(string1Feature.getContext(), true);
                string1Dialog.setCancelable(true);
                string1Dialog.setCanceledOnTouchOutside(true);
                string1Dialog.setTitle(R.string.edit_text);
                string1Dialog.showEditText(true);
                string1Dialog.getEditText().setHint(string1Feature.hint);
                string1Dialog.getEditText().setText(string1Feature.text);
                string1Dialog.setFirstBtn(R.string.cancel, new DismissListener(11));
                string1Dialog.setSecondlyBtn(R.string.done, new ConfirmListener(9, string1Feature, string1Dialog));
                string1Dialog.show();
                // Called after show() so the edit field already belongs to a displayed window when
                // the keyboard is requested.
                DimensionUtil.showKeyboard(string1Dialog.getEditText());
                return;
            case 22:
                CommTemplateString3Feature string3Feature = (CommTemplateString3Feature) target;
                // Same edit dialog as case 21, but it opens with no hint and no text.
                CommAlertDialog string3Dialog = new CommAlertDialog(string3Feature.getContext(), true);
                string3Dialog.setCancelable(true);
                string3Dialog.setCanceledOnTouchOutside(true);
                string3Dialog.setTitle(R.string.edit_text);
                string3Dialog.showEditText(true);
                string3Dialog.getEditText().setHint(null);
                string3Dialog.getEditText().setText(null);
                string3Dialog.setFirstBtn(R.string.cancel, new DismissListener(12));
                string3Dialog.setSecondlyBtn(R.string.done, new ConfirmListener(10, string3Feature, string3Dialog));
                string3Dialog.show();
                DimensionUtil.showKeyboard(string3Dialog.getEditText());
                return;
            case 23:
                CommTimeZoneFeature.onTimeZoneClick((CommTimeZoneFeature) target, v);
                return;
            case 24:
                ControlSeekbar seekbar = (ControlSeekbar) target;
                // Does nothing without a change listener, or when one more step would exceed max;
                // e.g. at progress 9 with max 10, a tap moves to 10 and the next tap is ignored.
                if (seekbar.onChangeListener != null) {
                    int progress = seekbar.binding.indicatorSeekBar.getProgress() + 1;
                    if (progress <= seekbar.max) {
                        seekbar.binding.indicatorSeekBar.setProgress(progress);
                        // Any task still waiting from an earlier tap is removed before a new one
                        // is posted, so rapid taps leave only the task carrying the latest
                        // progress to run after the delay.
                        if (seekbar.pendingCallback != null) {
                            BaseApplication.removeCallbacks(seekbar.pendingCallback);
                        }

                        seekbar.pendingCallback = new ControlSeekbar.ProgressTask(seekbar, progress);
                        BaseApplication.postDelayed(seekbar.pendingCallback, 334L);
                        return;
                    }
                }
                return;
            case 25:
                ChatNickUpdateFeature.onNickClick((ChatNickUpdateFeature) target, v);
                return;
            case 26:
                IconColorFeature.onIconColorClick((IconColorFeature) target, v);
                return;
            case 27:
                InitValFeature initValFeature = (InitValFeature) target;
                // The title and button labels are fixed strings, and both buttons get null
                // listeners; InitValListener is set as the dialog listener.
                AlertBuilder alertBuilder = new AlertBuilder(initValFeature.getContext());
                alertBuilder.params.mTitle = "设置计数器初始值";
                alertBuilder.setPositiveButton("确认", null);
                alertBuilder.setNegativeButton("取消", null);
                alertBuilder.setDialogListener(new InitValListener(initValFeature));
                alertBuilder.show();
                return;
            case 28:
                ExpressNumFeature.onNumberClick((ExpressNumFeature) this.target, v);
                return;
            // Reached for index 29 and for any index outside 0 to 28, so an unexpected index still
            // casts target to ZiTieGridStyleFeature.
            default:
                ZiTieGridStyleFeature.onStyleClick(((ZiTieGridStyleFeature) this.target), v);
        }
    }
}

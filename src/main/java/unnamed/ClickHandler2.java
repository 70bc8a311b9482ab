/*
 * Routes every click to one of many actions, picked by the int kind fixed at construction, with
 * target holding the object that action works on (a popup, an activity, a dialog or a widget
 * feature). Each case casts target to the type its action needs, so the kind and target passed to
 * the constructor must match or onClick throws ClassCastException. Actions include dismissing
 * dialogs, starting settings or picker screens, opening edit dialogs whose Done button is wired to
 * a SwitchCallback, and pushing style values back to a feature through notifyStyle.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommAppIconPackFeature;
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommMiuiBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommNetworkStatsStyleFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommPickMultipleAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the switch branch; values 0 to 7 and 9 to 28 have their own case, and 8 or any other
     * value lands in default.
     */
    public final int kind;
    /**
     * Untyped on purpose so one listener class serves all kinds; its real type is fixed by kind.
     */
    public final Object target;

    public ClickHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((PopupWindow) target).dismiss();
                break;
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                DiscoverFragment.handleClick((DiscoverFragment) target);
                break;
            }
            case 3: {
                ((com.google.android.material.bottomsheet.BottomSheetDialog) target).dismiss();
                break;
            }
            case 4: {
                PurchaseActivity.handleClick((PurchaseActivity) target);
                break;
            }
            case 5: {
                AddedSearchActivity.reset((AddedSearchActivity) target);
                break;
            }
            case 6: {
                SearchActivity.clearSearch((SearchActivity) target);
                break;
            }
            case 7: {
                ((OnPhotoSelectChangedListener<?>) v.getContext()).onTakePhoto();
                break;
            }
            case 9: {
                OptionDialog dialog = (OptionDialog) target;
                // Both arguments are null here, so apply must accept nulls on this path.
                dialog.apply(null, null);
                break;
            }
            case 10: {
                OptionSheet sheet = (OptionSheet) target;
                sheet.apply(null, null);
                break;
            }
            case 11: {
                AddWgtStepCommDialog.onGuideClick((Context) target, v);
                break;
            }
            case 12: {
                AddWgtStepVivoDialog.onOkClick((AddWgtStepVivoDialog) target, v);
                break;
            }
            case 13: {
                ColorPickerDialog holder = (ColorPickerDialog) target;
                CommDialogColorPickerBinding binding = holder.binding;
                CharSequence s = binding.tips.getText();
                // Only an empty tips text lets the colour through; a non-empty tips text makes the
                // click show the failure toast and leaves the dialog open.
                if (TextUtils.isEmpty(s)) {
                    int color = binding.colorPicker.getColor();
                    // force a fully opaque alpha channel
                    color = color | 0xff << 24;
                    holder.callback.onColorPicked(color);
                    holder.dialog.dismiss();
                } else {
                    ToastUtils.show(R.string.color_code_fail);
                }
                break;
            }
            case 14: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                break;
            }
            case 15: {
                DismissibleDialog dialog = (DismissibleDialog) target;
                dialog.dismiss();
                break;
            }
            case 16: {
                AbsCommLaunchFeature.handleClick((AbsCommLaunchFeature) target, v);
                break;
            }
            case 17: {
                CommAppIconPackFeature.handleClick((CommAppIconPackFeature) target, v);
                break;
            }
            case 18: {
                CommAppUsageStatsPermissionFeature feature = (CommAppUsageStatsPermissionFeature) target;
                Context c = feature.getContext();
                Intent intent = new Intent();
                intent.setAction("android.settings.USAGE_ACCESS_SETTINGS");
                // NEW_TASK is set because the context comes from the feature and need not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(intent);
                // The toast is shown right after the settings screen is asked for, so it appears
                // while the user is sent there.
                feature.toast("请授权万象小组件【APP 使用情况访问】权限");
                break;
            }
            case 19: {
                CommHeadPictureFeature feature = (CommHeadPictureFeature) target;
                // Picture selection waits until the storage permission request reports back
                // through the listener.
                feature.requestExternalStoragePermissions(new StoragePermissionListener(feature));
                break;
            }
            case 20: {
                CommLaunchAppFeature feature = (CommLaunchAppFeature) target;
                // Sends an empty package name, clearing the stored app to launch for this style
                // key.
                feature.notifyStyle("launch_app_package_name", "");
                break;
            }
            case 21: {
                CommMiuiBgPictureFeature feature = (CommMiuiBgPictureFeature) target;
                // The sheet is sized to the host fragment's root view, so that view must already
                // be laid out or its height reads 0.
                int height = feature.getSuperFragment().rootView.getHeight();
                SheetDialog sheetDialog = new SheetDialog(feature.getContext(), height, feature.currentBg);
                sheetDialog.listener = new SheetListener(feature);
                // Peek height equals the full height, so the sheet opens showing its whole content
                // instead of a collapsed strip.
                sheetDialog.getBehavior().setPeekHeight(height);
                sheetDialog.show();
                break;
            }
            case 22: {
                CommNetworkStatsStyleFeature feature = (CommNetworkStatsStyleFeature) target;
                String[] colorsCustom = new String[6];
                // The view's tag is the key of the preset to apply, so each preset view must carry
                // a String tag.
                String key = (String) v.getTag();
                Logger.log("colorKey:" + key);
                StyleGroup group = StyleRegistry.styles.get(key);
                List<StyleItem> items = group.items;
                // Heat-map colours come from items 1 and 3 to 7, so the group needs at least ten
                // items because item 9 is read below.
                colorsCustom[0] = items.get(1).value;
                colorsCustom[1] = items.get(3).value;
                colorsCustom[2] = items.get(4).value;
                colorsCustom[3] = items.get(5).value;
                colorsCustom[4] = items.get(6).value;
                colorsCustom[5] = items.get(7).value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("bg", "color://" + items.get(9).value);
                // parseColor turns a string such as "#FF0000" into an int and throws
                // IllegalArgumentException for a string it cannot parse.
                map.put("font_color", Color.parseColor(items.get(0).value));
                StringBuilder sb = new StringBuilder();
                sb.append(colorsCustom[0]);
                // Joins the six colours with commas and no trailing one, e.g. "#a,#b,#c,#d,#e,#f".
                for (int i = 1; i < colorsCustom.length; i++) {
                    sb.append(",");
                    sb.append(colorsCustom[i]);
                }
                map.put("heat_map_colors", sb.toString());
                // All three keys go out in one notifyStyle call.
                feature.notifyStyle(map);
                break;
            }
            case 23: {
                CommPickBluetoothFeature feature = (CommPickBluetoothFeature) target;
                // 是否有蓝牙权限
                if (!CommPickBluetoothFeature.hasBluetoothPermission(feature.getContext())) {
                    ToastUtils.show(R.string.no_bluetooth_access);
                    // 蓝牙是否已经打开
                } else {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // A device with no adapter is handled like one whose Bluetooth is off.
                    boolean enable = adapter != null && adapter.isEnabled();
                    if (!enable) {
                        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setMessage(R.string.disable_bluetooth_no_pick_tip);
                        dialog.setFirstBtn(R.string.cancel, new DismissListener(9));
                        dialog.setSecondlyBtn(R.string.go_to_open, new GoSettingsButtonListener(1, feature));
                        dialog.show();
                        // 可以选择蓝牙设备
                    } else {
                        feature.pickDevice();

                    }
                }
                break;
            }
            case 24: {
                CommPickMultipleAppFeature feature = (CommPickMultipleAppFeature) target;
                List<String> packageNames = CommPickMultipleAppFeature.getPackageNames(feature.getStyle());
                Intent intent = new Intent(feature.getContext(), MultipleAppActivity.class);
                // putStringArrayListExtra needs an ArrayList, so the list is copied into one.
                intent.putStringArrayListExtra("apps", new ArrayList<>(packageNames));
                // The feature gets the picked list back through ActivityResultListener with code
                // 3.
                feature.getSuperFragment().startActivityForResult(intent, new ActivityResultListener(feature, 3));
                break;
            }
            case 25: {
                CommTemplateHeadPicture0Feature feature = (CommTemplateHeadPicture0Feature) target;

                feature.requestExternalStoragePermissions(new StoragePermissionListener(feature));
                break;
            }
            case 26: {
                CommTemplateHeadPicture1Feature feature = (CommTemplateHeadPicture1Feature) target;
                feature.requestExternalStoragePermissions(new StoragePermissionListener(feature));
                break;
            }
            case 27: {
                CommTemplateInt0Feature feature = (CommTemplateInt0Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                EditText editText = dialog.getEditText();
                editText.setHint(feature.hint);
                // The stored float is read back as the dialog's starting text.
                Style styleFile = feature.getStyle();
                // Reads the stored float_0, or feature.defaultValue while none is stored. A null
                // result would throw NullPointerException at toString.
                Float value = (Float) styleFile.get(feature.defaultValue, Float.class, "float_0");

                // A value of 1.5f shows as "1.5".
                editText.setText(value.toString());
                dialog.setFirstBtn(R.string.cancel, new DismissListener(11));
                // Done is handled by SwitchCallback kind 7, which gets the dialog so it can read
                // the entered text.
                dialog.setSecondlyBtn(R.string.done, new SwitchCallback(7, feature, dialog));
                dialog.show();
                // The number input type is set after show, limiting input to digits and a decimal
                // point.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                DimensionUtil.focusEditText(dialog.getEditText());
                break;
            }
            case 28: {
                CommTemplateString0Feature feature = (CommTemplateString0Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                EditText editText = dialog.getEditText();
                editText.setHint(feature.hint);
                // Shows the stored string, or defaultValue when getValue finds none.
                editText.setText(CommTemplateString0Feature.getValue(feature.getStyle(), feature.defaultValue));
                dialog.setFirstBtn(R.string.cancel, new DismissListener(12));
                dialog.setSecondlyBtn(R.string.done, new SwitchCallback(8, feature, dialog));
                dialog.show();
                DimensionUtil.focusEditText(dialog.getEditText());
                break;
            }
            default: {
                CommTemplateString2Feature feature = (CommTemplateString2Feature) target;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                EditText editText = dialog.getEditText();
                editText.setHint(feature.hint);
                // Unlike the two cases above, the start text comes from the feature's text field,
                // not from its style.
                editText.setText(feature.text);
                dialog.setFirstBtn(R.string.cancel, new DismissListener(13));
                dialog.setSecondlyBtn(R.string.done, new SwitchCallback(9, feature, dialog));
                dialog.show();
                DimensionUtil.focusEditText(dialog.getEditText());
                break;
            }
        }
    }
}

/*
 * Dispatches view clicks for many unrelated screens through one OnClickListener. The constructor
 * fixes a clickType and two untyped objects. onClick switches on clickType, casts target and
 * payload to the types that case expects, and then either acts directly or forwards to a static
 * handler on the owning class. Only the code that builds the handler keeps each clickType matched
 * with its object types, so a mismatch fails with ClassCastException at click time rather than at
 * construction. Several cases open dialogs whose buttons use further listener objects built with
 * their own numeric codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverSectionAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.WidgetGridAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidgetBean;
import com.jalnezo.comm.widget.global.app.bean.NewsEventBean;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.ActionDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetData;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.fragment.CheckInDetailAdapter;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.AirConditionTempFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.feature.ZiTie4NumFeature;
import com.jalnezo.widget.random.feature.SetRandomNumFeature;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.time.feature.LifeDateFeature;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Second object handed to the case, often the clicked item, a style, or the dialog to dismiss;
     * its runtime type depends on clickType.
     */
    public final Object payload;
    /**
     * The object the case acts on, usually the adapter, activity, fragment or feature that owns
     * the clicked view; cases 20 and 27 hold a Style here instead.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; any value without its own case, 5 or anything above 28 for
     * example, runs the default to-do deletion branch.
     */
    public final int clickType;

    public ClickHandler(int clickType, Object target, Object payload) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) payload;
                // The view model call runs while the activity is still alive. The result intent
                // then carries the serial id back with resultCode -1, which is Activity.RESULT_OK.
                activity.viewModel.saveOrFavorite();
                Intent intent = new Intent();
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                activity.setResult(-1, intent);
                // finishAndRemoveTask also drops the task from the recents list; the toast is
                // posted afterwards from the finishing activity.
                activity.finishAndRemoveTask();
                activity.toast("\u5df2\u6dfb\u52a0\u5230\u300c\u6536\u85cf\u300d");
                return;
            }
            case 1: {
                DiscoverSectionAdapter adapter = (DiscoverSectionAdapter) target;
                WidgetEntry item = (WidgetEntry) payload;
                DiscoverSectionAdapter.AdapterCallback listener = adapter.callback;
                // A null callback means no listener is attached, and the click is ignored. Any
                // AdapterCallback that is not a DiscoverFragment would throw on the cast below.
                if (listener != null) {
                    DiscoverItem data = item.item;
                    ((DiscoverFragment) listener).onItemClick(data);
                }
                return;
            }
            case 2: {
                WidgetGridAdapter adapter = (WidgetGridAdapter) target;
                WidgetEntry item = (WidgetEntry) payload;
                WidgetGridAdapter.WidgetClickCallback listener = adapter.callback;
                // Same null guard as case 1, but the item goes to the interface method without a
                // cast to a concrete class.
                if (listener != null) {
                    listener.onWidgetClick(item.item);
                }
                return;
            }
            case 3:
                FavoriteFragmentAdapter.onItemClick((FavoriteFragmentAdapter) target, (WidgetData) payload, view);
                return;
            case 4: {
                HomeAdapter adapter = (HomeAdapter) target;
                NewsEventBean bean = (NewsEventBean) payload;
                String viewUrl = bean.getViewUrl();
                // The URL goes to WebUtils.openUrl with the adapter's context, and the third
                // argument is passed as null.
                WebUtils.openUrl(adapter.context, viewUrl, null);
                return;
            }
            case 6: {
                HomeAdapter adapter = (HomeAdapter) target;
                IssuedWidgetBean bean = (IssuedWidget2Bean) payload;
                HomeFragment fragment = (HomeFragment) adapter.callback;
                Logger.debug("onPicIssuedWidget " + new Gson().toJson(bean));
                try {
                    // Any exception from the lookup or from reading its fields, including a null
                    // result dereferenced on minSdk, is caught below and shown as the
                    // version-too-low dialog.
                    WidgetInfo widgetInfoByWidgetId = AppWidgetCenter.get().getWidgetInfoByWidgetId(bean.widgetId);
                    // The designer opens only when the running SDK level is at least the widget's
                    // minSdk; for example, minSdk 31 on an SDK 30 device shows a toast instead.
                    if (Build.VERSION.SDK_INT < widgetInfoByWidgetId.minSdk) {
                        fragment.toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
                    } else {
                        Logger.log(Log.DEBUG, "HomeFragment", "pic widget " + widgetInfoByWidgetId.name);
                        Intent intent = new Intent(fragment.getContext(), WidgetDesignActivity.class);
                        intent.putExtra("_widgetId", widgetInfoByWidgetId.widgetId);
                        fragment.startActivity(intent);
                    }
                } catch (Exception e) {
                    // The cancel button only dismisses. The second button hands the fragment to
                    // CheckUpdateClickHandler with code 2, which runs the update check.
                    new CommAlertDialog(fragment.getActivity(), false).setMsgText(R.string.version_is_too_low_tip)
                            .setFirstBtnText(R.string.cancel).setFirstBtnOnClickEvent(new DismissListener(4))
                            .setSecondlyBtnText(R.string.check_update)
                            .setSecondlyBtnOnClickEvent(new CheckUpdateClickHandler(fragment, 2)).show();
                }
                return;
            }
            // Cases 7 and 9 dismiss the denial dialog first and then open the app's system
            // settings page from the camera or selector activity.
            case 7:
                ((PictureCustomDialog) payload).dismiss(); PermissionChecker.launchAppDetailsSettings((PictureCustomCameraActivity) target);
                return;
            case 8:
                // The dialog is dismissed only while the preview activity is not finishing, so its
                // window is not touched during teardown.
                if (!((PictureExternalPreviewActivity) target).isFinishing()) ((PictureCustomDialog) payload).dismiss();
                return;
            case 9:
                ((PictureCustomDialog) payload).dismiss(); PermissionChecker.launchAppDetailsSettings((PictureSelectorActivity) target);
                return;
            // Dismisses the rationale dialog, then asks again for exactly the permissions it
            // listed; case 11 dismisses it and ends the chain instead.
            case 10:
                ((RationaleDialog) payload).dismiss(); ((ChainTask) target).requestAgain(((RationaleDialog) payload).getPermissionsToRequest());
                return;
            case 11:
                ((RationaleDialog) payload).dismiss(); ((ChainTask) target).finish();
                return;
            case 12: {
                AppListActivity.AppAdapter adapter = (AppListActivity.AppAdapter) target;
                AppListActivity.AppItem appInfo = (AppListActivity.AppItem) payload;
                Context context = adapter.activity;
                // Asks the user to confirm picking the app, with its label as both title and
                // formatted message. Only the done button is set, and PickAppConfirmHandler with
                // code 3 carries out the pick. Style 1 is Typeface.BOLD, applied to the message
                // view returned after show().
                new CommAlertDialog(context, false).setTitle(appInfo.label)
                        .setMessage(String.format(context.getString(R.string.sure_pick_app_format), appInfo.label))
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new PickAppConfirmHandler(3, context, appInfo)).show().getMsgTextView()
                        .setTypeface(null, 1);
                return;
            }
            case 13: {
                ActionDialog dialog = (ActionDialog) target;
                ActionDialog.OnActionListener listener = (ActionDialog.OnActionListener) payload;
                // Forwards straight to the listener, with the dialog as its argument; nothing else
                // happens in this branch.
                listener.onAction(dialog);
                return;
            }
            case 14: {
                WebLinkFragment fragment = (WebLinkFragment) target;
                String url = (String) payload;
                // An implicit ACTION_VIEW intent lets the system choose the app that opens the
                // URL. The host activity is then finished, and getActivity() is null-checked
                // because a detached fragment has none.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            }
            case 15: {
                BaseFeature feature = (CommFontColorFeature) target;
                Style style = (Style) payload;
                // Seeds the picker with the style's current font color, passing 0 as getColor's
                // second argument; FontColorPickedHandler with code 26 receives the chosen color.
                new ColorPickerDialog(feature.getContext(), CommFontColorFeature.getColor(style, 0),
                        new FontColorPickedHandler(26, feature)).show();
                return;
            }
            case 16: {
                BaseFeature feature = (CommTemplateColor1Feature) target;
                Style style = (Style) payload;
                // Same pattern as case 15 for the template color, with 16777215 as getColor's
                // second argument and TemplateColorPickedHandler with code 27.
                new ColorPickerDialog(feature.getContext(), CommTemplateColor1Feature.getColor(style, 16777215),
                        new TemplateColorPickedHandler(27, feature)).show();
                return;
            }
            case 17: {
                CommTemplateTextAndDate1Feature feature = (CommTemplateTextAndDate1Feature) target;
                Style style = (Style) payload;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(feature.hintText);
                // Prefills the edit box with text read from the style through style.get, using the
                // feature's defaultText and a fixed key string.
                dialog.getEditText().setText((String) style.get(feature.defaultText, String.class, "template_t_a_d_text_1"));
                dialog.setFirstBtn(R.string.cancel, new DismissListener(14));
                // SwitchCallback with code 10 receives both the feature and the dialog, so the
                // done button works on the edited text; cancel only dismisses.
                dialog.setSecondlyBtn(R.string.done, new SwitchCallback(10, feature, dialog));
                dialog.show();
                // The keyboard is requested after show(), once the edit text belongs to a visible
                // window.
                DimensionUtil.showKeyboard(dialog.getEditText());
                return;
            }
            case 18:
                // Cases 18 to 28 forward the clicked view to static handlers on the owning
                // classes; in 20 and 27 the Style comes first and the feature second.
                CheckInManagerActivity.onItemClick((CheckInManagerActivity) target, (CheckInItem) payload, view);
                return;
            case 19:
                CheckInDetailAdapter.onItemClick((CheckInDetailAdapter) target, (ResourceInfo) payload, view);
                return;
            case 20:
                AirConditionTempFeature.onTempClick((Style) target, (AirConditionTempFeature) payload, view);
                return;
            case 21:
                KaoGongTip1Feature.onCheckboxItemClick((KaoGongTip1Feature) target,
                        (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) payload, view);
                return;
            case 22:
                KaoGongTip2Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip2Feature) payload, view);
                return;
            case 23:
                KaoGongTip2Feature.onOptionClick((KaoGongTip2Feature) target, (Style) payload, view);
                return;
            case 24:
                MuYuColorFeature.onColorClick((MuYuColorFeature) target, (Style) payload, view);
                return;
            case 25:
                ZiTie4NumFeature.onOptionClick((ZiTie4NumFeature) target, (View) payload, view);
                return;
            case 26:
                SetRandomNumFeature.onSetNumClick((SetRandomNumFeature) target, (Style) payload, view);
                return;
            case 27:
                DynamicIslandEmojiFeature.onEmojiClick((Style) target, (DynamicIslandEmojiFeature) payload, view);
                return;
            case 28:
                LifeDateFeature.onDateClick((LifeDateFeature) target, (Style) payload, view);
                return;
            default: {
                TodoListAdapter adapter = (TodoListAdapter) target;
                ToDoItem item = (ToDoItem) payload;
                // The row is deleted from the database first, then removed from the adapter by
                // serial id, then the list is redrawn. Last, the widget center is told to refresh
                // the widget that shows this list.
                WidgetTodoDatabase.getInstance().toDoDao().delete(item);
                adapter.removeBySerialId(item.serialId);
                adapter.notifyDataSetChanged();
                AppWidgetCenter.get().notifyWidget(adapter.widgetId);
                return;
            }
        }
    }
}

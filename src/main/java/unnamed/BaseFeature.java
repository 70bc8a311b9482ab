/*
 * Common base for widget-settings features that are bound to a host fragment. The fragment must be
 * passed in through setFragment before any other call, because the context, store, style and
 * string helpers all resolve through it. A style edit puts a key and value into the timeline
 * model's current style, then hands that style back with setStyle, or with postStyle in the
 * posting variant. Helpers also build a single-image gallery picker with cropping and compression.
 * Others request runtime permissions and show a dialog that sends the user to settings when
 * permissions are denied.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.xxxlin.core.utils.ToastUtils;
import com.yalantis.ucrop.view.OverlayView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseFeature implements StyleChangeListener {
    /**
     * Stays null until setFragment runs, so getContext and the other fragment-backed helpers throw
     * a NullPointerException if they are called earlier.
     */
    private HostFragment fragment;

    /**
     * Shows the reason for storage access, for the given permission list, with an open button and
     * a refuse button.
     */
    private static void explainStorageReason(ExplainScope explainScope, List list) {
        explainScope.showRequestReasonDialog(list, "该功能需要「存储权限」，将用于读取你的设备中的图片", "去打开", "拒绝");
    }

    /**
     * Same message as the reason dialog, but the dialog points the user to the system settings.
     */
    private static void forwardStorageSettings(ForwardScope forwardScope, List list) {
        forwardScope.showForwardToSettingsDialog(list, "该功能需要「存储权限」，将用于读取你的设备中的图片", "去打开", "拒绝");
    }

    /**
     * Public entry points that only forward to the private helpers above, so both dialogs share
     * one message.
     */
    public static void showStorageExplainDialog(ExplainScope explainScope, List list) {
        explainStorageReason(explainScope, list);
    }

    public static void showStorageForwardDialog(ForwardScope forwardScope, ArrayList deniedList) {
        forwardStorageSettings(forwardScope, deniedList);
    }

    /**
     * Opens the picker on the host fragment for images only. It uses single selection that returns
     * at once, three columns, no camera and no GIFs. Cropping is free-style with a grid, drag and
     * a dimmed overlay, and compression is on. Callers can chain more options onto the returned
     * model.
     */
    public PictureSelectionModel basePictureSelectorModel() {
        PictureSelectionModel model = PictureSelector.create(getSuperFragment())
                .openGallery(PictureMimeType.ofImage());
        // shared image engine, created lazily
        if (SelectorImageEngine.instance == null) {
            // The second null test inside the lock stops two threads that both passed the first
            // test from each creating an engine.
            synchronized (SelectorImageEngine.class) {
                if (SelectorImageEngine.instance == null) {
                    SelectorImageEngine.instance = new SelectorImageEngine();
                }
            }
        }
        return model
                .imageEngine(SelectorImageEngine.instance)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .imageSpanCount(3)
                .isCamera(false)
                .isGif(false)
                .isEnableCrop(true)
                .showCropGrid(true)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .hideBottomControls(false)
                .isDragFrame(true)
                .isCropDragSmoothToCenter(true)
                .setCropDimmedColor(Color.parseColor("#99212121"))
                .isCompress(true);
    }

    /**
     * The feature's control, added to the page's column; null when it shows none.
     */
    public View onCreateView(ViewGroup parent) {
        return null;
    }

    public Context getContext() {
        return getSuperFragment().getContext();
    }

    public final CharSequence getHtmlString(int resId) {
        return HtmlUtils.fromHtml(getString(resId));
    }

    /**
     * Store and style come from the host fragment's view-model context, so they reflect whatever
     * that fragment holds at call time.
     */
    public JsonSource getStore() {
        return getSuperFragment().viewModelContext.getStore();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public Style getStyle() {
        return getSuperFragment().viewModelContext.getStyle();
    }

    public HostFragment getSuperFragment() {
        return fragment;
    }

    /**
     * Writes one key into the current style, then publishes it again with setStyle. With no
     * current style, nothing is written or published. Note that put takes the value first and the
     * key second.
     */
    public void notifyStyle(String key, Object value) {
        Style style = getSuperFragment().timelineModel.style.getCurrentStyle();
        if (style != null) {
            style.put(value, key);
            getSuperFragment().timelineModel.style.setStyle(style);
        }
    }

    @Override
    public void onStyleChange(Style style) {
    }

    /**
     * Same as notifyStyle(key, value), but the style goes to postStyle instead of setStyle.
     */
    public void postNotifyStyle(String key, Object value) {
        Style style = getSuperFragment().timelineModel.style.getCurrentStyle();
        if (style != null) {
            style.put(value, key);
            getSuperFragment().timelineModel.style.postStyle(style);
        }
    }

    public void refreshTimeline() {
        getSuperFragment().timelineModel.refreshTimeline();
    }

    /**
     * Requests write access to external storage and explains the reason before the system prompt.
     * When the user has to go to settings, a dialog with resource-backed texts is shown. The
     * listener receives the final result.
     */
    public void requestExternalStoragePermissions(ImageSelectListener imageSelectListener) {
        new PermissionMediator(getSuperFragment())
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainCallback(4))
                .onForwardToSettings(new DismissListener(10))
                .onForwardToSettings(new ForwardToSettingsListener() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, ArrayList deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, getContext().getString(R.string.permissions_disable_need_open), getContext().getString(R.string.go_to_open), getContext().getString(R.string.reject));
                    }
                })
                .request(imageSelectListener);
    }

    /**
     * Like the storage request but for any permissions given, with no up-front explanation; only
     * the go-to-settings dialog is configured.
     */
    public void requestPermissions(ImageSelectListener imageSelectListener, String... permissions) {
        new PermissionMediator(getSuperFragment())
                .permissions(permissions)
                .onForwardToSettings(new ForwardToSettingsListener() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, ArrayList deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, getContext().getString(R.string.permissions_disable_need_open), getContext().getString(R.string.go_to_open), getContext().getString(R.string.reject));
                    }
                })
                .request(imageSelectListener);
    }

    public void setFragment(HostFragment hostFragment) {
        this.fragment = hostFragment;
    }

    public void toast(String text) {
        ToastUtils.show(text);
    }

    public final CharSequence getHtmlString(int resId, Object... args) {
        return HtmlUtils.fromHtml(getString(resId, args));
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public void toast(int resId) {
        ToastUtils.show(resId);
    }

    /**
     * Publishes the current style again as it is, without writing any key.
     */
    public void notifyStyle() {
        Style style = getSuperFragment().timelineModel.style.getCurrentStyle();
        getSuperFragment().timelineModel.style.setStyle(style);
    }

    /**
     * Writes each map entry into the current style and publishes only once. For {a=1, b=2}, both
     * keys are stored before a single setStyle. A null map still republishes the style; a missing
     * current style does nothing.
     */
    public void notifyStyle(Map<String, Object> map) {
        Style style = getSuperFragment().timelineModel.style.getCurrentStyle();
        if (style != null) {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    style.put(entry.getValue(), entry.getKey());
                }
            }
            getSuperFragment().timelineModel.style.setStyle(style);
        }
    }
}

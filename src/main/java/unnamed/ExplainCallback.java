package unnamed;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Explains a permission before it is requested; kind 4 is the storage permission of the image
 * pickers; once denied for good, kind 5 sends the Bluetooth permission to the settings screen.
 */
public final class ExplainCallback implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final int kind;

    public ExplainCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // Only kind 4 explains; every other kind returns without showing anything.
        if (kind == 4) {
            BaseFeature.showStorageExplainDialog(scope, deniedList);
        }
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        if (kind == 5) {
            // The arguments are the message, then the confirm label, then the cancel label; other
            // kinds forward nothing.
            scope.showForwardToSettingsDialog(deniedList, "该功能需要「附近的设备」权限，用于读取已连接的蓝牙设备", "去打开", "拒绝");
        }
    }
}

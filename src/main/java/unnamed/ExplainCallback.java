package unnamed;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains a permission before it is requested; kind 4 is the storage permission of the image
 * pickers.
 */
public final class ExplainCallback implements ExplainReasonCallback {
    public final int kind;

    public ExplainCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        if (kind == 4) {
            BaseFeature.showStorageExplainDialog(scope, deniedList);
        }
    }
}

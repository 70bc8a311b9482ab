package unnamed;

import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Sets the picked (compressed) picture as the widget's background.
 */
public final class BgPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CommBgPictureFeature feature;

    public BgPictureResultListener(CommBgPictureFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result leaves the background unchanged, and onCancel does nothing either.
        if (!result.isEmpty()) {
            LocalMedia media = result.get(0);
            // The compressed file wins, then the cropped one, and the real path only when the item
            // is neither compressed nor cropped.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath();
            feature.notifyStyle("bg", "file://" + path);
        }
    }

    @Override
    public void onCancel() {
    }
}

/*
 * Receives the picker's result and switches the widget background to the first picked file.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommMiuiBgPictureFeature;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * Switches the widget to the picked (compressed) picture.
 */
public final class MiuiBgPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CommMiuiBgPictureFeature feature;

    public MiuiBgPictureResultListener(CommMiuiBgPictureFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result is ignored, and only the first item counts.
        if (!result.isEmpty()) {
            LocalMedia media = result.get(0);
            // Prefers the compressed file, then the cropped one, then the original: an item that
            // is both cropped and compressed uses its compressed path.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath();
            feature.switchPicture(new File(path));
        }
    }

    @Override
    public void onCancel() {
    }
}

/*
 * Image-picker callback for MIUINewImageFeature. Type 0 routes the picked images to onPickImages,
 * and any other type routes them to onPickMoreImages. The reset flag, paths and images are passed
 * through unchanged.
 */
package unnamed;

import com.jalnezo.widget.picture.feature.MIUINewImageFeature;

import java.util.ArrayList;

public final class ImageSelectCallback implements ImageSelectListener {
    public final int type;
    public final MIUINewImageFeature feature;

    public ImageSelectCallback(MIUINewImageFeature feature, int type) {
        this.type = type;
        this.feature = feature;
    }

    @Override
    public final void onImagesPicked(boolean reset, ArrayList paths, ArrayList images) {
        switch (type) {
            case 0: {
                MIUINewImageFeature.onPickImages(feature, reset, paths, images);
                return;
            }
            default: {
                MIUINewImageFeature.onPickMoreImages(feature, reset, paths, images);
                return;
            }
        }
    }
}

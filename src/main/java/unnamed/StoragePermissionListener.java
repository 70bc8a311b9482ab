package unnamed;

import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;

/**
 * After the storage permission is asked for a picture feature: once granted, opens the picture
 * picker (its result comes back to the feature's page).
 */
public final class StoragePermissionListener implements ImageSelectListener {
    public final BaseFeature feature;

    public StoragePermissionListener(BaseFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onImagesPicked(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // A denial does nothing: the picker opens only when every requested permission was
        // granted.
        if (allGranted) {
            feature.basePictureSelectorModel().forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
        }
    }
}

/*
 * Stores the chosen images as one comma-joined string under image_paths. onPickImages starts the
 * picker from an empty list, so a pick replaces the stored images, while onPickMoreImages starts
 * from the stored list, so new picks are appended. pickImage joins the combined list and writes it
 * back through notifyStyle. Neither runs its picker unless the permission answer says all were
 * granted.
 */
package com.jalnezo.widget.picture.feature;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.ImageSelectCallback;
import unnamed.Style;

/**
 * The MIUI picture widget's images, image_paths as comma-separated file paths: the image picks
 * them anew, the add button adds more. Both ask for the storage permission first.
 */
public class MIUINewImageFeature extends BaseFeature {

    /**
     * Splits on commas; an empty string gives an empty list rather than the single empty entry
     * split would return. Example: "a.jpg,b.jpg" gives [a.jpg, b.jpg]. The copy into an ArrayList
     * matters because Arrays.asList is fixed-size and pickImage adds to the list.
     */
    public static List<String> getImagePaths(Style style) {
        String paths = style.get("", String.class, "image_paths");
        return paths.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(paths.split(",")));
    }

    public static void onImageClick(MIUINewImageFeature feature, View v) {
        // Nothing is picked until the storage permission request answers through the callback.
        feature.requestExternalStoragePermissions(new ImageSelectCallback(feature, 0));
    }

    public static void onViewClick(MIUINewImageFeature feature, View v) {
        feature.requestExternalStoragePermissions(new ImageSelectCallback(feature, 1));
    }

    public static void onPickImages(MIUINewImageFeature feature, boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        if (allGranted) {
            pickImage(feature, new ArrayList<>());
        }
    }

    public static void onPickMoreImages(MIUINewImageFeature feature, boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        // On any denial nothing happens and the stored paths stay as they are.
        if (allGranted) {
            pickImage(feature, getImagePaths(feature.getStyle()));
        }
    }

    private static void pickImage(MIUINewImageFeature feature, List<String> paths) {
        feature.basePictureSelectorModel().forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Per file, the compressed path comes first, then the crop path, then the real
                    // path.
                    paths.add(media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath());
                }
                // With an empty result the starting list is written back, which is an empty string
                // when onPickImages began the pick.
                feature.notifyStyle("image_paths", TextUtils.join(",", paths));
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

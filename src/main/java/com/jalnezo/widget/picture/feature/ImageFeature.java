/*
 * Opens the gallery picker on a tap and stores one picked image's path under image_path through
 * notifyStyle.
 */
package com.jalnezo.widget.picture.feature;

import android.view.View;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import unnamed.BaseFeature;

/**
 * The picture a picture widget shows, picked from the gallery.
 */
public class ImageFeature extends BaseFeature {

    public static void onViewClick(ImageFeature feature, View v) {
        feature.basePictureSelectorModel().forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result leaves image_path as it was; when several items come back, only
                // the first counts.
                if (!result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    // The crop path is stored when isCut is true, otherwise the real path;
                    // compressed copies are not considered here.
                    feature.notifyStyle("image_path", media.isCut() ? media.getCutPath() : media.getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

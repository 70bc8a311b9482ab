/*
 * Opens the picture selector for GIFs, with cropping off, and writes the chosen file's path into
 * the style under gif_path.
 */
package com.jalnezo.widget.gif.feature;

import android.view.View;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import unnamed.BaseFeature;

/**
 * The GIF a GIF widget plays, picked from the gallery.
 */
public class ChooseGifFeature extends BaseFeature {

    public static void onChooseGifClick(ChooseGifFeature feature, View v) {
        feature.basePictureSelectorModel().isGif(true).isEnableCrop(false).forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result changes nothing, just as a cancel does.
                if (!result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    // Only the first pick is used. A cropped item gives its cut path, any other
                    // its real path.
                    feature.notifyStyle("gif_path", media.isCut() ? media.getCutPath() : media.getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

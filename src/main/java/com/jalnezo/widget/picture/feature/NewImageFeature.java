/*
 * Picks one gallery image for the picture widget and stores its path; a tap on the image and a tap
 * on the view open the same picker, and the image dialog's button triggers a redraw.
 */
package com.jalnezo.widget.picture.feature;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import unnamed.BaseFeature;

/**
 * The picture widget's image.
 */
public class NewImageFeature extends BaseFeature {

    /**
     * A tap on the image dialog's button closes it and redraws the widget.
     */
    public static void onImageDialogClick(FragmentActivity activity, NewImageFeature feature, CommAlertDialog dialog, TextView v) {
        dialog.dismiss();
        feature.notifyStyle();
    }

    public static void onImageClick(NewImageFeature feature, View v) {
        // Delegating keeps both taps on one picker flow with the same path rules.
        onViewClick(feature, v);
    }

    /**
     * Picks the image from the gallery; the widget shows it from image_path.
     */
    public static void onViewClick(NewImageFeature feature, View v) {
        feature.basePictureSelectorModel().forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result changes nothing; of several picked items, only the first is
                // used.
                if (!result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    // The compressed path is stored first, then the crop path, then the real path.
                    // Example: a cropped but uncompressed image stores getCutPath().
                    feature.notifyStyle("image_path", media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.ImageSelectListener;

/**
 * Background picture: picks one image (cropped) and writes bg as "file://<path>".
 */
public class CommBgPictureFeature extends BaseFeature {
    /** Which background the picture is for; 0 is the widget's whole background. */
    public final int type;

    public CommBgPictureFeature() {
        this(0);
    }

    public CommBgPictureFeature(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "背景图片");
        Button pick = new Button(parent.getContext());
        pick.setText("选择图片");
        pick.setOnClickListener(v -> requestExternalStoragePermissions(new ImageSelectListener() {
            @Override
            public void onImagesPicked(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
                if (allGranted) {
                    pickPicture();
                }
            }
        }));
        column.addView(pick);
        return column;
    }

    private void pickPicture() {
        basePictureSelectorModel().forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (!result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    String path = media.isCut() ? media.getCutPath() : media.getRealPath();
                    notifyStyle("bg", "file://" + path);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

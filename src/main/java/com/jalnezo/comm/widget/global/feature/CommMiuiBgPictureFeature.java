package com.jalnezo.comm.widget.global.feature;

import java.io.File;

import unnamed.BaseFeature;

/**
 * The widget's background picture on MIUI, chosen in a bottom sheet; {@code currentBg} is the
 * current background value ("file://…" or "assets://…").
 */
public abstract class CommMiuiBgPictureFeature extends BaseFeature {
    public String currentBg;

    /** Where the pictures picked for the background are kept. */
    public String getPictureDir() {
        // Under the app's internal files directory, so no storage permission is needed.
        return new File(getContext().getFilesDir(), "bg_picture").getAbsolutePath();
    }

    public void switchPicture(File file) {
        notifyStyle("bg", "file://" + file.getAbsolutePath());
    }
}

package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/**
 * Wraps an ImageButton of a remote layout.
 */
public class RVImageButton extends RVImageView {

    /**
     * Takes the image and colour filter setters from RVImageView unchanged.
     */
    public RVImageButton(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps an ImageView of a remote layout: image and colour filter.
 */
public class RVImageView extends RView {

    public RVImageView(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    /**
     * Each setter only records a change on the RemoteViews.
     */
    public void setImageResource(int resId) {
        getRemoteViews().setImageViewResource(viewId, resId);
    }

    /**
     * Calls ImageView.setColorFilter(int) by name through RemoteViews.
     */
    public void setColorFilter(int color) {
        getRemoteViews().setInt(viewId, "setColorFilter", color);
    }
}

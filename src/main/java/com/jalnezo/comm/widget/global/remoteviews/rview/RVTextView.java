package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.util.TypedValue;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a TextView of a remote layout: text, colour and size in dp.
 */
public class RVTextView extends RView {

    public RVTextView(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    public void setText(CharSequence text) {
        getRemoteViews().setTextViewText(viewId, text);
    }

    public void setTextColor(int color) {
        getRemoteViews().setTextColor(viewId, color);
    }

    /**
     * The size is in dp, not sp, so the user's font scale does not change it.
     */
    public void setTextSizeDp(float size) {
        getRemoteViews().setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_DIP, size);
    }
}

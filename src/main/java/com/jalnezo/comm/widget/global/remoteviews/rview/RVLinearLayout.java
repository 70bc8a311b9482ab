package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a LinearLayout of a remote layout.
 */
public class RVLinearLayout extends RView {

    /**
     * Adds nothing to RView; viewId names the layout in the remote layout.
     */
    public RVLinearLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

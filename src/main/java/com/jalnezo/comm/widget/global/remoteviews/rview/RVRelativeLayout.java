package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a RelativeLayout of a remote layout.
 */
public class RVRelativeLayout extends RView {

    /**
     * Adds nothing to RView; viewId names the layout in the remote layout.
     */
    public RVRelativeLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a FrameLayout of a remote layout.
 */
public class RVFrameLayout extends RView {

    /**
     * Adds nothing to RView; viewId names the frame in the remote layout.
     */
    public RVFrameLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

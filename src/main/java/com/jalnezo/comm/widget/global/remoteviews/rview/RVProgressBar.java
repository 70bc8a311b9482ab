package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a ProgressBar of a remote layout.
 */
public class RVProgressBar extends RView {

    /**
     * Adds nothing to RView; viewId names the bar in the remote layout.
     */
    public RVProgressBar(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

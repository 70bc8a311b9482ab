package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps an AnalogClock of a remote layout.
 */
public class RVAnalogClock extends RView {

    /**
     * Adds nothing to RView; viewId names the clock in the remote layout.
     */
    public RVAnalogClock(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RView;
import unnamed.RemoteContext;

/**
 * Wraps a ListView of a remote layout.
 */
public class RVListView extends RView {

    /**
     * Adds nothing to RView; viewId names the list in the remote layout.
     */
    public RVListView(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

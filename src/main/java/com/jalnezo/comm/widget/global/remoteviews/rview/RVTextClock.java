package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/**
 * Wraps a TextClock of a remote layout.
 */
public class RVTextClock extends RVTextView {

    /**
     * Takes the text, colour and dp size setters from RVTextView unchanged.
     */
    public RVTextClock(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}

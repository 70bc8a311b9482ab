package com.jalnezo.comm.widget.sdk;

import unnamed.WidgetInfo;

/**
 * A saved widget as the favorites screen lists it.
 */
public class WidgetData {

    public final String serialId;
    public final SDKWidget sdkWidget;
    public final WidgetInfo info;

    /**
     * Keeps the three references as given; none is checked for null.
     */
    public WidgetData(String serialId, SDKWidget sdkWidget, WidgetInfo info) {
        this.serialId = serialId;
        this.sdkWidget = sdkWidget;
        this.info = info;
    }
}

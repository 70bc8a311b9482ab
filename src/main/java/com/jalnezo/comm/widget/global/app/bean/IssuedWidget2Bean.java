package com.jalnezo.comm.widget.global.app.bean;

/**
 * An announced widget of the Home list's newest section; sizeEnumName names its SpanSize.
 */
public class IssuedWidget2Bean extends IssuedWidgetBean {
    /**
     * This is plain text, copied by Gson from the config unchanged.
     */
    public String sizeEnumName;
}

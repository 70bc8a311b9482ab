package com.jalnezo.comm.widget.global.app.bean;

/**
 * A widget the remote config announces: its id, name and a preview image for builds that do
 * not know the widget yet.
 */
public class IssuedWidgetBean {
    /**
     * It stays 0 when the config omits it, because Gson leaves primitives at their default.
     */
    public int widgetId;
    public String widgetName;
    public String previewImg;
}

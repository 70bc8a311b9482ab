package com.jalnezo.comm.widget.global.app.bean;

/**
 * A news event of the remote config, shown at the top of the Home list.
 */
public class NewsEventBean {
    /**
     * There are no setters, and Gson fills these private fields by reflection from the config.
     */
    private String title;
    private String subTitle;
    private String viewUrl;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getViewUrl() {
        return viewUrl;
    }
}

package com.jalnezo.comm.widget.sdk;

/**
 * A saved widget whose data is loaded while it runs.
 */
public class FavoriteWidget {

    /**
     * Has no fields; RunningFavoriteWidgetManager stores it per FavoriteWidget.
     */
    public static class Data {
    }
}

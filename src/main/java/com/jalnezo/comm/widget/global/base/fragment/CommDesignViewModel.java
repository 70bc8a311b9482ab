package com.jalnezo.comm.widget.global.base.fragment;

import androidx.lifecycle.ViewModel;

/**
 * The design screen's model: it keeps the widget being designed and stores it when the user is
 * done.
 */
public abstract class CommDesignViewModel extends ViewModel {

    /**
     * Stores the designed widget, or adds it to the favorites when it is not stored yet.
     */
    public abstract void saveOrFavorite();

    /**
     * The widget being designed, as the design screen receives it.
     */
    public static final class Data {
        /**
         * This is null until assigned, and nothing in this class sets it.
         */
        public String widgetSerialId;
    }
}

package com.jalnezo.comm.widget.sdk;

/**
 * A piece of widget work that AppWidgetCenter runs.
 */
public interface WidgetTask {

    /**
     * Takes and returns nothing, so a task carries its own state.
     */
    void run();
}

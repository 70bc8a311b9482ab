package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that keeps the activity's UI context (BaseAppActivity.getUiContext()), the context its
 * adapters inflate and measure their rows with.
 */
public class UiRecyclerView extends RecyclerView {
    /**
     * Stays null until setUiContext is called. The context is kept as given, with no check.
     */
    private Context uiContext;

    public UiRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUiContext(Context uiContext) {
        this.uiContext = uiContext;
    }
}

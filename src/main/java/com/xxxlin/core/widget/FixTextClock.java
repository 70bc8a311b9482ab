package com.xxxlin.core.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * A TextClock that keeps its observer of the time-format setting, so it can be unregistered.
 */
public class FixTextClock extends TextClock {
    /**
     * Public so the code that registered the observer can find it again and unregister it.
     */
    public ContentObserver contentObserver;

    public FixTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

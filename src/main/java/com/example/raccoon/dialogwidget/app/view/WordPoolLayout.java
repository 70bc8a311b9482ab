package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A pool of words to tap.
 */
public class WordPoolLayout extends LinearLayout {

    public WordPoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}

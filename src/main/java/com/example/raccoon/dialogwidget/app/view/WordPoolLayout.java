/*
 * Lays out one text view per word in a line and forwards taps to a single listener with the tapped
 * word; setWords rebuilds all children on each call, and the listener may be set before or after
 * it because each click reads the field at tap time.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pool of words to tap.
 */
public class WordPoolLayout extends LinearLayout {

    private OnWordClickListener onWordClickListener;

    public WordPoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tappable view per word; null shows none. */
    public void setWords(String[] words) {
        removeAllViews();
        if (words == null) {
            return;
        }
        for (String word : words) {
            TextView view = new TextView(getContext());
            view.setText(word);
            // 24 px of right padding spaces the words apart; the other sides stay at zero.
            view.setPadding(0, 0, 24, 0);
            view.setOnClickListener(v -> {
                if (onWordClickListener != null) {
                    onWordClickListener.onWordClick(word);
                }
            });
            addView(view);
        }
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.onWordClickListener = listener;
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}

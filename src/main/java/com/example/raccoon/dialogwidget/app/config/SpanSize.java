package com.example.raccoon.dialogwidget.app.config;

/**
 * Size of a widget preview cell in the Home list's 6-column grid: {@code w} columns wide and
 * {@code h} units high (a "DwxH" name reads the same way).
 */
public enum SpanSize {
    /**
     * With 6 columns per row, a 2-wide cell fits three to a row, a 3-wide cell two, and a 6-wide
     * cell fills the row.
     */
    D2x2(2, 2),
    D3x3(3, 3),
    D6x2(6, 2),
    D6x3(6, 3),
    D6x6(6, 6);

    public final int w;
    public final int h;

    SpanSize(int w, int h) {
        this.w = w;
        this.h = h;
    }
}

package com.example.raccoon.dialogwidgetx.appwidget;

/**
 * The 2x1 size of the app's widget.
 */
public class AppWidget2x1Provider extends FrameWorkWidget {
}

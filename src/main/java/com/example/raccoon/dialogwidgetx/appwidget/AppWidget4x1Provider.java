package com.example.raccoon.dialogwidgetx.appwidget;

/**
 * The 4x1 size of the app's widget.
 */
public class AppWidget4x1Provider extends FrameWorkWidget {
}

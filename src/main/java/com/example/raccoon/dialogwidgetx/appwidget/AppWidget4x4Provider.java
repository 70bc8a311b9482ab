package com.example.raccoon.dialogwidgetx.appwidget;

/**
 * The 4x4 size of the app's widget.
 */
public class AppWidget4x4Provider extends FrameWorkWidget {
}

package com.example.raccoon.dialogwidgetx.appwidget;

/**
 * The 4x2 size of the app's widget.
 */
public class AppWidget4x2Provider extends FrameWorkWidget {
}

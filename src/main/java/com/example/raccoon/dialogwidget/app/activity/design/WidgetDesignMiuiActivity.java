package com.example.raccoon.dialogwidget.app.activity.design;

/**
 * The design screen as it is opened on MIUI.
 */
public class WidgetDesignMiuiActivity extends WidgetDesignActivity {
}

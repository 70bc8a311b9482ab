package com.example.raccoon.dialogwidget.app.activity.design;

import com.xxxlin.core.activity.BaseActivity;

/**
 * Where a default widget's feature is chosen; the favorites screen opens it for a result.
 */
public class WidgetChooseActivity extends BaseActivity {
}

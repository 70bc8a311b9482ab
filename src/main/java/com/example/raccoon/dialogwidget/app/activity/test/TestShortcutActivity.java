package com.example.raccoon.dialogwidget.app.activity.test;

import com.xxxlin.core.activity.BaseActivity;

/**
 * A screen for trying out parsed app shortcuts during development.
 */
public class TestShortcutActivity extends BaseActivity {
}

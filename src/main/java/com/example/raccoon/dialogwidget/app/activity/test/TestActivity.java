package com.example.raccoon.dialogwidget.app.activity.test;

import com.xxxlin.core.activity.BaseActivity;

/**
 * A screen for trying out views during development.
 */
public class TestActivity extends BaseActivity {
}

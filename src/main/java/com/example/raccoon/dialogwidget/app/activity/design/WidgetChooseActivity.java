package com.example.raccoon.dialogwidget.app.activity.design;

import android.os.Bundle;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * Chooses the widget that the system widget in the "_system_widget_id" extra shows: the widget
 * search in its set-widget mode, which hands that id back with RESULT_OK once a widget is set.
 */
public class WidgetChooseActivity extends SearchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is set before super.onCreate, so the mode is already in the intent when the
        // search screen sets itself up.
        getIntent().putExtra("_action", "action_set_widget");
        super.onCreate(savedInstanceState);
    }
}

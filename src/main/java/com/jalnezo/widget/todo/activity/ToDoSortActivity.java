package com.jalnezo.widget.todo.activity;

import android.app.Activity;

/**
 * Sorts the to-do items of a widget.
 */
public class ToDoSortActivity extends Activity {
}

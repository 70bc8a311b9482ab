package com.jalnezo.comm.widget.global.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks several installed apps; the caller passes the ones already chosen as the "apps" extra.
 */
public class MultipleAppActivity extends AppCompatActivity {
}

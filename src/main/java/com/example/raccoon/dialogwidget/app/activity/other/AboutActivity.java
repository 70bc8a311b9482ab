package com.example.raccoon.dialogwidget.app.activity.other;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen, opened from the profile tab; it shows its title (the manifest label).
 */
public class AboutActivity extends AppCompatActivity {
}

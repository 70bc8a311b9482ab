package com.example.raccoon.dialogwidget.app.activity.setting;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen, opened from the profile tab's gear; it shows its title (the manifest label).
 */
public class SettingsActivity extends AppCompatActivity {
}

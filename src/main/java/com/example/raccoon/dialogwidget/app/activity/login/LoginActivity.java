package com.example.raccoon.dialogwidget.app.activity.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in screen; it shows its title (the manifest label). Sign-in itself is a stand-in here
 * (com.jalnezo.jni.RaccoonComm), so this screen cannot sign in.
 */
public class LoginActivity extends AppCompatActivity {
}

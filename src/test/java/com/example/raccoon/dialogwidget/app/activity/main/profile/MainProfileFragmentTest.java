package com.example.raccoon.dialogwidget.app.activity.main.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Profile tab from the launcher: signed out by default, and the account row opens login. */
@RunWith(RobolectricTestRunner.class)
public class MainProfileFragmentTest {

    @Test
    public void signedOutCardOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        MainProfileFragment page = (MainProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("tab3");

        assertEquals(View.VISIBLE, page.vb.noLoginLayout.getVisibility());
        assertEquals(View.GONE, page.vb.loggedLayout.getVisibility());

        page.vb.profileAccountLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}

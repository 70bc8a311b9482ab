package com.example.raccoon.dialogwidget.databinding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile tab's layout against the views its binding requires. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMainProfileBindingTest {

    @Test
    public void layoutHoldsEveryRequiredViewAndOpensSignedOut() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // bind throws on the first required view that is missing or of another type
        FragmentMainProfileBinding vb = FragmentMainProfileBinding.inflate(activity.getLayoutInflater());
        // A freshly inflated profile tab is signed out: the no-login layout shows and the
        // logged-in one is gone.
        assertEquals(View.VISIBLE, vb.noLoginLayout.getVisibility());
        assertEquals(View.GONE, vb.loggedLayout.getVisibility());
    }
}

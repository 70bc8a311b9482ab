/*
 * Robolectric test of MainActivity.switchTab. Switching to index 1 must select the Discover item
 * in the bottom navigation and show the fragment tagged "tab1". The Home fragment tagged "tab0"
 * must stay added but hidden.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** What Favorite's "add more" does: Discover shows, the Home page is kept but hidden. */
    @Test
    public void switchTabShowsThatPageAndHidesTheOther() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(1);
        // Idling runs work posted by the tab switch before the fragment manager is queried.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fm = activity.getSupportFragmentManager();
        assertEquals(R.id.tab_discover, activity.vb.bottomNav.getSelectedItemId());
        assertFalse(fm.findFragmentByTag("tab1").isHidden());
        // tab0 is still found by its tag, so it was hidden rather than removed.
        assertTrue(fm.findFragmentByTag("tab0").isHidden());
    }
}

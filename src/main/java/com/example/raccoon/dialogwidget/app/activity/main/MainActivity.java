package com.example.raccoon.dialogwidget.app.activity.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.databinding.ActivityMainBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.TabPage;

/**
 * The launcher screen: the Home, Discover, Favorite and Profile pages under a tab bar. Tapping the
 * shown tab again sends its page back to the top.
 */
public class MainActivity extends BaseAppActivity<ActivityMainBinding> {

    /** Each tab's page, in tab-bar order. */
    private static final Class<?>[] TAB_PAGES = {
            HomeFragment.class,
            DiscoverFragment.class,
            MainFavoriteFragment.class,
            MainProfileFragment.class,
    };

    /**
     * Same order as TAB_PAGES. Index i pairs a tab id with its page class and the fragment tag
     * "tab" + i.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_discover, R.id.tab_favorite, R.id.tab_profile};

    /**
     * Stays -1 until the first showTab.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb.bottomNav.setOnNavigationItemSelectedListener(item -> {
            showTab(indexOf(item.getItemId()));
            return true;
        });
        vb.bottomNav.setOnNavigationItemReselectedListener(item -> onActionClick(this));
        // A fresh start opens Home. A recreated screen takes the tab from the navigation bar's
        // selected item.
        showTab(savedInstanceState == null ? 0 : indexOf(vb.bottomNav.getSelectedItemId()));
    }

    /** Selects the tab at {@code index} (0 Home, 1 Discover, 2 Favorite, 3 Profile). */
    public void switchTab(int index) {
        // index must be 0 to 3. The change goes through the selected listener, which shows the
        // tab.
        vb.bottomNav.setSelectedItemId(TAB_IDS[index]);
    }

    /** The shown page back to the top. */
    public static void onActionClick(MainActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("tab" + activity.currentTab);
        if (page instanceof TabPage) {
            ((TabPage) page).onBackTop();
        }
    }

    private static int indexOf(int itemId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == itemId) {
                return i;
            }
        }
        // An unknown item id falls back to Home.
        return 0;
    }

    /** Shows the tab's page, made on first use; the other pages are kept hidden. */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_PAGES.length; i++) {
            Fragment page = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (page == null) {
                    // The fragment factory builds the page, so each page class needs a constructor
                    // the factory can call.
                    page = fm.getFragmentFactory().instantiate(getClassLoader(), TAB_PAGES[i].getName());
                    // The tag lets later calls, and onActionClick, find this page again.
                    transaction.add(R.id.fragment_container, page, "tab" + i);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        transaction.commit();
        // commit runs later, but currentTab changes at once.
        currentTab = index;
    }
}

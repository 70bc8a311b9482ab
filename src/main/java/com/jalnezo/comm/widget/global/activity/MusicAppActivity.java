package com.jalnezo.comm.widget.global.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the music app a widget controls; apps are grouped by the first letter of their name.
 */
public class MusicAppActivity extends BaseActivity {

    /**
     * Packages left out of the group of apps that take media buttons.
     */
    public static final Set<String> excludedPackages = new HashSet<>();

    public String keyword = "";

    /**
     * The list shows each group as a header row followed by its apps.
     */
    public final List<AppGroup> groups = new ArrayList<>();
    public RecyclerView recyclerView;

    public Context getContext() {
        return this;
    }

    /**
     * Scrolls the list so the section's header is at the top.
     */
    public static void scrollToSection(MusicAppActivity activity, int section) {
        int position = 0;
        // Each earlier section takes a header row plus its apps. Sections of 4 and 1 apps put
        // section 2's header at position (4+1)+(1+1)=7. section must not exceed groups.size(), and
        // offset 0 aligns the header with the top.
        for (int i = 0; i < section; i++) {
            position += activity.groups.get(i).items.size() + 1;
        }
        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public static class AppItem {
        public CharSequence name;
        public CharSequence packageName;
        public char letter;
    }

    public static class AppGroup {
        public char letter;
        public List<AppItem> items;
    }
}

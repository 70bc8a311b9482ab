package com.jalnezo.comm.widget.global.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks several installed apps, grouped by the first letter of their names; the caller passes the
 * ones already chosen as the "apps" extra.
 */
public class MultipleAppActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * It is created with the activity, so its groups list exists, empty, before onCreate.
     */
    public final AppAdapter adapter = new AppAdapter();

    /**
     * One installed app.
     */
    public static final class AppItem {
        public String name;
        public String packageName;
        public char letter;
    }

    /**
     * The apps whose names start with {@code letter}.
     */
    public static final class AppGroup {
        public char letter;
        public List<AppItem> items;
    }

    /**
     * The list's groups, each shown as a header row followed by its apps.
     */
    public static final class AppAdapter {
        /**
         * The list's contents change in place, but the list reference never does.
         */
        public final List<AppGroup> groups = new ArrayList<>();
    }
}

package com.jalnezo.comm.widget.global.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps, grouped by the first letter of their names and filtered by
 * {@link #keyword}; picking one returns its package name to the caller.
 */
public class AppListActivity extends AppCompatActivity {
    public String keyword = "";
    public RecyclerView recyclerView;
    public final List<AppGroup> groups = new ArrayList<>();

    /**
     * Scrolls the list to the start of the letter group at {@code position}.
     */
    public static void handleItemSelected(AppListActivity activity, int position) {
        int row = 0;
        // Each earlier group fills one header row plus its apps. Groups of 3 and 2 apps put group
        // 2's header at row (3+1)+(2+1)=7. position must not exceed groups.size(), and offset 0
        // brings that header flush to the top.
        for (int i = 0; i < position; i++) {
            row += activity.groups.get(i).items.size() + 1;
        }
        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(row, 0);
    }

    /**
     * One installed app; label and package name may carry the search key's highlight.
     */
    public static final class AppItem {
        public CharSequence label;
        public CharSequence packageName;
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
     * The list's adapter; its rows are shown in {@link #activity}.
     */
    public static final class AppAdapter {
        public final AppListActivity activity;

        public AppAdapter(AppListActivity activity) {
            this.activity = activity;
        }
    }
}

package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverSectionAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Kind 2: a Discover section's "more" shows the rows it kept back; kinds 4 and 5: a Home widget
 * cell (a known issued widget, a hot widget) opens that widget's design screen.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MoreClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                DiscoverSectionAdapter adapter = (DiscoverSectionAdapter) target;
                DiscoverSection section = (DiscoverSection) payload;
                // The kept-back rows go after the section's last shown row, in the adapter's flat
                // list as in the section.
                adapter.items.addAll(adapter.items.indexOf(section) + 1 + section.rows.size(), section.more);
                // This must follow the insert above. There, rows.size() was still the shown count.
                // For example, a section at index 3 showing 2 rows gets its more rows inserted
                // from index 6.
                section.rows.addAll(section.more);
                // more is cleared only after both lists have copied it.
                section.more.clear();
                section.hasMore = false;
                adapter.notifySectionsChanged();
                return;
            }
            // Kind 4 payload is a DiscoverItem. Kind 5, and any other kind, expects a
            // HomeAdapter.WidgetPreviewItem.
            case 4: {
                HomeAdapter adapter = (HomeAdapter) target;
                ((HomeFragment) adapter.callback).startWidgetDesign((DiscoverItem) payload);
                return;
            }
            default: {
                HomeAdapter adapter = (HomeAdapter) target;
                ((HomeFragment) adapter.callback).startWidgetDesign(((HomeAdapter.WidgetPreviewItem) payload).widget);
                return;
            }
        }
    }
}

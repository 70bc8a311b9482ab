/*
 * Robolectric tests of the Discover tab. The first test checks that sections hold every catalogue
 * widget and expands the system section's "more". It then taps that section's last row and expects
 * WidgetDesignActivity to start with the widget's id. The second test checks that the search icon
 * starts SearchActivity and that a section picked in the popup scrolls to the first visible
 * position. The helpers measure and lay the list out at a fixed width and height, so view holders
 * exist for the positions the tests ask for.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.DiscoverSection;
import unnamed.WidgetEntry;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    /** Every catalogue widget is in a section (some behind "more"); tapping one opens its design screen. */
    @Test
    public void listsEveryWidgetTypeInSectionsAndAWidgetOpensItsDesign() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1");

        int widgets = 0;
        // Each widget counts once whether it is shown (rows) or held back (more). The total
        // matches getAll only when every widget sits in exactly one section.
        for (Object section : discover.adapter.sections) {
            widgets += ((DiscoverSection) section).rows.size() + ((DiscoverSection) section).more.size();
        }
        assertEquals(WidgetTypeEnumPlus.getAll().size(), widgets);

        RecyclerView list = discover.vb.recyclerView;
        // A 20000 px tall layout binds enough items that the system section's header has a view
        // holder.
        layout(list);
        // 流量热力图 is in 系统信息, behind its "more", which shows the rows it kept back.
        DiscoverSection system = null;
        for (Object section : discover.adapter.sections) {
            // Matches the localized section title. If no section matches, system stays null; if
            // several match, the last one wins.
            if (((DiscoverSection) section).header.title.equals(activity.getString(R.string.discover_section_system))) {
                system = (DiscoverSection) section;
            }
        }
        int all = system.rows.size() + system.more.size();
        // Tapping the header's more_wrap moves the held-back rows into rows, so afterwards rows
        // holds all of them.
        list.findViewHolderForAdapterPosition(discover.adapter.items.indexOf(system)).itemView.findViewById(R.id.more_wrap).performClick();
        assertEquals(all, system.rows.size());
        // The item count must follow the rebuilt items list.
        assertEquals(discover.adapter.items.size(), discover.adapter.getItemCount());
        // Drawn before the next layout, the old rows have no adapter position.
        draw(list);
        layout(list);

        // After expansion, all - 1 is the last row: for example, 4 shown and 3 held back gives all
        // = 7 and index 6.
        int position = discover.adapter.items.indexOf(system.rows.get(all - 1));
        assertEquals(WidgetTypeEnumPlus._NetworkStatsWidget, ((WidgetEntry) discover.adapter.items.get(position)).item);
        // The start from this tap is recorded on the activity and read after the scroll below.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.click_layout).performClick();
        // Scrolled to its end in a short list, the first visible row is the last one.
        ((GridLayoutManager) list.getLayoutManager()).scrollToPosition(discover.adapter.getItemCount() - 1);
        // A 100 px height fits only a few rows, so the scroll position decides which items are
        // laid out.
        layout(list, 100);
        draw(list);
        // getNextStartedActivity returns the oldest unread start, which is expected to be the
        // design screen opened by the tap.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        // The -1 fallback would show a missing extra. The value must equal the expected widget id.
        assertEquals(139, started.getIntExtra("_widgetId", -1));
    }

    /** The bar: the search icon opens the widget search; a section picked under "分类" comes to the top. */
    @Test
    public void barOpensTheSearchAndGoesToAPickedSection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1");

        discover.vb.searchIv.performClick();
        assertEquals(SearchActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        discover.vb.sectionsTv.performClick();
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(2).performClick();
        assertFalse(popup.isShowing());
        RecyclerView list = discover.vb.recyclerView;
        // An 800 px list is short enough for the picked section's header to be the first visible
        // item after the scroll.
        layout(list, 800);
        assertEquals(discover.adapter.items.indexOf(discover.adapter.sections.get(2)),
                ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    private static void draw(RecyclerView list) {
        // The list is drawn onto a throwaway 1080 by 100 bitmap, which runs a draw pass without
        // keeping the image.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888)));
    }

    private static void layout(RecyclerView list) {
        // The default height of 20000 px lays out most or all of the list at once.
        layout(list, 20000);
    }

    private static void layout(RecyclerView list, int height) {
        // EXACTLY specs fix the list at 1080 px wide and the given height, with the top-left
        // corner at the origin.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }
}

/*
 * Robolectric tests of the widget layout wrappers. Each wrapper builds RV view wrappers for one
 * `RemoteContext` and registers them in `viewMap`, keyed by view id. An int argument, where
 * present, picks a variant. The tests check the map size, which field points at which id, and
 * which wrapper class a field holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVProgressBar;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LayoutWrappersTest {

    /**
     * One `RemoteContext`, backed by a `WidgetRes` with an empty `Style` and by the system
     * `simple_list_item_1` layout, is shared by every wrapper built in these tests.
     */
    private final RemoteContext context = new RemoteContext(
            new WidgetRes(RuntimeEnvironment.getApplication(), new Style(), "s1", 1),
            android.R.layout.simple_list_item_1);

    /** Every registered wrapper sits under its own view id and writes to the context's views. */
    private static void assertMap(Map<?, ?> map, int size) {
        // The size catches a view that a variant leaves out or registers in addition.
        assertEquals(size, map.size());
        for (Map.Entry<?, ?> e : map.entrySet()) {
            // A wrapper stored under another view's id fails here, because each key must equal its
            // own `getViewId`.
            assertEquals(e.getKey(), ((RView) e.getValue()).getViewId());
        }
    }

    @Test
    public void variantLayoutsRegisterEveryViewOfTheirChains() {
        ClockWidgetLayout clock0 = new ClockWidgetLayout(context, 0);
        // Clock variants 0 and 1 both register ten views but differ in their click target.
        assertMap(clock0.viewMap, 10);
        assertTrue(clock0.mWeek instanceof RVTextClock);
        assertSame(clock0.mClickLayout, clock0.viewMap.get(R.id.click_layout));
        ClockWidgetLayout clock1 = new ClockWidgetLayout(context, 1);
        assertMap(clock1.viewMap, 10);
        // The month view of variant 1 is registered by the chain it starts.
        assertSame(clock1.mMonth, clock1.viewMap.get(R.id.month));
        // In variant 1 the click field holds the date layout rather than `click_layout`.
        assertEquals(R.id.date_layout, clock1.mClickLayout.getViewId());

        TipWidgetLayout tip0 = new TipWidgetLayout(context, 0);
        // Tip variants 0 and 5 both register six views. In variant 0 the top-layout field points
        // at `parent_layout`, and the parent-layout field at `item_1_layout`.
        assertMap(tip0.viewMap, 6);
        assertSame(tip0.mWgtTopLayout, tip0.viewMap.get(R.id.parent_layout));
        assertEquals(R.id.item_1_layout, tip0.mParentLayout.getViewId());
        assertMap(new TipWidgetLayout(context, 5).viewMap, 6);

        NotificationWidgetLayout note1 = new NotificationWidgetLayout(context, 1);
        assertMap(note1.viewMap, 9);
        // In notification variant 1 the second time field holds an `RVFrameLayout`.
        assertTrue(note1.mTimeText2 instanceof RVFrameLayout);
        assertMap(new NotificationWidgetLayout(context, 0).viewMap, 9);
        NotificationWidgetLayout clockNote = new NotificationWidgetLayout(context, 2);
        assertMap(clockNote.viewMap, 9);
        // Variant 2 uses the analog clock layout as its parent, with nine views like variants 0
        // and 1.
        assertEquals(R.id.analog_clock_layout, clockNote.mParentLayout.getViewId());

        TimelineWidgetLayout timeline = new TimelineWidgetLayout(context, 2);
        assertMap(timeline.viewMap, 12);
        // Timeline variant 2 wraps the grey bar as an `RVProgressBar`, and its second time field
        // is the view under `progress_tv`.
        assertTrue(timeline.viewMap.get(R.id.grey_progress_bar) instanceof RVProgressBar);
        assertSame(timeline.mTimeText2, timeline.viewMap.get(R.id.progress_tv));
        assertMap(new TimelineWidgetLayout(context, 0).viewMap, 12);
        TimelineWidgetLayout music = new TimelineWidgetLayout(context, 1);
        assertMap(music.viewMap, 12);
        // Timeline variant 1 has a linear-layout parent.
        assertTrue(music.mParentLayout instanceof RVLinearLayout);

        TitleWidgetLayout title = new TitleWidgetLayout(context, 2);
        assertMap(title.viewMap, 2);
        // Title variants 0 and 2 register only two views, and variant 2's parent is an image
        // wrapper.
        assertTrue(title.mParentLayout instanceof RVImageView);
        assertMap(new TitleWidgetLayout(context, 0).viewMap, 2);
        // In variant 1 the title text field targets `cmd_cursor_tv`.
        assertEquals(R.id.cmd_cursor_tv, new TitleWidgetLayout(context, 1).mTvTitleText.getViewId());
    }

    @Test
    public void binderLayoutsFollowTheirChains() {
        MusicWidgetLayout musicWidget = new MusicWidgetLayout(context, 0);
        // The music widget registers twelve views, and its top layout is a frame wrapper.
        assertMap(musicWidget.viewMap, 12);
        assertTrue(musicWidget.viewMap.get(R.id.wgt_top_layout) instanceof RVFrameLayout);
        assertEquals(R.id.music_title_tv, musicWidget.musicTitleView.getViewId());

        ProgressWidgetLayout album = new ProgressWidgetLayout(context, 0);
        // Progress variants 0 and -1 both register nineteen views.
        assertMap(album.viewMap, 19);
        // Field names do not follow the ids in the album variant.
        assertEquals(R.id.tips, album.upTextView.getViewId());
        assertEquals(R.id.next_icon, album.bgView.getViewId());
        ProgressWidgetLayout progress = new ProgressWidgetLayout(context, -1);
        assertMap(progress.viewMap, 19);
        // In variant -1, `alignBottomWrap` is a linear-layout wrapper and `albumWrap` is a
        // text-view wrapper.
        assertTrue(progress.alignBottomWrap instanceof RVLinearLayout);
        assertTrue(progress.albumWrap instanceof RVTextView);

        // The layouts without a variant are checked only by the ids their fields point at, not by
        // map size.
        MusicMiniLayout mini = new MusicMiniLayout(context);
        assertEquals(R.id.marquee_layout, mini.marqueeLayout.getViewId());
        assertEquals(R.id.wgt_top_layout, mini.wgtTopLayout.getViewId());
        MusicSquareLayout square = new MusicSquareLayout(context);
        assertEquals(R.id.tips, square.tipsView.getViewId());
        assertEquals(R.id.next_btn, square.nextBtnImage.getViewId());
        SocialListLayout social = new SocialListLayout(context);
        assertEquals(R.id.weibi_icon_indicator_layout, social.weiboIndicatorLayout.getViewId());
        assertEquals(R.id.empty_tv, social.emptyTextView.getViewId());
        // The social list layout keeps the very context instance it was given.
        assertSame(context, social.getContext());
    }
}

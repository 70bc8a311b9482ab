/*
 * Builds the remote-view wrappers for one of two clock widget layouts, chosen by the layout id
 * given to the constructor, and records each under its resource id in viewMap. The constructor
 * stores the id and context and then calls initViews, which reads both, so the public view fields
 * and the map are filled as soon as the object exists. Id 0 selects the first variant. Any other
 * id, including a negative one, takes the default variant.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class ClockWidgetLayout implements LayoutWrapper {

    public RVRelativeLayout mParentLayout;
    public RVRelativeLayout mWgtViewLayout;
    public RVImageView mSquare;
    public RVFrameLayout mBgLayout;
    public RVRelativeLayout mClickLayout;
    public RVTextClock mDayOfMonth;
    public RVTextView mMonth;
    public RVTextView mWeek;
    public RVFrameLayout mContainer;

    /**
     * Selects the variant in initViews. Because it is final, a later call to the public initViews
     * rebuilds the same variant and replaces the map entries under the same ids.
     */
    public final int mlayoutId;
    /**
     * Raw map keyed by int resource ids, which autobox to Integer. A put under an id that is
     * already present replaces the earlier view.
     */
    public final HashMap viewMap = new HashMap<>();
    public final RemoteContext context;

    public ClockWidgetLayout(RemoteContext context, int layoutId) {
        this.mlayoutId = layoutId;
        this.context = context;
        // Runs last because it reads mlayoutId and context. Called any earlier, the switch would
        // see the default 0 and every view would be built with a null context.
        initViews();
    }

    @Override
    public final RemoteContext getContext() {
        return context;
    }

    public final void initViews() {
        switch (mlayoutId) {
            case 0:
            {
                mParentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                // Each helper call receives viewMap, the id and view just built, and the next id,
                // and its result becomes the next view. Here the chain runs parent_layout,
                // wgt_view_layout, square, bg_layout.
                mWgtViewLayout = ViewLinks.putRelativeLayoutThenRelativeLayout(viewMap, R.id.parent_layout, mParentLayout, context, R.id.wgt_view_layout);
                mSquare = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.wgt_view_layout, mWgtViewLayout, context, R.id.square);
                mBgLayout = ViewChains.putImageThenFrameLayout(viewMap, R.id.square, mSquare, context, R.id.bg_layout);
                // bg_layout ends the chain, so it is stored explicitly. The views after it are
                // built one by one, each with its own put.
                viewMap.put(R.id.bg_layout, mBgLayout);
                // In this variant the click field binds click_layout. The default variant binds
                // the same field to date_layout instead.
                mClickLayout = new RVRelativeLayout(context, R.id.click_layout);
                viewMap.put(R.id.click_layout, mClickLayout);
                mDayOfMonth = new RVTextClock(context, R.id.day_of_month);
                viewMap.put(R.id.day_of_month, mDayOfMonth);
                mMonth = new RVTextView(context, R.id.month);
                viewMap.put(R.id.month, mMonth);
                // Here week is a text clock, while the default variant chains a plain text view
                // from month. The RVTextView field type accepts either.
                mWeek = new RVTextClock(context, R.id.week);
                viewMap.put(R.id.week, mWeek);
                mContainer = new RVFrameLayout(context, R.id.container);
                viewMap.put(R.id.container, mContainer);
                // Item layout for the container; the instance itself is not kept
                new TimelineWidgetLayout(context, 0).mParentLayout = new RVLinearLayout(context, R.id.item1);
                // wgt_top_layout is kept only in the map; no field refers to it.
                viewMap.put(R.id.wgt_top_layout, new RVFrameLayout(context, R.id.wgt_top_layout));
                break;
            }
            default:
            {
                mParentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                mWgtViewLayout = ViewLinks.putRelativeLayoutThenRelativeLayout(viewMap, R.id.parent_layout, mParentLayout, context, R.id.wgt_view_layout);
                mSquare = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.wgt_view_layout, mWgtViewLayout, context, R.id.square);
                mBgLayout = ViewChains.putImageThenFrameLayout(viewMap, R.id.square, mSquare, context, R.id.bg_layout);
                viewMap.put(R.id.bg_layout, mBgLayout);
                mClickLayout = new RVRelativeLayout(context, R.id.date_layout);
                viewMap.put(R.id.date_layout, mClickLayout);
                mDayOfMonth = new RVTextClock(context, R.id.day_of_month);
                viewMap.put(R.id.day_of_month, mDayOfMonth);
                mMonth = new RVTextView(context, R.id.month);
                // month gets no put of its own here. It is passed as the chain's start, so week
                // follows it and container follows week.
                mWeek = ViewChains.putTextThenText(viewMap, R.id.month, mMonth, context, R.id.week);
                mContainer = ViewLinks.putTextThenFrameLayout(viewMap, R.id.week, mWeek, context, R.id.container);
                viewMap.put(R.id.container, mContainer);
                // Item layout for the container; the instance itself is not kept
                new AnalogClockWidgetLayout(context).mItemLayout = new RVLinearLayout(context, R.id.item);
                viewMap.put(R.id.wgt_top_layout, new RVFrameLayout(context, R.id.wgt_top_layout));
                break;
            }
        }
    }

}

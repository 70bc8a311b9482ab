/*
 * Builds the remote-view wrappers for one of three layouts, picked by the layout id, and records
 * them in viewMap under their resource ids. The nine fields are reused across variants, so their
 * names fit their content only for id 0. Id 1 stores a post-time text, an icon frame, three images
 * and a content layout in them, and any other id builds an analog clock layout. Most views come
 * from chained helper calls, each taking the previous view and returning the next, and each
 * chain's last view is stored explicitly. initViews runs once from the constructor, after the id
 * and context are set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVAnalogClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class NotificationWidgetLayout implements LayoutWrapper {

    // Fields are reused by every layout variant; their names follow variant 0.
    public RView mParentLayout;
    /**
     * Typed as RView so each variant can store a different view class. Code that needs the
     * concrete class must cast, and a cast that does not match the stored object throws
     * ClassCastException.
     */
    public RView mTitleText1;
    public RView mPointWrap1;
    /**
     * mPointImage1 and mPointImage2 are the only image-typed slots, and every variant stores an
     * RVImageView in both.
     */
    public RVImageView mPointImage1;
    public RView mTimeText1;
    public RView mTitleText2;
    public RView mPointWrap2;
    public RVImageView mPointImage2;
    public RView mTimeText2;

    public final int mlayoutId;

    public final HashMap viewMap = new HashMap<>();

    public final RemoteContext context;

    public NotificationWidgetLayout(RemoteContext context, int layoutId) {
        this.mlayoutId = layoutId;
        this.context = context;
        // Must follow the two assignments, because initViews switches on mlayoutId and hands
        // context to every view.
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
                RVLinearLayout layout = new RVLinearLayout(context, R.id.parent_layout);
                mParentLayout = layout;
                // Variant 0 is a flat chain of two items, each made of a title, a point wrapper, a
                // point image and a time, started from the parent linear layout.
                mTitleText1 = ViewChains.putLinearLayoutThenText(viewMap, R.id.parent_layout, layout, context, R.id.item_title1);
                // The cast restates the text view that the previous helper returned; the
                // RView-typed field alone cannot be passed where a text view is required.
                mPointWrap1 = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title1, (RVTextView) mTitleText1, context, R.id.item_point_wrap1);
                mPointImage1 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap1, (RVRelativeLayout) mPointWrap1, context, R.id.item_point1);
                mTimeText1 = ViewLinks.putImageThenText(viewMap, R.id.item_point1, mPointImage1, context, R.id.item_time1);
                mTitleText2 = ViewChains.putTextThenText(viewMap, R.id.item_time1, (RVTextView) mTimeText1, context, R.id.item_title2);
                mPointWrap2 = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title2, (RVTextView) mTitleText2, context, R.id.item_point_wrap2);
                mPointImage2 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap2, (RVRelativeLayout) mPointWrap2, context, R.id.item_point2);
                mTimeText2 = ViewLinks.putImageThenText(viewMap, R.id.item_point2, mPointImage2, context, R.id.item_time2);
                // item_time2 closes the chain, so it is stored here rather than by a helper.
                viewMap.put(R.id.item_time2, (RVTextView) mTimeText2);
                break;
            }
            case 1:
            {
                RVLinearLayout layout = new RVLinearLayout(context, R.id.parent_layout);
                mParentLayout = layout;
                // In variant 1, mTitleText1 holds the post-time text and mTimeText2 the icon frame
                // layout, so the casts below follow the stored types, not the field names.
                mTitleText1 = ViewChains.putLinearLayoutThenText(viewMap, R.id.parent_layout, layout, context, R.id.notification_post_time_tv);
                mTimeText2 = ViewLinks.putTextThenFrameLayout(viewMap, R.id.notification_post_time_tv, (RVTextView) mTitleText1, context,
                        R.id.notification_icon_layout);
                mPointImage1 = ViewLinks.putFrameLayoutThenImage(viewMap, R.id.notification_icon_layout, (RVFrameLayout) mTimeText2, context, R.id.line_img);
                mPointImage2 = ViewLinks.putImageThenImage(viewMap, R.id.line_img, mPointImage1, context, R.id.round_img);
                // In this variant mPointWrap1 holds the icon image, and mPointWrap2 holds the
                // content linear layout made next.
                mPointWrap1 = ViewLinks.putImageThenImage(viewMap, R.id.round_img, mPointImage2, context, R.id.notification_icon_img);
                mPointWrap2 = ViewChains.putImageThenLinearLayout(viewMap, R.id.notification_icon_img, (RVImageView) mPointWrap1, context,
                        R.id.notification_content_layout);
                mTimeText1 = ViewChains.putLinearLayoutThenText(viewMap, R.id.notification_content_layout, (RVLinearLayout) mPointWrap2, context,
                        R.id.notification_title);
                mTitleText2 = ViewChains.putTextThenText(viewMap, R.id.notification_title, (RVTextView) mTimeText1, context, R.id.notification_content);
                // notification_content ends the chain and is put explicitly.
                viewMap.put(R.id.notification_content, (RVTextView) mTitleText2);
                break;
            }
            default:
            {
                // The default variant roots on a relative layout held in mPointWrap1. That leaves
                // mParentLayout free for the analog clock layout set below.
                RVRelativeLayout layout = new RVRelativeLayout(context, R.id.parent_layout);
                mPointWrap1 = layout;
                mPointWrap2 = ViewLinks.putRelativeLayoutThenRelativeLayout(viewMap, R.id.parent_layout, layout, context, R.id.wgt_view_layout);
                mPointImage1 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.wgt_view_layout, (RVRelativeLayout) mPointWrap2, context, R.id.shape);
                viewMap.put(R.id.shape, mPointImage1);
                // analog_clock_layout and analog_clock are not chained: each is built alone and
                // put under its own id.
                mParentLayout = new RVRelativeLayout(context, R.id.analog_clock_layout);
                viewMap.put(R.id.analog_clock_layout, (RVRelativeLayout) mParentLayout);
                mTitleText1 = new RVAnalogClock(context, R.id.analog_clock);
                viewMap.put(R.id.analog_clock, (RVAnalogClock) mTitleText1);
                // The junimo image gets no put of its own. It starts the frame-layout chain
                // top_layout, bottom_layout, wgt_top_layout, whose last view is stored explicitly.
                mPointImage2 = new RVImageView(context, R.id.junimo);
                mTimeText1 = ViewChains.putImageThenFrameLayout(viewMap, R.id.junimo, mPointImage2, context, R.id.top_layout);
                mTitleText2 = ViewChains.putFrameLayoutThenFrameLayout(viewMap, R.id.top_layout, (RVFrameLayout) mTimeText1, context, R.id.bottom_layout);
                mTimeText2 = ViewChains.putFrameLayoutThenFrameLayout(viewMap, R.id.bottom_layout, (RVFrameLayout) mTitleText2, context, R.id.wgt_top_layout);
                viewMap.put(R.id.wgt_top_layout, (RVFrameLayout) mTimeText2);
                break;
            }
        }
    }

}

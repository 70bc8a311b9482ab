/*
 * Builds the remote-view wrappers for one of three layouts chosen by the layout id. Id 0 is a
 * three-item timeline of titles, point wrappers, point images and times. Id 1 is a square layout
 * with an art image, an app icon, a music title and pre, play and next buttons. Any other id gives
 * a layout with a target title, a finish text, five coloured progress bars, an encourage icon and
 * text, and a progress text. The shared fields take different view classes per variant, so only
 * variant 0 matches their names. Chains of helper calls pass each view on to build the next, and
 * each chain's end is stored directly in viewMap.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVProgressBar;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class TimelineWidgetLayout implements LayoutWrapper {

    // Fields are reused by every layout variant; their names follow variant 0.
    public RView mParentLayout;
    /**
     * The only text-typed field. Every variant stores an RVTextView in it, so chains can take it
     * without a cast.
     */
    public RVTextView mTitleText1;
    public RView mPointWrap1;
    public RVImageView mPointImage1;
    public RView mTimeText1;
    public RView mTitleText2;
    public RView mPointWrap2;
    public RVImageView mPointImage2;
    public RView mTimeText2;
    public RView mTitleText3;
    public RView mPointWrap3;
    /**
     * Typed RView rather than image, because the default variant stores a progress bar in it.
     */
    public RView mPointImage3;

    public final int mlayoutId;
    public final HashMap viewMap = new HashMap<>();
    public final RemoteContext context;

    public TimelineWidgetLayout(RemoteContext context, int layoutId) {
        mlayoutId = layoutId;
        this.context = context;
        // Runs after the id and context are assigned, since the switch and every view constructor
        // read them.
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
                // Variant 0 chains item 1, then item 2, then item 3. Item 3's wrapper uses
                // item_point_wrap, not a numbered id, and the chain has no third time text.
                mTitleText1 = ViewChains.putLinearLayoutThenText(viewMap, R.id.parent_layout, layout, context, R.id.item_title1);
                mPointWrap1 = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title1, mTitleText1, context, R.id.item_point_wrap1);
                mPointImage1 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap1, (RVRelativeLayout) mPointWrap1, context, R.id.item_point1);
                mTimeText1 = ViewLinks.putImageThenText(viewMap, R.id.item_point1, mPointImage1, context, R.id.item_time1);
                mTitleText2 = ViewChains.putTextThenText(viewMap, R.id.item_time1, (RVTextView) mTimeText1, context, R.id.item_title2);
                mPointWrap2 = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title2, (RVTextView) mTitleText2, context, R.id.item_point_wrap2);
                mPointImage2 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap2, (RVRelativeLayout) mPointWrap2, context, R.id.item_point2);
                mTimeText2 = ViewLinks.putImageThenText(viewMap, R.id.item_point2, mPointImage2, context, R.id.item_time2);
                mTitleText3 = ViewChains.putTextThenText(viewMap, R.id.item_time2, (RVTextView) mTimeText2, context, R.id.item_title3);
                mPointWrap3 = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title3, (RVTextView) mTitleText3, context, R.id.item_point_wrap);
                mPointImage3 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap, (RVRelativeLayout) mPointWrap3, context, R.id.item_point3);
                // item_point3 ends the chain and is stored explicitly.
                viewMap.put(R.id.item_point3, (RVImageView) mPointImage3);
                break;
            }
            case 1:
            {
                RVRelativeLayout layout = new RVRelativeLayout(context, R.id.parent_layout);
                // In variant 1, mPointWrap1 holds the root relative layout, and mParentLayout
                // holds the icon-and-title linear layout made further down.
                mPointWrap1 = layout;
                mPointWrap2 = ViewLinks.putRelativeLayoutThenRelativeLayout(viewMap, R.id.parent_layout, layout, context, R.id.wgt_view_layout);
                mPointImage1 = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.wgt_view_layout, (RVRelativeLayout) mPointWrap2, context, R.id.square);
                mTimeText1 = ViewChains.putImageThenFrameLayout(viewMap, R.id.square, mPointImage1, context, R.id.bg_layout);
                mPointImage2 = ViewLinks.putFrameLayoutThenImage(viewMap, R.id.bg_layout, (RVFrameLayout) mTimeText1, context, R.id.art_img);
                mParentLayout = ViewChains.putImageThenLinearLayout(viewMap, R.id.art_img, mPointImage2, context, R.id.app_icon_and_title_layout);
                mPointImage3 = ViewLinks.putLinearLayoutThenImage(viewMap, R.id.app_icon_and_title_layout, (RVLinearLayout) mParentLayout, context, R.id.app_icon_img);
                mTitleText1 = ViewLinks.putImageThenText(viewMap, R.id.app_icon_img, (RVImageView) mPointImage3, context, R.id.music_title_tv);
                // mTitleText2, mTimeText2 and mTitleText3 hold the pre, play and next button
                // images, which is why the following calls cast them to RVImageView.
                mTitleText2 = ViewLinks.putTextThenImage(viewMap, R.id.music_title_tv, mTitleText1, context, R.id.pre_btn);
                mTimeText2 = ViewLinks.putImageThenImage(viewMap, R.id.pre_btn, (RVImageView) mTitleText2, context, R.id.play_btn);
                mTitleText3 = ViewLinks.putImageThenImage(viewMap, R.id.play_btn, (RVImageView) mTimeText2, context, R.id.next_btn);
                mPointWrap3 = ViewChains.putImageThenFrameLayout(viewMap, R.id.next_btn, (RVImageView) mTitleText3, context, R.id.wgt_top_layout);
                // wgt_top_layout ends the chain, and mPointWrap3 holds that frame layout.
                viewMap.put(R.id.wgt_top_layout, (RVFrameLayout) mPointWrap3);
                break;
            }
            default:
            {
                // The default variant roots on a frame layout and chains bg_img, target_title_tv
                // and finish_tv from it.
                RVFrameLayout layout = new RVFrameLayout(context, R.id.parent_layout);
                mParentLayout = layout;
                mPointImage1 = ViewLinks.putFrameLayoutThenImage(viewMap, R.id.parent_layout, layout, context, R.id.bg_img);
                mTitleText1 = ViewLinks.putImageThenText(viewMap, R.id.bg_img, mPointImage1, context, R.id.target_title_tv);
                mTimeText1 = ViewChains.putTextThenText(viewMap, R.id.target_title_tv, mTitleText1, context, R.id.finish_tv);
                viewMap.put(R.id.finish_tv, (RVTextView) mTimeText1);
                // The five progress bars are built and stored one by one, not chained. Each goes
                // into an RView field, and the RVProgressBar casts on put match the objects just
                // created.
                mTitleText3 = new RVProgressBar(context, R.id.teal_progress_bar);
                viewMap.put(R.id.teal_progress_bar, (RVProgressBar) mTitleText3);
                mPointWrap1 = new RVProgressBar(context, R.id.blue_progress_bar);
                viewMap.put(R.id.blue_progress_bar, (RVProgressBar) mPointWrap1);
                mPointWrap2 = new RVProgressBar(context, R.id.red_progress_bar);
                viewMap.put(R.id.red_progress_bar, (RVProgressBar) mPointWrap2);
                mPointWrap3 = new RVProgressBar(context, R.id.white_progress_bar);
                viewMap.put(R.id.white_progress_bar, (RVProgressBar) mPointWrap3);
                mPointImage3 = new RVProgressBar(context, R.id.grey_progress_bar);
                viewMap.put(R.id.grey_progress_bar, (RVProgressBar) mPointImage3);
                // encourage_icon_img starts a second chain through encourage_tv to progress_tv,
                // and the last of these is put explicitly.
                mPointImage2 = new RVImageView(context, R.id.encourage_icon_img);
                mTitleText2 = ViewLinks.putImageThenText(viewMap, R.id.encourage_icon_img, mPointImage2, context, R.id.encourage_tv);
                mTimeText2 = ViewChains.putTextThenText(viewMap, R.id.encourage_tv, (RVTextView) mTitleText2, context, R.id.progress_tv);
                viewMap.put(R.id.progress_tv, (RVTextView) mTimeText2);
                break;
            }
        }
    }

}

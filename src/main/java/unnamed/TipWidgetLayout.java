/*
 * Builds the remote-view wrappers for one of two tip layouts picked by the layout id and records
 * each in viewMap by its resource id. Id 0 is an item layout with a title, a point wrapper, a
 * point image and a time. Any other id is a card chained from the parent layout through a
 * background image, a tip title, a tip text and a top frame layout. Six concretely typed fields
 * hold the views, so both variants must fit the same classes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class TipWidgetLayout implements LayoutWrapper {

    // Fields are reused by every layout variant; their names follow the tip layout.
    public RVRelativeLayout mParentLayout;
    public RVRelativeLayout mWgtViewLayout;
    public RVImageView mBgImg;
    public RVTextView mTipTitleTv;
    public RVTextView mTipTv;
    public RVFrameLayout mWgtTopLayout;

    public final int mlayoutId;
    public final HashMap viewMap = new HashMap<>();
    public final RemoteContext context;

    public TipWidgetLayout(RemoteContext context, int layoutId) {
        this.mlayoutId = layoutId;
        this.context = context;
        // Called last, since it reads the id and context assigned just above.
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
                // In variant 0 the frame-layout slot holds the parent layout and the
                // relative-layout slot holds item_1_layout. Both are put directly because neither
                // starts a chain.
                mWgtTopLayout = new RVFrameLayout(context, R.id.parent_layout);
                viewMap.put(R.id.parent_layout, mWgtTopLayout);
                mParentLayout = new RVRelativeLayout(context, R.id.item_1_layout);
                viewMap.put(R.id.item_1_layout, mParentLayout);
                // item_title1 starts the chain to item_point_wrap, item_point and item_time1,
                // which ends in an explicit put.
                mTipTitleTv = new RVTextView(context, R.id.item_title1);
                mWgtViewLayout = ViewChains.putTextThenRelativeLayout(viewMap, R.id.item_title1, mTipTitleTv, context, R.id.item_point_wrap);
                mBgImg = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.item_point_wrap, mWgtViewLayout, context, R.id.item_point);
                mTipTv = ViewLinks.putImageThenText(viewMap, R.id.item_point, mBgImg, context, R.id.item_time1);
                viewMap.put(R.id.item_time1, mTipTv);
                break;
            }
            default:
            {
                // The default variant chains parent_layout, wgt_view_layout, bg_img, tip_title_tv,
                // tip_tv and wgt_top_layout, and stores the last itself.
                mParentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                mWgtViewLayout = ViewLinks.putRelativeLayoutThenRelativeLayout(viewMap, R.id.parent_layout, mParentLayout, context, R.id.wgt_view_layout);
                mBgImg = ViewLinks.putRelativeLayoutThenImage(viewMap, R.id.wgt_view_layout, mWgtViewLayout, context, R.id.bg_img);
                mTipTitleTv = ViewLinks.putImageThenText(viewMap, R.id.bg_img, mBgImg, context, R.id.tip_title_tv);
                mTipTv = ViewChains.putTextThenText(viewMap, R.id.tip_title_tv, mTipTitleTv, context, R.id.tip_tv);
                mWgtTopLayout = ViewLinks.putTextThenFrameLayout(viewMap, R.id.tip_tv, mTipTv, context, R.id.wgt_top_layout);
                viewMap.put(R.id.wgt_top_layout, mWgtTopLayout);
                break;
            }
        }
    }

}

/*
 * Builds the remote-view wrappers for one of three two-view layouts chosen by the layout id. Id 0
 * is a linear layout with a title text, id 1 a frame layout with a cursor text, and any other id
 * two images. Both fields are typed RView so each variant can store different classes, and the
 * casts used when storing must match what each branch built. initViews runs from the constructor
 * once the id and context are set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class TitleWidgetLayout implements LayoutWrapper {

    // Fields are reused by every layout variant; their names follow variant 0.
    public RView mParentLayout;
    public RView mTvTitleText;

    public final int mlayoutId;
    public final HashMap viewMap = new HashMap<>();
    public final RemoteContext context;

    public TitleWidgetLayout(RemoteContext context, int layoutId) {
        this.mlayoutId = layoutId;
        this.context = context;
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
                mTvTitleText = ViewChains.putLinearLayoutThenText(viewMap, R.id.parent_layout, layout, context, R.id.item_title1);
                // The chain's end is stored explicitly, and the cast restates the text view that
                // the helper returned.
                viewMap.put(R.id.item_title1, (RVTextView) mTvTitleText);
                break;
            }
            case 1:
            {
                RVFrameLayout layout = new RVFrameLayout(context, R.id.parent_layout);
                mParentLayout = layout;
                // In variant 1 the title field holds cmd_cursor_tv, chained from the frame-layout
                // root.
                mTvTitleText = ViewChains.putFrameLayoutThenText(viewMap, R.id.parent_layout, layout, context, R.id.cmd_cursor_tv);
                viewMap.put(R.id.cmd_cursor_tv, (RVTextView) mTvTitleText);
                break;
            }
            default:
            {
                // In the default variant both fields hold images: square as the chain start, and
                // flag_img as the end that is stored in viewMap.
                mParentLayout = new RVImageView(context, R.id.square);
                mTvTitleText = ViewLinks.putImageThenImage(viewMap, R.id.square, (RVImageView) mParentLayout, context, R.id.flag_img);
                viewMap.put(R.id.flag_img, (RVImageView) mTvTitleText);
                break;
            }
        }
    }

}

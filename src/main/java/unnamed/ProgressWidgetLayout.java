/*
 * Builds the handles for a progress widget's remote views in one of two shapes, chosen by the
 * variant passed to the constructor. The constructor stores the variant, the map and the context,
 * then calls initViews, which runs a variant-specific sequence of binder calls. Each call gets the
 * previous view with its id and yields the view for the next id. The two shapes reuse the same
 * fields for different ids and types, so ViewNode fields are cast back to the concrete type their
 * binder produced. The id-to-view map stays in a field for lookups after construction.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class ProgressWidgetLayout implements ContextOwner {

    /**
     * Holds views by resource id; both branches end by putting a view under R.id.wgt_top_layout,
     * so that key is present for every variant.
     */
    public final HashMap viewMap;
    /**
     * Only 0 is singled out; every other value, for example 1 or -1, builds the progress shape.
     */
    public final int variant;
    public RVRelativeLayout parentView;
    public RVRelativeLayout parentLayout;
    public RVImageView wgtViewView;
    public RVFrameLayout squareView;
    public RVImageView bgView;
    public RVTextView upTextView;
    public RVImageView downImageView;
    public RVTextView downTextView;
    /**
     * The seven ViewNode fields are typed loosely because variant 0 stores image views in them,
     * while the other variants store text views and linear layouts.
     */
    public ViewNode squareAlbumWrap;
    public ViewNode albumWrap;
    public ViewNode bottomLayoutWrap;
    public ViewNode alignLeftWrap;
    public ViewNode alignTopWrap;
    public ViewNode alignRightWrap;
    public ViewNode alignBottomWrap;
    public RVLinearLayout todayTopLayout;
    public RVTextView todayTitleView;
    public RVLinearLayout todayProgressLayout;

    /**
     * The context and map must be set before initViews runs, because it reads getContext and
     * writes into viewMap.
     */
    public ProgressWidgetLayout(RemoteContext context, int variant) {
        this.variant = variant;
        this.viewMap = new HashMap();
        this.context = context;
        initViews();
    }
    public final RemoteContext context;

    @Override
    public RemoteContext getContext() {
        return context;
    }


    /**
     * Both branches assign every view field, but to different resource ids, so code reading a
     * field has to know which variant built it.
     */
    public final void initViews() {
        RemoteContext context = getContext();

        // Variant 0 is the album layout; other variants show today's and this month's progress.
        switch (variant) {
            case 0:
                parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                parentView = LayoutBinder.bindRoot(viewMap, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
                wgtViewView = LayoutBinder.bindWrapper(viewMap, R.id.wgt_view_layout, parentView, context, R.id.square_bg);
                squareView = PermissionUtils.bindFrameLayout(viewMap, R.id.square_bg, wgtViewView, context, R.id.bg_layout);
                // In this branch field names differ from the ids they hold: upTextView holds the
                // tips view, todayTopLayout the next_wrap layout and bgView the next_icon view, so
                // go by the id argument when changing them.
                upTextView = PermissionUtils.bindListLayout(viewMap, R.id.bg_layout, squareView, context, R.id.tips);
                todayTopLayout = PermissionUtils.bindLinearLayout(viewMap, R.id.tips, upTextView, context, R.id.next_wrap);
                // next_wrap closes the first chain and is stored by hand; a fresh linear layout
                // for next_shape then starts a second chain.
                viewMap.put(R.id.next_wrap, todayTopLayout);
                todayProgressLayout = new RVLinearLayout(context, R.id.next_shape);
                downTextView = PermissionUtils.bindTextLayout(viewMap, R.id.next_shape, todayProgressLayout, context, R.id.next_text);
                bgView = LayoutBinder.bindText(viewMap, R.id.next_text, downTextView, context, R.id.next_icon);
                todayTitleView = LayoutBinder.bindLabel(viewMap, R.id.next_icon, bgView, context, R.id.title);
                downImageView = LayoutBinder.bindText(viewMap, R.id.title, todayTitleView, context, R.id.square);
                squareAlbumWrap = LayoutBinder.bindIcon(viewMap, R.id.square, downImageView, context, R.id.square_album);
                // The casts restore the RVImageView type that bindIcon returns, which the ViewNode
                // field no longer carries, so the next bindIcon call can take the view as its
                // previous link.
                albumWrap = LayoutBinder.bindIcon(viewMap, R.id.square_album, (RVImageView) squareAlbumWrap, context, R.id.album);
                bottomLayoutWrap = LayoutBinder.bindIcon(viewMap, R.id.album, (RVImageView) albumWrap, context, R.id.align_left);
                alignLeftWrap = LayoutBinder.bindIcon(viewMap, R.id.align_left, (RVImageView) bottomLayoutWrap, context, R.id.align_top);
                alignTopWrap = LayoutBinder.bindIcon(viewMap, R.id.align_top, (RVImageView) alignLeftWrap, context, R.id.align_right);
                alignRightWrap = LayoutBinder.bindIcon(viewMap, R.id.align_right, (RVImageView) alignTopWrap, context, R.id.align_bottom);
                alignBottomWrap = LayoutBinder.bindIcon(viewMap, R.id.align_bottom, (RVImageView) alignRightWrap, context, R.id.play_btn);
                // In this branch the top frame layout ends the image chain and is built from the
                // play button view.
                viewMap.put(
                        R.id.wgt_top_layout,
                        PermissionUtils.bindFrameLayout(viewMap, R.id.play_btn, (RVImageView) alignBottomWrap, context, R.id.wgt_top_layout));
                return;
            default:
                // The progress shape repeats the first links of the album shape, except that the
                // wrapper yields R.id.square instead of R.id.square_bg.
                parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                parentView = LayoutBinder.bindRoot(viewMap, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
                wgtViewView = LayoutBinder.bindWrapper(viewMap, R.id.wgt_view_layout, parentView, context, R.id.square);
                squareView = PermissionUtils.bindFrameLayout(viewMap, R.id.square, wgtViewView, context, R.id.bg_layout);
                bgView = LayoutBinder.bindImage(viewMap, R.id.bg_layout, squareView, context, R.id.up_img);
                upTextView = LayoutBinder.bindLabel(viewMap, R.id.up_img, bgView, context, R.id.up_tv);
                downImageView = LayoutBinder.bindText(viewMap, R.id.up_tv, upTextView, context, R.id.down_img);
                downTextView = LayoutBinder.bindLabel(viewMap, R.id.down_img, downImageView, context, R.id.down_tv);
                todayTopLayout = PermissionUtils.bindLinearLayout(viewMap, R.id.down_tv, downTextView, context, R.id.top_layout);
                todayTitleView = PermissionUtils.bindTextLayout(viewMap, R.id.top_layout, todayTopLayout, context, R.id.today_title_tv);
                // today_num_tv and today_num_unit_tv land in ViewNode fields and are cast back to
                // RVTextView before being passed on, matching the type bindTextView returns.
                squareAlbumWrap = PermissionUtils.bindTextView(viewMap, R.id.today_title_tv, todayTitleView, context, R.id.today_num_tv);
                albumWrap = PermissionUtils.bindTextView(viewMap, R.id.today_num_tv, (RVTextView) squareAlbumWrap, context, R.id.today_num_unit_tv);
                todayProgressLayout = PermissionUtils.bindLinearLayout(viewMap, R.id.today_num_unit_tv, (RVTextView) albumWrap, context, R.id.today_progress_layout);
                // The today section ends at today_progress_layout, stored by hand; the month
                // section then starts a new chain from a fresh bottom_layout linear layout.
                viewMap.put(R.id.today_progress_layout, todayProgressLayout);
                bottomLayoutWrap = new RVLinearLayout(context, R.id.bottom_layout);
                alignLeftWrap = PermissionUtils.bindTextLayout(viewMap, R.id.bottom_layout, (RVLinearLayout) bottomLayoutWrap, context, R.id.cur_month_title_tv);
                alignTopWrap = PermissionUtils.bindTextView(viewMap, R.id.cur_month_title_tv, (RVTextView) alignLeftWrap, context, R.id.cur_month_num_tv);
                alignRightWrap = PermissionUtils.bindTextView(viewMap, R.id.cur_month_num_tv, (RVTextView) alignTopWrap, context, R.id.cur_month_num_unit_tv);
                alignBottomWrap = PermissionUtils.bindLinearLayout(viewMap, R.id.cur_month_num_unit_tv, (RVTextView) alignRightWrap, context, R.id.cur_month_progress_layout);
                viewMap.put(R.id.cur_month_progress_layout, (RVLinearLayout) alignBottomWrap);
                // Here the top frame layout is created directly instead of by a binder call,
                // unlike variant 0, where it ends the image chain.
                viewMap.put(R.id.wgt_top_layout, new RVFrameLayout(context, R.id.wgt_top_layout));
                return;
        }
    }
}

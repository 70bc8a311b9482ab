/*
 * Builds the handles for a music widget with artwork, an app icon and title, and previous, play
 * and next buttons. The constructor records the variant, creates the id-to-view map and stores the
 * context, then calls initViews. initViews builds one chain of remote view wrappers from the root
 * relative layout down to the top frame layout. Unlike the smaller music layouts, the map is kept
 * in a field, so the views stay reachable by resource id after construction.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class MusicWidgetLayout implements ContextOwner {

    /**
     * Keyed by resource id; filled during initViews, and once that returns it holds the top frame
     * layout under R.id.wgt_top_layout.
     */
    public final HashMap viewMap;
    public final int variant;
    public RVRelativeLayout parentView;
    public RVRelativeLayout parentLayout;
    public RVImageView wgtViewView;
    public RVFrameLayout squareView;
    public RVImageView bgView;
    public RVLinearLayout appIconLayoutView;
    public RVImageView musicAppIconImgView;
    public RVTextView musicTitleView;
    public RVImageView preBtnView;
    public RVImageView playBtnView;
    public RVImageView nextBtnView;

    /**
     * The assignments must stay ahead of initViews: it reads the context through getContext, and
     * its final viewMap put would throw NullPointerException if the map had not been created
     * first.
     */
    public MusicWidgetLayout(RemoteContext context, int variant) {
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
     * Each binder call receives the view built on the previous line together with that view's id,
     * and its result becomes the next field, so a line cannot be moved without changing the links
     * around it.
     */
    public final void initViews() {
        RemoteContext context = getContext();

        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        parentView = LayoutBinder.bindRoot(viewMap, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        wgtViewView = LayoutBinder.bindWrapper(viewMap, R.id.wgt_view_layout, parentView, context, R.id.square);
        squareView = PermissionUtils.bindFrameLayout(viewMap, R.id.square, wgtViewView, context, R.id.bg_layout);
        bgView = LayoutBinder.bindImage(viewMap, R.id.bg_layout, squareView, context, R.id.art_img);
        appIconLayoutView = PermissionUtils.bindImageLayout(viewMap, R.id.art_img, bgView, context, R.id.app_icon_and_title_layout);
        musicAppIconImgView = LayoutBinder.bindFrame(viewMap, R.id.app_icon_and_title_layout, appIconLayoutView, context, R.id.app_icon_img);
        musicTitleView = LayoutBinder.bindLabel(viewMap, R.id.app_icon_img, musicAppIconImgView, context, R.id.music_title_tv);
        preBtnView = LayoutBinder.bindText(viewMap, R.id.music_title_tv, musicTitleView, context, R.id.pre_btn);
        playBtnView = LayoutBinder.bindIcon(viewMap, R.id.pre_btn, preBtnView, context, R.id.play_btn);
        nextBtnView = LayoutBinder.bindIcon(viewMap, R.id.play_btn, playBtnView, context, R.id.next_btn);
        // The top frame layout gets no field of its own; it is reachable only through viewMap
        // under this id.
        viewMap.put(
                R.id.wgt_top_layout,
                PermissionUtils.bindFrameLayout(viewMap, R.id.next_btn, nextBtnView, context, R.id.wgt_top_layout));
    }
}

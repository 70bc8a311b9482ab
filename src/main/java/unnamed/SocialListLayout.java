/*
 * Builds the handles for a social feed widget. The views are a square background, a row of five
 * platform icons each followed by an indicator frame, a title, a refresh button, a divider, a list
 * with an empty-state layout and a top frame layout. The constructor builds several short chains:
 * within each, every binder call receives the previous view with its id and returns the view for
 * the next id, and the last view of every chain is stored in the map directly. Some views stand
 * alone and are simply created and stored. The map is local to the constructor, so views are
 * reached afterwards through the public fields.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageButton;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class SocialListLayout implements ContextOwner {

    public RVRelativeLayout parentLayout;
    public RVRelativeLayout wgtViewView;
    public RVImageView squareImage;
    public RVFrameLayout bgLayout;
    public RVRelativeLayout actionLayout;
    public RVImageView weiboIconImage;
    public RVFrameLayout weiboIndicatorLayout;
    public RVImageView douyinIconImage;
    public RVFrameLayout douyinIndicatorLayout;
    public RVImageView baiduIconImage;
    public RVFrameLayout baiduIndicatorLayout;
    public RVImageView zhihuIconImage;
    public RVFrameLayout zhihuIndicatorLayout;
    public RVImageView biliIconImage;
    public RVFrameLayout biliIndicatorLayout;
    public RVTextView titleTextView;
    public RVImageButton refreshDataButton;
    public RVFrameLayout dividingLineLayout;
    public RVListView listView;
    public RVLinearLayout emptyLayout;
    public RVTextView emptyTextView;
    public RVFrameLayout wgtTopLayout;

    public SocialListLayout(RemoteContext context) {
        HashMap map = new HashMap();
        this.context = context;
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        wgtViewView = LayoutBinder.bindRoot(map, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        squareImage = LayoutBinder.bindWrapper(map, R.id.wgt_view_layout, wgtViewView, context, R.id.square);
        bgLayout = PermissionUtils.bindFrameLayout(map, R.id.square, squareImage, context, R.id.bg_layout);
        // The background frame ends the first chain, so it is put into the map by hand before the
        // action row starts from a fresh relative layout.
        map.put(R.id.bg_layout, bgLayout);
        actionLayout = new RVRelativeLayout(context, R.id.action_layout);
        weiboIconImage = LayoutBinder.bindWrapper(map, R.id.action_layout, actionLayout, context, R.id.weibo_icon_img);
        weiboIndicatorLayout = PermissionUtils.bindFrameLayout(map, R.id.weibo_icon_img, weiboIconImage, context, R.id.weibi_icon_indicator_layout);
        // The row alternates icon and indicator: bindImage turns each indicator frame into the
        // next icon, and bindFrameLayout turns each icon into its indicator, for five pairs in
        // all.
        douyinIconImage = LayoutBinder.bindImage(map, R.id.weibi_icon_indicator_layout, weiboIndicatorLayout, context, R.id.douyin_icon_img);
        douyinIndicatorLayout = PermissionUtils.bindFrameLayout(map, R.id.douyin_icon_img, douyinIconImage, context, R.id.douyin_icon_indicator_layout);
        baiduIconImage = LayoutBinder.bindImage(map, R.id.douyin_icon_indicator_layout, douyinIndicatorLayout, context, R.id.baidu_icon_img);
        baiduIndicatorLayout = PermissionUtils.bindFrameLayout(map, R.id.baidu_icon_img, baiduIconImage, context, R.id.baidu_icon_indicator_layout);
        zhihuIconImage = LayoutBinder.bindImage(map, R.id.baidu_icon_indicator_layout, baiduIndicatorLayout, context, R.id.zhihu_icon_img);
        zhihuIndicatorLayout = PermissionUtils.bindFrameLayout(map, R.id.zhihu_icon_img, zhihuIconImage, context, R.id.zhihu_icon_indicator_layout);
        biliIconImage = LayoutBinder.bindImage(map, R.id.zhihu_icon_indicator_layout, zhihuIndicatorLayout, context, R.id.bili_icon_img);
        biliIndicatorLayout = PermissionUtils.bindFrameLayout(map, R.id.bili_icon_img, biliIconImage, context, R.id.bili_icon_indicator_layout);
        // bindListLayout turns the last indicator frame into the title text view, which closes the
        // action chain and is stored on the next line.
        titleTextView = PermissionUtils.bindListLayout(map, R.id.bili_icon_indicator_layout, biliIndicatorLayout, context, R.id.title_tv);
        map.put(R.id.title_tv, titleTextView);
        // The refresh button, divider and list are not linked to neighbours; each is created alone
        // and put into the map under its own id.
        refreshDataButton = new RVImageButton(context, R.id.refresh_data_btn);
        map.put(R.id.refresh_data_btn, refreshDataButton);
        dividingLineLayout = new RVFrameLayout(context, R.id.dividing_line);
        map.put(R.id.dividing_line, dividingLineLayout);
        listView = new RVListView(context, R.id.list);
        map.put(R.id.list, listView);
        emptyLayout = new RVLinearLayout(context, R.id.empty_layout);
        // The empty-state chain starts from a new linear layout and passes through its text view
        // to the top frame layout, which bindBox yields and the next line stores.
        emptyTextView = PermissionUtils.bindTextLayout(map, R.id.empty_layout, emptyLayout, context, R.id.empty_tv);
        wgtTopLayout = LayoutBinder.bindBox(map, R.id.empty_tv, emptyTextView, context, R.id.wgt_top_layout);
        map.put(R.id.wgt_top_layout, wgtTopLayout);
    }
    /**
     * Assigned in the constructor before any view is built with it; getContext returns it to
     * ContextOwner callers.
     */
    public final RemoteContext context;

    @Override
    public RemoteContext getContext() {
        return context;
    }

}

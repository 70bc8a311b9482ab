/*
 * Wraps each view of the network-stats widget layout in an RV wrapper built on one shared
 * RemoteContext, so update code reaches views through these fields instead of raw ids. All sixteen
 * wrappers are made in the constructor. getContext and getRemoteViews hand back that context and
 * its remote views.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the network-stats widget. The top half (top_layout) and the heat map
 * (calendar_layout) are its two tap areas.
 */
public final class NetworkStatsLayout implements LayoutWrapper {

    public final RVFrameLayout container;
    public final RVImageView background;
    public final RVLinearLayout gravityView;
    public final RVImageView squareImage;
    public final RVLinearLayout topLayout;
    public final RVTextView title;
    public final RVTextView primaryValue;
    public final RVTextView secondaryValue;
    public final RVTextView weekLabel1;
    public final RVTextView weekLabel2;
    public final RVTextView weekLabel3;
    public final RVTextView weekLabel4;
    public final RVTextView weekLabel5;
    public final RVTextView weekLabel6;
    public final RVTextView weekLabel7;
    public final RVLinearLayout heatMapContainer;
    public final int mlayoutId;
    public final RemoteContext context;

    public NetworkStatsLayout(RemoteContext context, int mlayoutId) {
        this.context = context;
        this.mlayoutId = mlayoutId;
        // Field names differ from ids here: container is bg_layout and background is stroke_img.
        // Below, primaryValue is value_tv and secondaryValue is unit_tv.
        container = new RVFrameLayout(context, R.id.bg_layout);
        background = new RVImageView(context, R.id.stroke_img);
        gravityView = new RVLinearLayout(context, R.id.gravity_layout);
        squareImage = new RVImageView(context, R.id.square_img);
        topLayout = new RVLinearLayout(context, R.id.top_layout);
        title = new RVTextView(context, R.id.title_tv);
        primaryValue = new RVTextView(context, R.id.value_tv);
        secondaryValue = new RVTextView(context, R.id.unit_tv);
        // The seven labels map to week_1_tv through week_7_tv in order.
        weekLabel1 = new RVTextView(context, R.id.week_1_tv);
        weekLabel2 = new RVTextView(context, R.id.week_2_tv);
        weekLabel3 = new RVTextView(context, R.id.week_3_tv);
        weekLabel4 = new RVTextView(context, R.id.week_4_tv);
        weekLabel5 = new RVTextView(context, R.id.week_5_tv);
        weekLabel6 = new RVTextView(context, R.id.week_6_tv);
        weekLabel7 = new RVTextView(context, R.id.week_7_tv);
        heatMapContainer = new RVLinearLayout(context, R.id.calendar_layout);
    }

    @Override
    public RemoteContext getContext() {
        return context;
    }

    /**
     * Returns whatever the shared context holds as its remote views; nothing is built here.
     */
    public WidgetContent getRemoteViews() {
        return context.getRemoteViews();
    }
}

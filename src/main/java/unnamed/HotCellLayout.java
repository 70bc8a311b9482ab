package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

/**
 * One heat-map cell of the network-stats widget: an image tinted by the day's level.
 */
public final class HotCellLayout implements LayoutWrapper {

    public final RVImageView image;
    public final int mlayoutId;
    public final RemoteContext context;

    public HotCellLayout(RemoteContext context, int mlayoutId) {
        this.context = context;
        this.mlayoutId = mlayoutId;
        // The image is looked up by R.id.cell_img and written through this wrapper's context.
        image = new RVImageView(context, R.id.cell_img);
    }

    @Override
    public RemoteContext getContext() {
        return context;
    }

    /**
     * Gives the context's remote views; the wrapper keeps no views of its own.
     */
    public WidgetContent getRemoteViews() {
        return context.getRemoteViews();
    }
}

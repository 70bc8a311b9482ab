package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;

/**
 * Holds the item layout of the analog clock widget.
 */
public final class AnalogClockWidgetLayout implements LayoutWrapper {

    /**
     * The constructor leaves this unset; it is null until assigned from outside.
     */
    public RVLinearLayout mItemLayout;
    public final RemoteContext context;

    public AnalogClockWidgetLayout(RemoteContext context) {
        this.context = context;
    }

    @Override
    public final RemoteContext getContext() {
        return context;
    }
}

package unnamed;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.SDKWidget;

/**
 * A catalogue widget whose own drawing is not in the app: on the host and in the lists it shows
 * a plain preview.
 */
public abstract class PreviewOnlyWidget extends SDKWidget {
    public PreviewOnlyWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    @Override
    public WidgetContent onUpdateView(WidgetRes res) {
        // Always the same layout from this app's package, whatever the size or state in res.
        return new WidgetContent(res.context.getPackageName(), R.layout.appwidget_preview_only);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.widget.system.panel.NetworkStatsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetPreviewTaskTest {

    /** A widget preview built off the main thread is shown in the Home cell. */
    @Test
    public void previewBuiltInTheBackgroundIsShownInTheCell() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        HomeWidgetViewer viewer = FragmentMainHomeItemWidgetPreivewBinding.inflate(LayoutInflater.from(context)).widgetViewer;
        // The viewer is set to the class the task builds.
        viewer.widgetClass = NetworkStatsWidget.class;

        // The 2x2 widget is drawn on this (background) thread and shown once the main thread runs.
        new WidgetPreviewTask(viewer, NetworkStatsWidget.class, 2, 2).run();
        ViewGroup wrap = viewer.binding.wrapWidgetPreview;
        // Nothing is attached until the main looper runs what the task posted.
        assertEquals(0, wrap.getChildCount());

        // Idling the main looper runs the posted step, which adds the preview as the only child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, wrap.getChildCount());
    }
}

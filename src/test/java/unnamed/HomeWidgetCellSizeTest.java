package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.widget.quick.start.WechatQuickStart2x1Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preview cell's sizing (DispatchRunnable type 18, posted by HomeWidgetViewer.setWidget): a
 * 2x1 widget gets an explicit width of two cells of 95% of the smaller cell side.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetCellSizeTest {

    @Test
    public void aTwoByOneWidgetIsSizedToNinetyFivePercentOfTheCell() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before inflating, so the layout's theme attributes resolve against the app theme.
        context.setTheme(R.style.AppTheme);
        HomeWidgetViewer viewer = FragmentMainHomeItemWidgetPreivewBinding.inflate(LayoutInflater.from(context)).widgetViewer;
        // Exact specs give the viewer a known 800 by 300 size for the sizing below.
        viewer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));

        // Run directly rather than posted, so the layout params are set when the assertion reads
        // them.
        new DispatchRunnable(18, viewer, WechatQuickStart2x1Widget.class).run();

        // min(800 / 2, 300 / 1) = 300, times 0.95 = 285, two cells wide.
        assertEquals(570, viewer.binding.wrapWidgetPreview2x1.getLayoutParams().width);
    }
}

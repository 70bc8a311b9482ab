/*
 * Robolectric test of the sort round trip for the app box widget. A click through
 * `ClickDispatcher` code 3 starts `SortMultipleAppActivity` with the widget's apps and column
 * count. The returned order is then written back into the host model's style as a comma-joined
 * string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.widget.app.box.feature.AppBoxSortFeatureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherResultTest {

    @Test
    public void theSortScreensOrderBecomesTheWidgetsApps() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A minimal model whose store is null and whose timeline refresh does nothing.
        HostFragment.DesignModel model = new HostFragment.DesignModel() {
            @Override
            public JsonSource getStore() {
                return null;
            }

            @Override
            public void refreshTimeline() {
            }
        };
        Style style = new Style();
        // Package names are kept as one comma-separated string, and the column count is 3.
        style.put("a,b", "multiple_app_package_names");
        style.put(3, "col_num");
        model.style.setStyle(style);
        AppBoxSortFeatureView feature = new AppBoxSortFeatureView();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HostFragment(model, Collections.singletonList(feature))).commitNow();

        // Code 3 makes the dispatcher start the sort screen for this feature.
        new ClickDispatcher(3, feature).onClick(new View(activity));

        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(SortMultipleAppActivity.class.getName(), request.getComponent().getClassName());
        // The comma string "a,b" is split into a list for the sort screen.
        assertEquals(Arrays.asList("a", "b"), request.getStringArrayListExtra("apps"));
        assertEquals(3, request.getIntExtra("col", 0));
        // Simulates the sort screen returning the reversed order b, a.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("b", "a"))));
        // The result is joined back into "b,a" in the model's style.
        assertEquals("b,a", model.getStyle().get("", String.class, "multiple_app_package_names"));
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Where a screen opened for a result answers: the feature that opened it and the request code.
 * HostFragment hands the answer back here; the request code says what the screen picked.
 */
public final class ActivityResultListener {
    public final BaseFeature feature;
    public final int requestCode;

    public ActivityResultListener(BaseFeature feature, int requestCode) {
        this.feature = feature;
        this.requestCode = requestCode;
    }

    public void onActivityResult(int resultCode, Intent data) {
        // Any result other than RESULT_OK changes nothing, not even the redraw in default.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 1, 3 and 4 carry picked packages; every other code only redraws.
        switch (requestCode) {
            case 1:
                // the app list answers with the picked package
                if (data != null && data.getStringExtra("pkg") != null) {
                    // The extra is read twice; the first read only checks that it is present.
                    feature.notifyStyle("launch_app_package_name", data.getStringExtra("pkg"));
                }
                break;
            case 3:
            case 4: {
                // the app picker and its sort screen answer with the package names in order
                ArrayList<String> apps = data == null ? null : data.getStringArrayListExtra("apps");
                if (apps != null) {
                    // Joined with commas, e.g. the list [a, b] is stored as "a,b".
                    feature.notifyStyle("multiple_app_package_names", TextUtils.join(",", apps));
                }
                break;
            }
            default:
                // the sort screens save what they change themselves; the preview only redraws
                feature.refreshTimeline();
                break;
        }
    }
}

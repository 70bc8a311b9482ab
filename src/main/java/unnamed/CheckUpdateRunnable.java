/*
 * Fetches the release description as one JSON object on whichever thread runs it, then posts the
 * parsed object, or null on any network or parse failure, to the main thread for showResult.
 * showResult compares the release's versionCode with the installed build's long version code and
 * shows a failure toast, an up-to-date toast or the download dialog.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the update server (the {@code check_update_url} setting) for the newest release, off the
 * main thread, then answers on the profile tab: a dialog that opens the download page when that
 * release is newer than this build, otherwise a toast.
 */
public final class CheckUpdateRunnable implements Runnable {
    public final Fragment fragment;

    public CheckUpdateRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JSONObject release = null;
        try {
            // Both timeouts are 5000 ms, so an unresponsive server is given up on after about five
            // seconds of connecting or of a stalled read.
            HttpURLConnection conn = (HttpURLConnection) new URL(GlobalContextProvider.get().getString(R.string.check_update_url)).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try (InputStream in = conn.getInputStream()) {
                // The "\\A" delimiter matches only the start of input, so next() returns the whole
                // response body as a single string.
                release = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } finally {
                conn.disconnect();
            }
        } catch (IOException | JSONException e) {
            Logger.e("check update: " + e);
        }
        // Copied into an effectively final local because release is reassigned inside the try, and
        // the lambda can capture only effectively final variables.
        JSONObject answer = release;
        BaseApplication.post(() -> showResult(answer));
    }

    private void showResult(JSONObject release) {
        Context context = fragment.getContext();
        // The tab may have gone while the server answered; there is nothing to show then.
        if (context == null) {
            return;
        }
        if (release == null) {
            ToastUtils.showRes(R.string.check_update_failed);
            return;
        }
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // With 0 as the installed code, any release whose versionCode is above 0 shows the
            // download dialog.
            installed = 0;
        }
        // optLong gives 0 when versionCode is absent, so a reply such as {"versionName":"x"}
        // reports that this build is already the latest.
        if (release.optLong("versionCode") <= installed) {
            ToastUtils.showRes(R.string.already_latest_version);
            return;
        }
        String url = release.optString("downloadUrl");
        new CommAlertDialog(context, false)
                .setTitle(R.string.new_version_found)
                .setMessage(release.optString("versionName"))
                .setFirstBtn(R.string.close, (dialog, v) -> dialog.dismiss())
                .setSecondlyBtn(R.string.download, (dialog, v) -> {
                    dialog.dismiss();
                    WebUtils.openUrl(context, url, null);
                })
                .show();
    }
}

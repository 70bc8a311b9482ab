package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

public final class AppNavUtils {

    private AppNavUtils() {
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The membership purchase screen. */
    public static Intent getRenewalIntent(Context context) {
        return new Intent().setClassName(context, "com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity");
    }

    public static void logError(Throwable th) {
        Logger.e(String.valueOf(th));
    }
}

package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class AppNavUtils {

    private AppNavUtils() {
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The clip is stored without a label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The membership purchase screen. */
    public static Intent getRenewalIntent(Context context) {
        // The class is named by a string, so a renamed class fails only when the intent is
        // started.
        return new Intent().setClassName(context, "com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity");
    }

    /** The key that sorts the label in an A–Z list: its upper case; "#" for an empty label. */
    public static String getSortKey(String label) {
        // The root locale gives the same key on every device, e.g. "i" becomes "I" even under a
        // Turkish locale.
        return label.isEmpty() ? "#" : label.toUpperCase(Locale.ROOT);
    }

    /** Called once a search keyword is stored in the history; nothing else is kept of it. */
    public static void onKeywordSearched() {
    }

    public static void logError(Throwable error) {
        // Logs only the error's string form, without its stack trace.
        Logger.e(String.valueOf(error));
    }
}

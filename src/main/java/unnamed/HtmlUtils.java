/*
 * Parses HTML into styled text, passing the legacy mode flag on Android N and newer.
 */
package unnamed;

import android.os.Build;
import android.text.Html;

public final class HtmlUtils {

    public static CharSequence fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}

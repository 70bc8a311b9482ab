package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

/**
 * Unit conversion, keyboard, theme colour and text formatting helpers for views.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        // Example: 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Hides the soft keyboard of the focused view, else of {@code fallback}. */
    public static void hideKeyboard(View focused, View fallback) {
        // Used when nothing has focus; if both views are null, the next line throws.
        View view = focused != null ? focused : fallback;
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        // SHOW_IMPLICIT is only a request, so the system may still keep the keyboard hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Focus to the edit text, the cursor after its text. */
    public static void focusEditText(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.length());
    }

    /** The colour that the theme attribute {@code attr} names. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** The text with each case-insensitive match of {@code key} in {@code color}. */
    public static CharSequence highlight(int color, String text, String key) {
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(key)) {
            return spannable;
        }
        // Only the text is lower-cased, so key must already be lower case to match.
        String lower = text.toLowerCase(Locale.ROOT);
        // The search resumes after each match, so matches never overlap: "aa" in "aaaa" gives two
        // spans.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            // Each match gets a new span, because one span object set again would move rather than
            // repeat.
            spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Bytes as number and unit (B, KB, MB, GB, TB; 1024 steps), one decimal above bytes. */
    public static String[] formatBytes(long bytes) {
        // Under 1024 the count is whole bytes with no decimal: 1023 gives ["1023", "B"].
        if (bytes < 1024) {
            return new String[]{String.valueOf(bytes), "B"};
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Stops at TB; larger sizes stay in TB with a value above 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal point. Example: 1536 gives ["1.5", "KB"].
        return new String[]{String.format(Locale.US, "%.1f", value), units[unit]};
    }
}

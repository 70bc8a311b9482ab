package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashSet;

/**
 * The bottom sheet for choosing a widget's background picture; {@code height} is the sheet's
 * height and {@code currentBg} the widget's current background value.
 */
public class SheetDialog extends BottomSheetDialog {
    /** The pictures anyone may pick; an empty set leaves every picture free. */
    public static final HashSet<String> freeItems = new HashSet<>();
    /**
     * Shared by every sheet; an entry stays until something removes it.
     */
    public static final HashSet<SheetDialog> instances = new HashSet<>();

    /**
     * Fixed at construction.
     */
    public final int height;
    public final String currentBg;
    /**
     * Null until a caller assigns it.
     */
    public SheetListener listener;

    public SheetDialog(Context context, int height, String currentBg) {
        super(context);
        this.height = height;
        this.currentBg = currentBg;
    }
}
